/*
 * Wires ChatActivity's container view and later releases it. bind looks up R.id.flContainer in
 * source, requires it to exist, casts it to the field's type and stores it in llContainer, then
 * returns an unbinder holding the activity. unbind nulls that field and then the stored target, so
 * a second unbind call throws IllegalStateException.
 */
package jalsarix.com.netexpressclient.v2.chat;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is missing; the string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.flContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.flContainer, "field 'llContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference releases the activity and marks this unbinder as spent for the
      // check above.
      target = null;
    }

    protected void unbind(T target) {
      target.llContainer = null;
    }
  }
}
