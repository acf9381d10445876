/*
 * Turns an ImageView half a turn about its own center in 500 ms: rotateDown goes from 0 to 180
 * degrees and rotateUp from 180 back to 0, so alternating calls flip an icon and return it.
 */
package jalsarix.com.netexpressclient.v2.utils;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationUtil {

    /**
     * 创建组件向上旋转动画
     *
     * @param iv 用于执行动画的ImageView
     */
    public static void rotateUp(ImageView iv) {
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatMode(0);
        // Fill-after holds the end angle once the animation ends; without it the view snaps back
        // unrotated.
        rotateAnimation.setFillAfter(true);

        iv.startAnimation(rotateAnimation);
    }

    /**
     * 创建组件向下旋转动画
     *
     * @param iv 用于执行动画的ImageView
     */
    public static void rotateDown(ImageView iv) {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatMode(0);
        rotateAnimation.setFillAfter(true);

        iv.startAnimation(rotateAnimation);
    }
}
