/*
 * Stores and reads key/value settings in the private SharedPreferences file "BS_WANDIAN_TALK". The
 * runtime type of the value, or of the default, picks the typed setter or getter. putTalk and
 * TalkClear write through SharedPreferencesCompat, which prefers apply and falls back to a
 * blocking commit. getTalk and getAll read the same file.
 */
package com.fenlavex.mybslibary.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.fenlavex.mybslibary.BSDocTalkApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

/**
 * 保存时间与事件与相关信息到手机独立速存轻量型数据库的工具类
 */
public class SPUtils {
    public static BSDocTalkApplication app = BSDocTalkApplication.getInstance();

    /**
     * 保存在手机里面的相关信息，包括所有参数
     */

    public static void putTalk(String key, Object object) {
        // A null key is silently ignored. A null object reaches the final toString and throws, so
        // values must be non-null.
        if (key == null) return;
        SharedPreferences sp = app.getSharedPreferences("BS_WANDIAN_TALK",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set<?>) {
            // The cast is unchecked, so the elements are assumed to be Strings.
            @SuppressWarnings("unchecked")//比较特殊
                    Set<String> stringSet = (Set<String>) object;
            editor.putStringSet(key, stringSet);
        } else {
            // Any other type, such as Double, is stored as its text, so putTalk("k", 2.5) saves
            // the String "2.5".
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object getTalk(String key, Object defaultTalk) {
        SharedPreferences sp = app.getSharedPreferences("BS_WANDIAN_TALK",
                Context.MODE_PRIVATE);
        // The default's type picks the getter, so it must match how the key was written, and it
        // must be non-null or the final toString throws. For example, getTalk("k", 0.0) after the
        // write above falls to the string branch and returns the String "2.5". An Integer default
        // for a key stored as a String makes SharedPreferences throw ClassCastException.
        if (defaultTalk instanceof Integer) {
            return sp.getInt(key, (Integer) defaultTalk);
        } else if (defaultTalk instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultTalk);
        } else if (defaultTalk instanceof Float) {
            return sp.getFloat(key, (Float) defaultTalk);
        } else if (defaultTalk instanceof Long) {
            return sp.getLong(key, (Long) defaultTalk);
        } else if (defaultTalk instanceof Set<?>) {
            return sp.getStringSet(key, (Set<String>) defaultTalk);
        } else {
            return sp.getString(key, defaultTalk.toString());
        }
    }

    public static void TalkClear() {
        SharedPreferences sp = app.getSharedPreferences("BS_WANDIAN_TALK", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * The returned map comes straight from SharedPreferences and must not be modified.
     */
    public static Map<String, ?> getAll() {
        SharedPreferences sp = app.getSharedPreferences("BS_WANDIAN_TALK", Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<Editor> clz = Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply was not found or its reflective call threw, so the edit is still
            // saved, synchronously.
            editor.commit();
        }
    }
}
