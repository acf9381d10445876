/*
 * Wires WithDrawMoneyActivity's views to its fields and click handler through ButterKnife. bind
 * looks up six views by id and casts them into the activity's fields. It then attaches a
 * debouncing click listener to the two option rows and the submit button, and each listener
 * forwards the click, with its view, to the activity's onClick. The returned InnerUnbinder keeps
 * those three clickable views so unbind can later detach their listeners and clear the fields. It
 * works only once.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class WithDrawMoneyActivity$$ViewBinder<T extends WithDrawMoneyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so every one of these ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.tvLeftMoney, "field 'tvLeftMoney'");
    target.tvLeftMoney = finder.castView(view, R.id.tvLeftMoney, "field 'tvLeftMoney'");
    view = finder.findRequiredView(source, R.id.tvName1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tvName1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tvName2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.etMoney, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.etMoney, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.ll0, "method 'onClick'");
    unbinder.ll0View = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick, and all three
    // clickable views share the same handler on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll1, "method 'onClick'");
    unbinder.ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    unbinder.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own InnerUnbinder subclass
   * that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends WithDrawMoneyActivity> implements Unbinder {
    private T target;

    View ll0View;

    View ll1View;

    View btnSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target afterwards makes a second unbind throw instead of touching a destroyed
      // activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imageView1 = null;
      target.imageView2 = null;
      target.tvLeftMoney = null;
      target.tvName1 = null;
      target.tvName2 = null;
      target.etMoney = null;
      ll0View.setOnClickListener(null);
      ll1View.setOnClickListener(null);
      btnSubmitView.setOnClickListener(null);
    }
  }
}
