package utils;

import android.os.Environment;

import java.io.File;

public class PathUtil {

	public static String getSDPath() {
		File sdcardPath = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
		if (sdCardExist) {
			sdcardPath = Environment.getExternalStorageDirectory();
		}
		// Null when the card is not mounted.
		return sdcardPath == null ? null : sdcardPath.getAbsolutePath();
	}

	/**
	 * @param path
	 *	把 path 追加到 sd卡路径下; null when the card is not mounted
	 * */
	public static String appenSDPath(String path) {
		String sdPath = getSDPath();
		return sdPath == null ? null : mergePath(sdPath , path);
	}

	/**
	 * @param path1
	 *	@param path2
	 * 	把 path2 追加到 path1 后面 并返回.
	 * */
	public static String mergePath(String path1, String path2) {
		// Ensures exactly one slash at the join; for example "/a/" and "/b" become "/a/b", and "a"
		// and "b" become "a/b".
		if(path2.startsWith("/")&&path1.endsWith("/"))
			path1 = path1 + path2.substring(1);
		else if(!path2.startsWith("/")&&!path1.endsWith("/")) 
			path1 = path1 + "/" + path2;
		else
			path1 = path1 + path2;
		return path1;
	}

}
