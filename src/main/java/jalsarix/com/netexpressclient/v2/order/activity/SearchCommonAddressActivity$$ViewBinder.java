/*
 * Binds the four views of SearchCommonAddressActivity into the target's fields and sends clicks on
 * the back image and the city text to the target's onClick through debouncing listeners. bind
 * looks up each required view and casts it. It keeps the two clickable views in an InnerUnbinder
 * and returns that unbinder. A later unbind detaches those two listeners and nulls every field,
 * and it works once only.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

import view.ClearEditText;

public class SearchCommonAddressActivity$$ViewBinder<T extends jalsarix.com.netexpressclient.v2.order.activity.SearchCommonAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_activity_select_address_list, "field 'rvAddressList'");
    target.rvAddressList = finder.castView(view, R.id.rv_activity_select_address_list, "field 'rvAddressList'");
    view = finder.findRequiredView(source, R.id.iv_activity_search_address_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_activity_search_address_back, "field 'ivBack'");
    // The view is kept here so that unbind can remove its click listener after the target's field
    // is nulled.
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_search_address_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_activity_search_address_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_activity_search_address_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_activity_search_address_city, "field 'tvCity'");
    // Kept for the same reason as ivBackView: unbind detaches this listener.
    unbinder.tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.v2.order.activity.SearchCommonAddressActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvCityView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvAddressList = null;

      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.etSearch = null;

      tvCityView.setOnClickListener(null);
      target.tvCity = null;
    }
  }
}
