/*
 * Connects the submit-order activity to its layout. bind looks up each required view by id and
 * casts it into the matching activity field. For clickable views it also records the view and
 * installs a debouncing listener that forwards to the activity's single onClick. The returned
 * unbinder later removes those listeners and nulls every field, and it can be used only once. bind
 * and unbind walk the same views in the same order, so a new view needs a lookup here, an
 * InnerUnbinder field if clickable, and a matching clearing step.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

/**
 * The type parameter lets any subclass of the activity be bound with the same code, since it keeps
 * the same fields and onClick.
 */
public class SubmitOrderActivity$$ViewBinder<T extends SubmitOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, and each assignment replaces the previous view.
    View view;
    // findRequiredView fails when the id is absent from source, and the description text names the
    // field and handler in that failure.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_modify_deliverer, "field 'ibModify' and method 'onClick'");
    // castView converts the found view to the field's type, using the same id and field name if
    // the conversion fails.
    target.ibModify = finder.castView(view, R.id.ll_activity_submit_order_modify_deliverer, "field 'ibModify'");
    // Kept so that unbind can remove the listener attached on the next line.
    unbinder.modifyDelivererView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a rapid
    // burst reaches doClick once. Every clickable view passes itself to the same onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are cast and assigned but get no listener, and the unbinder does not
    // track them.
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_deliver_address, "field 'tvDeliverAddress'");
    target.tvDeliverAddress = finder.castView(view, R.id.tv_activity_submit_order_deliver_address, "field 'tvDeliverAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_deliver_name_number, "field 'tvDeliverNameNumber'");
    target.tvDeliverNameNumber = finder.castView(view, R.id.tv_activity_submit_order_deliver_name_number, "field 'tvDeliverNameNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_deliver_name_number_tip, "field 'tvDeliverNameNumberTip'");
    target.tvDeliverNameNumberTip = finder.castView(view, R.id.tv_activity_submit_order_deliver_name_number_tip, "field 'tvDeliverNameNumberTip'");
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_modify_receiver, "field 'ibModifyReceiver' and method 'onClick'");
    target.ibModifyReceiver = finder.castView(view, R.id.ll_activity_submit_order_modify_receiver, "field 'ibModifyReceiver'");
    unbinder.modifyReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_receiver_address, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tv_activity_submit_order_receiver_address, "field 'tvReceiverAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_receiver_name_number, "field 'tvReceiverNameNumber'");
    target.tvReceiverNameNumber = finder.castView(view, R.id.tv_activity_submit_order_receiver_name_number, "field 'tvReceiverNameNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_goods_description, "field 'tvGoodsDescription'");
    target.tvGoodsDescription = finder.castView(view, R.id.tv_activity_submit_order_goods_description, "field 'tvGoodsDescription'");
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_goods_description, "field 'llGoodsDescription' and method 'onClick'");
    target.llGoodsDescription = finder.castView(view, R.id.ll_activity_submit_order_goods_description, "field 'llGoodsDescription'");
    // Opening the first parcel's description screen goes through this row's id in onClick.
    unbinder.goodsDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_get_type, "field 'tvGetType'");
    target.tvGetType = finder.castView(view, R.id.tv_activity_submit_order_get_type, "field 'tvGetType'");
    // onClick itself ignores this row for driver type 5, so the listener is attached regardless of
    // driver type.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_get_type, "field 'llGetType' and method 'onClick'");
    target.llGetType = finder.castView(view, R.id.ll_activity_submit_order_get_type, "field 'llGetType'");
    unbinder.getTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_goods_weight, "field 'tvGoodsWeight'");
    target.tvGoodsWeight = finder.castView(view, R.id.tv_activity_submit_order_goods_weight, "field 'tvGoodsWeight'");
    // Weight and volume rows for the first parcel open pickers that recompute the total.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_goods_weight, "field 'llGoodsWeight' and method 'onClick'");
    target.llGoodsWeight = finder.castView(view, R.id.ll_activity_submit_order_goods_weight, "field 'llGoodsWeight'");
    unbinder.goodsWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_goods_volume, "field 'tvGoodsVolume'");
    target.tvGoodsVolume = finder.castView(view, R.id.tv_activity_submit_order_goods_volume, "field 'tvGoodsVolume'");
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_goods_volume, "field 'llGoodsVolume' and method 'onClick'");
    target.llGoodsVolume = finder.castView(view, R.id.ll_activity_submit_order_goods_volume, "field 'llGoodsVolume'");
    unbinder.goodsVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_get_time, "field 'tvGetTime'");
    target.tvGetTime = finder.castView(view, R.id.tv_activity_submit_order_get_time, "field 'tvGetTime'");
    // The pickup-time row opens the day, hour and minute picker, which ends with a new quote.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_get_time, "field 'llGetTime' and method 'onClick'");
    target.llGetTime = finder.castView(view, R.id.ll_activity_submit_order_get_time, "field 'llGetTime'");
    unbinder.getTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_activity_submit_order_pay, "field 'tvPay'");
    // onClick shows the payment picker only when there is no second recipient.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_pay, "field 'llPay' and method 'onClick'");
    target.llPay = finder.castView(view, R.id.ll_activity_submit_order_pay, "field 'llPay'");
    unbinder.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The first picture view starts the photo flow with flag 1 through onClick.
    view = finder.findRequiredView(source, R.id.ib_activity_submit_order_select_picture, "field 'ibSelectPicture' and method 'onClick'");
    target.ibSelectPicture = finder.castView(view, R.id.ib_activity_submit_order_select_picture, "field 'ibSelectPicture'");
    unbinder.selectPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_activity_submit_order_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_activity_submit_order_money, "field 'tvTotalMoney'");
    // The submit button goes through the same debounced path, so a quick double tap reaches
    // submitOrder once.
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_activity_submit_order_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_receiver_address_two, "field 'tvReceiverAddressTwo'");
    target.tvReceiverAddressTwo = finder.castView(view, R.id.tv_activity_submit_order_receiver_address_two, "field 'tvReceiverAddressTwo'");
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_receiver_name_number_two, "field 'tvReceiverNameNumberTwo'");
    target.tvReceiverNameNumberTwo = finder.castView(view, R.id.tv_activity_submit_order_receiver_name_number_two, "field 'tvReceiverNameNumberTwo'");
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_goods_description_two, "field 'tvGoodsDescriptionTwo'");
    target.tvGoodsDescriptionTwo = finder.castView(view, R.id.tv_activity_submit_order_goods_description_two, "field 'tvGoodsDescriptionTwo'");
    // Second-parcel rows are bound unconditionally, even though their container may be hidden for
    // single-recipient orders.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_goods_description_two, "field 'llGoodsDescriptionTwo' and method 'onClick'");
    target.llGoodsDescriptionTwo = finder.castView(view, R.id.ll_activity_submit_order_goods_description_two, "field 'llGoodsDescriptionTwo'");
    unbinder.goodsDescriptionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_goods_weight_two, "field 'tvGoodsWeightTwo'");
    target.tvGoodsWeightTwo = finder.castView(view, R.id.tv_activity_submit_order_goods_weight_two, "field 'tvGoodsWeightTwo'");
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_goods_weight_two, "field 'llGoodsWeightTwo' and method 'onClick'");
    target.llGoodsWeightTwo = finder.castView(view, R.id.ll_activity_submit_order_goods_weight_two, "field 'llGoodsWeightTwo'");
    unbinder.goodsWeightTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_goods_volume_two, "field 'tvGoodsVolumeTwo'");
    target.tvGoodsVolumeTwo = finder.castView(view, R.id.tv_activity_submit_order_goods_volume_two, "field 'tvGoodsVolumeTwo'");
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_goods_volume_two, "field 'llGoodsVolumeTwo' and method 'onClick'");
    target.llGoodsVolumeTwo = finder.castView(view, R.id.ll_activity_submit_order_goods_volume_two, "field 'llGoodsVolumeTwo'");
    unbinder.goodsVolumeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second picture view starts the photo flow with the second parcel's flag through onClick.
    view = finder.findRequiredView(source, R.id.ib_activity_submit_order_select_picture_two, "field 'ibSelectPictureTwo' and method 'onClick'");
    target.ibSelectPictureTwo = finder.castView(view, R.id.ib_activity_submit_order_select_picture_two, "field 'ibSelectPictureTwo'");
    unbinder.selectPictureTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second-recipient row opens the address editor for that recipient through onClick.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_receiver_two, "field 'llReceiverTwo' and method 'onClick'");
    target.llReceiverTwo = finder.castView(view, R.id.ll_activity_submit_order_receiver_two, "field 'llReceiverTwo'");
    unbinder.receiverTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container is only shown or hidden, so it gets no listener.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_receiver_two_container, "field 'llReceiverTwoContainer'");
    target.llReceiverTwoContainer = finder.castView(view, R.id.ll_activity_submit_order_receiver_two_container, "field 'llReceiverTwoContainer'");
    // The price-failure label also serves as the retry control, calling the quote request again
    // through onClick.
    view = finder.findRequiredView(source, R.id.tv_activity_submit_order_get_price_failure, "field 'tvGetPriceFailure' and method 'onClick'");
    target.tvGetPriceFailure = finder.castView(view, R.id.tv_activity_submit_order_get_price_failure, "field 'tvGetPriceFailure'");
    unbinder.getPriceFailureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The money row opens the price details screen through onClick.
    view = finder.findRequiredView(source, R.id.ll_activity_submit_order_money, "field 'llMoneyContainer' and method 'onClick'");
    target.llMoneyContainer = finder.castView(view, R.id.ll_activity_submit_order_money, "field 'llMoneyContainer'");
    unbinder.moneyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller holds the returned unbinder until it unbinds.
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can supply its own unbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity and every clickable view found in bind, so that both can be cleared later.
   */
  protected static class InnerUnbinder<T extends SubmitOrderActivity> implements Unbinder {
    /**
     * Cleared after the first unbind, which makes any second call fail.
     */
    private T target;

    /**
     * Each field below mirrors one clickable view recorded in bind.
     */
    View modifyDelivererView;

    View modifyReceiverView;

    View goodsDescriptionView;

    View getTypeView;

    View goodsWeightView;

    View goodsVolumeView;

    View getTimeView;

    View payView;

    View selectPictureView;

    View submitView;

    View goodsDescriptionTwoView;

    View goodsWeightTwoView;

    View goodsVolumeTwoView;

    View selectPictureTwoView;

    View receiverTwoView;

    View getPriceFailureView;

    View moneyContainerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard always runs. It throws IllegalStateException when the bindings were
     * already cleared, then delegates to the overridable unbind and drops the activity reference.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each recorded listener and nulls the activity's view fields in binding order.
     * Afterwards those fields are null, so any activity code that uses them must run before
     * unbinding.
     */
    protected void unbind(T target) {
      // Listeners are removed through the stored views rather than the activity fields, which are
      // nulled right after.
      modifyDelivererView.setOnClickListener(null);
      target.ibModify = null;
      target.tvDeliverAddress = null;
      target.tvDeliverNameNumber = null;
      target.tvDeliverNameNumberTip = null;

      modifyReceiverView.setOnClickListener(null);
      target.ibModifyReceiver = null;
      target.tvReceiverAddress = null;
      target.tvReceiverNameNumber = null;
      target.tvGoodsDescription = null;

      goodsDescriptionView.setOnClickListener(null);
      target.llGoodsDescription = null;
      target.tvGetType = null;

      getTypeView.setOnClickListener(null);
      target.llGetType = null;
      target.tvGoodsWeight = null;

      goodsWeightView.setOnClickListener(null);
      target.llGoodsWeight = null;
      target.tvGoodsVolume = null;

      goodsVolumeView.setOnClickListener(null);
      target.llGoodsVolume = null;
      target.tvGetTime = null;

      getTimeView.setOnClickListener(null);
      target.llGetTime = null;
      target.tvPay = null;

      payView.setOnClickListener(null);
      target.llPay = null;

      // Picture, distance, total and submit views are cleared in the same order as bind found
      // them.
      selectPictureView.setOnClickListener(null);
      target.ibSelectPicture = null;
      target.tvDistance = null;
      target.tvTotalMoney = null;

      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.tvReceiverAddressTwo = null;
      target.tvReceiverNameNumberTwo = null;
      target.tvGoodsDescriptionTwo = null;

      goodsDescriptionTwoView.setOnClickListener(null);
      target.llGoodsDescriptionTwo = null;
      target.tvGoodsWeightTwo = null;

      goodsWeightTwoView.setOnClickListener(null);
      target.llGoodsWeightTwo = null;
      target.tvGoodsVolumeTwo = null;

      goodsVolumeTwoView.setOnClickListener(null);
      target.llGoodsVolumeTwo = null;

      // The second picture's listener is removed before its field is nulled, as with every
      // clickable view.
      selectPictureTwoView.setOnClickListener(null);
      target.ibSelectPictureTwo = null;

      receiverTwoView.setOnClickListener(null);
      target.llReceiverTwo = null;
      target.llReceiverTwoContainer = null;

      getPriceFailureView.setOnClickListener(null);
      target.tvGetPriceFailure = null;

      // The money row is the last binding, matching the end of bind.
      moneyContainerView.setOnClickListener(null);
      target.llMoneyContainer = null;

    }
  }
}
