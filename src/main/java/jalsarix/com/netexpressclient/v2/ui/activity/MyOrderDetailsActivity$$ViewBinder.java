/*
 * Connects MyOrderDetailsActivity's view fields to the views with matching ids in the layout, and
 * wires the activity's click handlers. bind looks up each required view through Finder, casts it
 * into the matching field, and gives the two buttons and the two images a
 * DebouncingOnClickListener that forwards to doOrder or onClick. Those four views are kept in an
 * InnerUnbinder so their listeners can be removed later. unbind clears every field and listener
 * and can run only once for each bind.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

/**
 * The type parameter lets the same binder serve subclasses of MyOrderDetailsActivity, because it
 * touches only fields and methods declared there.
 */
public class MyOrderDetailsActivity$$ViewBinder<T extends MyOrderDetailsActivity>
    implements ViewBinder<T> {
  /**
   * source is whatever Finder searches for views, here the activity. Each description string names
   * the field, and Finder uses it in the error it raises when a required view is absent or has the
   * wrong type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each clickable view can be recorded in it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field uses the same two steps: find the view by id, then cast it to the field's
    // declared type. The local view is reused for every lookup.
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_activity_my_order_details_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_activity_my_order_details_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_deliverer_address, "field 'tvDelivererAddress'");
    target.tvDelivererAddress = finder.castView(view, R.id.tv_activity_my_order_details_order_deliverer_address, "field 'tvDelivererAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_deliverer_name, "field 'tvDelivererName'");
    target.tvDelivererName = finder.castView(view, R.id.tv_activity_my_order_details_order_deliverer_name, "field 'tvDelivererName'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_deliverer_number, "field 'tvDelivererNumber'");
    target.tvDelivererNumber = finder.castView(view, R.id.tv_activity_my_order_details_order_deliverer_number, "field 'tvDelivererNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_distance, "field 'tvOrderDistance'");
    target.tvOrderDistance = finder.castView(view, R.id.tv_activity_my_order_details_order_distance, "field 'tvOrderDistance'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_total, "field 'tvOrderTotal'");
    target.tvOrderTotal = finder.castView(view, R.id.tv_activity_my_order_details_order_total, "field 'tvOrderTotal'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_name, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_number, "field 'tvReceiverNumber'");
    target.tvReceiverNumber = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_number, "field 'tvReceiverNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_address, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_address, "field 'tvReceiverAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_des, "field 'tvReceiverDes'");
    target.tvReceiverDes = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_des, "field 'tvReceiverDes'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_weight, "field 'tvReceiverWeight'");
    target.tvReceiverWeight = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_weight, "field 'tvReceiverWeight'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_order_status, "field 'tvReceiverOrderStatus'");
    target.tvReceiverOrderStatus = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_order_status, "field 'tvReceiverOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_time, "field 'tvReceiverTime'");
    target.tvReceiverTime = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_time, "field 'tvReceiverTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_total, "field 'tvReceiverTotal'");
    target.tvReceiverTotal = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_total, "field 'tvReceiverTotal'");
    view = finder.findRequiredView(source, R.id.ll_activity_my_order_details_order_receiver_two_container, "field 'llReceiverTwoContainer'");
    target.llReceiverTwoContainer = finder.castView(view, R.id.ll_activity_my_order_details_order_receiver_two_container, "field 'llReceiverTwoContainer'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_two_name, "field 'tvReceiverTwoName'");
    target.tvReceiverTwoName = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_two_name, "field 'tvReceiverTwoName'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_two_number, "field 'tvReceiverTwoNumber'");
    target.tvReceiverTwoNumber = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_two_number, "field 'tvReceiverTwoNumber'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_two_address, "field 'tvReceiverTwoAddress'");
    target.tvReceiverTwoAddress = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_two_address, "field 'tvReceiverTwoAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_two_des, "field 'tvReceiverTwoDes'");
    target.tvReceiverTwoDes = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_two_des, "field 'tvReceiverTwoDes'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_two_weight, "field 'tvReceiverTwoWeight'");
    target.tvReceiverTwoWeight = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_two_weight, "field 'tvReceiverTwoWeight'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_two_order_status, "field 'tvReceiverTwoOrderStatus'");
    target.tvReceiverTwoOrderStatus = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_two_order_status, "field 'tvReceiverTwoOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_two_time, "field 'tvReceiverTwoTime'");
    target.tvReceiverTwoTime = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_two_time, "field 'tvReceiverTwoTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_order_receiver_two_total, "field 'tvReceiverTwoTotal'");
    target.tvReceiverTwoTotal = finder.castView(view, R.id.tv_activity_my_order_details_order_receiver_two_total, "field 'tvReceiverTwoTotal'");
    // Both buttons share doOrder, which tells them apart by view id, so the ids here must match
    // the cases in doOrder.
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_one_btn, "field 'btnOne' and method 'doOrder'");
    target.btnOne = finder.castView(view, R.id.tv_activity_my_order_details_one_btn, "field 'btnOne'");
    unbinder.btnOneView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // start two requests or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_my_order_details_two_btn, "field 'btnTwo' and method 'doOrder'");
    target.btnTwo = finder.castView(view, R.id.tv_activity_my_order_details_two_btn, "field 'btnTwo'");
    // Stored separately from target.btnTwo so the listener can still be removed after the target's
    // fields are cleared.
    unbinder.btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doOrder(p0);
      }
    });
    // Only the field is bound here; the activity sets the refresh listener itself in initView.
    view = finder.findRequiredView(source, R.id.refresh_activity_my_order_details, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh_activity_my_order_details, "field 'refresh'");
    // Both images route to onClick, which tells them apart by view id to choose the starting index
    // in the photo viewer.
    view = finder.findRequiredView(source, R.id.iv_activity_my_order_details_order_receiver_image, "field 'ivReceiverImage' and method 'onClick'");
    target.ivReceiverImage = finder.castView(view, R.id.iv_activity_my_order_details_order_receiver_image, "field 'ivReceiverImage'");
    unbinder.ivReceiverImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_my_order_details_order_receiver_two_image, "field 'ivReceiverTwoImage' and method 'onClick'");
    target.ivReceiverTwoImage = finder.castView(view, R.id.iv_activity_my_order_details_order_receiver_two_image, "field 'ivReceiverTwoImage'");
    unbinder.ivReceiverTwoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and must call unbind once when the views are no longer
    // needed.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply an unbinder that clears extra fields of
   * its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and the four views that received click listeners. Clearing those
   * listeners also releases the activity, which each anonymous listener captures.
   */
  protected static class InnerUnbinder<T extends MyOrderDetailsActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    /**
     * The four clickable views are recorded here because the matching target fields are set to
     * null during unbind.
     */
    View btnOneView;

    View btnTwoView;

    View ivReceiverImageView;

    View ivReceiverTwoImageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws IllegalStateException on a second call. Clearing target after the field reset makes
     * that check work and drops the reference to the activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every bound field to null and removes the four click listeners. Each listener is
     * removed just before its field is cleared, which leaves no path from a view back to the
     * activity.
     */
    protected void unbind(T target) {
      target.tvOrderId = null;
      target.tvOrderStatus = null;
      target.tvDelivererAddress = null;
      target.tvDelivererName = null;
      target.tvDelivererNumber = null;
      target.tvOrderDistance = null;
      target.tvOrderTotal = null;
      target.tvReceiverName = null;
      target.tvReceiverNumber = null;
      target.tvReceiverAddress = null;
      target.tvReceiverDes = null;
      target.tvReceiverWeight = null;
      target.tvReceiverOrderStatus = null;
      target.tvReceiverTime = null;
      target.tvReceiverTotal = null;
      target.llReceiverTwoContainer = null;
      target.tvReceiverTwoName = null;
      target.tvReceiverTwoNumber = null;
      target.tvReceiverTwoAddress = null;
      target.tvReceiverTwoDes = null;
      target.tvReceiverTwoWeight = null;
      target.tvReceiverTwoOrderStatus = null;
      target.tvReceiverTwoTime = null;
      target.tvReceiverTwoTotal = null;
      // Uses the stored view rather than target.btnOne, so removing the listener does not depend
      // on the field still holding it.
      btnOneView.setOnClickListener(null);
      target.btnOne = null;
      btnTwoView.setOnClickListener(null);
      target.btnTwo = null;
      // refresh has no listener set by this binder, so only its field is cleared.
      target.refresh = null;
      ivReceiverImageView.setOnClickListener(null);
      target.ivReceiverImage = null;
      ivReceiverTwoImageView.setOnClickListener(null);
      target.ivReceiverTwoImage = null;
    }
  }
}
