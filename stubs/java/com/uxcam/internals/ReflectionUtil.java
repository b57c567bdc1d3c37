// Stand-in for com.uxcam.internals.ReflectionUtil of the UXCam SDK (not served by any registry):
// reads (hidden) fields by name, searching the class and its superclasses.
package com.uxcam.internals;

import java.lang.reflect.Field;

public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static Field findField(String name, Class<?> type) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The field's value, or null when the object has no such readable field. */
    public static Object getFieldValue(String name, Object target) {
        if (target == null) {
            return null;
        }
        try {
            return findField(name, target.getClass()).get(target);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            return null;
        }
    }
}
