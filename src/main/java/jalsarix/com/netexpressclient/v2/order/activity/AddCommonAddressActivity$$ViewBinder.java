/*
 * Connects AddCommonAddressActivity's annotated fields to their views in the given source. It also
 * attaches a click listener to the address, address-book and save views, and each listener
 * forwards to the activity's click(View). bind() looks up each required id and casts it to the
 * field's type, storing the three clickable views on the returned InnerUnbinder. unbind() later
 * uses those stored views to detach the listeners and null every field.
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

//Generated code from Butter Knife. Do not modify!
public class AddCommonAddressActivity$$ViewBinder<T extends AddCommonAddressActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call carries a description naming the field and, for clickable views,
   * the click method; Butter Knife uses it in the exception when the id is missing from the
   * layout.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_address, "field 'etAddress' and method 'click'");
    target.etAddress = finder.castView(view, R.id.et_activity_add_receiver_address, "field 'etAddress'");
    unbinder.addressView = view;
    // DebouncingOnClickListener ignores a second click that comes in quickly after the first, so a
    // double tap on save sends one request.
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
    unbinder.addressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_activity_add_receiver_save, "field 'etSave' and method 'click'");
    target.etSave = finder.castView(view, R.id.et_activity_add_receiver_save, "field 'etSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target and the three views that got listeners, so unbind() can remove those
   * listeners after the target's own fields are cleared.
   */
  protected static class InnerUnbinder<T extends AddCommonAddressActivity> implements Unbinder {
    private T target;

    View addressView;

    View addressBookView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // An unbinder works only once: a second call throws, because target was set to null after
      // the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the views stored here rather than through the target's fields, so
     * this works in any order with the field resets.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      addressView.setOnClickListener(null);
      target.etAddress = null;
      target.etAddressDetails = null;
      target.etName = null;
      target.etNumber = null;
      addressBookView.setOnClickListener(null);
      target.etAddressBook = null;
      saveView.setOnClickListener(null);
      target.etSave = null;
    }
  }
}
