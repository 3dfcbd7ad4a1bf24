// Stand-in for MMKV (com.tencent:mmkv), which needs an Android native library: only the members this app
// calls. Keys and values are kept in memory and written to a file under the app's files dir on each change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the folder the values are kept in (files/mmkv) and returns it. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, DEFAULT_ID));
        }
        return defaultInstance;
    }

    public synchronized MMKV putString(String key, String value) {
        return put(key, value);
    }

    public synchronized MMKV putInt(String key, int value) {
        return put(key, value);
    }

    public synchronized MMKV putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public synchronized String getString(String key, String defValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public String decodeString(String key) {
        return getString(key, null);
    }

    public synchronized int getInt(String key, int defValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    public synchronized MMKV remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
        return this;
    }

    private MMKV put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        save();
        return this;
    }

    // stored as "type:value": s = String, i = int, b = boolean
    private void load() {
        if (!file.exists()) {
            return;
        }
        // Values are read back from a java.util.Properties text file, where putInt(key, 5) is kept
        // as i:5, whereas the real MMKV keeps its data in a binary memory-mapped file.
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            return;
        }
        for (String key : properties.stringPropertyNames()) {
            String stored = properties.getProperty(key);
            String value = stored.substring(2);
            switch (stored.charAt(0)) {
                case 'i':
                    values.put(key, Integer.valueOf(value));
                    break;
                case 'b':
                    values.put(key, Boolean.valueOf(value));
                    break;
                default:
                    values.put(key, value);
                    break;
            }
        }
    }

    private void save() {
        Properties properties = new Properties();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            char type = value instanceof Integer ? 'i' : value instanceof Boolean ? 'b' : 's';
            properties.setProperty(entry.getKey(), type + ":" + value);
        }
        // Each change rewrites the whole map to a .tmp file and renames it over the store, and a
        // failed write is dropped without notice, whereas the real MMKV writes into its
        // memory-mapped file rather than rewriting a copy.
        File temp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            properties.store(out, null);
        } catch (IOException e) {
            return;
        }
        temp.renameTo(file);
    }
}
