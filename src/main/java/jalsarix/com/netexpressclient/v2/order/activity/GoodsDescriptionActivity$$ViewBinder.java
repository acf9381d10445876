/*
 * Connects GoodsDescriptionActivity's four annotated fields to their layout views and routes the
 * confirm button to onClick. bind looks up and casts each required view in turn, and sets a
 * debouncing listener only on the confirm view, which InnerUnbinder keeps. unbind removes that
 * listener, nulls every field, and may be called only once.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.view.flowlayout.TagFlowLayout;

import jalsarix.com.netexpressclient.R;

public class GoodsDescriptionActivity$$ViewBinder<T extends GoodsDescriptionActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
      View view;
    view = finder.findRequiredView(source, R.id.rv_activity_goods_description_des, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_activity_goods_description_des, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tag_activity_goods_description_des, "field 'tagDes'");
    target.tagDes = finder.castView(view, R.id.tag_activity_goods_description_des, "field 'tagDes'");
    view = finder.findRequiredView(source, R.id.tv_activity_goods_description_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_activity_goods_description_ok, "field 'tvOk'");
    // Stored so unbind can still reach the view after target.tvOk is nulled.
    unbinder.tvOkView = view;
    // Debouncing drops rapid repeat taps, so one confirm posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_goods_description_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_activity_goods_description_content, "field 'etContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GoodsDescriptionActivity> implements Unbinder {
    private T target;

      View tvOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.tagDes = null;
        // Listener removed first so the button stops calling the activity once its fields are
        // gone.
        tvOkView.setOnClickListener(null);
      target.tvOk = null;
      target.etContent = null;
    }
  }
}
