/*
 * A dialog in the dialog style whose only content is a progress spinner; touching outside it does
 * not dismiss it.
 */
package view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import jalsarix.com.netexpressclient.R;

/**
 * A spinner shown while a request runs.
 */
public class WaitingDialog extends Dialog {

    public WaitingDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
