/*
 * Opens a one-to-one chat screen. initData reads the peer username from the intent and lowercases
 * it; initView then uses that name to pick the toolbar title from stored app info and to start an
 * EaseChatFragment with it under the "userId" argument. initView relies on initData having already
 * set toChatUsername.
 */
package jalsarix.com.netexpressclient.v2.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.hyphenate.easeui.ui.EaseChatFragment;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;

import utils.ContextUtil;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.flContainer)
    FrameLayout llContainer;
    public String toChatUsername = "";

    @Override
    public int initLayoutResID() {
        return R.layout.activity_chat_with_driver;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toChatUsername = getIntent().getStringExtra(Constants.INTENT_KEY);
        // The intent must carry this extra: getStringExtra returns null when it is absent, and
        // toLowerCase on null throws NullPointerException.
        toChatUsername=toChatUsername.toLowerCase();
    }

    @Override
    protected void initView() {

        // The key is the lowercased username plus a suffix constant; an empty or missing value
        // falls back to the fixed title in the else branch.
        String nickname = ContextUtil.getAppInfoStringSp(toChatUsername + Constants.HUANXIN_NICKNAME);
        if (!TextUtils.isEmpty(nickname))
            ((BaseToolbar) toolbar).setCenterTitle(nickname);
        else
            ((BaseToolbar) toolbar).setCenterTitle("配送員");
        // The fragment and its arguments are built on every call but added only when the container
        // is empty; otherwise this instance is dropped.
        EaseChatFragment chatFragment = new EaseChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", toChatUsername);
        chatFragment.setArguments(bundle);
        // A recreated screen gets its chat fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, chatFragment).commit();
        }
    }
}
