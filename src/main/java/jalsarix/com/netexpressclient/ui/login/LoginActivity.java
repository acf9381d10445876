/*
 * Phone-and-SMS-code login screen. initData clears the stored token and creates the presenter.
 * initView fills in the last account and enables login only when the code has exactly six
 * characters. It also prepares a 60-second resend countdown and, outside release builds, a dialog
 * for switching the API base URL. Send validates the phone and remembers it in phone. Login
 * requires the field to still match that number, then passes phone, code, device ID and invite
 * code to the presenter, which answers through sendSuccess, showMessage or loginSuccess.
 */
package jalsarix.com.netexpressclient.ui.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import jalsarix.com.netexpressclient.MainActivity;
import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.sharepreference.UserInfoSp;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.utils.AnimationUtil;
import jalsarix.com.netexpressclient.v2.utils.CommonUtils;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import utils.ApiConfig;

import view.ClearEditText;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.et_invite_code)
    ClearEditText etInviteCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_sanjiao_1)
    ImageView ivSanjiao1;
    @BindView(R.id.ll_invite_code_input)
    LinearLayout llInviteCodeInput;
    /**
     * Set by each checkPhone call. check() compares the field against it to make sure the code was
     * requested for the number now entered.
     */
    private String phone;
    /**
     * Created by initTimer, then cancelled and nulled in onDestroy.
     */
    public CountDownTimer timer;
    private LoginPresenter mPresenter;

    @BindView(R.id.tv_change_env)
    Button tvChangeEnv;
    @BindView(R.id.tv_current_env)
    TextView tvCurrentEnv;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_login;

    }

    /**
     * Choices for the environment dialog. The index tapped in the dialog selects the entry in this
     * array directly.
     */
    private String[] urls = {
            "http://192.168.1.129:8086/steedFramework4web/", // 0
            "https://api.courier-one.example:8081/steedFramework4web/",
            "https://api2.courier-one.example:8081/steedFramework4web/",  // 2
            "http://go.dyn-host.example:8086/apiv1/",
            "http://go.dyn-host.example:88/apiv1/",  // 4
            "http://tunnel.dyn-host.example/apiv1/"};

    protected void initData(Bundle savedInstanceState) {
        UI.setFullScreen(this);
        // Empties the token under the same key the presenter fills on login, so no earlier
        // session's token remains while this screen is open.
        SPHelper.getInstance().setData("user_token", "");
        mPresenter = new LoginPresenter(this);
    }

    protected void initView() {
        // Starts unclickable. The code watcher makes it clickable once exactly six characters are
        // entered.
        btnLogin.setClickable(false);
        initPhoneNumber();
        initBtnState();
        initTimer();
        changeEnv();
    }

    public void changeEnv() {
        // Release builds hide both environment views and keep the current ApiConfig.BASE_URL
        // unchanged.
        if (MyApplication.isRelease) {
            tvChangeEnv.setVisibility(View.GONE);
            tvCurrentEnv.setVisibility(View.GONE);
            return;
        }
        tvCurrentEnv.setText(ApiConfig.BASE_URL);
        tvChangeEnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showSystem(LoginActivity.this, "环境切换", urls, new DialogUtil.OnDialogItemListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Changes the base URL for the running process and also saves it under
                        // "current_selected_url". The value which is the tapped index into urls.
                        ApiConfig.BASE_URL = urls[which];
                        SPHelper.getInstance().setData("current_selected_url", ApiConfig.BASE_URL);
                        tvCurrentEnv.setText(ApiConfig.BASE_URL);
                    }
                });
            }
        });

    }

    /**
     * 读取保存的手机号
     */
    public void initPhoneNumber() {
        etPhone.setText(UserInfoSp.getCurrentUser());
    }

    /**
     * 初始化按钮状态变化
     */
    public void initBtnState() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = etCode.getText().toString();
                // This is an exact length check: 5 or 7 characters both leave the button gray and
                // unclickable.
                if (content.length() == 6) {
                    btnLogin.setClickable(true);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.sel_btn_blue_big_corner_match_parent));
                } else {
                    btnLogin.setClickable(false);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.sel_btn_gray_big_corner_match_parent));
                }
            }
        });
    }

    /**
     * 初始化倒计时timer显示效果
     */
    public void initTimer() {
        // Runs 60000 ms with 1000 ms ticks. With 42500 ms left, integer division gives 42, so the
        // label reads "42S后重发".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setClickable(false);
                tvSendCode.setText(millisUntilFinished / 1000 + "S后重发");

            }

            @Override
            public void onFinish() {
                tvSendCode.setClickable(true);
                tvSendCode.setText("发送验证码");
            }
        };
    }

    public boolean checkPhone() {
        boolean result = false;
        // The trimmed number is stored before validation, so phone changes even when the toast
        // reports an invalid number.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            UI.showToast("电话号码不能为空");
        } else if (!StrUtils.isMobile(phone)) {
            UI.showToast("请输入正确的电话号码");
        } else {
            result = true;
        }
        return result;
    }

    public void getCode() {
        if (checkPhone()) {
            // The presenter calls sendSuccess when the reply has statusCode 0, and that starts the
            // countdown.
            mPresenter.sendSMS(phone, this);
        }
    }

    @OnClick({R.id.tv_send_code, R.id.ll_invite_code, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                getCode();
                break;
            case R.id.ll_invite_code:
                // isShown is true only if this panel and all its ancestors are visible. The
                // triangle is rotated to match the new state of the panel.
                if (llInviteCodeInput.isShown()) {
                    llInviteCodeInput.setVisibility(View.GONE);
                    AnimationUtil.rotateUp(ivSanjiao1);
                } else {
                    llInviteCodeInput.setVisibility(View.VISIBLE);
                    AnimationUtil.rotateDown(ivSanjiao1);
                }
                break;
            case R.id.btn_login:
                checkCode();
                break;
        }
    }

    public void checkCode() {
        if (check()) {
            // The presenter leaves inviteCode out of the request when this value is empty.
            mPresenter.login(phone, etCode.getText().toString().trim(), CommonUtils.getDeviceId(this), StrUtils.getString(etInviteCode), this);
        }
    }

    /**
     * 登录时 验证
     */
    private boolean check() {
        boolean result = false;
        final String checkPhone = etPhone.getText().toString().trim();

        // 检查是否为空
        if (TextUtils.isEmpty(checkPhone)) {
            UI.showToast("手机号不能为空");
            return false;
        }

        // 确认后发送的发哦手机号是否相同
        if (!checkPhone.equals(phone)) {
            UI.showToast("此号码未获取验证码！");
            return false;
        }

        //检查是否为空
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            UI.showToast("验证码为空！");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 将验证码置空
     */
    public void clear() {
        // cancel stops further ticks. Calling onFinish directly then restores the clickable
        // "发送验证码" label, which cancel alone would not do.
        etCode.setText("");
        timer.cancel();
        timer.onFinish();
    }

    @Override
    public void sendSuccess() {
        UI.showToast("发送成功");
        // Made unclickable here as well, so the button cannot be tapped again before the first
        // onTick runs.
        tvSendCode.setClickable(false);
        timer.start();
    }

    @Override
    public void showMessage(String error) {
        UI.showToast(error);
    }

    @Override
    public void loginSuccess() {
        UI.showToast("登录成功");
        UI.jump2Activity(this, MainActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a timer that was never created. Cancelling stops pending ticks
        // that would otherwise update views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
