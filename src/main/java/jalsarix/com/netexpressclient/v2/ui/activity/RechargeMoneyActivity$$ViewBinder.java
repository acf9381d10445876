/*
 * Binds the recharge screen's views into RechargeMoneyActivity's fields through ButterKnife's
 * Finder, routes their clicks to the activity's onClick, and returns an InnerUnbinder that undoes
 * both. bind looks up each required view, casts it into its target field, stores each clickable
 * view on the unbinder and wraps its clicks in a DebouncingOnClickListener. The six amount buttons
 * are looked up a second time to fill viewListRdoBtnYuan in a fixed order. unbind must follow bind
 * and may run only once: it removes the saved listeners and nulls every field that bind set.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class RechargeMoneyActivity$$ViewBinder<T extends RechargeMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found. createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports a missing id using the description string, so every id bound here
    // must exist in the activity's layout. The same view is then cast to the field's type and
    // given a listener.
    view = finder.findRequiredView(source, R.id.rdoBtn10yuan, "field 'rdoBtn10yuan' and method 'onClick'");
    target.rdoBtn10yuan = finder.castView(view, R.id.rdoBtn10yuan, "field 'rdoBtn10yuan'");
    unbinder.rdoBtn10yuanView = view;
    // The debouncing listener ignores a click that follows another too quickly, so rapid taps
    // reach the activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rdoBtn20yuan, "field 'rdoBtn20yuan' and method 'onClick'");
    target.rdoBtn20yuan = finder.castView(view, R.id.rdoBtn20yuan, "field 'rdoBtn20yuan'");
    unbinder.rdoBtn20yuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rdoBtn30yuan, "field 'rdoBtn30yuan' and method 'onClick'");
    target.rdoBtn30yuan = finder.castView(view, R.id.rdoBtn30yuan, "field 'rdoBtn30yuan'");
    unbinder.rdoBtn30yuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rdoBtn100yuan, "field 'rdoBtn100yuan' and method 'onClick'");
    target.rdoBtn100yuan = finder.castView(view, R.id.rdoBtn100yuan, "field 'rdoBtn100yuan'");
    unbinder.rdoBtn100yuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rdoBtn200yuan, "field 'rdoBtn200yuan' and method 'onClick'");
    target.rdoBtn200yuan = finder.castView(view, R.id.rdoBtn200yuan, "field 'rdoBtn200yuan'");
    unbinder.rdoBtn200yuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rdoBtn300yuan, "field 'rdoBtn300yuan' and method 'onClick'");
    target.rdoBtn300yuan = finder.castView(view, R.id.rdoBtn300yuan, "field 'rdoBtn300yuan'");
    unbinder.rdoBtn300yuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etOtherPrice gets no click listener, so the unbinder keeps no view for it and unbind only
    // clears its field.
    view = finder.findRequiredView(source, R.id.etOtherPrice, "field 'etOtherPrice'");
    target.etOtherPrice = finder.castView(view, R.id.etOtherPrice, "field 'etOtherPrice'");
    view = finder.findRequiredView(source, R.id.rdoBtnWeixinPay, "field 'rdoBtnWeixinPay' and method 'onClick'");
    target.rdoBtnWeixinPay = finder.castView(view, R.id.rdoBtnWeixinPay, "field 'rdoBtnWeixinPay'");
    unbinder.rdoBtnWeixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rdoBtnZhifubaoPay, "field 'rdoBtnZhifubaoPay' and method 'onClick'");
    target.rdoBtnZhifubaoPay = finder.castView(view, R.id.rdoBtnZhifubaoPay, "field 'rdoBtnZhifubaoPay'");
    unbinder.rdoBtnZhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSibmit, "field 'btnSibmit' and method 'onClick'");
    target.btnSibmit = finder.castView(view, R.id.btnSibmit, "field 'btnSibmit'");
    unbinder.btnSibmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list order defines the index that the activity keeps in lastChooseMoney: rdoBtn10yuan is
    // index 0 and rdoBtn300yuan is index 5, so index 3 means rdoBtn100yuan. Reordering these ids
    // would make the activity uncheck the wrong button.
    target.viewListRdoBtnYuan = Utils.listOf(
        finder.<RadioButton>findRequiredView(source, R.id.rdoBtn10yuan, "field 'viewListRdoBtnYuan'"), 
        finder.<RadioButton>findRequiredView(source, R.id.rdoBtn20yuan, "field 'viewListRdoBtnYuan'"), 
        finder.<RadioButton>findRequiredView(source, R.id.rdoBtn30yuan, "field 'viewListRdoBtnYuan'"), 
        finder.<RadioButton>findRequiredView(source, R.id.rdoBtn100yuan, "field 'viewListRdoBtnYuan'"), 
        finder.<RadioButton>findRequiredView(source, R.id.rdoBtn200yuan, "field 'viewListRdoBtnYuan'"), 
        finder.<RadioButton>findRequiredView(source, R.id.rdoBtn300yuan, "field 'viewListRdoBtnYuan'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the clickable views so their listeners can be removed later. A null
   * target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.v2.ui.activity.RechargeMoneyActivity> implements Unbinder {
    private T target;

    View rdoBtn10yuanView;

    View rdoBtn20yuanView;

    View rdoBtn30yuanView;

    View rdoBtn100yuanView;

    View rdoBtn200yuanView;

    View rdoBtn300yuanView;

    View rdoBtnWeixinPayView;

    View rdoBtnZhifubaoPayView;

    View btnSibmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after unbind(T) has run, so that hook still receives a live target.
      target = null;
    }

    /**
     * Each listener removal is paired with nulling its field. etOtherPrice and the list had no
     * listener, so only their fields are cleared.
     */
    protected void unbind(T target) {
      rdoBtn10yuanView.setOnClickListener(null);
      target.rdoBtn10yuan = null;
      rdoBtn20yuanView.setOnClickListener(null);
      target.rdoBtn20yuan = null;
      rdoBtn30yuanView.setOnClickListener(null);
      target.rdoBtn30yuan = null;
      rdoBtn100yuanView.setOnClickListener(null);
      target.rdoBtn100yuan = null;
      rdoBtn200yuanView.setOnClickListener(null);
      target.rdoBtn200yuan = null;
      rdoBtn300yuanView.setOnClickListener(null);
      target.rdoBtn300yuan = null;
      target.etOtherPrice = null;
      rdoBtnWeixinPayView.setOnClickListener(null);
      target.rdoBtnWeixinPay = null;
      rdoBtnZhifubaoPayView.setOnClickListener(null);
      target.rdoBtnZhifubaoPay = null;
      btnSibmitView.setOnClickListener(null);
      target.btnSibmit = null;
      target.viewListRdoBtnYuan = null;
    }
  }
}
