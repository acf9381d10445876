/*
 * Attaches a layout listener to the first child of the activity's content frame. On each layout
 * pass, the listener sets that child's height to the height of the window's visible display area,
 * so the content stays above the soft keyboard.
 */
package jalsarix.com.netexpressclient.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * In full screen the window does not shrink for the soft keyboard: this shrinks the content to
 * the visible part instead.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        final View child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int previousHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                child.getWindowVisibleDisplayFrame(visible);
                // For example, a visible frame with top 0 and bottom 1100 gives a height of 1100.
                int height = visible.bottom - visible.top;
                // Only a changed, positive height triggers a relayout, so the layout pass this
                // request causes does not repeat it. previousHeight starts at 0, so the first
                // valid height is always applied.
                if (height != previousHeight && height > 0) {
                    child.getLayoutParams().height = height;
                    child.requestLayout();
                    previousHeight = height;
                }
            }
        });
    }
}
