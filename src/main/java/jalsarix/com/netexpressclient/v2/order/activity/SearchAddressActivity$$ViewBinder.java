/*
 * Connects SearchAddressActivity's annotated fields to its layout and routes clicks on the next,
 * back and city views to the activity's onClick. bind finds and type-checks each required view.
 * For the three clickable ones it also stores the view in the InnerUnbinder and sets a listener
 * that calls target.onClick. unbind later removes those listeners and nulls every field, and it
 * may run only once.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

import view.ClearEditText;

public class SearchAddressActivity$$ViewBinder<T extends SearchAddressActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // The description names both the field and onClick, so a missing id reports both in its
    // failure message.
    View view = (View)finder.findRequiredView(source, R.id.ib_activity_select_address_next, "field 'ibAddressNext' and method 'onClick'");
    target.ibAddressNext = ((LinearLayout)finder.castView(view, R.id.ib_activity_select_address_next, "field 'ibAddressNext'"));
    // Kept so unbind can remove the listener later, because the activity's field is nulled
    // separately and cannot be relied on for that.
    unbinder.nextView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not open two screens; target is final so the listener
    // can use it.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        // Passes the clicked view on, and the activity's switch on its id chooses the action.
        target.onClick(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.rv_activity_select_address_list, "field 'rvAddressList'");
    target.rvAddressList = ((RecyclerView)finder.castView(view, R.id.rv_activity_select_address_list, "field 'rvAddressList'"));
    view = (View)finder.findRequiredView(source, R.id.rv_activity_select_address_list_history, "field 'historyList'");
    target.historyList = ((RecyclerView)finder.castView(view, R.id.rv_activity_select_address_list_history, "field 'historyList'"));
    view = (View)finder.findRequiredView(source, R.id.rv_activity_select_address_list_history_swipe, "field 'refreshLayout'");
    target.refreshLayout = ((SwipeRefreshLayout)finder.castView(view, R.id.rv_activity_select_address_list_history_swipe, "field 'refreshLayout'"));
    view = (View)finder.findRequiredView(source, R.id.iv_activity_search_address_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = ((ImageView)finder.castView(view, R.id.iv_activity_search_address_back, "field 'ivBack'"));
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.et_activity_search_address_search, "field 'etSearch'");
    target.etSearch = ((ClearEditText)finder.castView(view, R.id.et_activity_search_address_search, "field 'etSearch'"));
    view = (View)finder.findRequiredView(source, R.id.tv_activity_search_address_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = ((TextView)finder.castView(view, R.id.tv_activity_search_address_city, "field 'tvCity'"));
    unbinder.cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchAddressActivity>
    implements Unbinder
  {
    View nextView;
    View backView;
    View cityView;
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // Once target is cleared, a second unbind throws rather than touching the fields again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target)
    {
      // Removing each listener drops the anonymous object that captured target, so these views no
      // longer reference the activity.
      this.nextView.setOnClickListener(null);
      target.ibAddressNext = null;
      target.rvAddressList = null;
      target.historyList = null;
      target.refreshLayout = null;
      this.backView.setOnClickListener(null);
      target.ivBack = null;
      target.etSearch = null;
      this.cityView.setOnClickListener(null);
      target.tvCity = null;
    }
  }
}
