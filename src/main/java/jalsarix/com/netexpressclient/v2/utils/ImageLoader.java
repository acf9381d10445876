/*
 * Wraps Glide image requests whose address first goes through checkUrl, so relative server paths
 * resolve against ApiConfig.BASE_URL while full http addresses pass unchanged. Each variant caches
 * both source and transformed images on disk. They differ in placeholder, cross-fade, circular
 * cropping, or whether the result goes to a custom target. getBitmapFromURL is the blocking
 * variant that returns a Bitmap instead of filling a view.
 */
package jalsarix.com.netexpressclient.v2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.hyphenate.easeui.utils.CircleTransform;

import java.util.concurrent.ExecutionException;

import jalsarix.com.netexpressclient.R;
import utils.ApiConfig;

public class ImageLoader {

    public static void load(Context context, ImageView image, String url, int defaultImage) {
        url = checkUrl(url);
        // An empty or null address skips Glide entirely, so the view keeps its current image and
        // the placeholder is not shown.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).placeholder(defaultImage).error(defaultImage).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(image);
        }
    }

    public static void load(Context context, ImageView image, String url) {
        url = checkUrl(url);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
        }
    }

    public static void loadCircle(Context context, ImageView image, String url) {

        url = checkUrl(url);
        if (!TextUtils.isEmpty(url)) {
            // CircleTransform crops the loaded image to a circle, and the default avatar shows
            // until the load completes.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CircleTransform(context)).placeholder(R.drawable.ease_default_avatar).into(image);

        }
    }

    public static void loadLocal(final Context context, final ImageView image, String url) {
        url = checkUrl(url);
        if (!TextUtils.isEmpty(url)) {
            // A SimpleTarget receives the drawable in place of into(image), and its callback sets
            // the drawable on the view itself.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CircleTransform(context)).placeholder(R.drawable.ease_default_avatar).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    if (context != null) {
                        image.setImageDrawable(glideDrawable);
                    }
                }
            });
        }
    }

    /**
     * Takes any source Glide accepts and skips checkUrl, so a string passed here is not resolved
     * against BASE_URL.
     */
    public static void load(Context context, ImageView image, Object obj) {
        Glide.with(context).load(obj).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
    }

    /**
     * Returns null for null or empty input. Any string containing "http" is kept as is; otherwise
     * a leading "/" is removed and the rest appended, e.g. "/img/a.png" and "img/a.png" both
     * become BASE_URL + "img/a.png".
     */
    public static String checkUrl(String url) {
        String path = null;
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                path = ApiConfig.BASE_URL + (url.startsWith("/") ? url.substring(1) : url);
            } else {
                path = url;
            }
        }
        return path;
    }

    public static Bitmap getBitmapFromURL(Context context, String url) throws ExecutionException, InterruptedException {
        url = checkUrl(url);
        // Blocks the calling thread until the original-size bitmap is decoded; a failed load
        // surfaces as ExecutionException.
        return Glide.with(context).load(url).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

    }
}
