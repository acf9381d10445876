/*
 * Connects AddAddressActivity's annotated view fields and its click handler to the inflated
 * layout. bind looks up each required view by id in the source, casts it to the field's type and
 * assigns it to the target. It also wires the address-book and save views to target.click through
 * a debouncing listener. It returns an InnerUnbinder that keeps those two views, so unbind can
 * later detach their listeners and null every bound field.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

import view.ClearEditText;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        AddAddressActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field in that failure message.
        view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address, "field \'etAddress\'");
        target.etAddress = finder.<TextView>castView(view, R.id.et_activity_add_receiver_address, "field \'etAddress\'");
        view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address_details, "field \'etAddressDetails\'");
        target.etAddressDetails = finder.<ClearEditText>castView(view, R.id.et_activity_add_receiver_address_details, "field \'etAddressDetails\'");
        view = finder.findRequiredView(source, R.id.et_activity_add_receiver_name, "field \'etName\'");
        target.etName = finder.<ClearEditText>castView(view, R.id.et_activity_add_receiver_name, "field \'etName\'");
        view = finder.findRequiredView(source, R.id.et_activity_add_receiver_number, "field \'etNumber\'");
        target.etNumber = finder.<ClearEditText>castView(view, R.id.et_activity_add_receiver_number, "field \'etNumber\'");
        view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address_book, "field \'tbAddressBook\' and method \'click\'");
        target.tbAddressBook = finder.<TextView>castView(view, R.id.et_activity_add_receiver_address_book, "field \'tbAddressBook\'");
        // Kept on the unbinder because unbind clears the field but must still remove the listener
        // from this view.
        unbinder.addressBookView = view;
        // The debouncing listener ignores further clicks until the main thread has finished
        // handling the first one, so a quick double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Uses the same click handler as the address book, and click tells the two apart by view
        // id.
        view = finder.findRequiredView(source, R.id.et_activity_add_receiver_save, "field \'tvSave\' and method \'click\'");
        target.tvSave = finder.<TextView>castView(view, R.id.et_activity_add_receiver_save, "field \'tvSave\'");
        unbinder.saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = finder.<BaseToolbar>castView(view, R.id.toolbar, "field \'toolbar\'");
        view = finder.findRequiredView(source, R.id.cb_activity_add_address_is_save, "field \'cbSave\'");
        target.cbSave = finder.<CheckBox>castView(view, R.id.cb_activity_add_address_is_save, "field \'cbSave\'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can supply its own unbinder.
     */
    protected AddAddressActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new AddAddressActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AddAddressActivity> implements Unbinder {
        private T target;

        View addressBookView;

        View saveView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of doing nothing. Clearing target afterward is what
            // marks the bindings as released.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.etAddress = null;
            target.etAddressDetails = null;
            target.etName = null;
            target.etNumber = null;
            // Each listener is removed alongside nulling the fields, so the views no longer hold a
            // reference back to the activity.
            this.addressBookView.setOnClickListener(null);
            target.tbAddressBook = null;
            this.saveView.setOnClickListener(null);
            target.tvSave = null;
            target.toolbar = null;
            target.cbSave = null;
        }
    }
}
