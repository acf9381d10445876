/*
 * Lets the user pick one of four cancellation reasons for an order and submit it. cancelReason
 * always holds the label text of the checked radio button, starting with the first one. Submit
 * posts the order id and that text. On success it toasts, posts a CancelOrderEvent and a
 * RefreshOrderStatusEvent, and closes the screen.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.event.CancelOrderEvent;
import jalsarix.com.netexpressclient.v2.event.RefreshOrderStatusEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class CancelOrderActivity extends BaseActivity {

    @BindView(R.id.RadioBtnCancleReson1)
    RadioButton RadioBtnCancleReson1;
    @BindView(R.id.RadioBtnCancleReson2)
    RadioButton RadioBtnCancleReson2;
    @BindView(R.id.RadioBtnCancleReson3)
    RadioButton RadioBtnCancleReson3;
    @BindView(R.id.RadioBtnCancleReson4)
    RadioButton RadioBtnCancleReson4;
    @BindView(R.id.rg)
    RadioGroup rg;
    public String cancelReason;
    public String mOrderId;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_cancle_order_choose_reason;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order id comes from the launching intent. If the extra is missing it is null and is
        // sent as is.
        mOrderId = getIntent().getStringExtra(Constants.INTENT_KEY);
        RadioBtnCancleReson1.setChecked(true);
        // The reason is set directly here, not left to the group listener, so it is filled in
        // whether or not that listener is attached when the check happens.
        cancelReason = getString(RadioBtnCancleReson1);
    }

    @Override
    protected void initView() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An id outside the four cases, such as -1 when the group is cleared, leaves the
                // previous reason in place.
                switch (checkedId) {
                    case R.id.RadioBtnCancleReson1:
                        cancelReason = getString(RadioBtnCancleReson1);
                        break;
                    case R.id.RadioBtnCancleReson2:
                        cancelReason = getString(RadioBtnCancleReson2);
                        break;
                    case R.id.RadioBtnCancleReson3:
                        cancelReason = getString(RadioBtnCancleReson3);
                        break;
                    case R.id.RadioBtnCancleReson4:
                        cancelReason = getString(RadioBtnCancleReson4);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btnSibmit)
    public void onClick() {
        cancelOrder();
    }

    public void cancelOrder() {
        // The reason is the displayed label text, not an index. Changing the layout strings
        // therefore changes what is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("cancelReason", cancelReason);
        HttpHelper.getInstance().post(this, "client/user/send/cancelOrder.act", params, new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                UI.showToast("操作成功");
                // Both events are posted before the screen closes, so their subscribers are
                // notified while this activity is still finishing.
                EventBusManager.post(new CancelOrderEvent());
                EventBusManager.post(new RefreshOrderStatusEvent());
                closeCurrentActivity();
            }

            @Override
            public void onError(RequestException e) {
                // The empty-string prefix turns a null message into the text "null".
                UI.showToast("" + e.message);
            }
        }, true);
    }

    /**
     * Java picks this private overload over Activity.getString(int) by argument type. It returns
     * the button's label text.
     */
    private String getString(RadioButton rb) {
        return rb.getText().toString();
    }
}
