/*
 * Each edit to the Editable calls this watcher again, so each pass fixes one thing and the next
 * pass checks the text again.
 */
package jalsarix.com.netexpressclient.v2.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a typed amount a money amount: digits, one point, two decimals, no leading zeros.
 */
public class DoubleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // ".5" becomes "0.5"; the insert runs the watcher again on the new text.
            s.insert(0, "0");
            return;
        }
        int point = text.indexOf('.');
        if (point >= 0 && text.indexOf('.', point + 1) > 0) {
            // A second point is removed: "1.2." becomes "1.2".
            s.delete(text.lastIndexOf('.'), text.lastIndexOf('.') + 1);
        } else if (point >= 0 && text.length() - point > 3) {
            // Anything past two decimals is cut: "1.234" has its point at 1 and length 5, so the
            // text from index 4 goes, leaving "1.23".
            s.delete(point + 3, text.length());
        } else if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
            // "05" becomes "5", while "0.5" is kept because a point follows the zero.
            s.delete(0, 1);
        }
    }
}
