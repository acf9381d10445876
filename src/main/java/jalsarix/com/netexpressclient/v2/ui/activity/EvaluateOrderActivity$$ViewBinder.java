/*
 * Binds EvaluateOrderActivity's eight view fields by resource id and sends the submit label's
 * clicks to the activity's click method. bind returns an InnerUnbinder holding the submit view.
 * Its unbind detaches that listener and nulls every bound field, and it works only once.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import jalsarix.com.netexpressclient.R;

public class EvaluateOrderActivity$$ViewBinder<T extends EvaluateOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with the quoted description if the id is missing. castView then casts to
    // the field's type, so this view must be a CircleImageView in the layout.
    view = finder.findRequiredView(source, R.id.iv_activity_evaluate_order_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_activity_evaluate_order_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_activity_evaluate_order_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_activity_evaluate_order_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_activity_evaluate_order_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_activity_evaluate_order_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.tv_activity_evaluate_order_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_activity_evaluate_order_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.rb_activity_evaluate_order_evaluate_good, "field 'rbEvaluateGood'");
    target.rbEvaluateGood = finder.castView(view, R.id.rb_activity_evaluate_order_evaluate_good, "field 'rbEvaluateGood'");
    view = finder.findRequiredView(source, R.id.rb_activity_evaluate_order_evaluate_bad, "field 'rbEvaluateBad'");
    target.rbEvaluateBad = finder.castView(view, R.id.rb_activity_evaluate_order_evaluate_bad, "field 'rbEvaluateBad'");
    view = finder.findRequiredView(source, R.id.et_activity_evaluate_order_evaluate_text, "field 'etText'");
    target.etText = finder.castView(view, R.id.et_activity_evaluate_order_evaluate_text, "field 'etText'");
    // Only tvOk gets a click listener here; the rating bars and text field are bound as plain
    // fields, and the activity sets their listeners itself.
    view = finder.findRequiredView(source, R.id.tv_activity_evaluate_order_evaluate_ok, "field 'tvOk' and method 'click'");
    target.tvOk = finder.castView(view, R.id.tv_activity_evaluate_order_evaluate_ok, "field 'tvOk'");
    unbinder.tvOkView = view;
    // The debouncing wrapper filters out repeat clicks delivered in quick succession, so a fast
    // double tap usually reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this factory to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EvaluateOrderActivity> implements Unbinder {
    private T target;

    View tvOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as released, so a second unbind call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivImage = null;
      target.tvName = null;
      target.tvRank = null;
      target.tvIntegral = null;
      target.rbEvaluateGood = null;
      target.rbEvaluateBad = null;
      target.etText = null;
      // Goes through the stored tvOkView because tvOk itself is nulled on the next line.
      tvOkView.setOnClickListener(null);
      target.tvOk = null;
    }
  }
}
