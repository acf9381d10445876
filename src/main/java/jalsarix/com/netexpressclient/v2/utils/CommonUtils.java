/*
 * Reads the device's Android id and the app's version code and name. It also looks up the name and
 * number behind a picked contact URI through the application's content resolver.
 */
package jalsarix.com.netexpressclient.v2.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;

import jalsarix.com.netexpressclient.MyApplication;
import utils.AppUtils;

/**
 * What the device and the app are.
 */
public class CommonUtils {

    public static String getDeviceId(Context context) {
        // Settings.Secure.ANDROID_ID is a per-device value that the platform keeps.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package manager cannot find this app's own package.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    /** The name and number of the picked phone contact, or nulls when it is not found. */
    public static String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        // The cursor is closed when the block ends; a null cursor is allowed and skipped.
        try (Cursor cursor = MyApplication.instance.getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            // A null or empty cursor leaves both entries null.
            if (cursor != null && cursor.moveToFirst()) {
                // Columns follow the projection order: 0 is the display name and 1 is the number.
                contact[0] = cursor.getString(0);
                contact[1] = cursor.getString(1);
            }
        }
        return contact;
    }
}
