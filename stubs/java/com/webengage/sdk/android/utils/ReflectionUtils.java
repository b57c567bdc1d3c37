// Stand-in for com.webengage.sdk.android.utils.ReflectionUtils of the WebEngage SDK (not served by
// any registry): creates an object of a class named at run time, or null when that fails.
package com.webengage.sdk.android.utils;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object newInstance(String className, Class<?>[] parameterTypes, Object[] args) {
        try {
            return Class.forName(className).getConstructor(parameterTypes).newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
