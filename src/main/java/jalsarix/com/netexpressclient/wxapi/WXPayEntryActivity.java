/*
 * Receives WeChat SDK callbacks by handing each incoming intent to an IWXAPI, which calls back
 * onResp. For a pay response it shows a message and swaps the image for the listed failures. It
 * then broadcasts the same message under the weixinpayresult action, and WXPayResultReceiver
 * compares that message against these constants.
 */
package jalsarix.com.netexpressclient.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    //微信支付结果
    public static final String WXPAY_OK = "微信支付成功";
    /**
     * These strings are both displayed and sent as the broadcast result, so changing one changes
     * what receivers compare against.
     */
    public static final String WXPAY_COMM = "微信支付发生错误";
    public static final String WXPAY_USER_CANCEL = "支付被取消";
    public static final String WXPAY_UNSUPPORT = "没有安装微信";

    @BindView(R.id.iv_activity_wxpay_entry_image)
    ImageView ivImage;
    @BindView(R.id.tv_activity_wxpay_entry_text)
    TextView tvText;

    private IWXAPI api;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The api must exist before onNewIntent runs, because that method reuses it without
        // creating one.
        api = WXPayManager.create();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the new one, so the api handles the
        // latest response.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // 5: 微信支付命令
        if (resp.getType() == 5) {
            Intent intent = new Intent();
            intent.setAction("weixinpayresult");
            // Restricting the broadcast to this package limits delivery to this app's receivers.
            intent.setPackage(getPackageName());
            // An error code outside these cases still sends the broadcast, with no result extra,
            // and leaves the screen unchanged.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    tvText.setText(WXPAY_OK);
                    intent.putExtra("result", WXPAY_OK);
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    tvText.setText(WXPAY_COMM);
                    ivImage.setImageResource(R.mipmap.to_verify);
                    intent.putExtra("result", WXPAY_COMM);
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    tvText.setText(WXPAY_USER_CANCEL);
                    ivImage.setImageResource(R.mipmap.to_verify);
                    intent.putExtra("result", WXPAY_USER_CANCEL);
                    break;

                case -5:
                    tvText.setText(WXPAY_UNSUPPORT);
                    ivImage.setImageResource(R.mipmap.to_verify);
                    intent.putExtra("result", WXPAY_UNSUPPORT);
                    break;


            }
            sendBroadcast(intent);
        }
    }
}
