// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firestore is not served by any
// registry): one document's id and fields; toObject maps the fields onto a class through Gson,
// honouring @PropertyName on a property's getter or setter as Firestore does.
package com.google.firebase.firestore;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class DocumentSnapshot {
    private static final FieldNamingStrategy PROPERTY_NAMES = DocumentSnapshot::propertyName;
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(PROPERTY_NAMES).create();

    private final String id;
    private final Map<String, Object> data;
    private final DocumentReference reference;

    public DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
        this.reference = new DocumentReference(id);
    }

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.id = reference.getId();
        this.data = data;
        this.reference = reference;
    }

    public String getId() {
        return id;
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields; null when it does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /** Null when the document does not exist (no fields were read). */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        return GSON.fromJson(GSON.toJsonTree(data), valueType);
    }

    private static String propertyName(Field field) {
        String name = field.getName();
        String bean = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : field.getDeclaringClass().getDeclaredMethods()) {
            String m = method.getName();
            if (m.equals("get" + bean) || m.equals("set" + bean) || m.equals("is" + bean)) {
                PropertyName annotation = method.getAnnotation(PropertyName.class);
                if (annotation != null) return annotation.value();
            }
        }
        PropertyName annotation = field.getAnnotation(PropertyName.class);
        return annotation != null ? annotation.value() : name;
    }
}
