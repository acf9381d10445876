/*
 * Activity showing the event bus lifecycle: it registers itself in onCreate, posts a
 * UserInfoEvent, and unregisters in onDestroy, while onMessageEvent receives UserInfoEvent posts
 * on the main thread.
 */
package eventbus;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Demo extends Activity
{

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEvent event) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusManager.register(this);
        EventBusManager.post(new UserInfoEvent("1",1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so the bus stops delivering to a
        // destroyed activity.
        EventBusManager.unregister(this);
    }
}
