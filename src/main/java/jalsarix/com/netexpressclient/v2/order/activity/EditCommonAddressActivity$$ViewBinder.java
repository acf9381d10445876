/*
 * Connects EditCommonAddressActivity's annotated fields to its layout views and routes three of
 * them to its click method. bind looks up each view by id, casts it into the matching field, and
 * for the address, address-book and save views sets a DebouncingOnClickListener that calls
 * target.click. InnerUnbinder keeps those three views so unbind can detach their listeners, then
 * null every bound field. unbind works once per bind and throws on a second call.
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

public class EditCommonAddressActivity$$ViewBinder<T extends EditCommonAddressActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
      View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address, "field 'etAddress' and method 'click'");
    target.etAddress = finder.castView(view, R.id.et_activity_add_receiver_address, "field 'etAddress'");
    // Kept in the unbinder because unbind nulls target.etAddress and still needs the view to
    // remove its listener.
    unbinder.etAddressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save does not post
    // the edit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address_details, "field 'etAddressDetails'");
    target.etAddressDetails = finder.castView(view, R.id.et_activity_add_receiver_address_details, "field 'etAddressDetails'");
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_activity_add_receiver_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_activity_add_receiver_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address_book, "field 'etAddressBook' and method 'click'");
    target.etAddressBook = finder.castView(view, R.id.et_activity_add_receiver_address_book, "field 'etAddressBook'");
    unbinder.etAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_save, "field 'etSave' and method 'click'");
    target.etSave = finder.castView(view, R.id.et_activity_add_receiver_save, "field 'etSave'");
    unbinder.etSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditCommonAddressActivity> implements Unbinder {
    private T target;

      View etAddressView;
    View etAddressBookView;
    View etSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a second call fails loudly instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target lets the activity be collected and marks this unbinder as spent.
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
        // Listeners are removed from the saved view references before the fields are nulled, so
        // the views no longer call back into the activity.
        etAddressView.setOnClickListener(null);
      target.etAddress = null;
      target.etAddressDetails = null;
      target.etName = null;
      target.etNumber = null;
      etAddressBookView.setOnClickListener(null);
      target.etAddressBook = null;
      etSaveView.setOnClickListener(null);
      target.etSave = null;
    }
  }
}
