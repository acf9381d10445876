/*
 * Connects ConfirmActivity's layout to its fields and its click handler. bind looks up each
 * required view by id, casts it into the matching field and, for clickable views, attaches a
 * debouncing listener that forwards to onViewClicked. The clickable views are also kept in the
 * returned unbinder so that a later unbind can detach their listeners and null every field. bind
 * must run before the activity touches the fields, and unbind may run only once.
 */
package jalsarix.com.netexpressclient.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

/**
 * Works for ConfirmActivity or any subclass; T is the bound activity type.
 */
public class ConfirmActivity$$ViewBinder<T extends ConfirmActivity> implements ViewBinder<T> {
  /**
   * The description strings name the field or method that needs each id, so a missing view
   * produces a specific error from findRequiredView.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ConfirmActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_activity_confirm_time, "field 'tvTime'");
    // Views that are both fields and click targets are stored in the unbinder as well, because
    // unbind must reach them after the field has been nulled.
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = finder.castView(view, R.id.ll_activity_confirm_time, "field 'llTime'");
    unbinder.llTimeView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so one burst of taps on
    // these views triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_sender_address, "field 'tvSenderAddress'");
    target.tvSenderAddress = finder.castView(view, R.id.tv_activity_confirm_sender_address, "field 'tvSenderAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_sender_name_number, "field 'tvSenderNameNumber'");
    target.tvSenderNameNumber = finder.castView(view, R.id.tv_activity_confirm_sender_name_number, "field 'tvSenderNameNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_receiver_address, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tv_activity_confirm_receiver_address, "field 'tvReceiverAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_receiver_name_number, "field 'tvReceiverNameNumber'");
    target.tvReceiverNameNumber = finder.castView(view, R.id.tv_activity_confirm_receiver_name_number, "field 'tvReceiverNameNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_activity_confirm_add, "field 'tvAdd'");
    // The add-second-receiver row both fills llAdd and forwards clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = finder.castView(view, R.id.ll_activity_confirm_add, "field 'llAdd'");
    unbinder.llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_confirm_add_image, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_activity_confirm_add_image, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_receiver_address2, "field 'tvReceiverAddress2'");
    target.tvReceiverAddress2 = finder.castView(view, R.id.tv_activity_confirm_receiver_address2, "field 'tvReceiverAddress2'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_receiver_name_number2, "field 'tvReceiverNameNumber2'");
    target.tvReceiverNameNumber2 = finder.castView(view, R.id.tv_activity_confirm_receiver_name_number2, "field 'tvReceiverNameNumber2'");
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_receiver_address2, "field 'llReceiverAddress2'");
    target.llReceiverAddress2 = finder.castView(view, R.id.ll_activity_confirm_receiver_address2, "field 'llReceiverAddress2'");
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_receiver_info2, "field 'llReceiverInfo2'");
    target.llReceiverInfo2 = finder.castView(view, R.id.ll_activity_confirm_receiver_info2, "field 'llReceiverInfo2'");
    // The delete icon, info texts, loading panel, details link, OK button and history row below
    // all follow the same field-plus-listener pattern.
    view = finder.findRequiredView(source, R.id.iv_activity_confirm_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_activity_confirm_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_info1, "field 'tvInfo1' and method 'onViewClicked'");
    target.tvInfo1 = finder.castView(view, R.id.tv_activity_confirm_info1, "field 'tvInfo1'");
    unbinder.tvInfo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_info2, "field 'tvInfo2' and method 'onViewClicked'");
    target.tvInfo2 = finder.castView(view, R.id.tv_activity_confirm_info2, "field 'tvInfo2'");
    unbinder.tvInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_money_loading, "field 'llMoneyLoading' and method 'onViewClicked'");
    target.llMoneyLoading = finder.castView(view, R.id.ll_activity_confirm_money_loading, "field 'llMoneyLoading'");
    unbinder.llMoneyLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener and are not kept in the unbinder.
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_money, "field 'llMoneyShow'");
    target.llMoneyShow = finder.castView(view, R.id.ll_activity_confirm_money, "field 'llMoneyShow'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_activity_confirm_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_money_details, "field 'tvMoneyDetails' and method 'onViewClicked'");
    target.tvMoneyDetails = finder.castView(view, R.id.tv_activity_confirm_money_details, "field 'tvMoneyDetails'");
    unbinder.tvMoneyDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_confirm_receiver_flag, "field 'ivReceiverFlag'");
    target.ivReceiverFlag = finder.castView(view, R.id.iv_activity_confirm_receiver_flag, "field 'ivReceiverFlag'");
    view = finder.findRequiredView(source, R.id.tv_activity_confirm_receiver_flag, "field 'tvReceiverFlag'");
    target.tvReceiverFlag = finder.castView(view, R.id.tv_activity_confirm_receiver_flag, "field 'tvReceiverFlag'");
    view = finder.findRequiredView(source, R.id.btn_activity_confirm_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_activity_confirm_ok, "field 'btnOk'");
    unbinder.btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_add_history_address, "field 'llAddHistory' and method 'onViewClicked'");
    target.llAddHistory = finder.castView(view, R.id.ll_activity_confirm_add_history_address, "field 'llAddHistory'");
    unbinder.llAddHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info panel is bound only so the activity can measure its height when fitting the map
    // camera.
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_show_info, "field 'llShowInfo'");
    target.llShowInfo = finder.castView(view, R.id.ll_activity_confirm_show_info, "field 'llShowInfo'");
    // The back button and second receiver row are click-only: they get a listener and an unbinder
    // reference, but no field.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    unbinder.toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_confirm_receiver_name_number2, "method 'onViewClicked'");
    unbinder.llReceiverNameNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Subclasses may return their own unbinder type to clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view whose listener must be removed.
   */
  protected static class InnerUnbinder<T extends ConfirmActivity> implements Unbinder {
    private T target;

