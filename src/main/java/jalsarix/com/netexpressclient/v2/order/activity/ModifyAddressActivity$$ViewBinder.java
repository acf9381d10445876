/*
 * Connects ModifyAddressActivity to its layout: bind finds each view by id and casts it into the
 * matching field. The address, address-book and save views get debounced click listeners that all
 * call target.click, which tells them apart by id, while the three edit fields and the toolbar get
 * no listener. InnerUnbinder keeps the three clickable views, so unbind can detach their listeners
 * before clearing the activity's fields.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

import view.ClearEditText;

public class ModifyAddressActivity$$ViewBinder<T extends ModifyAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: a missing id fails bind with a message naming the field, so the
    // layout must contain all seven views.
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address_details, "field 'etAddressDetails'");
    target.etAddressDetails = finder.castView(view, R.id.et_activity_add_receiver_address_details, "field 'etAddressDetails'");
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_activity_add_receiver_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_activity_add_receiver_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address_book, "field 'tbAddressBook' and method 'click'");
    target.tbAddressBook = finder.castView(view, R.id.et_activity_add_receiver_address_book, "field 'tbAddressBook'");
    // The view is stored for unbind because the local variable is reused for each later lookup.
    unbinder.addressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_save, "field 'tvSave' and method 'click'");
    target.tvSave = finder.castView(view, R.id.et_activity_add_receiver_save, "field 'tvSave'");
    unbinder.saveView = view;
    // A rapid double tap on save is debounced, so click, and with it save, runs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address, "field 'etAddress' and method 'click'");
    target.etAddress = finder.castView(view, R.id.et_activity_add_receiver_address, "field 'etAddress'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The toolbar is bound last and has no click binding; initTitle sets its title.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ModifyAddressActivity> implements Unbinder {
    private T target;

    View addressBookView;

    View saveView;

    View addressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; target is cleared after the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etAddressDetails = null;
      target.etName = null;
      target.etNumber = null;
      // Listeners are removed as the fields are nulled, so the views stop calling back into the
      // activity after unbinding.
      addressBookView.setOnClickListener(null);
      target.tbAddressBook = null;
      saveView.setOnClickListener(null);
      target.tvSave = null;
      addressView.setOnClickListener(null);
      target.etAddress = null;
      target.toolbar = null;
    }
  }
}
