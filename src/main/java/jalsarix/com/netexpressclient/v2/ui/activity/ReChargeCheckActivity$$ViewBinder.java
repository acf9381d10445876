/*
 * Looks up the four views of a ReChargeCheckActivity by resource id, casts them into the
 * activity's fields, and routes clicks on the next button to the activity's click method. bind
 * returns an InnerUnbinder that keeps the button view, so that unbind can detach its listener and
 * null each field. Each unbinder can be unbound once; a second call throws.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class ReChargeCheckActivity$$ViewBinder<T extends ReChargeCheckActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.rv_store_recorder, "field 'rvStoreRecorder'");
    target.rvStoreRecorder = finder.castView(view, R.id.rv_store_recorder, "field 'rvStoreRecorder'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'click'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    unbinder.btNextView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not trigger click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_recharge, "field 'tvNoRecharge'");
    target.tvNoRecharge = finder.castView(view, R.id.tv_no_recharge, "field 'tvNoRecharge'");
    view = finder.findRequiredView(source, R.id.ll_recharge_infor, "field 'llRechargeInfor'");
    target.llRechargeInfor = finder.castView(view, R.id.ll_recharge_infor, "field 'llRechargeInfor'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReChargeCheckActivity> implements Unbinder {
    private T target;

    /**
     * Kept so that unbind clears the listener on the same view instance it was set on.
     */
    View btNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so any repeat call reaches this guard.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step; the final unbind() passes in the target and drops its reference
     * afterwards.
     */
    protected void unbind(T target) {
      target.rvStoreRecorder = null;

      btNextView.setOnClickListener(null);
      target.btNext = null;
      target.tvNoRecharge = null;
      target.llRechargeInfor = null;
    }
  }
}
