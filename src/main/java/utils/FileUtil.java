/*
 * Saves bitmaps as PNG files, mostly under the app cache directory, which it resolves through
 * ContextUtil and PathUtil.mergePath. setApplicationContext must therefore run before any
 * cache-path method. Each save creates missing parent directories, writes the file and returns it.
 * On an IOException it returns null instead, and the stream is closed in both cases.
 */
package utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Random;

public class FileUtil{
	
	public static String objectDataDir = "/odt/";
	public static String stringDataDir = "/str/";
	public static String bytesDataDir = "/byte/";
	
	
	/** 保存方法 */
    public static File saveBitmapToFile(Bitmap bm, String path) {
    	File file = null;
        BufferedOutputStream bos = null;
        try {
        	file = new File(path);
        	// The directory part is everything before the last separator. A path with no separator
        	// makes lastIndexOf return -1, and substring then throws
        	// StringIndexOutOfBoundsException, which this method does not catch.
        	String dir = path.substring(0 , path.lastIndexOf(File.separator));
        	File savePath = new File(dir);
        	if(!savePath.exists()) savePath.mkdirs();
        	file.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality value of 100 is only a hint and does not change the
            // output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, bos); 
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bos != null) try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
    /** 保存方法 */
    public static File saveBitmapToFile(Bitmap bm, String path , int quality) {
    	File file = null;
        BufferedOutputStream bos = null;
        try {
        	file = new File(path);
        	String dir = path.substring(0 , path.lastIndexOf(File.separator));
        	File savePath = new File(dir);
        	if(!savePath.exists()) savePath.mkdirs();
        	file.createNewFile();
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // The quality argument is passed through, but PNG output ignores it.
            bm.compress(Bitmap.CompressFormat.PNG, quality, bos); 
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bos != null) try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
    
    public static File saveBitmapToFile(Bitmap bm) {
    	// Names the file from Md5Util.encode of the current time in milliseconds. Two saves in the
    	// same millisecond get the same name, and the later one overwrites the earlier, because
    	// FileOutputStream truncates an existing file.
    	return saveBitmapToFile(bm, getCachePath(Md5Util.encode(""+(new Date().getTime())) + ".png" ));
    }
	
	public void init(){
		// mkdirs on the whole path turns the last segment into a directory too, so
		// cache/odt/init.od becomes a folder, not a file.
		new File(getCachePath(FileUtil.objectDataDir + "init.od")).mkdirs();
		new File(getCachePath(FileUtil.stringDataDir + "init.text")).mkdirs();
		new File(getCachePath(FileUtil.bytesDataDir + "init.byte")).mkdirs();
	}

	public static File getImageFile(ImageView image) {
		// The drawing cache is left enabled after this call returns. A view not laid out yet has
		// no drawing cache, and gives null.
		image.setDrawingCacheEnabled(true);
		Bitmap cache = image.getDrawingCache();
		// A random long names the file and may be negative, giving names such as -42.png.
		return cache == null ? null : saveBitmapToFile(cache, getCachePath(new Random().nextLong() + ".png"));
	}

	public static String getCachePath(String path){
		// mergePath puts exactly one slash between the cache directory and path, so "/odt/x" and
		// "odt/x" resolve to the same place.
		return PathUtil.mergePath(ContextUtil.getApplicationContext().getCacheDir().getAbsolutePath(), path);
	}
	  
}
