/*
 * Requests one runtime permission at a time through PermissionsManager: callTask asks for
 * CALL_PHONE and contactsTask for READ_CONTACTS. A grant calls onPermissionSuccess, and a denial
 * calls onPermissionFailed with the permission's name.
 */
package jalsarix.com.netexpressclient.v2.base;

import android.Manifest;

import runtimepermissions.PermissionsManager;
import runtimepermissions.PermissionsResultAction;

/**
 * A screen that asks for the phone-call or the contacts permission and hears the outcome.
 */
public abstract class BasePermissionActivity extends BaseActivity {

    public abstract void onPermissionSuccess();

    public abstract void onPermissionFailed(String permission);

    public void callTask() {
        request(Manifest.permission.CALL_PHONE);
    }

    public void contactsTask() {
        request(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Each request passes a single permission, so the name given to onDenied is always that
     * permission.
     */
    private void request(String permission) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{permission},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        onPermissionSuccess();
                    }

                    @Override
                    public void onDenied(String permission) {
                        onPermissionFailed(permission);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system's answer reaches PermissionsManager only through this forwarding, which lets
        // it settle the action passed in request.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }
}
