/*
 * Static helpers that build a dialog and show it at once. They cover a two-button prompt built on
 * BaseDialog, list pickers built on AlertDialog, and a one-button notice built on a plain Dialog.
 * One more helper finishes an activity once its notice is confirmed. Button taps dismiss the
 * dialog and then call the listener interfaces declared at the end.
 */
package jalsarix.com.netexpressclient.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import dialog.BaseDialog;

import jalsarix.com.netexpressclient.R;

import utils.ScreenUtils;

public class DialogUtil {

    /**
     * 默认样式
     */
    public static BaseDialog show(Context context, String title, final OnDefaultDialogListener listener) {
        // The dialog is three quarters of the screen width wide and a third of it tall; a 1080 px
        // wide screen gives 810 by 360. It cannot be cancelled, so only its two buttons close it.
        final BaseDialog dialog = new BaseDialog.Builder(context)
                .setContentView(R.layout.dialog_layout)
                .setText(R.id.tv_remind, title)
                .setCancelable(false)
                .setWidthAndHeight(ScreenUtils.getScreenWidth(context) * 3 / 4, ScreenUtils.getScreenWidth(context) / 3)
                .create();
        dialog.setOnclickListener(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit dismisses the dialog first and then calls the listener, while cancel only
                // dismisses it and calls no callback.
                dialog.dismiss();
                listener.onClick();
            }
        });

        dialog.setOnclickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Uses the fixed title "请选择"; the listener gets the dialog and the index of the tapped item,
     * and AlertDialog dismisses a list dialog after an item is tapped.
     */
    public static void showSystem(final Context context, String[] items, final OnDialogItemListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("请选择")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        listener.onClick(dialogInterface,i);
                    }
                })
                .create()
                .show();
    }

    /**
     * Same as the other list picker, except that the caller supplies the title.
     */
    public static void showSystem(final Context context, String title, String[] items, final OnDialogItemListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        listener.onClick(dialogInterface,i);
                    }
                }).create().show();
    }

    /**
     * Shows a notice titled "提示:", and confirming it finishes the activity. With refresh true the
     * result is RESULT_OK with an empty intent; otherwise no result is set, so the caller gets the
     * default RESULT_CANCELED.
     */
    public static void showCancleRemindDialog(final Activity activity, String msg, final boolean refresh) {
        showComfimDialog(activity, "提示:", msg, new OnCustomeDialog() {
            @Override
            public void onSummit() {
                if (refresh) {
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                }
                activity.finish();
            }
        });
    }

    /**
     * reminds fills the tvReminds view and remind fills tvRemind. Back presses and outside taps
     * are both disabled, so tvSumit is the only way to close the dialog, which is returned already
     * shown.
     */
    public static Dialog showComfimDialog(Activity activity, String reminds, String remind, final OnCustomeDialog customeDialoginterface) {
        View customerLayout = activity.getLayoutInflater().inflate(R.layout.dialog_confirm, null);
        final Dialog dialog = new Dialog(activity, R.style.dialog);

        TextView tvReminds = (TextView) customerLayout.findViewById(R.id.tvReminds);
        tvReminds.setText(reminds);

        TextView tvRemind = (TextView) customerLayout.findViewById(R.id.tvRemind);
        tvRemind.setText(remind);

        TextView tvSumit = (TextView) customerLayout.findViewById(R.id.tvSumit);
        tvSumit.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                dialog.dismiss();
                customeDialoginterface.onSummit();
            }
        });
        dialog.setContentView(customerLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * which is the index of the tapped entry in the items array.
     */
    public interface OnDialogItemListener{
        void onClick(DialogInterface dialog,int which);
    }

    public interface OnCustomeDialog {
        public abstract void onSummit();
    }

    public interface OnDefaultDialogListener {
        public abstract void onClick();
    }
}
