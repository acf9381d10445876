/*
 * An edit text that shows a clear icon in its right slot only while it has focus and text, and
 * empties itself when a touch lifts over that icon. Focus changes and text changes each recompute
 * whether the icon shows. The touch handler checks whether the icon is present in that slot before
 * clearing.
 */
package view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import jalsarix.com.netexpressclient.R;

/**
 * An edit text with a clear button at its end while it has focus and text.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = ContextCompat.getDrawable(context, R.drawable.ic_clear);
        // Compound drawables draw only with bounds set, so the icon gets its own intrinsic size.
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        showClear(false);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                // Gaining focus with text already present shows the icon, and losing focus hides
                // it.
                showClear(hasFocus && length() > 0);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing into an empty field shows the icon, and deleting the last character hides
                // it.
                showClear(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showClear(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The slots are left, top, right and bottom; only the right one changes, and the others
        // are passed back as they were.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clear : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A lift counts as a clear only while the icon shows and the touch is within the right
        // padding, which includes the icon's width. The event still goes to the superclass, so
        // normal editing continues.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
