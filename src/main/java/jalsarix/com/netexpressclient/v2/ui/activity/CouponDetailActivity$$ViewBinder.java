/*
 * Binds CouponDetailActivity's views by resource id into its fields, and sends clicks on the two
 * tab labels to the activity's onClick. bind looks up each view in source, casts it to the field's
 * type, and returns an InnerUnbinder. The unbinder keeps the two clickable views so that unbind
 * can detach their listeners and then null every bound field.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class CouponDetailActivity$$ViewBinder<T extends CouponDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so the
    // layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.cursor_iv, "field 'cursorIv'");
    target.cursorIv = finder.castView(view, R.id.cursor_iv, "field 'cursorIv'");
    view = finder.findRequiredView(source, R.id.inner_viewPager, "field 'innerViewPager'");
    target.innerViewPager = finder.castView(view, R.id.inner_viewPager, "field 'innerViewPager'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tvGet' and method 'onClick'");
    target.tvGet = finder.castView(view, R.id.tv_1, "field 'tvGet'");
    // The view is kept in the unbinder because unbind nulls tvGet but still has to remove this
    // listener.
    unbinder.tvGetView = view;
    // Both tab labels forward to the same target.onClick, which switches on the view id. The
    // debouncing wrapper drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tvUse' and method 'onClick'");
    target.tvUse = finder.castView(view, R.id.tv_2, "field 'tvUse'");
    unbinder.tvUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tag_ll, "field 'tagll'");
    target.tagll = finder.castView(view, R.id.tag_ll, "field 'tagll'");
    return unbinder;
  }

  /**
   * A subclass can override this factory to supply an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CouponDetailActivity> implements Unbinder {
    private T target;

    View tvGetView;

    View tvUseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind call finds it null and throws instead of
      // touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cursorIv = null;
      target.innerViewPager = null;
      // Listeners are removed through the stored views, because the matching target fields are
      // cleared right after.
      tvGetView.setOnClickListener(null);
      target.tvGet = null;
      tvUseView.setOnClickListener(null);
      target.tvUse = null;
      target.tagll = null;
    }
  }
}
