/*
 * Stores bitmaps as PNG files, each named by its key, in a "bitmap" folder under the app's cache
 * directory, and decodes them back when read.
 */
package cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmaps kept on disk under a key, in the app's cache folder.
 */
public class DiskLruCacheHelper {

    private final File directory;

    public DiskLruCacheHelper(Context context) throws IOException {
        directory = new File(context.getCacheDir(), "bitmap");
        // Construction fails when the folder neither exists nor can be created, so put and
        // getAsBitmap can assume it is there.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
    }

    public void put(String key, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(new File(directory, key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write removes the partly written file, so a later read finds nothing rather
            // than a broken image.
            new File(directory, key).delete();
        }
    }

    /** Null when nothing is kept under the key. */
    public Bitmap getAsBitmap(String key) {
        return BitmapFactory.decodeFile(new File(directory, key).getAbsolutePath());
    }
}
