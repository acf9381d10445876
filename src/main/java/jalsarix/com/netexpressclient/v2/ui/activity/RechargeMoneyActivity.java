/*
 * Lets the user pick a recharge amount and a payment method, confirm in a dialog, then asks the
 * server for an order and passes its content to WXTask or AliPayManager. initData checks the first
 * amount button and selects payMethod 0 with amount "10". onClick keeps lastChooseMoney, amount
 * and payMethod in step with the tapped buttons. On submit, a non-empty custom price replaces
 * amount before the dialog opens. A WXPayResultReceiver is registered in initView and unregistered
 * in onDestroy.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.alipay.AliPayManager;
import jalsarix.com.netexpressclient.alipay.IPayResultListener;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.DoubleTextWatcher;
import jalsarix.com.netexpressclient.v2.utils.UI;
import jalsarix.com.netexpressclient.wxapi.WXPayResultReceiver;
import jalsarix.com.netexpressclient.wxapi.WXTask;

import org.json.JSONException;
import org.json.JSONObject;

import utils.StringUtil;

public class RechargeMoneyActivity extends BaseActivity {

	/**
	 * Index into viewListRdoBtnYuan of the checked amount button, from 0 to 5. Each amount case
	 * unchecks the button at this index before checking its own, so only one amount stays checked.
	 */
	public int lastChooseMoney;
	@BindView(R.id.rdoBtn10yuan)
	RadioButton rdoBtn10yuan;
	@BindView(R.id.rdoBtn20yuan)
	RadioButton rdoBtn20yuan;
	@BindView(R.id.rdoBtn30yuan)
	RadioButton rdoBtn30yuan;
	@BindView(R.id.rdoBtn100yuan)
	RadioButton rdoBtn100yuan;
	@BindView(R.id.rdoBtn200yuan)
	RadioButton rdoBtn200yuan;
	@BindView(R.id.rdoBtn300yuan)
	RadioButton rdoBtn300yuan;
	@BindView(R.id.etOtherPrice)
	EditText etOtherPrice;
	@BindView(R.id.rdoBtnWeixinPay)
	RadioButton rdoBtnWeixinPay;
	@BindView(R.id.rdoBtnZhifubaoPay)
	RadioButton rdoBtnZhifubaoPay;
	@BindView(R.id.btnSibmit)
	Button btnSibmit;

	@BindViews({R.id.rdoBtn10yuan, R.id.rdoBtn20yuan, R.id.rdoBtn30yuan, R.id.rdoBtn100yuan, R.id.rdoBtn200yuan, R.id.rdoBtn300yuan})
	List<RadioButton> viewListRdoBtnYuan;
	public int payMethod; //支付方式 0为微信支付 1为支付宝支付 默认为微信支付
	public String amount; //支付金额 默认为最低可选金额 10

	@Override
	public int initLayoutResID() {
		return R.layout.activity_add_money;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		lastChooseMoney = 0;
		// Index 0 is rdoBtn10yuan in the list order, which matches amount "10" set below.
		viewListRdoBtnYuan.get(lastChooseMoney).setChecked(true);
		payMethod = 0;
		rdoBtnWeixinPay.setChecked(true);
		amount = "10";
	}

	@Override
	protected void initView() {
		registerReceiver();
		etOtherPrice.addTextChangedListener(new DoubleTextWatcher());
	}

	public void registerReceiver() {
		// Kept in a field so onDestroy can unregister this same instance.
		receiver = new WXPayResultReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("weixinpayresult");
		registerReceiver(receiver, filter);
	}

	@OnClick({R.id.rdoBtn10yuan, R.id.rdoBtn20yuan, R.id.rdoBtn30yuan, R.id.rdoBtn100yuan,
			R.id.rdoBtn200yuan, R.id.rdoBtn300yuan, R.id.rdoBtnWeixinPay, R.id.rdoBtnZhifubaoPay,
			R.id.btnSibmit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rdoBtn10yuan:
				// Example: with 200 checked (index 4), tapping 10 unchecks list item 4, checks
				// rdoBtn10yuan and sets lastChooseMoney to 0 and amount to "10".
				viewListRdoBtnYuan.get(lastChooseMoney).setChecked(false);
				rdoBtn10yuan.setChecked(true);
				lastChooseMoney = 0;
				amount = "10";
				break;
			case R.id.rdoBtn20yuan:
				viewListRdoBtnYuan.get(lastChooseMoney).setChecked(false);
				rdoBtn20yuan.setChecked(true);
				lastChooseMoney = 1;
				amount = "20";
				break;
			case R.id.rdoBtn30yuan:
				viewListRdoBtnYuan.get(lastChooseMoney).setChecked(false);
				rdoBtn30yuan.setChecked(true);
				lastChooseMoney = 2;
				amount = "30";
				break;
			case R.id.rdoBtn100yuan:
				viewListRdoBtnYuan.get(lastChooseMoney).setChecked(false);
				rdoBtn100yuan.setChecked(true);
				lastChooseMoney = 3;
				amount = "100";
				break;
			case R.id.rdoBtn200yuan:
				viewListRdoBtnYuan.get(lastChooseMoney).setChecked(false);
				rdoBtn200yuan.setChecked(true);
				lastChooseMoney = 4;
				amount = "200";
				break;
			case R.id.rdoBtn300yuan:
				viewListRdoBtnYuan.get(lastChooseMoney).setChecked(false);
				rdoBtn300yuan.setChecked(true);
				lastChooseMoney = 5;
				amount = "300";
				break;
			// The payment buttons only set payMethod. Unlike the amount cases, this code unchecks
			// no other button.
			case R.id.rdoBtnWeixinPay:
				payMethod = 0;
				break;
			case R.id.rdoBtnZhifubaoPay:
				payMethod = 1;
				break;
			case R.id.btnSibmit:
				// A trimmed, non-empty custom price takes precedence over the selected button and
				// is written into amount. It therefore stays in amount on later submits until an
				// amount button is tapped again.
				String otherPrice = etOtherPrice.getText().toString().trim();
				if (!StringUtil.isStringEmpty(otherPrice)) {
					amount = otherPrice;
				}
				// No request is sent until the dialog's confirm callback runs. payMethod is read
				// at that moment, not when the dialog opens.
				DialogUtil.show(RechargeMoneyActivity.this, "是否要充值" + amount + "元?", new DialogUtil.OnDefaultDialogListener() {
					@Override
					public void onClick() {
						if (payMethod == 0) {
							payByWX();
						} else if (payMethod == 1) {
							payByALIPAY();
						}
					}
				});
				break;
			default:
				break;
		}
	}

	public void payByWX() {
		// amount is sent as a string, either a button value such as "30" or the trimmed custom
		// text.
		Map<String, Object> params = new HashMap<>();
		params.put("amount", amount);
		HttpHelper.getInstance().post(this, "client/common/pay/createWXOrderForRecharge.act", params, new LoadingResponseCallback<String>(this) {
			@Override
			public void onSuccess(String result) {
				try {
					// The response must be JSON with a content string. A parse error or a missing
					// key throws JSONException, which is shown as a toast, and no payment starts.
					JSONObject object = new JSONObject(result);
					String content = object.getString("content");
					WXTask wxTask = new WXTask(content);
					wxTask.execute();
				} catch (JSONException e) {
					e.printStackTrace();
					UI.showToast(e.getMessage());
				}
			}

			@Override
			public void onError(RequestException e) {
				UI.showToast(e.getMessage());
			}
		});

	}


	public void payByALIPAY() {
		Map<String, Object> params = new HashMap<>();
		params.put("amount", amount);
		HttpHelper.getInstance().post(this, "client/common/pay/createAlipayOrderForRecharge.act", params, new LoadingResponseCallback<String>(this) {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject object = new JSONObject(result);
					String content = object.getString("content");
					// An empty content ends the flow with no toast and no payment.
					if (!TextUtils.isEmpty(content)) {
						new AliPayManager(new IPayResultListener() {
							@Override
							public void onPaySus() {
								UI.showToast("支付宝充值成功");
								// Only the success callback closes the screen. The waiting and
								// failure callbacks leave it open.
								closeCurrentActivity();
							}

							@Override
							public void onPayWaitForResult() {
								UI.showToast("支付宝充值，正在等待结果");
							}

							@Override
							public void onPayFail() {
								UI.showToast("支付宝充值失败");
							}
						}).aliPay(content,RechargeMoneyActivity.this);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					UI.showToast(e.getMessage());
				}
			}

			@Override
			public void onError(RequestException e) {
				UI.showToast(e.getMessage());
			}
		});
	}

	public BroadcastReceiver receiver;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the instance created in registerReceiver, so that method must have run.
		// Unregistering a receiver that was never registered throws.
		unregisterReceiver(receiver);
	}
}
