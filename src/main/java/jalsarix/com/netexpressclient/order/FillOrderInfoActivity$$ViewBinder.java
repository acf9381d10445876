/*
 * Binds the view fields of FillOrderInfoActivity by id through ButterKnife's Finder and sends
 * clicks on three of those views to target.onViewClicked. bind looks up each required view in
 * source and casts it into the matching field. For the three clickable views it also stores the
 * view in the returned unbinder, so the listener can be detached later. The unbinder clears every
 * field and every listener once; calling it a second time throws.
 */
package jalsarix.com.netexpressclient.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

import view.ClearEditText;

/**
 * Wires one FillOrderInfoActivity, or a subclass of it, each time bind runs; it holds no state
 * between calls.
 */
public class FillOrderInfoActivity$$ViewBinder<T extends FillOrderInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup because the clickable views are recorded in it as
    // they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted description names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.et_activity_fill_order_info_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_activity_fill_order_info_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_activity_fill_order_info_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_activity_fill_order_info_number, "field 'etNumber'");
    // The description names both the field and the method because this one view serves both, so a
    // missing view reports both uses.
    view = finder.findRequiredView(source, R.id.tv_activity_fill_order_info_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_activity_fill_order_info_address, "field 'tvAddress'");
    // The view is kept in the unbinder so unbind can remove the listener without reading the
    // target field, which unbind nulls.
    unbinder.addressClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method, which tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_fill_order_info_address_details, "field 'etAddressDetails'");
    target.etAddressDetails = finder.castView(view, R.id.et_activity_fill_order_info_address_details, "field 'etAddressDetails'");
    view = finder.findRequiredView(source, R.id.ll_activity_fill_order_info_add_common, "field 'llAddCommon' and method 'onViewClicked'");
    target.llAddCommon = finder.castView(view, R.id.ll_activity_fill_order_info_add_common, "field 'llAddCommon'");
    unbinder.addCommonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_activity_fill_order_info_add_common, "field 'ivAddCommon'");
    target.ivAddCommon = finder.castView(view, R.id.iv_activity_fill_order_info_add_common, "field 'ivAddCommon'");
    view = finder.findRequiredView(source, R.id.tab_activity_fill_order_info_address_info, "field 'tabAddressInfo'");
    target.tabAddressInfo = finder.castView(view, R.id.tab_activity_fill_order_info_address_info, "field 'tabAddressInfo'");
    view = finder.findRequiredView(source, R.id.vp_activity_fill_order_info_address_info, "field 'vpContent'");
    target.vpContent = finder.castView(view, R.id.vp_activity_fill_order_info_address_info, "field 'vpContent'");
    view = finder.findRequiredView(source, R.id.tv_activity_fill_order_info_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_activity_fill_order_info_ok, "field 'tvOk'");
    unbinder.okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a different id from tvAddress: et_…_address is the search box, while tv_…_address is
    // the read-only address line.
    view = finder.findRequiredView(source, R.id.et_activity_fill_order_info_address, "field 'etAddressSearch'");
    target.etAddressSearch = finder.castView(view, R.id.et_activity_fill_order_info_address, "field 'etAddressSearch'");
    view = finder.findRequiredView(source, R.id.list_activity_fill_order_info_search_address, "field 'list'");
    target.list = finder.castView(view, R.id.list_activity_fill_order_info_search_address, "field 'list'");
    view = finder.findRequiredView(source, R.id.ll_activity_fill_order_info_name, "field 'llShowName'");
    target.llShowName = finder.castView(view, R.id.ll_activity_fill_order_info_name, "field 'llShowName'");
    view = finder.findRequiredView(source, R.id.ll_activity_fill_order_info_number, "field 'llShowNumber'");
    target.llShowNumber = finder.castView(view, R.id.ll_activity_fill_order_info_number, "field 'llShowNumber'");
    view = finder.findRequiredView(source, R.id.ll_activity_fill_order_info_address, "field 'llShowAddress'");
    target.llShowAddress = finder.castView(view, R.id.ll_activity_fill_order_info_address, "field 'llShowAddress'");
    view = finder.findRequiredView(source, R.id.ll_activity_fill_order_info_address_details, "field 'llShowAddressDetails'");
    target.llShowAddressDetails = finder.castView(view, R.id.ll_activity_fill_order_info_address_details, "field 'llShowAddressDetails'");
    view = finder.findRequiredView(source, R.id.ll_activity_fill_order_info_address_search, "field 'llShowSearch'");
    target.llShowSearch = finder.castView(view, R.id.ll_activity_fill_order_info_address_search, "field 'llShowSearch'");
    view = finder.findRequiredView(source, R.id.ll_activity_fill_order_info_address_info, "field 'llShowAddressList'");
    target.llShowAddressList = finder.castView(view, R.id.ll_activity_fill_order_info_address_info, "field 'llShowAddressList'");
    // The caller keeps this unbinder, and calling unbind on it is the only way the fields and
    // listeners are released.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the three clicked views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends FillOrderInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null after that; unbind uses this to
     * detect a repeat call.
     */
    private T target;

    View addressClickView;

    View addCommonClickView;

    View okClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first, and only then is the reference dropped, so the overridable
      // unbind(T) still receives a live target.
      unbind(target);
      target = null;
    }

    /**
     * Removes the three listeners through the stored views and nulls every bound field on the
     * target, in the order they were bound.
     */
    protected void unbind(T target) {
      target.etName = null;
      target.etNumber = null;
      addressClickView.setOnClickListener(null);
      target.tvAddress = null;
      target.etAddressDetails = null;
      addCommonClickView.setOnClickListener(null);
      target.llAddCommon = null;
      target.ivAddCommon = null;
      target.tabAddressInfo = null;
      target.vpContent = null;
      okClickView.setOnClickListener(null);
      target.tvOk = null;
      target.etAddressSearch = null;
      target.list = null;
      target.llShowName = null;
      target.llShowNumber = null;
      target.llShowAddress = null;
      target.llShowAddressDetails = null;
      target.llShowSearch = null;
      target.llShowAddressList = null;
    }
  }
}
