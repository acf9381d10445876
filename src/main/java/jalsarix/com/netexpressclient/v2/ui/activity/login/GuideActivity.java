/*
 * Sends the user on at once on later starts: to home when SaveAutoLoginSp says to log in
 * automatically, else to login. In both cases this screen is finished. On a first install, it
 * shows the guide images as pages in a ViewPager.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.MainActivity;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.sharepreference.SaveAutoLoginSp;
import jalsarix.com.netexpressclient.sharepreference.SaveFirstInstallSp;
import jalsarix.com.netexpressclient.ui.login.LoginActivity;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.ui.adapter.MainAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * The app's start: the guide pages on a first install, else home for a user who stays logged
 * in, else the login screen.
 */
public class GuideActivity extends BaseActivity {

    /**
     * Shown in this order, one image per page.
     */
    private static final int[] PAGES = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4};

    @Override
    public int initLayoutResID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the stored string "false" skips the guide; any other value, null included, shows
        // it.
        if ("false".equals(SaveFirstInstallSp.getFirstInstallState())) {
            // Passing true finishes this screen, so back does not return to it.
            UI.jump2Activity(this, SaveAutoLoginSp.shouldAutoLogin() ? MainActivity.class : LoginActivity.class, true);
        }
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < PAGES.length; i++) {
            // Each page also gets its index.
            fragments.add(GuideFragment.newInstance(PAGES[i], i));
        }
        ((ViewPager) findViewById(R.id.vp_guide)).setAdapter(new MainAdapter(getSupportFragmentManager(), fragments));
    }
}
