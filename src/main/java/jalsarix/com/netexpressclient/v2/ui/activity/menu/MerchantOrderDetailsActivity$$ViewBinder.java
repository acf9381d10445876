/*
 * Binds the details screen's toolbar, tab underline, two tab labels and view pager to the
 * activity's fields. It also routes clicks on the two tab rows to onViewClicked. The returned
 * unbinder keeps the two clickable rows, so that unbind can clear their listeners as well as null
 * the fields. It may be called only once.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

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

public class MerchantOrderDetailsActivity$$ViewBinder<T extends MerchantOrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab_line, "field 'tab_line'");
    target.tab_line = finder.castView(view, R.id.tab_line, "field 'tab_line'");
    view = finder.findRequiredView(source, R.id.tv_order_deal_no, "field 'tv_order_deal_no'");
    target.tv_order_deal_no = finder.castView(view, R.id.tv_order_deal_no, "field 'tv_order_deal_no'");
    view = finder.findRequiredView(source, R.id.tv_order_deal_all, "field 'tv_order_deal_all'");
    target.tv_order_deal_all = finder.castView(view, R.id.tv_order_deal_all, "field 'tv_order_deal_all'");
    view = finder.findRequiredView(source, R.id.viewpager_center, "field 'viewpager_center'");
    target.viewpager_center = finder.castView(view, R.id.viewpager_center, "field 'viewpager_center'");
    // The tab rows are not stored on the activity. The unbinder holds them only so that their
    // listeners can be removed later.
    view = finder.findRequiredView(source, R.id.relayout_deal_no, "method 'onViewClicked'");
    unbinder.relayoutDealNoView = view;
    // DebouncingOnClickListener swallows a click that arrives in quick succession after another,
    // so a fast double tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relayout_deal_all, "method 'onViewClicked'");
    unbinder.relayoutDealAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MerchantOrderDetailsActivity> implements Unbinder {
    private T target;

    View relayoutDealNoView;

    View relayoutDealAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since the first call sets target to null.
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
      // Clearing the listeners stops the tab rows from calling back into the activity after
      // unbinding.
      relayoutDealNoView.setOnClickListener(null);
      relayoutDealAllView.setOnClickListener(null);
    }
  }
}
