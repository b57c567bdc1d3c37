// Stand-in for EasyDatastoreLib (com.lacronicus:easydatastorelib), which no registry serves:
// implements a store interface whose methods, marked @Preference("key"), return entries for
// that key in the given SharedPreferences.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public class DatastoreBuilder {
    private final SharedPreferences preferences;

    public DatastoreBuilder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> storeInterface) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return storeInterface.getName() + " store";
                }
            }
            Preference preference = method.getAnnotation(Preference.class);
            if (preference == null) {
                throw new IllegalStateException(method.getName() + " has no @Preference key");
            }
            return entryFor(method, preference.value());
        };
        return (T) Proxy.newProxyInstance(storeInterface.getClassLoader(),
                new Class<?>[]{storeInterface}, handler);
    }

    private Object entryFor(Method method, String key) {
        Class<?> entryType = method.getReturnType();
        if (entryType == BooleanEntry.class) {
            return new BooleanEntry(preferences, key);
        }
        if (entryType == StringEntry.class) {
            return new StringEntry(preferences, key);
        }
        if (entryType == FloatEntry.class) {
            return new FloatEntry(preferences, key);
        }
        if (entryType == ObjectEntry.class) {
            Type returnType = method.getGenericReturnType();
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException(method.getName() + " must return ObjectEntry<T>");
            }
            Type valueType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            return new ObjectEntry<>(preferences, key, valueType);
        }
        throw new IllegalStateException(method.getName() + " returns an unknown entry type " + entryType);
    }
}
