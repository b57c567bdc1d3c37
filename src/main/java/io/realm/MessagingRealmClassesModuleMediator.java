/*
 * Routes Realm's generic per-class operations for three model classes, Message, Conversation and
 * MessagingUser, to static methods on their matching proxy classes. Every dispatching method tests
 * the class against the three in the same order and throws getMissingProxyClassException for
 * anything else. Methods that take a class argument call checkClass first. Methods that take an
 * object work out the model class from it, using the superclass when the object is already a
 * RealmObjectProxy. The only state held here is the fixed model-class set; newInstance also fills
 * and clears the shared BaseRealm object context around proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import com.quadator.consumption.oldNetworkingModule.messaging.Conversation;
import com.quadator.consumption.oldNetworkingModule.messaging.Message;
import com.quadator.consumption.oldNetworkingModule.messaging.MessagingUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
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
 * As a Realm module, this mediator can restrict a Realm configuration to the model classes it
 * reports through getModelClasses.
 */
@RealmModule
public class MessagingRealmClassesModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the three model classes this mediator handles, built once in the static block
     * and returned as-is by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(3);
        modelClasses.add(Message.class);
        modelClasses.add(Conversation.class);
        modelClasses.add(MessagingUser.class);
        // Wrapped as unmodifiable so callers of getModelClasses cannot add classes to, or remove
        // them from, the shared set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public java.util.Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on every call, keyed by model class, with each proxy supplying the
        // schema it expects for its table; the capacity of 3 matches the three entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(3);
        map.put(Message.class, MessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Conversation.class, ConversationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MessagingUser.class, MessagingUserRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean validateCompatibility) {
        // checkClass runs before dispatch here, as in the other methods that take a class; any
        // class other than the three still ends in getMissingProxyClassException below.
        checkClass(clazz);

        if (clazz.equals(Message.class)) {
            // validateCompatibility is passed through unchanged, and the proxy's ColumnInfo for
            // its table is returned as-is.
            return MessageRealmProxy.validateTable(sharedRealm, validateCompatibility);
        } else if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.validateTable(sharedRealm, validateCompatibility);
        } else if (clazz.equals(MessagingUser.class)) {
            return MessagingUserRealmProxy.validateTable(sharedRealm, validateCompatibility);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Message.class)) {
            return MessageRealmProxy.getFieldNames();
        } else if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.getFieldNames();
        } else if (clazz.equals(MessagingUser.class)) {
            return MessagingUserRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Same three-way dispatch as validateTable; the table name comes only from the proxy's
        // static getTableName.
        checkClass(clazz);

        if (clazz.equals(Message.class)) {
            return MessageRealmProxy.getTableName();
        } else if (clazz.equals(Conversation.class)) {
            return ConversationRealmProxy.getTableName();
        } else if (clazz.equals(MessagingUser.class)) {
            return MessagingUserRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors below take no arguments, so the realm, row, column info,
        // default-value flag and excluded fields for the new object travel through this shared
        // object context instead.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so a rejected class still passes through
            // the finally block that clears it.
            checkClass(clazz);

            if (clazz.equals(Message.class)) {
                return clazz.cast(new MessageRealmProxy());
            } else if (clazz.equals(Conversation.class)) {
                return clazz.cast(new ConversationRealmProxy());
            } else if (clazz.equals(MessagingUser.class)) {
                return clazz.cast(new MessagingUserRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally, whether the method returns or throws, means nothing from this
            // call stays in the context for the next construction.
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

        // Example: a managed MessageRealmProxy resolves to Message through getSuperclass, and an
        // unmanaged Message resolves to itself, so both reach MessageRealmProxy.copyOrUpdate with
        // update and cache unchanged. There is no checkClass call here, so an unlisted class only
        // fails at the final else.
        if (clazz.equals(Message.class)) {
            return (E) clazz.cast(MessageRealmProxy.copyOrUpdate(realm, (Message) obj, update, cache));
        } else if (clazz.equals(Conversation.class)) {
            return (E) clazz.cast(ConversationRealmProxy.copyOrUpdate(realm, (Conversation) obj, update, cache));
        } else if (clazz.equals(MessagingUser.class)) {
            return (E) clazz.cast(MessagingUserRealmProxy.copyOrUpdate(realm, (MessagingUser) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, java.util.Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The caller's cache is handed unchanged to the proxy's single-object insert; the class is
        // resolved the same way as in copyOrUpdate.
        if (clazz.equals(Message.class)) {
            MessageRealmProxy.insert(realm, (Message) object, cache);
        } else if (clazz.equals(Conversation.class)) {
            ConversationRealmProxy.insert(realm, (Conversation) object, cache);
        } else if (clazz.equals(MessagingUser.class)) {
            MessagingUserRealmProxy.insert(realm, (MessagingUser) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is presized to the collection size and shared by every insert in this call. An
        // empty collection skips everything below and inserts nothing.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class picks the proxy. That element is inserted on its own
            // here, and then the proxy is given the iterator for the rest.
            if (clazz.equals(Message.class)) {
                MessageRealmProxy.insert(realm, (Message) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                ConversationRealmProxy.insert(realm, (Conversation) object, cache);
            } else if (clazz.equals(MessagingUser.class)) {
                MessagingUserRealmProxy.insert(realm, (MessagingUser) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator is already past the first element, so the proxy receives only the
            // remaining ones, all routed by the first element's class with no per-element check
            // here. Example: for [m1, m2, m3] of Message, m1 goes through the single insert above,
            // and m2 and m3 go through MessageRealmProxy.insert with the iterator.
            if (iterator.hasNext()) {
                // insert remaining objects
                if (clazz.equals(Message.class)) {
                    MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Conversation.class)) {
                    ConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessagingUser.class)) {
                    MessagingUserRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, java.util.Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Same routing as the single-object insert, but each proxy's insertOrUpdate is called
        // instead.
        if (clazz.equals(Message.class)) {
            MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
        } else if (clazz.equals(Conversation.class)) {
            ConversationRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
        } else if (clazz.equals(MessagingUser.class)) {
            MessagingUserRealmProxy.insertOrUpdate(realm, (MessagingUser) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        Class<? extends RealmModel> clazz = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> objectClass = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // clazz keeps the first element's class so the remaining elements can be routed after
            // the single write below; it holds the same value as objectClass.
            clazz = objectClass;

            if (objectClass.equals(Message.class)) {
                MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
            } else if (objectClass.equals(Conversation.class)) {
                ConversationRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
            } else if (objectClass.equals(MessagingUser.class)) {
                MessagingUserRealmProxy.insertOrUpdate(realm, (MessagingUser) object, cache);
            } else {
                throw getMissingProxyClassException(objectClass);
            }
            // As in insert, the remaining elements all go to the proxy chosen by the first
            // element, together with the shared cache.
            if (iterator.hasNext()) {
                // insert remaining objects
                if (clazz.equals(Message.class)) {
                    MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Conversation.class)) {
                    ConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessagingUser.class)) {
                    MessagingUserRealmProxy.insertOrUpdate(realm, iterator, cache);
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

        // The JSONObject and update flag are passed through, and the proxy's result is cast back
        // to the requested type with clazz.cast.
        if (clazz.equals(Message.class)) {
            return clazz.cast(MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(ConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessagingUser.class)) {
            return clazz.cast(MessagingUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // Unlike the JSONObject variant, there is no update flag here; the proxy reads the object
        // from the JsonReader, and any IOException it raises propagates to the caller.
        if (clazz.equals(Message.class)) {
            return clazz.cast(MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(ConversationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessagingUser.class)) {
            return clazz.cast(MessagingUserRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is always taken, so realmObject must be a proxy instance; for example, a
        // MessageRealmProxy yields Message. A plain model object would yield its own parent class
        // instead and reach the exception unless that parent is one of the three.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(Message.class)) {
            // Copying starts at current depth 0 with the caller's maxDepth, and one cache is
            // shared across the whole copy.
            return (E) clazz.cast(MessageRealmProxy.createDetachedCopy((Message) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Conversation.class)) {
            return (E) clazz.cast(ConversationRealmProxy.createDetachedCopy((Conversation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessagingUser.class)) {
            return (E) clazz.cast(MessagingUserRealmProxy.createDetachedCopy((MessagingUser) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Always returns true; Realm reads this flag to tell whether its bytecode transformer has
        // been applied to the model classes.
        return true;
    }
}
