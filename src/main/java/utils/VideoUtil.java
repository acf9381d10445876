/*
 * Builds a thumbnail bitmap for a video source by loading MediaMetadataRetriever through
 * reflection and calling its methods by name. It prefers an embedded picture and falls back to
 * grabbing a frame. On any caught failure it returns null, after releasing the retriever.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VideoUtil {
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Bitmap createVideoThumbnail(String url){
		Class clazz = null;
		Object instance = null;
		try {
			// Through reflection, a missing class or method shows up as a caught exception that
			// ends in null, not as a link-time failure.
			clazz = Class.forName("android.media.MediaMetadataRetriever");
			instance = clazz.newInstance();

			Method method = clazz.getMethod("setDataSource", String.class);
			method.invoke(instance, url);
			Bitmap bitmap = null;
			// On Gingerbread and lower, captureFrame is used instead of getFrameAtTime.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
				// getFrameAtTime()在2.3版本中不存在，此处是获取视频的某一帧，以making一张图片
				bitmap = (Bitmap) clazz.getMethod("captureFrame").invoke(instance);
			} else {
				byte[] art = (byte[]) clazz.getMethod("getEmbeddedPicture").invoke(instance);
				if (art != null) {
					// Decoding can still give null if the bytes are not a readable image, and then
					// the code goes on to grab a frame.
					bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
				}

				if (bitmap != null) return bitmap;
				// Called with no arguments, getFrameAtTime returns a representative frame that the
				// platform chooses.
				bitmap = (Bitmap) clazz.getMethod("getFrameAtTime").invoke(instance);
			}
			return bitmap;
		} catch (InstantiationException e) {
			Log.e("TAG", "createVideoThumbnail", e);
		} catch (InvocationTargetException e) {
			Log.e("TAG", "createVideoThumbnail", e);
		} catch (ClassNotFoundException e) {
		    Log.e("TAG", "createVideoThumbnail", e);
		} catch (NoSuchMethodException e) {
			Log.e("TAG", "createVideoThumbnail", e);
		} catch (IllegalArgumentException ex) {

		} catch (RuntimeException ex) {

		} catch (IllegalAccessException e) {
			Log.e("TAG", "createVideoThumbnail", e);
		} finally {
			if (instance != null) {
				try {
					// release frees the retriever's resources. Any failure it raises is swallowed,
					// so the method still returns its result or null.
					clazz.getMethod("release").invoke(instance);
				} catch (Exception ignored) {
					
				}
			}
        }
		// Reached only after one of the exceptions above has been caught.
		return null;
	}
}
