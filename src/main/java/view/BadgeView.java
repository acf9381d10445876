/*
 * A small white-on-red text view that starts hidden, shows a count, and sits in the top right of a
 * target by sharing a frame with it. setBadgeCount sets the text and the visibility. setTargetView
 * moves the badge into a frame in the target's parent, and it builds that frame around the target
 * when the parent is not already a frame layout.
 */
package view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red count in the top right corner of a target view.
 */
public class BadgeView extends TextView {

    /**
     * While set, a count of zero hides the badge. Once cleared, zero is shown as "0".
     */
    private boolean hideOnNull = true;

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Four density-independent pixels, so at density 3 the side padding is 12 pixels.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(100);
        setBackground(background);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setVisibility(GONE);
    }

    public void setHideOnNull(boolean hideOnNull) {
        this.hideOnNull = hideOnNull;
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(hideOnNull && count == 0 ? GONE : VISIBLE);
    }

    /** Puts the target and this badge in one frame, in the target's place. */
    public void setTargetView(View target) {
        // A view can have only one parent, so the badge is detached first; this lets it move to a
        // new target.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // A frame parent takes the badge directly. The top-end gravity from the constructor's
        // layout params places it.
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The frame is added at the target's old index and with the target's old params, so it
        // takes the target's place and size.
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        // Inside the frame the target keeps full width only when it had match_parent; otherwise
        // both sides wrap.
        frame.addView(target, new FrameLayout.LayoutParams(params.width == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(this);
        parent.addView(frame, index, params);
    }
}
