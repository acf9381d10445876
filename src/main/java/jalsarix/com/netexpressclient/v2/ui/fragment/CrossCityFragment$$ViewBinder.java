/*
 * Wires the six clickable views of a CrossCityFragment layout to the fragment's fields and sends
 * their clicks to its onClick method, using ButterKnife's Finder to look each view up by id in the
 * given source. For each view, bind looks it up, casts it into the matching field, installs a
 * listener and records the view on an InnerUnbinder so the listener can be removed later. The
 * returned Unbinder undoes all of this once, and calling it a second time throws.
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

public class CrossCityFragment$$ViewBinder<T extends CrossCityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view can be stored on it as soon as its listener is
    // installed; a subclass can supply its own unbinder through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, so a
    // missing view stops binding here instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_fragment_home_order_more, "field 'tvOrderMore' and method 'onClick'");
    target.tvOrderMore = finder.castView(view, R.id.tv_fragment_home_order_more, "field 'tvOrderMore'");
    unbinder.orderMoreView = view;
    // Every listener forwards to the same target.onClick, which tells the six views apart by id;
    // the debouncing base class drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_home_get, "field 'llGet' and method 'onClick'");
    target.llGet = finder.castView(view, R.id.ll_fragment_home_get, "field 'llGet'");
    unbinder.getView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sign id is bound to the field named llTransport, matching the field declared for that id
    // in CrossCityFragment.
    view = finder.findRequiredView(source, R.id.ll_fragment_home_sign, "field 'llTransport' and method 'onClick'");
    target.llTransport = finder.castView(view, R.id.ll_fragment_home_sign, "field 'llTransport'");
    unbinder.signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_home_time_out, "field 'llTimeOut' and method 'onClick'");
    target.llTimeOut = finder.castView(view, R.id.ll_fragment_home_time_out, "field 'llTimeOut'");
    unbinder.timeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_home_evaluate, "field 'llEvaluate' and method 'onClick'");
    target.llEvaluate = finder.castView(view, R.id.ll_fragment_home_evaluate, "field 'llEvaluate'");
    unbinder.evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fragment_home_rider, "field 'ivDeliver' and method 'onClick'");
    target.ivDeliver = finder.castView(view, R.id.iv_fragment_home_rider, "field 'ivDeliver'");
    unbinder.riderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CrossCityFragment> implements Unbinder {
    /**
     * Set to null by the first unbind; a null target is what marks the bindings as already
     * released.
     */
    private T target;
    View orderMoreView;
    View getView;
    View signView;
    View timeOutView;
    View evaluateView;
    View riderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, instead of running unbind(T) with a null
      // fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the listener from each stored view before nulling the matching fragment field, so
     * the views keep no callback into the fragment. Each stored view is non-null because bind
     * requires every lookup to succeed. It is protected so a subclass can clear extra bindings
     * too.
     */
    protected void unbind(T target) {
      orderMoreView.setOnClickListener(null);
      target.tvOrderMore = null;

      getView.setOnClickListener(null);
      target.llGet = null;

      signView.setOnClickListener(null);
      target.llTransport = null;

      timeOutView.setOnClickListener(null);
      target.llTimeOut = null;

      evaluateView.setOnClickListener(null);
      target.llEvaluate = null;

      riderView.setOnClickListener(null);
      target.ivDeliver = null;
    }
  }
}
