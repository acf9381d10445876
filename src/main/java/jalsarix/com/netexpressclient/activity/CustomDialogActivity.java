package jalsarix.com.netexpressclient.activity;

import com.allenliu.versionchecklib.core.VersionDialogActivity;

/**
 * The update dialog, over a transparent screen (see the manifest's theme).
 */
public class CustomDialogActivity extends VersionDialogActivity {
}
