/*
 * Shows toasts through the application instance, so they do not depend on any screen being alive.
 * It opens screens with optional extras and an optional finish of the caller, converts dp to
 * pixels, sets full screen, and dials numbers.
 */
package jalsarix.com.netexpressclient.v2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import jalsarix.com.netexpressclient.MyApplication;
import utils.ScreenUtils;

/**
 * Screen helpers: toasts, opening screens, sizes.
 */
public class UI {

    public static void showToast(String message) {
        Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show();
    }

    public static void jump2Activity(Context context, Class<?> target) {
        // A null bundle adds no extras to the intent.
        jump2Activity(context, target, (Bundle) null);
    }

    public static void jump2Activity(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void jump2Activity(Activity activity, Class<?> target, boolean finishCurrent) {
        // A null bundle means only the optional finish differs from the plain call.
        jump2Activity(activity, target, null, finishCurrent);
    }

    /** Opens the target, then finishes the caller when asked. */
    public static void jump2Activity(Activity activity, Class<?> target, Bundle bundle, boolean finishCurrent) {
        // The target is started before the caller finishes, so the task never runs out of screens
        // between the two steps.
        jump2Activity(activity, target, bundle);
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static Activity getCurrentActivity() {
        return MyApplication.instance.getCurrentActivity();
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int dp2px(Context context, int dp) {
        // The result is dp times the screen density, rounded; for example, 8 dp at density 2.75 is
        // 22 pixels.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void setFullScreen(Activity activity) {
        // The same flag is given as both value and mask, so only fullscreen is turned on and other
        // flags are kept.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The view's text, trimmed. */
    public static String getString(TextView view) {
        return view.getText().toString().trim();
    }

    /** Dials the number. */
    public static void call(Context context, String number) {
        // ACTION_CALL dials at once, without the dialer's confirm step, and needs the call-phone
        // permission.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }
}
