/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry here serves: working
 * pickers shown as dialogs, with the members the app calls.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Arrays;

public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final String[] items;
    private int selectedIndex;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * The offset is ignored in this stub, unlike AndroidPicker, where it sets how many items show
     * on each side of the selected one.
     */
    public void setOffset(int offset) {
    }

    /**
     * The size is ignored in this stub, unlike AndroidPicker, which applies it to the item text.
     */
    public void setTextSize(int size) {
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setSelectedItem(String item) {
        selectedIndex = Math.max(0, Arrays.asList(items).indexOf(item));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        selectedIndex = which;
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onOptionPicked(selectedIndex, items[selectedIndex]);
                        }
                    }
                })
                .show();
    }
}
