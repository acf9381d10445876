/*
 * Looks up each view the details fragment needs from the given source, casts it, and stores it in
 * the matching fragment field. The confirm button also gets a click listener that forwards to the
 * fragment's onClick. bind returns an InnerUnbinder holding the fragment and the button view, and
 * calling its unbind later nulls every field and detaches that listener. bind must run before the
 * fields are read, and unbind may be called only once.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

public class MerchantRodeDetailsFragment$$ViewBinder<T extends jalsarix.com.netexpressclient.order.fragment.MerchantRodeDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so it can record the button view further down; createUnbinder
    // is protected so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and castView throws if the view
    // is not of the field's type, so a layout lacking any of these ids fails at bind time instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.text_big, "field 'text_big'");
    target.text_big = finder.castView(view, R.id.text_big, "field 'text_big'");
    view = finder.findRequiredView(source, R.id.text_first, "field 'text_first'");
    target.text_first = finder.castView(view, R.id.text_first, "field 'text_first'");
    view = finder.findRequiredView(source, R.id.text_second, "field 'text_second'");
    target.text_second = finder.castView(view, R.id.text_second, "field 'text_second'");
    view = finder.findRequiredView(source, R.id.text_third, "field 'text_third'");
    target.text_third = finder.castView(view, R.id.text_third, "field 'text_third'");
    view = finder.findRequiredView(source, R.id.text_forth, "field 'text_forth'");
    target.text_forth = finder.castView(view, R.id.text_forth, "field 'text_forth'");
    view = finder.findRequiredView(source, R.id.text_fifth, "field 'text_fifth'");
    target.text_fifth = finder.castView(view, R.id.text_fifth, "field 'text_fifth'");
    view = finder.findRequiredView(source, R.id.text_sixth, "field 'text_sixth'");
    target.text_sixth = finder.castView(view, R.id.text_sixth, "field 'text_sixth'");
    view = finder.findRequiredView(source, R.id.text_seventh, "field 'text_seventh'");
    target.text_seventh = finder.castView(view, R.id.text_seventh, "field 'text_seventh'");
    view = finder.findRequiredView(source, R.id.text_eighth, "field 'text_eighth'");
    target.text_eighth = finder.castView(view, R.id.text_eighth, "field 'text_eighth'");
    view = finder.findRequiredView(source, R.id.text_ninth, "field 'text_ninth'");
    target.text_ninth = finder.castView(view, R.id.text_ninth, "field 'text_ninth'");
    view = finder.findRequiredView(source, R.id.layout_first, "field 'layout_first'");
    target.layout_first = finder.castView(view, R.id.layout_first, "field 'layout_first'");
    view = finder.findRequiredView(source, R.id.layout_second, "field 'layout_second'");
    target.layout_second = finder.castView(view, R.id.layout_second, "field 'layout_second'");
    view = finder.findRequiredView(source, R.id.layout_third, "field 'layout_third'");
    target.layout_third = finder.castView(view, R.id.layout_third, "field 'layout_third'");
    view = finder.findRequiredView(source, R.id.layout_forth, "field 'layout_forth'");
    target.layout_forth = finder.castView(view, R.id.layout_forth, "field 'layout_forth'");
    view = finder.findRequiredView(source, R.id.layout_fifth, "field 'layout_fifth'");
    target.layout_fifth = finder.castView(view, R.id.layout_fifth, "field 'layout_fifth'");
    view = finder.findRequiredView(source, R.id.layout_sixth, "field 'layout_sixth'");
    target.layout_sixth = finder.castView(view, R.id.layout_sixth, "field 'layout_sixth'");
    view = finder.findRequiredView(source, R.id.text_tenth, "field 'text_tenth'");
    target.text_tenth = finder.castView(view, R.id.text_tenth, "field 'text_tenth'");
    view = finder.findRequiredView(source, R.id.layout_sevent, "field 'layout_sevent'");
    target.layout_sevent = finder.castView(view, R.id.layout_sevent, "field 'layout_sevent'");
    // The description names both the field and the onClick method, so a missing-view error reports
    // both uses of this id.
    view = finder.findRequiredView(source, R.id.btn_comfirm, "field 'btn_comfirm' and method 'onClick'");
    target.btn_comfirm = finder.castView(view, R.id.btn_comfirm, "field 'btn_comfirm'");
    // Kept on the unbinder because unbind must remove this listener even though the fragment's own
    // button field gets nulled.
    unbinder.btnComfirmView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears it; DebouncingOnClickListener filters rapid repeat clicks before passing one
    // on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds what is needed to reverse one bind call: the fragment whose fields were set and the
   * button whose listener was attached.
   */
  protected static class InnerUnbinder<T extends jalsarix.com.netexpressclient.order.fragment.MerchantRodeDetailsFragment> implements Unbinder {
    private T target;

    View btnComfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs through the protected overload so a subclass can extend it; target is nulled
      // afterwards to mark the bindings as released.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text_big = null;
      target.text_first = null;
      target.text_second = null;
      target.text_third = null;
      target.text_forth = null;
      target.text_fifth = null;
      target.text_sixth = null;
      target.text_seventh = null;
      target.text_eighth = null;
      target.text_ninth = null;
      target.layout_first = null;
      target.layout_second = null;
      target.layout_third = null;
      target.layout_forth = null;
      target.layout_fifth = null;
      target.layout_sixth = null;
      target.text_tenth = null;
      target.layout_sevent = null;
      // Removing the forwarding listener means the button no longer references the fragment once
      // its fields are cleared.
      btnComfirmView.setOnClickListener(null);
      target.btn_comfirm = null;
    }
  }
}
