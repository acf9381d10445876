/*
 * Edits the Alipay account and real name used for withdrawals. initData reads the current values
 * from the launching intent's two extras, and initView writes them into the fields. Submit sends
 * the trimmed pair to the server and closes the screen once the request succeeds.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.bindpay;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class BindAlipayActivity extends BaseActivity {
    String alipayAccount;
    String alipayRealName;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_bind_pay_methor_fill;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        alipayAccount   = getIntent().getStringExtra(Constants.INTENT_KEY);
        // Either extra may be absent, which leaves the value null; setText(null) on an EditText
        // shows an empty field.
        alipayRealName  = getIntent().getStringExtra(Constants.INTENT_KEY_2);
    }
    @BindView(R.id.etID)
    EditText etID;
    @BindView(R.id.etRealName)
    EditText etRealName;

    @Override
    protected void initView() {
        // Relies on initData having run first, since these values are still null before it.
        etID.setText(alipayAccount);
        etRealName.setText(alipayRealName);
    }

    @OnClick(R.id.btnSubmit)
    public void onClick() {
        // Trimming means input of only spaces counts as empty. The account is checked first, so at
        // most one toast appears per tap.
        String id = etID.getText().toString().trim();
        String name = etRealName.getText().toString().trim();
        if (id.equals("")){
            UI.showToast("账号不能为空");
        }else if (name.equals("")){
            UI.showToast("姓名不能为空");
        }else {
            reviseData(id,name);
        }
    }

    /**
     * Always sends both keys, alipayAccount and alipayRealName, whichever of them the user edited.
     */
    public void reviseData(String id,String name){
        Map<String, Object> params = new HashMap<>();
        params.put("alipayAccount", id);
        params.put("alipayRealName", name);
        // The success response body is ignored, so any successful reply counts as a saved change.
        // On error, its message is shown and the screen stays open.
        HttpHelper.getInstance().post(this, "client/common/pay/updatePayInfomation.act", params, new LoadingResponseCallback<String>(BindAlipayActivity.this) {
            @Override
            public void onSuccess(String result) {
                UI.showToast("修改成功");
                closeCurrentActivity();
            }
            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }
}
