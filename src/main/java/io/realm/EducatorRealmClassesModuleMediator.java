/*
 * Routes each model operation of this Realm module to the matching method of one of seven proxy
 * classes, picked by testing a Class against the seven model classes with equals in an if-else
 * chain. Methods given a Class run checkClass first. Methods given an object derive the class from
 * that object, taking the superclass of a RealmObjectProxy. A class that matches no branch ends in
 * the exception from getMissingProxyClassException. MODEL_CLASSES, the schema map and every chain
 * list the same seven types, so they must change together. The only other shared state touched
 * here is the BaseRealm object context, which newInstance fills and then clears.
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

@RealmModule
public class EducatorRealmClassesModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the seven model classes this mediator serves. It is built once in the static
     * initializer and never replaced, so every call to getModelClasses sees the same instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled as a temporary HashSet and then wrapped, so no reference to the
        // mutable set leaves the initializer.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class);
        modelClasses.add(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class);
        modelClasses.add(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class);
        modelClasses.add(com.quadator.consumption.oldNetworkingModule.models.Item.class);
        modelClasses.add(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class);
        modelClasses.add(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class);
        modelClasses.add(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class);
        // Wrapping makes the set read-only to callers: an add or remove on it throws
        // UnsupportedOperationException instead of changing which classes the module serves.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh HashMap on each call with one entry per model class, each value taken from
     * that proxy's getExpectedObjectSchemaInfo, so its keys are the same seven classes as
     * MODEL_CLASSES. Because the map is new each time, a caller can modify it without affecting
     * later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class, io.realm.TopicEdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class, io.realm.PostItemValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class, io.realm.CollectionAuthorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quadator.consumption.oldNetworkingModule.models.Item.class, io.realm.ItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class, io.realm.RatingCountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class, io.realm.VideoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class, io.realm.CourseCollectionRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Forwards the schema check for one model class to its proxy, passing sharedRealm and
     * allowExtraColumns unchanged, and returns the ColumnInfo the proxy builds. For example,
     * Item.class fails the first three tests and returns ItemRealmProxy.validateTable(sharedRealm,
     * allowExtraColumns).
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass runs before any comparison, so a class it rejects never reaches a proxy.
        checkClass(clazz);

        // Each branch uses equals, so only an exact class match counts; a subclass of a model is
        // not routed by its parent's branch.
        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            return io.realm.TopicEdRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            return io.realm.PostItemValueRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            return io.realm.CollectionAuthorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            return io.realm.ItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            return io.realm.RatingCountRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            return io.realm.VideoItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            return io.realm.CourseCollectionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached only for a class that passed checkClass but equals none of the seven models;
            // the exception is built by getMissingProxyClassException and thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list from the matched proxy as it is; branch order and the
     * missing-proxy case are the same as in validateTable.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            return io.realm.TopicEdRealmProxy.getFieldNames();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            return io.realm.PostItemValueRealmProxy.getFieldNames();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            return io.realm.CollectionAuthorRealmProxy.getFieldNames();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            return io.realm.ItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            return io.realm.RatingCountRealmProxy.getFieldNames();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            return io.realm.VideoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            return io.realm.CourseCollectionRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name reported by the matched proxy. Nothing is computed here, so any
     * naming rule lives in the proxy's getTableName.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            return io.realm.TopicEdRealmProxy.getTableName();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            return io.realm.PostItemValueRealmProxy.getTableName();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            return io.realm.CollectionAuthorRealmProxy.getTableName();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            return io.realm.ItemRealmProxy.getTableName();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            return io.realm.RatingCountRealmProxy.getTableName();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            return io.realm.VideoItemRealmProxy.getTableName();
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            return io.realm.CourseCollectionRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy for clazz backed by row and columnInfo of baseRealm. These values are not
     * passed to the proxy constructor; they are placed in the object context, which is filled
     * before construction and emptied afterwards. baseRealm arrives as Object and is cast to
     * BaseRealm inside the try, so a wrong type fails with ClassCastException and the context is
     * still cleared.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try so the finally block can always reach it.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass runs, so it is filled even when the class turns
            // out to be invalid; the finally block covers that case too.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
                // clazz.cast returns the new proxy typed as E; for TopicEd.class the
                // TopicEdRealmProxy comes back as a TopicEd.
                return clazz.cast(new io.realm.TopicEdRealmProxy());
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
                return clazz.cast(new io.realm.PostItemValueRealmProxy());
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
                return clazz.cast(new io.realm.CollectionAuthorRealmProxy());
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
                return clazz.cast(new io.realm.ItemRealmProxy());
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
                return clazz.cast(new io.realm.RatingCountRealmProxy());
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
                return clazz.cast(new io.realm.VideoItemRealmProxy());
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
                return clazz.cast(new io.realm.CourseCollectionRealmProxy());
            } else {
                // This throw happens inside the try, so the context is cleared even on this path.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context never keeps this realm, row or column info
            // after the call, whether a proxy was returned or an exception escaped.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built in the static initializer, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the copyOrUpdate of its model's proxy, passing update and the caller's cache
     * map straight through, and returns the proxy's result typed as E. No checkClass call runs
     * here; the branch is chosen only by the class derived from obj.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A proxy object is routed by its superclass and a plain object by its own class, then
        // compared against the seven models in the same order as elsewhere.
        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            return clazz.cast(io.realm.TopicEdRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.TopicEd) obj, update, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            return clazz.cast(io.realm.PostItemValueRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.PostItemValue) obj, update, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            return clazz.cast(io.realm.CollectionAuthorRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor) obj, update, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            return clazz.cast(io.realm.ItemRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.Item) obj, update, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            return clazz.cast(io.realm.RatingCountRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.RatingCount) obj, update, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            return clazz.cast(io.realm.VideoItemRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.VideoItem) obj, update, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            return clazz.cast(io.realm.CourseCollectionRealmProxy.copyOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.CourseCollection) obj, update, cache));
        } else {
            // Reached when the derived class is none of the seven models, for example a plain
            // object of a RealmModel type not listed in MODEL_CLASSES.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy's insert, passing the caller's cache map as it is; the
     * routing is the same as in copyOrUpdate.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            io.realm.TopicEdRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.TopicEd) object, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            io.realm.PostItemValueRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.PostItemValue) object, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            io.realm.CollectionAuthorRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor) object, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            io.realm.ItemRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.Item) object, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            io.realm.RatingCountRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.RatingCount) object, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            io.realm.VideoItemRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.VideoItem) object, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            io.realm.CourseCollectionRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.CourseCollection) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert that routes every element by the class of the first one. The first element goes
     * through the single-object insert. If more remain, the same proxy's iterator overload
     * receives the iterator already advanced past it. For a list [a, b, c] of Item objects, a is
     * written by ItemRealmProxy.insert(realm, a, cache), and b and c by
     * ItemRealmProxy.insert(realm, iterator, cache). Both calls share one cache created here,
     * which lives only for this call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is presized to the collection size; for an empty collection it is created with
        // capacity zero and never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips all routing: nothing is inserted and no class is checked.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
                io.realm.TopicEdRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.TopicEd) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
                io.realm.PostItemValueRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.PostItemValue) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
                io.realm.CollectionAuthorRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
                io.realm.ItemRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.Item) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
                io.realm.RatingCountRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.RatingCount) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
                io.realm.VideoItemRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.VideoItem) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
                io.realm.CourseCollectionRealmProxy.insert(realm, (com.quadator.consumption.oldNetworkingModule.models.CourseCollection) object, cache);
            } else {
                // A first element of an unlisted type throws here before anything is written.
                throw getMissingProxyClassException(clazz);
            }
            // The second chain repeats the branch choice of the first one. It runs only when at
            // least one element follows, so a one-element collection never calls the iterator
            // overload.
            if (iterator.hasNext()) {
                if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
                    // The iterator is handed over part-way through, so the proxy sees only the
                    // elements after the first; a fresh iterator from objects would insert the
                    // first element a second time.
                    io.realm.TopicEdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
                    io.realm.PostItemValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
                    io.realm.CollectionAuthorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
                    io.realm.ItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
                    io.realm.RatingCountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
                    io.realm.VideoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
                    io.realm.CourseCollectionRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of insert that calls each proxy's insertOrUpdate instead. The
     * routing, the cache argument and the missing-proxy case work as in insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            io.realm.TopicEdRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.TopicEd) obj, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            io.realm.PostItemValueRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.PostItemValue) obj, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            io.realm.CollectionAuthorRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor) obj, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            io.realm.ItemRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.Item) obj, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            io.realm.RatingCountRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.RatingCount) obj, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            io.realm.VideoItemRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.VideoItem) obj, cache);
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            io.realm.CourseCollectionRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.CourseCollection) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insertOrUpdate built like the bulk insert. The first element fixes the proxy and is
     * written alone; the rest go through that proxy's iterator overload, and both calls share one
     * cache. For [x, y] of VideoItem, x goes to VideoItemRealmProxy.insertOrUpdate(realm, x,
     * cache) and y through the iterator call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without writing anything.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
                io.realm.TopicEdRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.TopicEd) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
                io.realm.PostItemValueRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.PostItemValue) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
                io.realm.CollectionAuthorRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
                io.realm.ItemRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.Item) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
                io.realm.RatingCountRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.RatingCount) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
                io.realm.VideoItemRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.VideoItem) object, cache);
            } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
                io.realm.CourseCollectionRealmProxy.insertOrUpdate(realm, (com.quadator.consumption.oldNetworkingModule.models.CourseCollection) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when elements remain after the first one.
            if (iterator.hasNext()) {
                if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
                    io.realm.TopicEdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
                    io.realm.PostItemValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
                    io.realm.CollectionAuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
                    io.realm.ItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
                    io.realm.RatingCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
                    io.realm.VideoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
                    io.realm.CourseCollectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Delegates to the proxy's createOrUpdateUsingJsonObject with the same json and update flag,
     * and returns the result typed as E through clazz.cast. A JSONException raised by the proxy
     * propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            return clazz.cast(io.realm.TopicEdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            return clazz.cast(io.realm.PostItemValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            return clazz.cast(io.realm.CollectionAuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            return clazz.cast(io.realm.ItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            return clazz.cast(io.realm.RatingCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            return clazz.cast(io.realm.VideoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            return clazz.cast(io.realm.CourseCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz by reading from the JsonReader through the proxy's
     * createUsingJsonStream. This path has no update flag, and the reader is left wherever the
     * proxy stops. An IOException from reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            return clazz.cast(io.realm.TopicEdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            return clazz.cast(io.realm.PostItemValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            return clazz.cast(io.realm.CollectionAuthorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            return clazz.cast(io.realm.ItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            return clazz.cast(io.realm.RatingCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            return clazz.cast(io.realm.VideoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            return clazz.cast(io.realm.CourseCollectionRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of realmObject by calling its proxy's createDetachedCopy and
     * returns it typed as E.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other object-taking methods, this one takes the superclass unconditionally,
        // so realmObject is expected to be a proxy. A TopicEdRealmProxy instance yields its
        // superclass. A plain model object yields its parent type instead, which matches a branch
        // only if that parent is itself one of the seven models; otherwise the missing-proxy
        // exception is thrown.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.TopicEd.class)) {
            // A fixed 0 and then maxDepth are passed with the caller's cache; how depth is counted
            // against that limit is decided by the proxy.
            return clazz.cast(io.realm.TopicEdRealmProxy.createDetachedCopy((com.quadator.consumption.oldNetworkingModule.models.TopicEd) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.PostItemValue.class)) {
            return clazz.cast(io.realm.PostItemValueRealmProxy.createDetachedCopy((com.quadator.consumption.oldNetworkingModule.models.PostItemValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor.class)) {
            return clazz.cast(io.realm.CollectionAuthorRealmProxy.createDetachedCopy((com.quadator.consumption.oldNetworkingModule.models.CollectionAuthor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.Item.class)) {
            return clazz.cast(io.realm.ItemRealmProxy.createDetachedCopy((com.quadator.consumption.oldNetworkingModule.models.Item) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.RatingCount.class)) {
            return clazz.cast(io.realm.RatingCountRealmProxy.createDetachedCopy((com.quadator.consumption.oldNetworkingModule.models.RatingCount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.VideoItem.class)) {
            return clazz.cast(io.realm.VideoItemRealmProxy.createDetachedCopy((com.quadator.consumption.oldNetworkingModule.models.VideoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.quadator.consumption.oldNetworkingModule.models.CourseCollection.class)) {
            return clazz.cast(io.realm.CourseCollectionRealmProxy.createDetachedCopy((com.quadator.consumption.oldNetworkingModule.models.CourseCollection) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true on every call, independent of any model or realm state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
