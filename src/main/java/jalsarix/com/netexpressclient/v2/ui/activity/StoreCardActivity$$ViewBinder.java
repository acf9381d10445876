/*
 * Connects StoreCardActivity's toolbar, card-number and balance views to its layout. It also
 * attaches a debouncing click listener to the add-money view that calls onClick. That view is kept
 * only in the unbinder, not in any activity field. unbind clears the three fields and removes the
 * listener, and it may run only once.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

public class StoreCardActivity$$ViewBinder<T extends StoreCardActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_card_num, "field 'tvCardNum'");
    target.tvCardNum = finder.castView(view, R.id.tv_card_num, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    // This view is bound only for its click. The activity has no field for it, so the unbinder
    // keeps the reference in order to remove the listener later.
    view = finder.findRequiredView(source, R.id.tvAddMoney, "method 'onClick'");
    unbinder.addMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StoreCardActivity> implements Unbinder {
    private T target;

    View addMoneyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three view fields and detaches the add-money listener, so the view no longer calls
     * into the activity.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvCardNum = null;
      target.tvBalance = null;
      addMoneyView.setOnClickListener(null);
    }
  }
}
