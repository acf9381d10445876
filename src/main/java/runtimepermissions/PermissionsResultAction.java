package runtimepermissions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * What to do once the asked permissions are known: onGranted when all are granted, onDenied at
 * the first one refused.
 */
public abstract class PermissionsResultAction {

    private final Set<String> pending = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void ask(String[] permissions) {
        pending.addAll(Arrays.asList(permissions));
    }

    /** True once the action is done with. */
    boolean onResult(String permission, Permissions result) {
        if (!pending.contains(permission)) {
            return false;
        }
        if (result == Permissions.GRANTED) {
            pending.remove(permission);
            if (pending.isEmpty()) {
                onGranted();
                return true;
            }
            return false;
        }
        onDenied(permission);
        return true;
    }
}
