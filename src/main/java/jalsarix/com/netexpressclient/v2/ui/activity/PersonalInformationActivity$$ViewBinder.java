/*
 * Wires the activity's layout views into its fields and routes row taps to its onClick, in
 * ButterKnife's generated-binder pattern. bind looks up each view in the source by resource id,
 * casts it to the field's type and stores it on the target, then gives six row views a debouncing
 * click listener that forwards to target.onClick. It returns an InnerUnbinder holding those six
 * row views, so a later unbind can null the activity's fields and detach the listeners; unbind may
 * run only once per bind.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import jalsarix.com.netexpressclient.R;

public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each click view can be recorded on it as soon as it is found,
    // ready for listener removal later.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tvSex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tvSex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tvAge, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tvAge, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tvUserNickName, "field 'tvUserNickName'");
    target.tvUserNickName = finder.castView(view, R.id.tvUserNickName, "field 'tvUserNickName'");
    view = finder.findRequiredView(source, R.id.tvUserPhone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tvUserPhone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tvVerStatus, "field 'tvVerStatus'");
    target.tvVerStatus = finder.castView(view, R.id.tvVerStatus, "field 'tvVerStatus'");
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tvAlipayAccount, "field 'tvAlipayAccount'");
    target.tvAlipayAccount = finder.castView(view, R.id.tvAlipayAccount, "field 'tvAlipayAccount'");
    view = finder.findRequiredView(source, R.id.tvAlipayRealName, "field 'tvAlipayRealName'");
    target.tvAlipayRealName = finder.castView(view, R.id.tvAlipayRealName, "field 'tvAlipayRealName'");
    // The description names the method rather than a field because these views are kept only for
    // the click binding, not stored on the activity.
    view = finder.findRequiredView(source, R.id.llChooseSex, "method 'onClick'");
    unbinder.llChooseSex = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable runs, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llChooseAge, "method 'onClick'");
    unbinder.llChooseAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llNickName, "method 'onClick'");
    unbinder.llNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llGoToVerify, "method 'onClick'");
    unbinder.llGoToVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAlipayAccount, "method 'onClick'");
    unbinder.llAlipayAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAlipayRealName, "method 'onClick'");
    unbinder.llAlipayRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected hook so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PersonalInformationActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null then marks the bindings as cleared.
     */
    private T target;

    /**
     * Row views live here, not on the activity, because only their listeners need undoing.
     */
    View llChooseSex;

    View llChooseAge;

    View llNickName;

    View llGoToVerify;

    View llAlipayAccount;

    View llAlipayRealName;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call is refused instead of running against already-cleared references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field and detaches each row's listener, so the views no longer call back
     * into the activity once unbound.
     */
    protected void unbind(T target) {
      target.tvSex = null;
      target.tvAge = null;
      target.tvUserNickName = null;
      target.tvUserPhone = null;
      target.tvVerStatus = null;
      target.circleImageView = null;
      target.tvAlipayAccount = null;
      target.tvAlipayRealName = null;
      llChooseSex.setOnClickListener(null);
      llChooseAge.setOnClickListener(null);
      llNickName.setOnClickListener(null);
      llGoToVerify.setOnClickListener(null);
      llAlipayAccount.setOnClickListener(null);
      llAlipayRealName.setOnClickListener(null);
    }
  }
}
