/*
 * Stands in for Tencent's MMKV key-value store (com.tencent:mmkv), whose native library does not
 * load on the JVM. Only the members the app calls are here. Values live in an in-memory map per
 * store id and are written through to a file under the root dir given to initialize (by default
 * <app files dir>/mmkv), so a new MMKV instance in the same run, or a later run with the same
 * root dir, reads them back.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps values in memory and rewrites its own file per store. Unlike the library, it has no
 * memory-mapped storage and no sharing between processes. Instances are only cached per id within
 * this JVM.
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    // Type tags of the file format: one record per key, tag + key + value.
    private static final int TAG_BOOL = 1;
    private static final int TAG_INT = 2;
    private static final int TAG_LONG = 3;
    private static final int TAG_FLOAT = 4;
    private static final int TAG_DOUBLE = 5;
    private static final int TAG_STRING = 6;
    private static final int TAG_STRING_SET = 7;
    private static final int TAG_BYTES = 8;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
        load();
    }

    /**
     * Sets the root dir to <files dir>/mmkv and returns it.
     */
    public static String initialize(Context context) {
        return initialize(context, new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    /**
     * Sets the root dir under which each store keeps its file, and returns it.
     */
    public static String initialize(Context context, String rootDir) {
        synchronized (instances) {
            if (!rootDir.equals(MMKV.rootDir)) {
                instances.clear();
            }
            MMKV.rootDir = rootDir;
            new File(rootDir).mkdirs();
        }
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public String mmapID() {
        return mmapID;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    public byte[] decodeBytes(String key) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    public boolean containsKey(String key) {
        synchronized (values) {
            return values.containsKey(key);
        }
    }

    public String[] allKeys() {
        synchronized (values) {
            return values.keySet().toArray(new String[0]);
        }
    }

    public long count() {
        synchronized (values) {
            return values.size();
        }
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }

    public void removeValuesForKeys(String[] keys) {
        synchronized (values) {
            for (String key : keys) {
                values.remove(key);
            }
            save();
        }
    }

    public void clearAll() {
        synchronized (values) {
            values.clear();
            save();
        }
    }

    private Object get(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    private boolean put(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save();
        }
    }

    private void load() {
        if (!file.isFile()) return;
        // The record format is this stub's own, so a file in the library's format is not
        // understood. Reading stops at the first unknown tag or error, and the records read before
        // it are kept.
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            while (true) {
                int tag;
                try {
                    tag = in.readUnsignedByte();
                } catch (EOFException end) {
                    break;
                }
                String key = in.readUTF();
                Object value;
                switch (tag) {
                    case TAG_BOOL: value = in.readBoolean(); break;
                    case TAG_INT: value = in.readInt(); break;
                    case TAG_LONG: value = in.readLong(); break;
                    case TAG_FLOAT: value = in.readFloat(); break;
                    case TAG_DOUBLE: value = in.readDouble(); break;
                    case TAG_STRING: value = readString(in); break;
                    case TAG_STRING_SET: {
                        int n = in.readInt();
                        Set<String> set = new HashSet<>();
                        for (int i = 0; i < n; i++) set.add(readString(in));
                        value = set;
                        break;
                    }
                    case TAG_BYTES: {
                        byte[] bytes = new byte[in.readInt()];
                        in.readFully(bytes);
                        value = bytes;
                        break;
                    }
                    default: throw new IOException("bad tag " + tag);
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            // A damaged file keeps whatever was read before the damage.
        }
    }

    @SuppressWarnings("unchecked")
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                if (v instanceof Boolean) {
                    out.writeByte(TAG_BOOL); out.writeUTF(e.getKey()); out.writeBoolean((Boolean) v);
                } else if (v instanceof Integer) {
                    out.writeByte(TAG_INT); out.writeUTF(e.getKey()); out.writeInt((Integer) v);
                } else if (v instanceof Long) {
                    out.writeByte(TAG_LONG); out.writeUTF(e.getKey()); out.writeLong((Long) v);
                } else if (v instanceof Float) {
                    out.writeByte(TAG_FLOAT); out.writeUTF(e.getKey()); out.writeFloat((Float) v);
                } else if (v instanceof Double) {
                    out.writeByte(TAG_DOUBLE); out.writeUTF(e.getKey()); out.writeDouble((Double) v);
                } else if (v instanceof String) {
                    out.writeByte(TAG_STRING); out.writeUTF(e.getKey()); writeString(out, (String) v);
                } else if (v instanceof Set) {
                    out.writeByte(TAG_STRING_SET); out.writeUTF(e.getKey());
                    Set<String> set = (Set<String>) v;
                    out.writeInt(set.size());
                    for (String s : set) writeString(out, s);
                } else if (v instanceof byte[]) {
                    out.writeByte(TAG_BYTES); out.writeUTF(e.getKey());
                    out.writeInt(((byte[]) v).length); out.write((byte[]) v);
                }
            }
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file) || (file.delete() && tmp.renameTo(file));
    }

    // Strings can be longer than writeUTF allows, so they go as length + UTF-8 bytes.
    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, java.nio.charset.StandardCharsets.UTF_8);
    }
}
