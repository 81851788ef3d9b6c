/*
 * Finds the view-model class named as a generic argument of an object's direct superclass. It
 * returns null when none is named or when the named one is AndroidViewModel or NoViewModel.
 */
package com.bravatia.app.utils;

import android.arch.lifecycle.AndroidViewModel;

import com.bravatia.app.bean.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * class 工具类
 */
public class ClassUtil {

    @SuppressWarnings("unchecked")
    public static <T> Class<T> getViewModel(Object object) {
        Class<T> tClass = getGenericClass(object.getClass(), AndroidViewModel.class);
        // Null tells the caller that no view model should be created.
        if (tClass == null || tClass == AndroidViewModel.class || tClass == NoViewModel.class) {
            return null;
        }

        return tClass;
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> getGenericClass(Class<?> mClass, Class<?> inter) {
        Type type = mClass.getGenericSuperclass();

        // Only the direct superclass is read, so a superclass with no type arguments gives null.
        // The first argument assignable to inter wins.
        if (type != null && type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();

            for (Type type0 : types) {
                Class<?> vmClass = (Class<?>) type0;

                if (inter.isAssignableFrom(vmClass)) {
                    return (Class<T>) vmClass;
                }
            }
        }

        return null;
    }

}