    /**
     * Each reference below matches one listener set in bind and is used only to detach it.
     */
    View llTimeView;

    View llAddView;

    View ivDeleteView;

    View tvInfo1View;

    View tvInfo2View;

    View llMoneyLoadingView;

    View tvMoneyDetailsView;

    View btnOkView;

    View llAddHistoryView;

    View toolbarBackView;

    View llReceiverNameNumber2View;

    /**
     * The target is kept until unbind so its fields can be nulled.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails because the target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target marks these bindings as released.
      target = null;
    }

    /**
     * Detaches each stored listener and nulls each bound field, so the activity no longer reaches
     * views through them after unbinding.
     */
    protected void unbind(T target) {
      target.tvTime = null;
      llTimeView.setOnClickListener(null);
      target.llTime = null;
      target.tvSenderAddress = null;
      target.tvSenderNameNumber = null;
      target.tvReceiverAddress = null;
      target.tvReceiverNameNumber = null;
      target.tvAdd = null;
      llAddView.setOnClickListener(null);
      target.llAdd = null;
      target.ivAdd = null;
      target.tvReceiverAddress2 = null;
      target.tvReceiverNameNumber2 = null;
      target.llReceiverAddress2 = null;
      target.llReceiverInfo2 = null;
      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;
      tvInfo1View.setOnClickListener(null);
      target.tvInfo1 = null;
      tvInfo2View.setOnClickListener(null);
      target.tvInfo2 = null;
      llMoneyLoadingView.setOnClickListener(null);
      target.llMoneyLoading = null;
      target.llMoneyShow = null;
      target.tvMoney = null;
      tvMoneyDetailsView.setOnClickListener(null);
      target.tvMoneyDetails = null;
      target.ivReceiverFlag = null;
      target.tvReceiverFlag = null;
      btnOkView.setOnClickListener(null);
      target.btnOk = null;
      llAddHistoryView.setOnClickListener(null);
      target.llAddHistory = null;
      target.llShowInfo = null;
      // These two views only lose their listeners, since they never filled a field.
      toolbarBackView.setOnClickListener(null);
      llReceiverNameNumber2View.setOnClickListener(null);
    }
  }
}
