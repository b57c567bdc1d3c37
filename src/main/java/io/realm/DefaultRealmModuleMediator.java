/*
 * Routes every schema, copy, insert and JSON operation for the two model classes, DownloadLesson
 * and IdStatus, to the static methods of their matching generated proxy classes. Each method first
 * works out the model class, either from the Class argument or from the object itself, where a
 * proxy instance is mapped back to its superclass. It then compares that class against each model
 * class in turn with equals and calls that proxy's counterpart. A class matching neither falls
 * through to the exception returned by getMissingProxyClassException. The only shared state is the
 * fixed MODEL_CLASSES set; caches are either passed in by the caller or created inside the bulk
 * insert methods.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fixed class list and the if/else chains below must be kept in step: adding a model class
 * means extending MODEL_CLASSES, the schema map and every routing chain.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the two model classes, built once when the class loads and wrapped
     * unmodifiable, so the set handed out by getModelClasses cannot be changed by callers.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(com.quadator.consumption.unacademyapp.models.DownloadLesson.class);
        modelClasses.add(com.quadator.consumption.unacademyapp.models.IdStatus.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Initial capacity 2 matches the two entries put below, each mapping a model class to the
        // schema its proxy expects.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(com.quadator.consumption.unacademyapp.models.DownloadLesson.class, io.realm.DownloadLessonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quadator.consumption.unacademyapp.models.IdStatus.class, io.realm.IdStatusRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The class check runs before any routing, so a class it rejects is refused before any
        // proxy is consulted.
        checkClass(clazz);

        // Matching uses exact Class equality, so a subclass of DownloadLesson or IdStatus passed
        // here does not match and ends in the missing-proxy exception; allowExtraColumns is handed
        // through unchanged.
        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            return io.realm.DownloadLessonRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            return io.realm.IdStatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Same check-then-route pattern as validateTable, returning the matched proxy's field-name
        // list.
        checkClass(clazz);

        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            return io.realm.DownloadLessonRealmProxy.getFieldNames();
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            return io.realm.IdStatusRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Same check-then-route pattern, returning the table name the matched proxy reports.
        checkClass(clazz);

        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            return io.realm.DownloadLessonRealmProxy.getTableName();
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            return io.realm.IdStatusRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Object context under which the new proxy is built; it is filled before the constructor
        // runs with the Realm, row, column info, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is cast to BaseRealm here, before checkClass runs, so an argument of any
            // other type fails with ClassCastException first.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
                return clazz.cast(new io.realm.DownloadLessonRealmProxy());
            } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
                return clazz.cast(new io.realm.IdStatusRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared in finally so the context is emptied both after a successful construction
            // and when the cast, checkClass or the missing-proxy branch throws.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Proxy objects resolve to their superclass, the model class, and plain model objects to
        // their own class; for example a DownloadLessonRealmProxy instance routes as
        // DownloadLesson.
        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            return clazz.cast(io.realm.DownloadLessonRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.unacademyapp.models.DownloadLesson) obj, update, cache));
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            return clazz.cast(io.realm.IdStatusRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.unacademyapp.models.IdStatus) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Same class resolution as copyOrUpdate; the caller's cache map is handed to the proxy as
        // given.
        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            io.realm.DownloadLessonRealmProxy.insert(realm, (com.quadator.consumption.unacademyapp.models.DownloadLesson) object, cache);
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            io.realm.IdStatusRealmProxy.insert(realm, (com.quadator.consumption.unacademyapp.models.IdStatus) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache sized to the collection is shared by the first-element call and the bulk call
        // below, so both write into the same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called and nothing is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The first element alone decides the proxy for the whole collection, so every element is
        // expected to be of that same model class.
        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
                io.realm.DownloadLessonRealmProxy.insert(realm, (com.quadator.consumption.unacademyapp.models.DownloadLesson) object, cache);
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
                io.realm.IdStatusRealmProxy.insert(realm, (com.quadator.consumption.unacademyapp.models.IdStatus) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
            // The iterator has already moved past the first element, so the proxy's bulk insert
            // receives only the remaining ones; a one-element collection stops here.
            if (iterator.hasNext()) {
                // For performance the type check is only carried out once.
                if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
                    io.realm.DownloadLessonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
                    io.realm.IdStatusRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Single-object insertOrUpdate, with the class resolved and routed the same way as in
        // insert.
        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            io.realm.DownloadLessonRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.unacademyapp.models.DownloadLesson) obj, cache);
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            io.realm.IdStatusRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.unacademyapp.models.IdStatus) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Mirrors the bulk insert: one shared cache, and the first element is routed alone and
        // decides the class for the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
                io.realm.DownloadLessonRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.unacademyapp.models.DownloadLesson) object, cache);
            } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
                io.realm.IdStatusRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.unacademyapp.models.IdStatus) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining elements go to the proxy's bulk insertOrUpdate through the same,
            // already advanced iterator.
            if (iterator.hasNext()) {
                // For performance the type check is only carried out once.
                if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
                    io.realm.DownloadLessonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
                    io.realm.IdStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The requested class, not anything in the JSON, picks the proxy; the update flag is
        // forwarded, and a JSONException from the proxy propagates to the caller.
        checkClass(clazz);

        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            return clazz.cast(io.realm.DownloadLessonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            return clazz.cast(io.realm.IdStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Stream variant: the reader is handed to the matched proxy as is, and any IOException it
        // raises propagates.
        checkClass(clazz);

        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            return clazz.cast(io.realm.DownloadLessonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            return clazz.cast(io.realm.IdStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is expected to be a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // No instanceof check is made here, so realmObject must be a proxy instance; a plain model
        // object would resolve to its own superclass instead.
        if (clazz.equals(com.quadator.consumption.unacademyapp.models.DownloadLesson.class)) {
            // Copying starts at depth 0 with the caller's maxDepth as the limit, and the cache map
            // is passed through for the proxy's use.
            return clazz.cast(io.realm.DownloadLessonRealmProxy.createDetachedCopy((com.quadator.consumption.unacademyapp.models.DownloadLesson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quadator.consumption.unacademyapp.models.IdStatus.class)) {
            return clazz.cast(io.realm.IdStatusRealmProxy.createDetachedCopy((com.quadator.consumption.unacademyapp.models.IdStatus) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
