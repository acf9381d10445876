/*
 * Connects the HomeFragment layout to the fragment. It looks up each required view by id and casts
 * it into the matching field, and for clickable views it installs a debouncing listener that calls
 * clickItem, clickService or clickPrice. Four status icons and the environment label are bound as
 * fields only, while the eight clickable views are also kept on the InnerUnbinder. The returned
 * Unbinder removes those eight listeners, nulls every field and may be used once.
 */
package jalsarix.com.netexpressclient.v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as its listener goes
    // on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names both the field and the method, so a missing or wrongly typed
    // view reports which binding failed.
    view = finder.findRequiredView(source, R.id.tv_fragment_home_order_more, "field 'tvOrderMore' and method 'clickItem'");
    target.tvOrderMore = finder.castView(view, R.id.tv_fragment_home_order_more, "field 'tvOrderMore'");
    unbinder.orderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    // The icon is bound without a listener, so it is not stored on the unbinder; its field is
    // still cleared in unbind(T).
    view = finder.findRequiredView(source, R.id.iv_fragment_home_get, "field 'ivGet'");
    target.ivGet = finder.castView(view, R.id.iv_fragment_home_get, "field 'ivGet'");
    view = finder.findRequiredView(source, R.id.ll_fragment_home_get, "field 'llGet' and method 'clickItem'");
    target.llGet = finder.castView(view, R.id.ll_fragment_home_get, "field 'llGet'");
    unbinder.getView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fragment_home_sign, "field 'ivSign'");
    target.ivSign = finder.castView(view, R.id.iv_fragment_home_sign, "field 'ivSign'");
    view = finder.findRequiredView(source, R.id.ll_fragment_home_sign, "field 'llSign' and method 'clickItem'");
    target.llSign = finder.castView(view, R.id.ll_fragment_home_sign, "field 'llSign'");
    unbinder.signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fragment_home_time_out, "field 'ivTimeOut'");
    target.ivTimeOut = finder.castView(view, R.id.iv_fragment_home_time_out, "field 'ivTimeOut'");
    view = finder.findRequiredView(source, R.id.ll_fragment_home_time_out, "field 'llTimeOut' and method 'clickItem'");
    target.llTimeOut = finder.castView(view, R.id.ll_fragment_home_time_out, "field 'llTimeOut'");
    unbinder.timeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fragment_home_evaluate, "field 'ivEvaluate'");
    target.ivEvaluate = finder.castView(view, R.id.iv_fragment_home_evaluate, "field 'ivEvaluate'");
    view = finder.findRequiredView(source, R.id.ll_fragment_home_evaluate, "field 'llEvaluate' and method 'clickItem'");
    target.llEvaluate = finder.castView(view, R.id.ll_fragment_home_evaluate, "field 'llEvaluate'");
    unbinder.evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    // The rider and car images share clickService, which picks the driver type by view id. Their
    // fields carry the rl prefix even though both are ImageViews.
    view = finder.findRequiredView(source, R.id.iv_fragment_home_rider, "field 'rlOrderRider' and method 'clickService'");
    target.rlOrderRider = finder.castView(view, R.id.iv_fragment_home_rider, "field 'rlOrderRider'");
    unbinder.riderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickService(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fragment_home_car, "field 'rlOrderCar' and method 'clickService'");
    target.rlOrderCar = finder.castView(view, R.id.iv_fragment_home_car, "field 'rlOrderCar'");
    unbinder.carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickService(p0);
      }
    });
    // The price rule text goes to clickPrice, the only handler here that is bound to a single
    // view.
    view = finder.findRequiredView(source, R.id.tv_fragment_home_price_rule, "field 'tvPriceRule' and method 'clickPrice'");
    target.tvPriceRule = finder.castView(view, R.id.tv_fragment_home_price_rule, "field 'tvPriceRule'");
    unbinder.priceRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrice(p0);
      }
    });
    // The last lookup; this label gets no listener and is used by the fragment only to show the
    // API base address.
    view = finder.findRequiredView(source, R.id.tvCurrentEnv, "field 'tvCurrentEnv'");
    target.tvCurrentEnv = finder.castView(view, R.id.tvCurrentEnv, "field 'tvCurrentEnv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the fragment and the eight views that received listeners. The icon and label views are
   * not kept because there is nothing on them to detach.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;
    View orderMoreView;
    View getView;
    View signView;
    View timeOutView;
    View evaluateView;
    View riderView;
    View carView;
    View priceRuleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a repeat unbind throws instead of touching a
      // released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Pairs each listener removal with the field it served and nulls the listener-free fields
     * alongside, so afterwards the fragment holds none of the bound views. Every stored view is
     * non-null here because bind requires every lookup to succeed.
     */
    protected void unbind(T target) {
      orderMoreView.setOnClickListener(null);
      target.tvOrderMore = null;
      target.ivGet = null;

      getView.setOnClickListener(null);
      target.llGet = null;
      target.ivSign = null;

      signView.setOnClickListener(null);
      target.llSign = null;
      target.ivTimeOut = null;

      timeOutView.setOnClickListener(null);
      target.llTimeOut = null;
      target.ivEvaluate = null;

      evaluateView.setOnClickListener(null);
      target.llEvaluate = null;

      riderView.setOnClickListener(null);
      target.rlOrderRider = null;

      carView.setOnClickListener(null);
      target.rlOrderCar = null;

      priceRuleView.setOnClickListener(null);
      target.tvPriceRule = null;
      target.tvCurrentEnv = null;
    }
  }
}
