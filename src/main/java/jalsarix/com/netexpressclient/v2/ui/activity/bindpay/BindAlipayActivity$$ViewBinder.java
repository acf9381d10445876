/*
 * Binds BindAlipayActivity's account and name fields and its submit button through ButterKnife.
 * bind casts the two EditText views into the activity and forwards debounced submit clicks to the
 * activity's no-argument onClick. The returned InnerUnbinder keeps the button so unbind can remove
 * its listener and null the fields. A second unbind throws.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.bindpay;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class BindAlipayActivity$$ViewBinder<T extends BindAlipayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id throws here with an exception naming the field or method, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.etID, "field 'etID'");
    target.etID = finder.castView(view, R.id.etID, "field 'etID'");
    view = finder.findRequiredView(source, R.id.etRealName, "field 'etRealName'");
    target.etRealName = finder.castView(view, R.id.etRealName, "field 'etRealName'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    unbinder.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * This is overridable, so a subclass binder can supply an unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BindAlipayActivity> implements Unbinder {
    private T target;

    View btnSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etID = null;
      target.etRealName = null;
      btnSubmitView.setOnClickListener(null);
    }
  }
}
