/*
 * Wires the activity's view fields to views found by id in the given source, and sends clicks on
 * the submit button, the save button and the nickname checkbox to the activity's one onClick
 * handler. bind looks up each view, casts it into the matching field, and keeps the three
 * clickable views on the unbinder. Calling the returned unbinder clears those listeners and nulls
 * every bound field; a second call throws.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.bindpay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jalsarix.com.netexpressclient.R;

import view.ClearEditText;

public class BindWXPayActivity$$ViewBinder<T extends BindWXPayActivity> implements ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be stored on it as
        // soon as it is found; createUnbinder lets a subclass supply its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // findRequiredView fails with this description when the id is missing from the source, so
        // every id listed here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        unbinder.btnSubmitView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled; all three clickable views share the one onClick, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.etReviseInfo, "field 'etReviseInfo'");
        target.etReviseInfo = finder.castView(view, R.id.etReviseInfo, "field 'etReviseInfo'");

        view = finder.findRequiredView(source, R.id.llQRCODE, "field 'llQRCODE'");
        target.llQRCODE = finder.castView(view, R.id.llQRCODE, "field 'llQRCODE'");

        view = finder.findRequiredView(source, R.id.ll_weinxin_nickname, "field 'llWeixinNickname'");
        target.llWeixinNickname = finder.castView(view, R.id.ll_weinxin_nickname, "field 'llWeixinNickname'");

        view = finder.findRequiredView(source, R.id.ll_check_nickname, "field 'llCheckNickname'");
        target.llCheckNickname = finder.castView(view, R.id.ll_check_nickname, "field 'llCheckNickname'");

        view = finder.findRequiredView(source, R.id.llWeixinInfo, "field 'llWeixinInfo'");
        target.llWeixinInfo = finder.castView(view, R.id.llWeixinInfo, "field 'llWeixinInfo'");

        view = finder.findRequiredView(source, R.id.ImageQRweixin, "field 'ImageQRweixin'");
        target.ImageQRweixin = finder.castView(view, R.id.ImageQRweixin, "field 'ImageQRweixin'");

        view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
        target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
        unbinder.btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tvPath, "field 'tvPath'");
        target.tvPath = finder.castView(view, R.id.tvPath, "field 'tvPath'");

        view = finder.findRequiredView(source, R.id.cb_check_nickname, "field 'cbCheckNickname' and method 'onClick'");
        target.cbCheckNickname = finder.castView(view, R.id.cb_check_nickname, "field 'cbCheckNickname'");
        unbinder.cbCheckNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the three views that got listeners, because those listeners must be
     * removed as well as the fields nulled.
     */
    protected static class InnerUnbinder<T extends BindWXPayActivity> implements Unbinder {
        private T target;

        View btnSubmitView;
        View btnSaveView;
        View cbCheckNicknameView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is null after the first unbind, so a repeated
            // call throws instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {

            // Listeners are removed through the stored views rather than the target fields,
            // because those fields are nulled in the same pass.
            btnSubmitView.setOnClickListener(null);
            target.btnSubmit = null;
            target.etReviseInfo = null;
            target.llQRCODE = null;
            target.llWeixinNickname = null;
            target.llCheckNickname = null;
            target.llWeixinInfo = null;
            target.ImageQRweixin = null;

            btnSaveView.setOnClickListener(null);
            target.btnSave = null;
            target.tvPath = null;
            cbCheckNicknameView.setOnClickListener(null);
            target.cbCheckNickname = null;
        }
    }
}
