/*
 * Shows or hides the soft keyboard for an edit text through the input method service.
 */
package utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    public static void openKeybord(EditText editText, Context context) {
        // The field takes focus before the keyboard is asked for, so typing goes to it.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works from the field's window token, not from focus.
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
