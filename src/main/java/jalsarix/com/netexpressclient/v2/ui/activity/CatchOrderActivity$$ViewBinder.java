/*
 * Wires CatchOrderActivity to its layout: bind looks up each required view in the source by id,
 * casts it and stores it in the activity's fields. It then attaches debounced click listeners to
 * the two tab containers, and both route to onViewClicked. The returned InnerUnbinder keeps the
 * two clicked views so unbind can detach their listeners later. It also holds the target so that a
 * second unbind can be detected. bind must run after the layout is inflated, and unbind at most
 * once per bind.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

public class CatchOrderActivity$$ViewBinder<T extends CatchOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the binding in the error raised when no view with this id
    // exists, so a layout missing any of these ids fails here rather than later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (BaseToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab_line, "field 'tab_line'");
    target.tab_line = (ImageView) finder.castView(view, R.id.tab_line, "field 'tab_line'");
    view = finder.findRequiredView(source, R.id.tv_order_deal_no, "field 'tv_order_deal_no'");
    target.tv_order_deal_no = (TextView) finder.castView(view, R.id.tv_order_deal_no, "field 'tv_order_deal_no'");
    view = finder.findRequiredView(source, R.id.tv_order_deal_all, "field 'tv_order_deal_all'");
    target.tv_order_deal_all = (TextView) finder.castView(view, R.id.tv_order_deal_all, "field 'tv_order_deal_all'");
    view = finder.findRequiredView(source, R.id.viewpager_center, "field 'viewpager_center'");
    target.viewpager_center = (ViewPager) finder.castView(view, R.id.viewpager_center, "field 'viewpager_center'");
    view = finder.findRequiredView(source, R.id.relayout_deal_no, "method 'onViewClicked'");
    // Kept on the unbinder because the activity has no field for this container, yet unbind still
    // needs it to remove the listener.
    unbinder.relayoutDealNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Both containers share one handler, and onViewClicked tells them apart by the view id.
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.relayout_deal_all, "method 'onViewClicked'");
    unbinder.relayoutDealAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CatchOrderActivity> implements Unbinder {
    private T target;

    View relayoutDealNoView;
    View relayoutDealAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target below makes a second call fail here instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.tab_line = null;
      target.tv_order_deal_no = null;
      target.tv_order_deal_all = null;
      target.viewpager_center = null;

      relayoutDealNoView.setOnClickListener(null);
      relayoutDealAllView.setOnClickListener(null);
    }
  }
}
