/*
 * Tracks the raw screen position of the touch from ACTION_DOWN onward. Once a move passes 10
 * pixels on either axis, it follows the finger from then on, keeping the button inside its
 * parent's bounds. After that, it takes every event of the gesture itself, so a drag never ends in
 * a click.
 */
package jalsarix.com.netexpressclient.widget;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A floating button that can be dragged inside its parent; a touch that does not move is a
 * click.
 */
public class DragFloatActionButton extends FloatingActionButton {

    private float lastX;
    private float lastY;
    private boolean dragged;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so moving the button does not shift the
                // reference point.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Each new touch starts out as a possible click.
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Moves up to 10 pixels are ignored, but once dragging starts, every move is
                // followed.
                if (dragged || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    dragged = true;
                    View parent = (View) getParent();
                    // The position is clamped to the parent: with a parent 1080 wide, a button 150
                    // wide and a target of 1000, x becomes 930.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                    // The reference resets to the current point, so the next move adds only the
                    // new distance.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            default:
                break;
        }
        // While dragged, the event is taken here and never reaches the button's own click
        // handling.
        return dragged || super.onTouchEvent(event);
    }
}
