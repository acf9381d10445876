/*
 * Binds WaitingActivity's view fields by resource id, failing when a required view is missing. It
 * also wires the chat and call icons to the activity's onClick through a debouncing listener. The
 * returned unbinder keeps those two views so it can detach their listeners and clear every bound
 * field, and a second unbind throws.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

// Generated code from Butter Knife. Do not modify!
public class WaitingActivity$$ViewBinder<T extends WaitingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be stored in it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the given description when the id is absent from the layout,
    // and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.tv_activity_waiting_tips, "field 'tvWaitingTips'");
    target.tvWaitingTips = finder.castView(view, R.id.tv_activity_waiting_tips, "field 'tvWaitingTips'");
    view = finder.findRequiredView(source, R.id.btn_activity_waiting_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_activity_waiting_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_activity_waiting_driver_image, "field 'ivDriverImage'");
    target.ivDriverImage = finder.castView(view, R.id.iv_activity_waiting_driver_image, "field 'ivDriverImage'");
    view = finder.findRequiredView(source, R.id.tv_activity_waiting_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.tv_activity_waiting_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.tv_activity_waiting_grade, "field 'tvDriverGrade'");
    target.tvDriverGrade = finder.castView(view, R.id.tv_activity_waiting_grade, "field 'tvDriverGrade'");
    view = finder.findRequiredView(source, R.id.tv_activity_waiting_car_name, "field 'tvCarName'");
    target.tvCarName = finder.castView(view, R.id.tv_activity_waiting_car_name, "field 'tvCarName'");
    view = finder.findRequiredView(source, R.id.iv_activity_waiting_chat, "field 'ivChat' and method 'onClick'");
    target.ivChat = finder.castView(view, R.id.iv_activity_waiting_chat, "field 'ivChat'");
    unbinder.chatView = view;
    // The debouncing listener drops rapid repeat taps; both icons call the same onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_waiting_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = finder.castView(view, R.id.iv_activity_waiting_call, "field 'ivCall'");
    unbinder.callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_waiting_driver_info_container, "field 'llDriverInfo'");
    target.llDriverInfo = finder.castView(view, R.id.ll_activity_waiting_driver_info_container, "field 'llDriverInfo'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two views that have listeners; target is nulled after unbinding to
   * mark the bindings cleared.
   */
  protected static class InnerUnbinder<T extends WaitingActivity> implements Unbinder {
    private T target;

    View chatView;

    View callView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.map = null;
      target.tvWaitingTips = null;
      target.btnOk = null;
      target.toolbar = null;
      target.ivDriverImage = null;
      target.tvDriverName = null;
      target.tvDriverGrade = null;
      target.tvCarName = null;
      // Listeners are removed through the stored views, because the target's own fields are being
      // set to null.
      chatView.setOnClickListener(null);
      target.ivChat = null;
      callView.setOnClickListener(null);
      target.ivCall = null;
      target.llDriverInfo = null;
    }
  }
}
