package view;

import android.content.Context;

/**
 * A red dot, without a count, in the top right corner of a target view.
 */
public class RedTipView extends BadgeView {

    public RedTipView(Context context) {
        super(context);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        setWidth(size);
        setHeight(size);
    }

    public boolean isShowDot() {
        return getVisibility() == VISIBLE;
    }

    public void showRedDot() {
        setVisibility(VISIBLE);
    }

    public void hideRedDot() {
        setVisibility(GONE);
    }
}
