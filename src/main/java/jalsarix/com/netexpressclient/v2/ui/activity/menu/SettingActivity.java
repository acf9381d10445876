/*
 * Routes each row to its page. The about row opens its own screen. Three rows open one web screen
 * that differs only by the title it is given. Logout is handed to MainActivity with an "exit"
 * extra, and this screen is then closed.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.MainActivity;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.h5.H5AboutActivity;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 设置: about us, the guide pages, the law, and logging out, which home carries out.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        ((BaseToolbar) toolbar).setCenterTitle("设置");
    }

    @Override
    protected void initListener() {
        // Base setup runs first; all five rows share this activity as their click handler.
        super.initListener();
        findViewById(R.id.tv_setting_about).setOnClickListener(this);
        findViewById(R.id.tv_setting_operation).setOnClickListener(this);
        findViewById(R.id.tv_setting_user_guide).setOnClickListener(this);
        findViewById(R.id.tv_setting_law).setOnClickListener(this);
        findViewById(R.id.btn_setting_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting_about:
                UI.jump2Activity(this, H5AboutActivity.class);
                break;
            case R.id.tv_setting_operation:
                // These three rows differ only by the title passed to openPage.
                openPage("操作指引");
                break;
            case R.id.tv_setting_user_guide:
                openPage("用户指南");
                break;
            case R.id.tv_setting_law:
                openPage("法律法规");
                break;
            case R.id.btn_setting_exit:
                // The "exit" extra is what asks home to log out; this screen does no logging out
                // itself.
                startActivity(new Intent(this, MainActivity.class).putExtra("exit", "exit"));
                // Finishing leaves home on top once the exit is handled.
                finish();
                break;
            default:
                break;
        }
    }

    private void openPage(String title) {
        // Only the title goes in the intent, under Constants.TITLE_KEY.
        startActivity(new Intent(this, H5Activity.class).putExtra(Constants.TITLE_KEY, title));
    }
}
