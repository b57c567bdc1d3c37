/*
 * Maps Realm's class-based and object-based operations onto the per-class proxy helpers for eight
 * course entity types. These are schema info, column info, instance creation, copy, insert, JSON
 * import and detached copies. Nearly every method picks a branch by exact class equality and calls
 * the matching static proxy method. For a managed object, the model class is found by stepping
 * from the proxy's class to its superclass. Batch inserts choose the proxy from the first element
 * of the collection and pass the rest of the iterator to that same proxy. A class outside the
 * eight falls through to getMissingProxyClassException in every method except hasPrimaryKeyImpl,
 * which returns false instead.
 */
package io.realm;

import android.util.JsonReader;

import com.quadator.course.entity.BatchGroupModel;
import com.quadator.course.entity.ConceptTopology;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.Lesson;
import com.quadator.course.entity.LiveClass;
import com.quadator.course.entity.PublicUser;
import com.quadator.course.entity.TopicGroup;
import com.quadator.course.entity.Video;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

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
 * Extends RealmProxyMediator, which supplies the checkClass, checkClassName,
 * getMissingProxyClassException and getNotEmbeddedClassException helpers called below. Every
 * dispatch chain names the same eight classes in the same order, so adding a model class means
 * adding a branch to each chain and to MODEL_CLASSES.
 */
