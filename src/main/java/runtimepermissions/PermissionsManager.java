/*
 * Keeps one shared manager that checks each asked permission and lets already granted ones settle
 * the action at once. It asks the system only for the rest, with request code 1, and keeps the
 * action in a list. The activity passes the system's answer to notifyPermissionsChange, which
 * hands every result to every waiting action and drops the actions that report they are done.
 */
package runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that are not granted yet and tells the action the outcome; the
 * activity hands the system's answer on through notifyPermissionsChange.
 */
public class PermissionsManager {

    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final List<PermissionsResultAction> actions = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        // The action must learn the full set before any onResult, because onResult ignores
        // permissions it was not asked for.
        action.ask(permissions);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                // True here means every asked permission was already granted, so nothing is
                // requested and the action is not kept.
                if (action.onResult(permission, Permissions.GRANTED)) {
                    return;
                }
            } else {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            actions.add(action);
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Permissions result = grantResults[i] == PackageManager.PERMISSION_GRANTED ? Permissions.GRANTED : Permissions.DENIED;
            // Iterates over a copy, so removing a finished action does not disturb the loop.
            // grantResults must be at least as long as permissions.
            for (PermissionsResultAction action : new ArrayList<>(actions)) {
                if (action.onResult(permissions[i], result)) {
                    actions.remove(action);
                }
            }
        }
    }
}
