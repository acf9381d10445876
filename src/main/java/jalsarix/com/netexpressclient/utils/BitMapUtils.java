/*
 * Converts a drawable resource to a bitmap, and shrinks a bitmap toward a JPEG size limit.
 */
package jalsarix.com.netexpressclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import java.io.ByteArrayOutputStream;

public class BitMapUtils {

    public static Bitmap drawableToBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Drawables with no intrinsic size, such as plain colors, report -1, so each side is held
        // to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The bitmap scaled down until its JPEG takes at most maxKb kilobytes. */
    public static Bitmap imageZoom(Bitmap bitmap, double maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        double kb = out.size() / 1024.0;
        if (kb <= maxKb) {
            return bitmap;
        }
        // Scales once. File size tracks pixel count, which falls with the square of the side
        // factor, so each side shrinks by the square root of the ratio. For example, 400 KB
        // against a 100 KB limit gives scale 2, turning 1000×800 into 500×400.
        double scale = Math.sqrt(kb / maxKb);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() / scale)),
                Math.max(1, (int) (bitmap.getHeight() / scale)), true);
    }
}
