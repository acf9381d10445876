/*
 * Wraps one private SharedPreferences file, "sp_helper", fetched afresh from ContextUtil's
 * application context on every call. Objects are Java-serialized, Base64-encoded with NO_WRAP and
 * stored as strings, and getObject reverses this. Writes use commit, so each call returns only
 * after the data is saved to disk.
 */
package jalsarix.com.netexpressclient.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import utils.ContextUtil;

/**
 * The app's key-value store: strings as they are, objects serialized. A key never written reads
 * as "" (or null for an object).
 */
public class SPHelper {

    private static final SPHelper INSTANCE = new SPHelper();

    public static SPHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        // Looked up on each call, so ContextUtil only needs to be set before the first use, not
        // when the class loads.
        return ContextUtil.getApplicationContext().getSharedPreferences("sp_helper", Context.MODE_PRIVATE);
    }

    public String getData(String key) {
        return preferences().getString(key, "");
    }

    public void setData(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    public void remove(String key) {
        preferences().edit().remove(key).commit();
    }

    public void setObject(String key, Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value that cannot be serialized, such as an object that is not Serializable, is
            // reported as an illegal argument, and nothing is written.
            throw new IllegalArgumentException(e);
        }
        setData(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    public Object getObject(String key) {
        String data = getData(key);
        if (data.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Data that no longer deserializes, for example because its class has changed or been
            // removed, yields null instead of an exception.
            return null;
        }
    }
}