@RealmModule
class LearnerRealmClassesModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of supported model classes, filled once when the class loads and shared by
     * every instance through getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // With HashSet's default load factor of 0.75, capacity 8 gives a resize threshold of 6, so
        // the seventh add grows the table to 16. This affects sizing only, not contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(8);
        modelClasses.add(Video.class);
        modelClasses.add(TopicGroup.class);
        modelClasses.add(PublicUser.class);
        modelClasses.add(LiveClass.class);
        modelClasses.add(Lesson.class);
        modelClasses.add(Course.class);
        modelClasses.add(ConceptTopology.class);
        modelClasses.add(BatchGroupModel.class);
        // Only the unmodifiable wrapper escapes the static block, and the underlying set is never
        // referenced again. Callers of getModelClasses therefore get an
        // UnsupportedOperationException if they try to add or remove a class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Holds no instance state; everything the methods need is static, so any number of instances
     * behave identically.
     */
    public LearnerRealmClassesModuleMediator() {
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(8);
        infoMap.put(Video.class, com_quadator_course_entity_VideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TopicGroup.class, com_quadator_course_entity_TopicGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PublicUser.class, com_quadator_course_entity_PublicUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveClass.class, com_quadator_course_entity_LiveClassRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Lesson.class, com_quadator_course_entity_LessonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Course.class, com_quadator_course_entity_CourseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConceptTopology.class, com_quadator_course_entity_ConceptTopologyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BatchGroupModel.class, com_quadator_course_entity_BatchGroupModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo mutableRealmSchema) {
        checkClass(clazz);

        // equals means an exact class match. A subclass of Video would not take this branch and
        // would fall through to the exception, unlike hasPrimaryKeyImpl, which uses
        // isAssignableFrom.
        if (clazz.equals(Video.class)) {
            return com_quadator_course_entity_VideoRealmProxy.createColumnInfo(mutableRealmSchema);
        } else if (clazz.equals(TopicGroup.class)) {
            return com_quadator_course_entity_TopicGroupRealmProxy.createColumnInfo(mutableRealmSchema);
        } else if (clazz.equals(PublicUser.class)) {
            return com_quadator_course_entity_PublicUserRealmProxy.createColumnInfo(mutableRealmSchema);
        } else if (clazz.equals(LiveClass.class)) {
            return com_quadator_course_entity_LiveClassRealmProxy.createColumnInfo(mutableRealmSchema);
        } else if (clazz.equals(Lesson.class)) {
            return com_quadator_course_entity_LessonRealmProxy.createColumnInfo(mutableRealmSchema);
        } else if (clazz.equals(Course.class)) {
            return com_quadator_course_entity_CourseRealmProxy.createColumnInfo(mutableRealmSchema);
        } else if (clazz.equals(ConceptTopology.class)) {
            return com_quadator_course_entity_ConceptTopologyRealmProxy.createColumnInfo(mutableRealmSchema);
        } else if (clazz.equals(BatchGroupModel.class)) {
            return com_quadator_course_entity_BatchGroupModelRealmProxy.createColumnInfo(mutableRealmSchema);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Video.class)) {
            return "Video";
        } else if (clazz.equals(TopicGroup.class)) {
            return "TopicGroup";
        } else if (clazz.equals(PublicUser.class)) {
            return "PublicUser";
        } else if (clazz.equals(LiveClass.class)) {
            return "LiveClass";
        } else if (clazz.equals(Lesson.class)) {
            return "Lesson";
        } else if (clazz.equals(Course.class)) {
            return "Course";
        } else if (clazz.equals(ConceptTopology.class)) {
            return "ConceptTopology";
        } else if (clazz.equals(BatchGroupModel.class)) {
            return "BatchGroupModel";
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("Video")) {
            return Video.class;
        } else if (className.equals("TopicGroup")) {
            return TopicGroup.class;
        } else if (className.equals("PublicUser")) {
            return PublicUser.class;
        } else if (className.equals("LiveClass")) {
            return LiveClass.class;
        } else if (className.equals("Lesson")) {
            return Lesson.class;
        } else if (className.equals("Course")) {
            return Course.class;
        } else if (className.equals("ConceptTopology")) {
            return ConceptTopology.class;
        } else if (className.equals("BatchGroupModel")) {
            return BatchGroupModel.class;
        }
        throw getMissingProxyClassException(className);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return Video.class.isAssignableFrom(clazz) ||
            TopicGroup.class.isAssignableFrom(clazz) ||
            PublicUser.class.isAssignableFrom(clazz) ||
            Lesson.class.isAssignableFrom(clazz) ||
            Course.class.isAssignableFrom(clazz) ||
            ConceptTopology.class.isAssignableFrom(clazz) ||
            BatchGroupModel.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched on each call from BaseRealm.objectContext rather than stored in a field, so this
        // mediator keeps no per-call state of its own.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy constructor runs. It
            // therefore already holds these values whichever branch is taken.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(Video.class)) {
                // clazz.cast checks the new proxy against the requested class. It succeeds here
                // because the proxy type is the one chosen by the equality test just above.
                return clazz.cast(new com_quadator_course_entity_VideoRealmProxy());
            } else if (clazz.equals(TopicGroup.class)) {
                return clazz.cast(new com_quadator_course_entity_TopicGroupRealmProxy());
            } else if (clazz.equals(PublicUser.class)) {
                return clazz.cast(new com_quadator_course_entity_PublicUserRealmProxy());
            } else if (clazz.equals(LiveClass.class)) {
                return clazz.cast(new com_quadator_course_entity_LiveClassRealmProxy());
            } else if (clazz.equals(Lesson.class)) {
                return clazz.cast(new com_quadator_course_entity_LessonRealmProxy());
            } else if (clazz.equals(Course.class)) {
                return clazz.cast(new com_quadator_course_entity_CourseRealmProxy());
            } else if (clazz.equals(ConceptTopology.class)) {
                return clazz.cast(new com_quadator_course_entity_ConceptTopologyRealmProxy());
            } else if (clazz.equals(BatchGroupModel.class)) {
                return clazz.cast(new com_quadator_course_entity_BatchGroupModelRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally empties the context even when checkClass, the cast or the
            // missing-proxy exception throws. Without it, the realm and row of a failed call would
            // stay in the context for whatever reads it next.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable set instance on every call, so comparing results by
        // reference is consistent.
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObjectSchema
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Video.class)) {
            // Each branch looks up the column info from the realm's current schema on every call.
            // It casts that info to the proxy's own ColumnInfo subtype before passing it on with
            // the update flag, cache and import flags.
            return clazz.cast(com_quadator_course_entity_VideoRealmProxy.copyOrUpdate(realm, (com_quadator_course_entity_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), (Video) obj, update, cache, flags));
        } else if (clazz.equals(TopicGroup.class)) {
            return clazz.cast(com_quadator_course_entity_TopicGroupRealmProxy.copyOrUpdate(realm, (com_quadator_course_entity_TopicGroupRealmProxy.TopicGroupColumnInfo) realm.getSchema().getColumnInfo(TopicGroup.class), (TopicGroup) obj, update, cache, flags));
        } else if (clazz.equals(PublicUser.class)) {
            return clazz.cast(com_quadator_course_entity_PublicUserRealmProxy.copyOrUpdate(realm, (com_quadator_course_entity_PublicUserRealmProxy.PublicUserColumnInfo) realm.getSchema().getColumnInfo(PublicUser.class), (PublicUser) obj, update, cache, flags));
        } else if (clazz.equals(LiveClass.class)) {
            return clazz.cast(com_quadator_course_entity_LiveClassRealmProxy.copyOrUpdate(realm, (com_quadator_course_entity_LiveClassRealmProxy.LiveClassColumnInfo) realm.getSchema().getColumnInfo(LiveClass.class), (LiveClass) obj, update, cache, flags));
        } else if (clazz.equals(Lesson.class)) {
            return clazz.cast(com_quadator_course_entity_LessonRealmProxy.copyOrUpdate(realm, (com_quadator_course_entity_LessonRealmProxy.LessonColumnInfo) realm.getSchema().getColumnInfo(Lesson.class), (Lesson) obj, update, cache, flags));
        } else if (clazz.equals(Course.class)) {
            return clazz.cast(com_quadator_course_entity_CourseRealmProxy.copyOrUpdate(realm, (com_quadator_course_entity_CourseRealmProxy.CourseColumnInfo) realm.getSchema().getColumnInfo(Course.class), (Course) obj, update, cache, flags));
        } else if (clazz.equals(ConceptTopology.class)) {
            return clazz.cast(com_quadator_course_entity_ConceptTopologyRealmProxy.copyOrUpdate(realm, (com_quadator_course_entity_ConceptTopologyRealmProxy.ConceptTopologyColumnInfo) realm.getSchema().getColumnInfo(ConceptTopology.class), (ConceptTopology) obj, update, cache, flags));
        } else if (clazz.equals(BatchGroupModel.class)) {
            return clazz.cast(com_quadator_course_entity_BatchGroupModelRealmProxy.copyOrUpdate(realm, (com_quadator_course_entity_BatchGroupModelRealmProxy.BatchGroupModelColumnInfo) realm.getSchema().getColumnInfo(BatchGroupModel.class), (BatchGroupModel) obj, update, cache, flags));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObjectSchema
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Video.class)) {
            return com_quadator_course_entity_VideoRealmProxy.insert(realm, (Video) object, cache);
        } else if (clazz.equals(TopicGroup.class)) {
            return com_quadator_course_entity_TopicGroupRealmProxy.insert(realm, (TopicGroup) object, cache);
        } else if (clazz.equals(PublicUser.class)) {
            return com_quadator_course_entity_PublicUserRealmProxy.insert(realm, (PublicUser) object, cache);
        } else if (clazz.equals(LiveClass.class)) {
            return com_quadator_course_entity_LiveClassRealmProxy.insert(realm, (LiveClass) object, cache);
        } else if (clazz.equals(Lesson.class)) {
            return com_quadator_course_entity_LessonRealmProxy.insert(realm, (Lesson) object, cache);
        } else if (clazz.equals(Course.class)) {
            return com_quadator_course_entity_CourseRealmProxy.insert(realm, (Course) object, cache);
        } else if (clazz.equals(ConceptTopology.class)) {
            return com_quadator_course_entity_ConceptTopologyRealmProxy.insert(realm, (ConceptTopology) object, cache);
        } else if (clazz.equals(BatchGroupModel.class)) {
            return com_quadator_course_entity_BatchGroupModelRealmProxy.insert(realm, (BatchGroupModel) object, cache);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache, sized to the collection, is created per call and shared by both steps.
        // The first element and the rest are therefore recorded in the same map, and nothing is
        // kept between calls.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObjectSchema
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(Video.class)) {
                com_quadator_course_entity_VideoRealmProxy.insert(realm, (Video) object, cache);
            } else if (clazz.equals(TopicGroup.class)) {
                com_quadator_course_entity_TopicGroupRealmProxy.insert(realm, (TopicGroup) object, cache);
            } else if (clazz.equals(PublicUser.class)) {
                com_quadator_course_entity_PublicUserRealmProxy.insert(realm, (PublicUser) object, cache);
            } else if (clazz.equals(LiveClass.class)) {
                com_quadator_course_entity_LiveClassRealmProxy.insert(realm, (LiveClass) object, cache);
            } else if (clazz.equals(Lesson.class)) {
                com_quadator_course_entity_LessonRealmProxy.insert(realm, (Lesson) object, cache);
            } else if (clazz.equals(Course.class)) {
                com_quadator_course_entity_CourseRealmProxy.insert(realm, (Course) object, cache);
            } else if (clazz.equals(ConceptTopology.class)) {
                com_quadator_course_entity_ConceptTopologyRealmProxy.insert(realm, (ConceptTopology) object, cache);
            } else if (clazz.equals(BatchGroupModel.class)) {
                com_quadator_course_entity_BatchGroupModelRealmProxy.insert(realm, (BatchGroupModel) object, cache);
            } else {
                // An unregistered first element raises here before anything is inserted, and the
                // rest of the iterator is never consumed.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element. For a collection of three
            // Video objects, the first is inserted above and this call receives an iterator that
            // yields the second and third. For a single element, hasNext is false and only the
            // insert above runs.
            if (iterator.hasNext()) {
                if (clazz.equals(Video.class)) {
                    com_quadator_course_entity_VideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopicGroup.class)) {
                    com_quadator_course_entity_TopicGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PublicUser.class)) {
                    com_quadator_course_entity_PublicUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveClass.class)) {
                    com_quadator_course_entity_LiveClassRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Lesson.class)) {
                    com_quadator_course_entity_LessonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Course.class)) {
                    com_quadator_course_entity_CourseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConceptTopology.class)) {
                    com_quadator_course_entity_ConceptTopologyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BatchGroupModel.class)) {
                    com_quadator_course_entity_BatchGroupModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObjectSchema
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Video.class)) {
            return com_quadator_course_entity_VideoRealmProxy.insertOrUpdate(realm, (Video) obj, cache);
        } else if (clazz.equals(TopicGroup.class)) {
            return com_quadator_course_entity_TopicGroupRealmProxy.insertOrUpdate(realm, (TopicGroup) obj, cache);
        } else if (clazz.equals(PublicUser.class)) {
            return com_quadator_course_entity_PublicUserRealmProxy.insertOrUpdate(realm, (PublicUser) obj, cache);
        } else if (clazz.equals(LiveClass.class)) {
            return com_quadator_course_entity_LiveClassRealmProxy.insertOrUpdate(realm, (LiveClass) obj, cache);
        } else if (clazz.equals(Lesson.class)) {
            return com_quadator_course_entity_LessonRealmProxy.insertOrUpdate(realm, (Lesson) obj, cache);
        } else if (clazz.equals(Course.class)) {
            return com_quadator_course_entity_CourseRealmProxy.insertOrUpdate(realm, (Course) obj, cache);
        } else if (clazz.equals(ConceptTopology.class)) {
            return com_quadator_course_entity_ConceptTopologyRealmProxy.insertOrUpdate(realm, (ConceptTopology) obj, cache);
        } else if (clazz.equals(BatchGroupModel.class)) {
            return com_quadator_course_entity_BatchGroupModelRealmProxy.insertOrUpdate(realm, (BatchGroupModel) obj, cache);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObjectSchema
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(Video.class)) {
                com_quadator_course_entity_VideoRealmProxy.insertOrUpdate(realm, (Video) object, cache);
            } else if (clazz.equals(TopicGroup.class)) {
                com_quadator_course_entity_TopicGroupRealmProxy.insertOrUpdate(realm, (TopicGroup) object, cache);
            } else if (clazz.equals(PublicUser.class)) {
                com_quadator_course_entity_PublicUserRealmProxy.insertOrUpdate(realm, (PublicUser) object, cache);
            } else if (clazz.equals(LiveClass.class)) {
                com_quadator_course_entity_LiveClassRealmProxy.insertOrUpdate(realm, (LiveClass) object, cache);
            } else if (clazz.equals(Lesson.class)) {
                com_quadator_course_entity_LessonRealmProxy.insertOrUpdate(realm, (Lesson) object, cache);
            } else if (clazz.equals(Course.class)) {
                com_quadator_course_entity_CourseRealmProxy.insertOrUpdate(realm, (Course) object, cache);
            } else if (clazz.equals(ConceptTopology.class)) {
                com_quadator_course_entity_ConceptTopologyRealmProxy.insertOrUpdate(realm, (ConceptTopology) object, cache);
            } else if (clazz.equals(BatchGroupModel.class)) {
                com_quadator_course_entity_BatchGroupModelRealmProxy.insertOrUpdate(realm, (BatchGroupModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Reached with the iterator positioned at the second element. With one element it is
            // skipped, and with none the method never got this far.
            if (iterator.hasNext()) {
                if (clazz.equals(Video.class)) {
                    com_quadator_course_entity_VideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TopicGroup.class)) {
                    com_quadator_course_entity_TopicGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PublicUser.class)) {
                    com_quadator_course_entity_PublicUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveClass.class)) {
                    com_quadator_course_entity_LiveClassRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Lesson.class)) {
                    com_quadator_course_entity_LessonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Course.class)) {
                    com_quadator_course_entity_CourseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConceptTopology.class)) {
                    com_quadator_course_entity_ConceptTopologyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BatchGroupModel.class)) {
                    com_quadator_course_entity_BatchGroupModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(Video.class)) {
            return clazz.cast(com_quadator_course_entity_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopicGroup.class)) {
            return clazz.cast(com_quadator_course_entity_TopicGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PublicUser.class)) {
            return clazz.cast(com_quadator_course_entity_PublicUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveClass.class)) {
            return clazz.cast(com_quadator_course_entity_LiveClassRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Lesson.class)) {
            return clazz.cast(com_quadator_course_entity_LessonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Course.class)) {
            return clazz.cast(com_quadator_course_entity_CourseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConceptTopology.class)) {
            return clazz.cast(com_quadator_course_entity_ConceptTopologyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BatchGroupModel.class)) {
            return clazz.cast(com_quadator_course_entity_BatchGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(Video.class)) {
            return clazz.cast(com_quadator_course_entity_VideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopicGroup.class)) {
            return clazz.cast(com_quadator_course_entity_TopicGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PublicUser.class)) {
            return clazz.cast(com_quadator_course_entity_PublicUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveClass.class)) {
            return clazz.cast(com_quadator_course_entity_LiveClassRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Lesson.class)) {
            return clazz.cast(com_quadator_course_entity_LessonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Course.class)) {
            return clazz.cast(com_quadator_course_entity_CourseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConceptTopology.class)) {
            return clazz.cast(com_quadator_course_entity_ConceptTopologyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BatchGroupModel.class)) {
            return clazz.cast(com_quadator_course_entity_BatchGroupModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObjectSchema
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        if (clazz.equals(Video.class)) {
            return clazz.cast(com_quadator_course_entity_VideoRealmProxy.createDetachedCopy((Video) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopicGroup.class)) {
            return clazz.cast(com_quadator_course_entity_TopicGroupRealmProxy.createDetachedCopy((TopicGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PublicUser.class)) {
            return clazz.cast(com_quadator_course_entity_PublicUserRealmProxy.createDetachedCopy((PublicUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveClass.class)) {
            return clazz.cast(com_quadator_course_entity_LiveClassRealmProxy.createDetachedCopy((LiveClass) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Lesson.class)) {
            return clazz.cast(com_quadator_course_entity_LessonRealmProxy.createDetachedCopy((Lesson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Course.class)) {
            return clazz.cast(com_quadator_course_entity_CourseRealmProxy.createDetachedCopy((Course) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConceptTopology.class)) {
            return clazz.cast(com_quadator_course_entity_ConceptTopologyRealmProxy.createDetachedCopy((ConceptTopology) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BatchGroupModel.class)) {
            return clazz.cast(com_quadator_course_entity_BatchGroupModelRealmProxy.createDetachedCopy((BatchGroupModel) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(Video.class)) {
            return false;
        } else if (clazz.equals(TopicGroup.class)) {
            return false;
        } else if (clazz.equals(PublicUser.class)) {
            return false;
        } else if (clazz.equals(LiveClass.class)) {
            return false;
        } else if (clazz.equals(Lesson.class)) {
            return false;
        } else if (clazz.equals(Course.class)) {
            return false;
        } else if (clazz.equals(ConceptTopology.class)) {
            return false;
        } else if (clazz.equals(BatchGroupModel.class)) {
            return false;
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObjectSchema
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        if (clazz.equals(Video.class)) {
            throw getNotEmbeddedClassException("com.quadator.course.entity.Video");
        } else if (clazz.equals(TopicGroup.class)) {
            throw getNotEmbeddedClassException("com.quadator.course.entity.TopicGroup");
        } else if (clazz.equals(PublicUser.class)) {
            throw getNotEmbeddedClassException("com.quadator.course.entity.PublicUser");
        } else if (clazz.equals(LiveClass.class)) {
            throw getNotEmbeddedClassException("com.quadator.course.entity.LiveClass");
        } else if (clazz.equals(Lesson.class)) {
            throw getNotEmbeddedClassException("com.quadator.course.entity.Lesson");
        } else if (clazz.equals(Course.class)) {
            throw getNotEmbeddedClassException("com.quadator.course.entity.Course");
        } else if (clazz.equals(ConceptTopology.class)) {
            throw getNotEmbeddedClassException("com.quadator.course.entity.ConceptTopology");
        } else if (clazz.equals(BatchGroupModel.class)) {
            throw getNotEmbeddedClassException("com.quadator.course.entity.BatchGroupModel");
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
