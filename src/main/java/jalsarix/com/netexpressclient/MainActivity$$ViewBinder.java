/*
 * Binds MainActivity's annotated fields and click handlers to views in the inflated layout, and
 * returns an unbinder that can later undo it. Each view is looked up by id and cast to its field
 * type. The three clickable views get listeners that forward to the activity's handlers. The
 * unbinder keeps those three views because the chat row has no field and the other two fields are
 * nulled during unbind, so it needs its own references to detach their listeners.
 */
package jalsarix.com.netexpressclient;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.widget.DragFloatActionButton;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // ButterKnife's required lookup fails with the quoted description if the id is missing
        // from the layout, so every view listed here must exist.
        view = finder.findRequiredView(source, R.id.nav_view, "field 'navView'");
        target.navView = finder.castView(view, R.id.nav_view, "field 'navView'");
        view = finder.findRequiredView(source, R.id.iv_activity_one_chat, "field 'rightMenu'");
        target.rightMenu = finder.castView(view, R.id.iv_activity_one_chat, "field 'rightMenu'");
        view = finder.findRequiredView(source, R.id.tv_activity_one_address, "field 'tvLocation' and method 'onClick'");
        target.tvLocation = finder.castView(view, R.id.tv_activity_one_address, "field 'tvLocation'");
        // The unbinder keeps this view because the field is nulled before the listener is removed.
        unbinder.tvLocationView = view;
        // The debouncing listener filters rapid repeat clicks before doClick forwards to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_fragment_home_merchant_order, "field 'rlMerchantOrder' and method 'clickService'");
        target.rlMerchantOrder = finder.castView(view, R.id.btn_fragment_home_merchant_order, "field 'rlMerchantOrder'");
        unbinder.merchantOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickService(p0);
            }
        });
        // The chat row is bound only for its click, with no field, so the unbinder holds the only
        // reference used to detach it.
        view = finder.findRequiredView(source, R.id.ll_activity_one_chat, "method 'onClick'");
        unbinder.chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that clears extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        private T target;
        View tvLocationView;
        View merchantOrderView;
        View chatView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first one nulled the target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Detaches the three click listeners through the stored views and nulls the four bound
         * fields; the chat row has no field, so only its listener is removed.
         */
        protected void unbind(T target) {
            target.navView = null;
            target.rightMenu = null;
            tvLocationView.setOnClickListener(null);
            target.tvLocation = null;
            merchantOrderView.setOnClickListener(null);
            target.rlMerchantOrder = null;
            chatView.setOnClickListener(null);
        }
    }
}
