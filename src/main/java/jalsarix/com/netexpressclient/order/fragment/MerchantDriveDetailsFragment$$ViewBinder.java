/*
 * Binds each view of the fragment's layout into the fragment's fields by id and routes clicks on
 * the confirm button to the fragment's onClick. bind() looks up every view as required, casts it
 * to the declared widget type and assigns it to the target. It then returns an InnerUnbinder that
 * keeps the target and the raw button view. Calling unbind() later nulls every bound field and
 * removes the click listener. So bind must run against an inflated layout, and each returned
 * unbinder may be unbound only once.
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

/**
 * 商家代代驾订单页
 */

@SuppressWarnings("unchecked")
public class MerchantDriveDetailsFragment$$ViewBinder<T extends MerchantDriveDetailsFragment> implements ViewBinder<T> {
    /**
     * Holds the bound fragment until unbind runs, plus the button view whose listener must be
     * removed.
     */
    protected static class InnerUnbinder<T extends MerchantDriveDetailsFragment> implements Unbinder {
        private T target;
        /**
         * Set by bind before it returns; unbind(T) dereferences it, so unbinding an unbinder that
         * bind never filled would throw.
         */
        View btnComfirmView;

        protected InnerUnbinder(T t) {
            this.target = t;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call fails here instead of
            // touching a released fragment.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Protected so a subclass unbinder can clear extra fields; the public unbind() always
         * routes through here exactly once.
         */
        protected void unbind(T t) {
            t.text_big = null;
            t.text_first = null;
            t.text_second = null;
            t.text_third = null;
            t.text_forth = null;
            t.text_fifth = null;
            t.text_sixth = null;
            t.text_seventh = null;
            t.text_eighth = null;
            t.text_ninth = null;
            t.text_tenth = null;
            t.layout_sevent = null;
            t.layout_first = null;
            t.layout_second = null;
            t.layout_third = null;
            t.layout_forth = null;
            t.layout_fifth = null;
            t.layout_sixth = null;
            // The listener is an anonymous class capturing the fragment, so it is removed to stop
            // the view from keeping the fragment reachable.
            btnComfirmView.setOnClickListener(null);
            t.btn_comfirm = null;
        }
    }

    /**
     * Factory hook so a subclass can supply its own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is absent from source, with the description string
        // naming the field in the error. castView throws if the view is not of the declared type.
        view = (View) finder.findRequiredView(source, R.id.text_big, "field 'text_big'");
        target.text_big = (TextView) finder.castView(view, R.id.text_big, "field 'text_big'");
        view = (View) finder.findRequiredView(source, R.id.text_first, "field 'text_first'");
        target.text_first = (TextView) finder.castView(view, R.id.text_first, "field 'text_first'");
        view = (View) finder.findRequiredView(source, R.id.text_second, "field 'text_second'");
        target.text_second = (TextView) finder.castView(view, R.id.text_second, "field 'text_second'");
        view = (View) finder.findRequiredView(source, R.id.text_third, "field 'text_third'");
        target.text_third = (TextView) finder.castView(view, R.id.text_third, "field 'text_third'");
        view = (View) finder.findRequiredView(source, R.id.text_forth, "field 'text_forth'");
        target.text_forth = (TextView) finder.castView(view, R.id.text_forth, "field 'text_forth'");
        view = (View) finder.findRequiredView(source, R.id.text_fifth, "field 'text_fifth'");
        target.text_fifth = (TextView) finder.castView(view, R.id.text_fifth, "field 'text_fifth'");
        view = (View) finder.findRequiredView(source, R.id.text_sixth, "field 'text_sixth'");
        target.text_sixth = (TextView) finder.castView(view, R.id.text_sixth, "field 'text_sixth'");
        view = (View) finder.findRequiredView(source, R.id.text_seventh, "field 'text_seventh'");
        target.text_seventh = (TextView) finder.castView(view, R.id.text_seventh, "field 'text_seventh'");
        view = (View) finder.findRequiredView(source, R.id.text_eighth, "field 'text_eighth'");
        target.text_eighth = (TextView) finder.castView(view, R.id.text_eighth, "field 'text_eighth'");
        view = (View) finder.findRequiredView(source, R.id.text_ninth, "field 'text_ninth'");
        target.text_ninth = (TextView) finder.castView(view, R.id.text_ninth, "field 'text_ninth'");
        view = (View) finder.findRequiredView(source, R.id.text_tenth, "field 'text_tenth'");
        target.text_tenth = (TextView) finder.castView(view, R.id.text_tenth, "field 'text_tenth'");
        // layout_sevent is cast to LinearLayout while the other rows are RelativeLayout; the
        // layout's widget types must match these casts.
        view = (View) finder.findRequiredView(source, R.id.layout_sevent, "field 'layout_sevent'");
        target.layout_sevent = (LinearLayout) finder.castView(view, R.id.layout_sevent, "field 'layout_sevent'");
        view = (View) finder.findRequiredView(source, R.id.layout_first, "field 'layout_first'");
        target.layout_first = (RelativeLayout) finder.castView(view, R.id.layout_first, "field 'layout_first'");
        view = (View) finder.findRequiredView(source, R.id.layout_second, "field 'layout_second'");
        target.layout_second = (RelativeLayout) finder.castView(view, R.id.layout_second, "field 'layout_second'");
        view = (View) finder.findRequiredView(source, R.id.layout_third, "field 'layout_third'");
        target.layout_third = (RelativeLayout) finder.castView(view, R.id.layout_third, "field 'layout_third'");
        view = (View) finder.findRequiredView(source, R.id.layout_forth, "field 'layout_forth'");
        target.layout_forth = (RelativeLayout) finder.castView(view, R.id.layout_forth, "field 'layout_forth'");
        view = (View) finder.findRequiredView(source, R.id.layout_fifth, "field 'layout_fifth'");
        target.layout_fifth = (RelativeLayout) finder.castView(view, R.id.layout_fifth, "field 'layout_fifth'");
        view = (View) finder.findRequiredView(source, R.id.layout_sixth, "field 'layout_sixth'");
        target.layout_sixth = (RelativeLayout) finder.castView(view, R.id.layout_sixth, "field 'layout_sixth'");
        // The description names both the field and the click method because this one view feeds
        // both bindings.
        view = (View) finder.findRequiredView(source, R.id.btn_comfirm, "field 'btn_comfirm' and method 'onClick'");
        target.btn_comfirm = (Button) finder.castView(view, R.id.btn_comfirm, "field 'btn_comfirm'");
        // Kept so unbind can detach the listener from the same view it was attached to.
        unbinder.btnComfirmView = view;
        // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }
}
