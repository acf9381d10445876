/*
 * Shows a full-width dialog that lists coupons in a two-column grid and passes the tapped coupon
 * to a listener. The constructor builds the content at once, and show() sets the window's
 * animation, position and size every time before displaying it. The listener is read only when a
 * click happens, so it may be set after construction.
 */
package jalsarix.com.netexpressclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.PriceDetailsResponse;
import jalsarix.com.netexpressclient.v2.order.adapter.CouponAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 优惠券  集合 dialog
 */

public class CouponDialog extends Dialog {

    /**
     * Stays null until setOnSelectResourceListener is called, and taps are ignored while it is
     * null.
     */
    private OnItemSelectedListener listener;
    /**
     * The same list is given to CouponAdapter, and click positions index back into it, so the
     * adapter's data and this list must stay in step.
     */
    final List<PriceDetailsResponse.CouponListBean> couponList;

    public void setOnSelectResourceListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public CouponDialog(@NonNull Context context, List<PriceDetailsResponse.CouponListBean> couponList) {
        super(context, R.style.transparentFrameWindowStyle);
        this.couponList = couponList;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_coupon, null);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.list_dialog_coupon);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        CouponAdapter adapter = new CouponAdapter(couponList);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position picks the bean out of couponList, the list the dialog was
                // built with.
                PriceDetailsResponse.CouponListBean couponListBean = couponList.get(position);
                if (listener != null) {
                    listener.onItemClick(couponListBean);
                }
            }
        });

        // The content fills the width and wraps its height.
        setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void show() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.bottom_dialog_anim_style);
        // The fields below are set on the window's own attributes object, and
        // onWindowAttributesChanged then reports the change before super.show() displays the
        // window.
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.x = 0;
        mParams.y = UI.getScreenWidth(getContext());
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.alpha = 1f;
        this.onWindowAttributesChanged(mParams);
        // Tapping outside cancels the dialog without notifying the listener.
        this.setCanceledOnTouchOutside(true);
        super.show();
    }

    /**
     * Receives the coupon bean found at the tapped position.
     */
    public interface OnItemSelectedListener {
        void onItemClick(PriceDetailsResponse.CouponListBean couponListBean);
    }

}
