/*
 * Connects DeliverGoodsActivity's annotated fields and click handler to its layout: each view is
 * looked up by id, cast to its field type and stored on the activity. Clickable views get a
 * debouncing listener that forwards to the activity's single onClick, and their references are
 * also kept on the unbinder. Unbinding later detaches those listeners and nulls every field, and a
 * second unbind throws.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

/**
 * Bound to any subclass of DeliverGoodsActivity as well, because the type parameter only needs to
 * extend it.
 */
public class DeliverGoodsActivity$$ViewBinder<T extends DeliverGoodsActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws with the given description if an id is missing from the layout, so a
   * layout without one of these views fails here instead of failing later with a null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_activity_deliver_goods_locate, "field 'ibLocate' and method 'onClick'");
    // Keeping the view on the unbinder lets unbind clear its listener after the activity's field
    // has been nulled.
    target.ibLocate = finder.castView(view, R.id.ib_activity_deliver_goods_locate, "field 'ibLocate'");
    ((InnerUnbinder) unbinder).ibLocateView = view;
    // Debouncing listener suppresses rapid repeated taps before forwarding to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text views that are only displayed get no listener and no unbinder reference.
    view = finder.findRequiredView(source, R.id.tv_activity_deliver_goods_current_location, "field 'tvDeliverLocation'");
    target.tvDeliverLocation = finder.castView(view, R.id.tv_activity_deliver_goods_current_location, "field 'tvDeliverLocation'");
    view = finder.findRequiredView(source, R.id.tv_activity_deliver_goods_destination, "field 'tvDestination'");
    target.tvDestination = finder.castView(view, R.id.tv_activity_deliver_goods_destination, "field 'tvDestination'");
    view = finder.findRequiredView(source, R.id.tv_activity_deliver_goods_destination_two, "field 'tvDestinationTwo' and method 'onClick'");
    target.tvDestinationTwo = finder.castView(view, R.id.tv_activity_deliver_goods_destination_two, "field 'tvDestinationTwo'");
    ((InnerUnbinder) unbinder).tvDestinationTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_deliver_goods_destination_two_delete, "field 'ivDestinationTwoDelete' and method 'onClick'");
    target.ivDestinationTwoDelete = finder.castView(view, R.id.iv_activity_deliver_goods_destination_two_delete, "field 'ivDestinationTwoDelete'");
    ((InnerUnbinder) unbinder).ivDestinationTwoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_deliver_goods_add_destination, "field 'tvAddDestination' and method 'onClick'");
    target.tvAddDestination = finder.castView(view, R.id.tv_activity_deliver_goods_add_destination, "field 'tvAddDestination'");
    ((InnerUnbinder) unbinder).tvAddDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_activity_deliver_goods_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_activity_deliver_goods_ok, "field 'btnOk'");
    ((InnerUnbinder) unbinder).btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_deliver_goods_destination_two, "field 'llDestinationTwo'");
    target.llDestinationTwo = finder.castView(view, R.id.ll_activity_deliver_goods_destination_two, "field 'llDestinationTwo'");
    view = finder.findRequiredView(source, R.id.tv_activity_deliver_goods_current_name_number, "field 'tvCurrentNameNumber'");
    target.tvCurrentNameNumber = finder.castView(view, R.id.tv_activity_deliver_goods_current_name_number, "field 'tvCurrentNameNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_deliver_goods_destination_name_number, "field 'tvDestinationNameNumber'");
    target.tvDestinationNameNumber = finder.castView(view, R.id.tv_activity_deliver_goods_destination_name_number, "field 'tvDestinationNameNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_deliver_goods_destination_two_name_number, "field 'tvDestinationTwoNameNumber'");
    target.tvDestinationTwoNameNumber = finder.castView(view, R.id.tv_activity_deliver_goods_destination_two_name_number, "field 'tvDestinationTwoNameNumber'");
    // Taps on the whole sender row open the address search with type 1; the row shares the same
    // onClick.
    view = finder.findRequiredView(source, R.id.ll_activity_deliver_goods_current_location, "field 'llSenderLocation' and method 'onClick'");
    target.llSenderLocation = finder.castView(view, R.id.ll_activity_deliver_goods_current_location, "field 'llSenderLocation'");
    ((InnerUnbinder) unbinder).llSenderLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_deliver_goods_destination, "field 'llReceiverDestination' and method 'onClick'");
    target.llReceiverDestination = finder.castView(view, R.id.ll_activity_deliver_goods_destination, "field 'llReceiverDestination'");
    ((InnerUnbinder) unbinder).llReceiverDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind to release the views.
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus every view that had a click listener, so all of them can be detached in
   * one pass.
   */
  protected static class InnerUnbinder<T extends DeliverGoodsActivity> implements Unbinder {
    private T target;

    View ibLocateView;

    View tvDestinationTwoView;

    View ivDestinationTwoDeleteView;

    View tvAddDestinationView;

    View btnOkView;

    View llSenderLocationView;

    View llReceiverDestinationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes a repeat call throw instead of unbinding twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each stored listener and then nulls every bound field, so neither the views nor the
     * listeners keep a reference back to the activity.
     */
    protected void unbind(T target) {
      ibLocateView.setOnClickListener(null);
      target.ibLocate = null;
      target.tvDeliverLocation = null;
      target.tvDestination = null;
      tvDestinationTwoView.setOnClickListener(null);
      target.tvDestinationTwo = null;
      ivDestinationTwoDeleteView.setOnClickListener(null);
      target.ivDestinationTwoDelete = null;
      tvAddDestinationView.setOnClickListener(null);
      target.tvAddDestination = null;
      btnOkView.setOnClickListener(null);
      target.btnOk = null;
      target.llDestinationTwo = null;
      target.tvCurrentNameNumber = null;
      target.tvDestinationNameNumber = null;
      target.tvDestinationTwoNameNumber = null;
      llSenderLocationView.setOnClickListener(null);
      target.llSenderLocation = null;
      llReceiverDestinationView.setOnClickListener(null);
      target.llReceiverDestination = null;
    }
  }
}
