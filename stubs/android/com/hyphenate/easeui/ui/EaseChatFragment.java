/*
 * Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a vendor chat service that
 * no registry here serves: conversations live in memory on this device; a message sent to a
 * user is stored in the conversation with that user, and nothing goes over a network.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

/** The conversation with the user of the "userId" argument, a text box and a send button. */
public class EaseChatFragment extends Fragment {

    private EMConversation conversation;
    private ArrayAdapter<String> messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String userId = getArguments().getString("userId");
        conversation = EMClient.getInstance().chatManager().getConversation(userId);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getActivity());
        messages = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        list.setAdapter(messages);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(getActivity());
        final EditText input = new EditText(getActivity());
        Button send = new Button(getActivity());
        send.setText("发送");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
                    input.setText("");
                    refresh();
                }
            }
        });
        refresh();
        return root;
    }

    private void refresh() {
        conversation.markAllMessagesAsRead();
        messages.clear();
        for (EMMessage message : conversation.getAllMessages()) {
            messages.add(message.getFrom() + ": " + message.getText());
        }
    }
}
