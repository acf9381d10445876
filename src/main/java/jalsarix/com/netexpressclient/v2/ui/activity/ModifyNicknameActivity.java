/*
 * Edits one profile value, chosen by the title passed in the intent; the title sets both the hint
 * and the request field name. On submit the trimmed text is posted to the server. On success it is
 * returned to the caller as the result, and the screen closes.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

import view.ClearEditText;

public class ModifyNicknameActivity extends BaseActivity {
    @BindView(R.id.etReviseInfo)
    ClearEditText etReviseInfo;
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    public String mTitle;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_base_revise;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title extra is required: if it is absent, mTitle is null and the equals calls here
        // and in onClick throw.
        mTitle = getIntent().getStringExtra(Constants.TITLE_KEY);
        toolbar.setCenterTitle(mTitle);
        if (mTitle.equals("修改昵称")) {
            etReviseInfo.setHint("请输入昵称");
        } else if (mTitle.equals("支付宝账号")) {
            etReviseInfo.setHint("请输入支付宝账号");
        } else if (mTitle.equals("支付宝实名")) {
            etReviseInfo.setHint("请输入你的真实姓名（用户支付宝提现）");
        }

    }

    @Override
    protected void initView() {

    }


    @OnClick(R.id.btnSubmit)
    public void onClick() {
        // Exactly one key is set when the title matches one of the three known titles; any other
        // title leaves the map empty.
        Map<String, Object> mParams = new HashMap<>();
        final String info = etReviseInfo.getText().toString().trim();
        if (mTitle.equals("修改昵称")) {
            mParams.put("nickName", info);
        } else if (mTitle.equals("支付宝账号")) {
            mParams.put("alipayAccount", info);
        } else if (mTitle.equals("支付宝实名")) {
            mParams.put("alipayRealName", info);
        }
        // The text is trimmed first, so input made only of spaces counts as empty and no request
        // is sent.
        if (TextUtils.isEmpty(info)) {
            UI.showToast("信息不能为空");
        } else {
            HttpHelper.getInstance().post(ModifyNicknameActivity.this, "client/user/center/updatePersonData.act",
                    mParams, new LoadingResponseCallback<String>(ModifyNicknameActivity.this) {
                        @Override
                        public void onSuccess(String result) {
                            UI.showToast("信息保存成功");
                            Intent data = new Intent();
                            // The caller receives the saved text under INTENT_KEY with result code
                            // RESULT_CODE_1.
                            data.putExtra(Constants.INTENT_KEY, info);
                            setResult(Constants.RESULT_CODE_1, data);
                            finish();
                        }

                        // Failure adds no handling here, so the screen stays open with the input
                        // kept.
                        @Override
                        public void onError(RequestException e) {

                        }
                    });
        }

    }
}
