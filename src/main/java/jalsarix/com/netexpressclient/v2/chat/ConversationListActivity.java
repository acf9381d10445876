/*
 * Shows the chat conversation list and opens ChatActivity for a tapped entry. initData creates the
 * list fragment and adds it to the layout; initView attaches the click listener to that same
 * field, so initData must run first or the field is still null. A click passes the conversation's
 * user name under Constants.INTENT_KEY, the extra ChatActivity reads.
 */
package jalsarix.com.netexpressclient.v2.chat;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;

public class ConversationListActivity extends BaseActivity {

    EaseConversationListFragment easeConversationListFragment;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        easeConversationListFragment = new EaseConversationListFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_activity_chat_list, easeConversationListFragment).commit();
    }

    @Override
    protected void initView() {

        easeConversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                // Sent as is; ChatActivity lowercases it itself before use.
                String username = conversation.getUserName();
                Intent intent = new Intent(ConversationListActivity.this, ChatActivity.class);
                intent.putExtra(Constants.INTENT_KEY, username);
                startActivity(intent);
            }
        });
    }
}
