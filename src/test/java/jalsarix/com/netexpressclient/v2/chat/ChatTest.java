/*
 * Checks the home screen's chat entry points with the EMClient messaging SDK. A courier's message
 * is made by appending an EMMessage to that courier's conversation. The red dot next to the chat
 * icon follows unread messages. The conversation list leads to a chat screen whose send button
 * adds the typed text to the conversation. find digs views out of the layouts built by the SDK's
 * fragments by type rather than by id.
 */
package jalsarix.com.netexpressclient.v2.chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.MainActivity;
import jalsarix.com.netexpressclient.R;

import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends LoggedInTest {

    /** The red dot beside the chat icon, where MainActivity puts it. */
    private static View redDot(MainActivity main) {
        // The dot is the second child of the chat icon's parent, so any layout change that moves
        // it breaks this lookup.
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.iv_activity_one_chat).getParent();
        return frame.getChildAt(1);
    }

    /** A message that a courier sends the user, as the courier's app would. */
    private void courierSays(String courierId, String text) {
        // The message is addressed to the lower-cased userId, the same name the client reports as
        // its current user.
        EMClient.getInstance().chatManager().getConversation(courierId)
                .appendMessage(new EMMessage(courierId, user.userId.toLowerCase(), text, true));
    }

    @Test
    public void theRedDotFollowsTheUnreadMessagesOfTheSignedInUser() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(user.userId.toLowerCase(), EMClient.getInstance().getCurrentUser());
        assertEquals(View.GONE, redDot(home.get()).getVisibility());

        courierSays("d1", "我到楼下了");
        waitUntil(() -> redDot(home.get()).getVisibility() == View.VISIBLE);

        // A new intent with exit=exit makes MainActivity sign the chat client out, so its current
        // user becomes null.
        home.newIntent(new Intent().putExtra("exit", "exit"));
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void aConversationOpensItsChatWhereATextIsSent() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        courierSays("d1", "我到楼下了");
        click(home.get().findViewById(R.id.ll_activity_one_chat));
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // The conversation ListView lies somewhere inside the fragment container and is found by
        // its type.
        ListView conversations = find(list.findViewById(R.id.fl_activity_chat_list), ListView.class);
        assertEquals(1, conversations.getAdapter().getCount());
        // Clicks position 0 with a null view; the list screen answers by starting ChatActivity
        // with that conversation's id.
        conversations.performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("d1", open.getStringExtra(Constants.INTENT_KEY));

        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, open).setup();
        // Recreating the screen checks that restoring it does not add a second chat fragment,
        // which the count of one below confirms.
        chatScreen.recreate();
        ChatActivity chat = chatScreen.get();
        assertEquals(1, chat.getSupportFragmentManager().getFragments().size());
        View screen = chat.findViewById(R.id.flContainer);
        ((EditText) find(screen, EditText.class)).setText("好的，马上下来");
        // The first Button in the chat layout is taken as the send button.
        click(find(screen, Button.class));
        EMConversation withCourier = EMClient.getInstance().chatManager().getConversation("d1");
        assertEquals("好的，马上下来", withCourier.getLastMessage().getText());
        // Opening the chat marks the courier's message as read, so the unread count is 0 after the
        // reply is sent.
        assertEquals(0, withCourier.getUnreadMsgCount());
        assertFalse(withCourier.getAllMessages().isEmpty());
        assertTrue(chat.findViewById(R.id.flContainer).isShown());
    }

    /** The first view of the type in the tree. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, children in order, counting the root itself; it returns null when
        // nothing matches.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
