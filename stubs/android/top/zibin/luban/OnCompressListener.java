/*
 * Stand-in for Luban (top.zibin.luban), which no registry here serves: it compresses an image
 * with Bitmap (longest side at most 1280 pixels, JPEG quality 60) off the main thread and
 * reports on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
