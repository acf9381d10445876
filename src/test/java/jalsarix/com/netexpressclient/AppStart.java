/*
 * Runs the app from its launcher activity and prints the visible widgets of each screen it
 * reaches. start resolves the launcher through the package manager and opens it. It taps the last
 * guide page when the first screen shows one, then opens the next activity that screen started.
 * open builds and sets up one activity and prints its tree with print.
 */
package jalsarix.com.netexpressclient;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsarix.com.netexpressclient.v2.ui.adapter.MainAdapter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the app in its host, Robolectric, against the backend stand-in.
 * It opens the activity that the manifest declares as the launcher and prints what each screen
 * shows; on a first run that is the guide, whose last page is tapped to reach the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestBackend.server();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity in this package that answers the launcher intent is taken; if there
        // is none, get(0) throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity screen = open(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        ViewPager guide = (ViewPager) screen.findViewById(R.id.vp_guide);
        // A screen without the guide pager, or one that is already closing itself, skips the
        // tapping.
        if (guide != null && !screen.isFinishing()) {
            int last = guide.getAdapter().getCount() - 1;
            guide.setCurrentItem(last);
            ((MainAdapter) guide.getAdapter()).getItem(last).getView().findViewById(R.id.iv_image).performClick();
            System.out.println("(the last guide page is tapped)");
        }
        // Only the next activity the first screen started is followed, so open runs at most twice.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            open(next);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The component's class name is loaded and must name an Activity subclass, or asSubclass
        // throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestBackend.waitUntil(() -> true);
        // A screen that finished itself during setup is marked so, but it is still printed.
        System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (closes itself)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        // Hidden views and their whole subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Views without a positive id print an empty id.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in parentheses; a text view with neither is left
            // out.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            if (text.getText().length() > 0 || text.getHint() != null) {
                System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": " + shown);
            }
        } else if (view instanceof ImageView && !id.isEmpty()) {
            System.out.println(indent + "image " + id);
        } else if (view instanceof ViewPager) {
            System.out.println(indent + "pages " + id + ": " + ((ViewPager) view).getAdapter().getCount());
        }
        if (view instanceof ViewGroup) {
            // Children get the same indent as their parent, so the output is a flat list in
            // depth-first order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
