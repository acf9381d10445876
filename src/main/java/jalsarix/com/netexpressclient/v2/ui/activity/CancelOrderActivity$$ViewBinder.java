/*
 * Binds CancelOrderActivity's four reason radio buttons and their group to fields, and connects
 * the submit button to the activity's no-argument onClick. The submit button has no field on the
 * target; its view is kept only on the unbinder, so that unbind can detach its listener. unbind
 * may be called once; it nulls the five fields and removes that listener.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class CancelOrderActivity$$ViewBinder<T extends CancelOrderActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.RadioBtnCancleReson1, "field 'RadioBtnCancleReson1'");
    target.RadioBtnCancleReson1 = finder.castView(view, R.id.RadioBtnCancleReson1, "field 'RadioBtnCancleReson1'");
    view = finder.findRequiredView(source, R.id.RadioBtnCancleReson2, "field 'RadioBtnCancleReson2'");
    target.RadioBtnCancleReson2 = finder.castView(view, R.id.RadioBtnCancleReson2, "field 'RadioBtnCancleReson2'");
    view = finder.findRequiredView(source, R.id.RadioBtnCancleReson3, "field 'RadioBtnCancleReson3'");
    target.RadioBtnCancleReson3 = finder.castView(view, R.id.RadioBtnCancleReson3, "field 'RadioBtnCancleReson3'");
    view = finder.findRequiredView(source, R.id.RadioBtnCancleReson4, "field 'RadioBtnCancleReson4'");
    target.RadioBtnCancleReson4 = finder.castView(view, R.id.RadioBtnCancleReson4, "field 'RadioBtnCancleReson4'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    // The description says only "method", because this view is needed for its click handler and is
    // never stored on the target.
    view = finder.findRequiredView(source, R.id.btnSibmit, "method 'onClick'");
    unbinder.btnSibmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The target method takes no view argument, so the clicked view is ignored.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CancelOrderActivity> implements Unbinder {
    private T target;

    View btnSibmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is nulled after the first call clears the bindings.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The submit view has no target field to clear, so removing its listener is the only cleanup
     * for it.
     */
    protected void unbind(T target) {
      target.RadioBtnCancleReson1 = null;
      target.RadioBtnCancleReson2 = null;
      target.RadioBtnCancleReson3 = null;
      target.RadioBtnCancleReson4 = null;
      target.rg = null;
      btnSibmitView.setOnClickListener(null);
    }
  }
}
