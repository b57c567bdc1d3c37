/*
 * Maps DownloadLesson model objects onto rows of the class_DownloadLesson table in a Realm
 * database and back again. A nested column-info class records where each of the 15 persisted
 * fields sits in the table. The instance getters and setters read and write the row held by
 * proxyState through those indexes, and they behave differently while the object is still under
 * construction. Static helpers check an existing file's table against the expected schema, build
 * objects from JSON, copy objects into or out of the Realm, and bulk-insert them, recursing into
 * the Lesson and IdStatus proxies for linked objects. An identity map passed through those helpers
 * makes each source object end up as one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quadator.consumption.unacademyapp.models.DownloadLesson;
import com.quadator.consumption.unacademyapp.models.IdStatus;
import com.quadator.quadator_model.models.Lesson;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadLessonRealmProxy extends com.quadator.consumption.unacademyapp.models.DownloadLesson
        implements RealmObjectProxy, DownloadLessonRealmProxyInterface {

    /**
     * Holds the column index of each persisted field in the open table, so accessors address row
     * cells by number rather than by name. The field order matches FIELD_NAMES and the schema
     * built in createExpectedObjectSchemaInfo.
     */
    static final class DownloadLessonColumnInfo extends ColumnInfo {
        public long lessonIndex;
        public long idIndex;
        public long meta_idIndex;
        public long meta_downloadedIndex;
        public long statusIndex;
        public long totalCountIndex;
        public long downloadedCountIndex;
        public long idsIndex;
        public long mAddedAtIndex;
        public long secAddedAtIndex;
        public long basePathIndex;
        public long versionIndex;
        public long plusVideoFileNameIndex;
        public long useChromaIndex;
        public long metaDataIndex;

        /**
         * Looks up each column by name in the given table and records its expected type. The 15
         * passed to the superclass equals the number of addColumnDetails calls that follow. Adding
         * a model field therefore needs a new index field here, a line in copy(ColumnInfo,
         * ColumnInfo), a name in FIELD_NAMES, a property in createExpectedObjectSchemaInfo and a
         * check in validateTable.
         */
        public DownloadLessonColumnInfo(SharedRealm sharedRealm, Table table) {
            super(15);
            this.lessonIndex = addColumnDetails(table, "lesson", RealmFieldType.OBJECT);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.meta_idIndex = addColumnDetails(table, "meta_id", RealmFieldType.INTEGER);
            this.meta_downloadedIndex = addColumnDetails(table, "meta_downloaded", RealmFieldType.BOOLEAN);
            this.statusIndex = addColumnDetails(table, "status", RealmFieldType.INTEGER);
            this.totalCountIndex = addColumnDetails(table, "totalCount", RealmFieldType.INTEGER);
            this.downloadedCountIndex = addColumnDetails(table, "downloadedCount", RealmFieldType.INTEGER);
            this.idsIndex = addColumnDetails(table, "ids", RealmFieldType.LIST);
            this.mAddedAtIndex = addColumnDetails(table, "mAddedAt", RealmFieldType.INTEGER);
            this.secAddedAtIndex = addColumnDetails(table, "secAddedAt", RealmFieldType.INTEGER);
            this.basePathIndex = addColumnDetails(table, "basePath", RealmFieldType.STRING);
            this.versionIndex = addColumnDetails(table, "version", RealmFieldType.INTEGER);
            this.plusVideoFileNameIndex = addColumnDetails(table, "plusVideoFileName", RealmFieldType.STRING);
            this.useChromaIndex = addColumnDetails(table, "useChroma", RealmFieldType.INTEGER);
            this.metaDataIndex = addColumnDetails(table, "metaData", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of another column-info object. The superclass receives the mutable flag,
         * and copy(ColumnInfo, ColumnInfo) then transfers all 15 indexes from the source.
         */
        public DownloadLessonColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        /**
         * Returns a fresh copy through the copying constructor, with the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DownloadLessonColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from the first argument into the second. Both arguments must be
         * DownloadLessonColumnInfo instances, or the casts throw ClassCastException. An index
         * field left out of this list would keep the Java default of 0 in copies, which would
         * point its accessors at the lesson column.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            DownloadLessonColumnInfo downloadLessonColumnInfo = (DownloadLessonColumnInfo) columnInfo;
            DownloadLessonColumnInfo downloadLessonColumnInfo2 = (DownloadLessonColumnInfo) columnInfo2;
            downloadLessonColumnInfo2.lessonIndex = downloadLessonColumnInfo.lessonIndex;
            downloadLessonColumnInfo2.idIndex = downloadLessonColumnInfo.idIndex;
            downloadLessonColumnInfo2.meta_idIndex = downloadLessonColumnInfo.meta_idIndex;
            downloadLessonColumnInfo2.meta_downloadedIndex = downloadLessonColumnInfo.meta_downloadedIndex;
            downloadLessonColumnInfo2.statusIndex = downloadLessonColumnInfo.statusIndex;
            downloadLessonColumnInfo2.totalCountIndex = downloadLessonColumnInfo.totalCountIndex;
            downloadLessonColumnInfo2.downloadedCountIndex = downloadLessonColumnInfo.downloadedCountIndex;
            downloadLessonColumnInfo2.idsIndex = downloadLessonColumnInfo.idsIndex;
            downloadLessonColumnInfo2.mAddedAtIndex = downloadLessonColumnInfo.mAddedAtIndex;
            downloadLessonColumnInfo2.secAddedAtIndex = downloadLessonColumnInfo.secAddedAtIndex;
            downloadLessonColumnInfo2.basePathIndex = downloadLessonColumnInfo.basePathIndex;
            downloadLessonColumnInfo2.versionIndex = downloadLessonColumnInfo.versionIndex;
            downloadLessonColumnInfo2.plusVideoFileNameIndex = downloadLessonColumnInfo.plusVideoFileNameIndex;
            downloadLessonColumnInfo2.useChromaIndex = downloadLessonColumnInfo.useChromaIndex;
            downloadLessonColumnInfo2.metaDataIndex = downloadLessonColumnInfo.metaDataIndex;
        }
    }

    /**
     * Schema this code expects for the class, built once when the class loads and shared by all
     * callers of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names in column order. The static block fills it, and getFieldNames exposes
     * it read-only.
     */
    public static final List<String> FIELD_NAMES;
    /**
     * Column indexes for the table that this object's row belongs to, taken from the thread's
     * object context in realm$injectObjectContext.
     */
    public DownloadLessonColumnInfo columnInfo;
    /**
     * Cached wrapper over the row's ids link list. realmGet$ids creates it lazily, so repeated
     * calls return the same RealmList instance.
     */
    public RealmList<IdStatus> idsRealmList;
    /**
     * Binds this object to its Realm, its row and its construction options. Every accessor reads
     * through it, so it must be set before any getter or setter runs.
     */
    public ProxyState<DownloadLesson> proxyState;

    static {
        // The list is wrapped as unmodifiable so that callers of getFieldNames cannot change the
        // order that matches the column layout.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("lesson");
        arrayList.add("id");
        arrayList.add("meta_id");
        arrayList.add("meta_downloaded");
        arrayList.add("status");
        arrayList.add("totalCount");
        arrayList.add("downloadedCount");
        arrayList.add("ids");
        arrayList.add("mAddedAt");
        arrayList.add("secAddedAt");
        arrayList.add("basePath");
        arrayList.add("version");
        arrayList.add("plusVideoFileName");
        arrayList.add("useChroma");
        arrayList.add("metaData");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Marks construction as finished. From then on, setters write straight to the row instead of
     * following the default-value rules. The body dereferences proxyState, so
     * realm$injectObjectContext must already have run for this instance.
     */
    public DownloadLessonRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the Realm, row, column info and construction options that the caller
     * placed in the thread's object context. Because of the null check, only the first call reads
     * the context, and later calls do nothing. Callers in this class fill the context right before
     * constructing a proxy and clear it in a finally block afterwards.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (DownloadLessonColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>((RealmModel) this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it resolves the linked row index to a
     * Lesson object in the same Realm, with an empty list of excluded fields.
     */
    public Lesson realmGet$lesson() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.lessonIndex)) {
            return null;
        }
        return (Lesson) this.proxyState.getRealm$realm().get(Lesson.class, this.proxyState.getRow$realm().getLink(this.columnInfo.lessonIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a Lesson. During construction the value is applied only when
     * defaults are accepted and lesson is not excluded, and an unmanaged Lesson is first copied
     * into this Realm. After construction only a managed, valid Lesson from the same Realm
     * instance is accepted. Anything else throws IllegalArgumentException, and null clears the
     * link.
     */
    public void realmSet$lesson(Lesson lesson) {
        if (this.proxyState.isUnderConstruction()) {
            // Excluded fields are skipped here because the caller sets them after creation.
            // createOrUpdateUsingJsonObject does this for lesson whenever the JSON contains the
            // key.
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("lesson")) {
                if (!(lesson == null || RealmObject.isManaged(lesson))) {
                    lesson = (Lesson) ((Realm) this.proxyState.getRealm$realm()).copyToRealm((RealmModel) lesson);
                }
                Row row = this.proxyState.getRow$realm();
                if (lesson == null) {
                    row.nullifyLink(this.columnInfo.lessonIndex);
                    return;
                } else if (RealmObject.isValid(lesson)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) lesson;
                    // Compares Realm instances by identity, so a Lesson from another instance of
                    // the same file is still rejected.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == this.proxyState.getRealm$realm()) {
                        // Writes through the table, using the row index and a trailing true flag.
                        // This is the form used for writes made while the object is under
                        // construction.
                        row.getTable().setLink(this.columnInfo.lessonIndex, row.getIndex(), realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
                        return;
                    }
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                } else {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            }
            return;
        }
        // Outside construction the Realm is checked first, so an unusable Realm fails before the
        // link is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        if (lesson == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.lessonIndex);
        } else if (RealmObject.isManaged(lesson) && RealmObject.isValid(lesson)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) lesson;
            if (realmObjectProxy2.realmGet$proxyState().getRealm$realm() == this.proxyState.getRealm$realm()) {
                this.proxyState.getRow$realm().setLink(this.columnInfo.lessonIndex, realmObjectProxy2.realmGet$proxyState().getRow$realm().getIndex());
            } else {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
        } else {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
    }

    /**
     * Reads the primary key column. validateTable requires it to be a non-nullable integer, so the
     * value is never null.
     */
    public long realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    /**
     * Rejects any change to the primary key once the object is built. During construction the call
     * does nothing, because the key is fixed when the row is created; copy, for instance, passes
     * the id to createObjectInternal.
     */
    public void realmSet$id(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the stored long directly. validateTable requires a non-nullable integer column, so no
     * null check is needed.
     */
    public long realmGet$meta_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.meta_idIndex);
    }

    /**
     * The setters for non-nullable scalar fields share one pattern. During construction the value
     * is written only if defaults are accepted, and otherwise it is dropped without error. After
     * construction the Realm is checked and the row cell is written directly.
     */
    public void realmSet$meta_id(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.meta_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.meta_idIndex, value);
    }

    /**
     * Reads the boolean cell. The column is validated as non-nullable, so there is no null case to
     * handle.
     */
    public boolean realmGet$meta_downloaded() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.meta_downloadedIndex);
    }

    /**
     * Follows the scalar setter pattern: a write under construction goes through the table with
     * the construction flag, and any later write goes to the row.
     */
    public void realmSet$meta_downloaded(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(this.columnInfo.meta_downloadedIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.meta_downloadedIndex, value);
    }

    /**
     * The value is stored as a 64-bit integer and narrowed to int on read, so a stored value
     * outside int range wraps. For example, 4294967297 reads back as 1.
     */
    public int realmGet$status() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.statusIndex);
    }

    /**
     * Widens the int to long for storage. Every int fits, so writes never lose precision.
     */
    public void realmSet$status(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.statusIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.statusIndex, (long) value);
    }

    /**
     * Uses the same long-to-int narrowing as realmGet$status.
     */
    public int realmGet$totalCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.totalCountIndex);
    }

    /**
     * Follows the scalar setter pattern described at realmSet$meta_id, widening the int to long.
     */
    public void realmSet$totalCount(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.totalCountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.totalCountIndex, (long) value);
    }

    /**
     * Uses the same long-to-int narrowing as realmGet$status.
     */
    public int realmGet$downloadedCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.downloadedCountIndex);
    }

    /**
     * Follows the scalar setter pattern described at realmSet$meta_id.
     */
    public void realmSet$downloadedCount(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.downloadedCountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.downloadedCountIndex, (long) value);
    }

    /**
     * Returns the list of linked IdStatus objects. The first call builds a RealmList over the
     * row's link list, and later calls reuse that wrapper. The Realm is checked on every call,
     * including calls that return the cached list.
     */
    public RealmList<IdStatus> realmGet$ids() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.idsRealmList != null) {
            return this.idsRealmList;
        }
        this.idsRealmList = new RealmList<>(IdStatus.class, this.proxyState.getRow$realm().getLinkList(this.columnInfo.idsIndex), this.proxyState.getRealm$realm());
        return this.idsRealmList;
    }

    /**
     * Replaces the whole ids list. During construction the call is ignored unless defaults are
     * accepted and ids is not excluded, and unmanaged elements are copied in first. Then, in both
     * phases, the existing links are cleared and each element is appended by row index. An
     * unmanaged, invalid or foreign element throws IllegalArgumentException, and a null list
     * leaves the stored list empty.
     */
    public void realmSet$ids(RealmList<IdStatus> realmList) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("ids")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<IdStatus> realmList2 = new RealmList<>();
                for (IdStatus idStatus : realmList) {
                    // Null entries and already-managed entries are kept as they are. Only
                    // unmanaged entries are copied into the Realm.
                    if (idStatus == null || RealmObject.isManaged(idStatus)) {
                        realmList2.add(idStatus);
                    } else {
                        realmList2.add(realm.copyToRealm(idStatus));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        LinkView linkList = this.proxyState.getRow$realm().getLinkList(this.columnInfo.idsIndex);
        // The list is cleared before any element is validated. If an element is rejected part-way
        // through, the stored list keeps only the elements appended before it. For [a, b] where b
        // is unmanaged, the row ends up linking just a.
        linkList.clear();
        if (realmList != null) {
            for (IdStatus idStatus2 : realmList) {
                if (!RealmObject.isManaged(idStatus2) || !RealmObject.isValid(idStatus2)) {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                }
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) idStatus2;
                // Identity comparison again: each element must come from this exact Realm
                // instance, not merely from the same file.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                linkList.add(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the plain long cell, with no narrowing and no null case.
     */
    public long realmGet$mAddedAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.mAddedAtIndex);
    }

    /**
     * Follows the scalar setter pattern described at realmSet$meta_id.
     */
    public void realmSet$mAddedAt(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.mAddedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.mAddedAtIndex, value);
    }

    /**
     * Reads the plain long cell, with no narrowing and no null case.
     */
    public long realmGet$secAddedAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.secAddedAtIndex);
    }

    /**
     * Follows the scalar setter pattern described at realmSet$meta_id.
     */
    public void realmSet$secAddedAt(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.secAddedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.secAddedAtIndex, value);
    }

    /**
     * May return null, since basePath is validated as a nullable string column.
     */
    public String realmGet$basePath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.basePathIndex);
    }

    /**
     * Nullable string setter. A null value is stored as a null cell, not as an empty string, both
     * during construction (when defaults are accepted) and afterwards.
     */
    public void realmSet$basePath(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.basePathIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.basePathIndex, row.getIndex(), str, true);
                    return;
                }
            } else {
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.basePathIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.basePathIndex, str);
            }
        }
    }

    /**
     * Checks the null flag first because the underlying integer column is nullable. A non-null
     * value is narrowed from long to int and boxed.
     */
    public Integer realmGet$version() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.versionIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.versionIndex));
    }

    /**
     * Nullable integer setter. A null value clears the cell, and any other value is widened to
     * long. Under construction, nothing is written unless defaults are accepted.
     */
    public void realmSet$version(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.versionIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.versionIndex, row.getIndex(), (long) num.intValue(), true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.versionIndex);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.versionIndex, (long) num.intValue());
        }
    }

    /**
     * Nullable string getter that returns null for a null cell.
     */
    public String realmGet$plusVideoFileName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.plusVideoFileNameIndex);
    }

    /**
     * Uses the same null handling and construction rule as realmSet$basePath.
     */
    public void realmSet$plusVideoFileName(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.plusVideoFileNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.plusVideoFileNameIndex, row.getIndex(), str, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.plusVideoFileNameIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.plusVideoFileNameIndex, str);
        }
    }

    /**
     * Nullable integer getter with the same null check and int narrowing as realmGet$version.
     */
    public Integer realmGet$useChroma() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.useChromaIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.useChromaIndex));
    }

    /**
     * Follows the same rules as realmSet$version: null clears the cell, and other values are
     * widened to long.
     */
    public void realmSet$useChroma(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.useChromaIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.useChromaIndex, row.getIndex(), (long) num.intValue(), true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.useChromaIndex);
        } else {
            this.proxyState.getRow$realm().setLong(this.columnInfo.useChromaIndex, (long) num.intValue());
        }
    }

    /**
     * Nullable string getter that returns null for a null cell.
     */
    public String realmGet$metaData() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.metaDataIndex);
    }

    /**
     * Uses the same null handling and construction rule as realmSet$basePath.
     */
    public void realmSet$metaData(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.metaDataIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.metaDataIndex, row.getIndex(), str, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.metaDataIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.metaDataIndex, str);
        }
    }

    /**
     * Describes the table layout this code expects: a Lesson link, an integer primary key id,
     * required integer and boolean scalars, an IdStatus link list, and nullable strings and
     * integers. The boolean flags are in the order primary key, indexed, required, which matches
     * what validateTable enforces. id is the only property with all three set, and the last flag
     * is true exactly for the non-nullable fields.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DownloadLesson");
        builder.addLinkedProperty("lesson", RealmFieldType.OBJECT, "Lesson");
        builder.addProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("meta_id", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("meta_downloaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("totalCount", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("downloadedCount", RealmFieldType.INTEGER, false, false, true);
        builder.addLinkedProperty("ids", RealmFieldType.LIST, "IdStatus");
        builder.addProperty("mAddedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("secAddedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("basePath", RealmFieldType.STRING, false, false, false);
        builder.addProperty("version", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("plusVideoFileName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("useChroma", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("metaData", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load instead of rebuilding it on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks that the existing class_DownloadLesson table matches this model and returns its
     * column indexes. The checks run in a fixed order, and the first mismatch throws
     * RealmMigrationNeededException with the file path. The order is table presence, column count,
     * primary key, then each field's presence, type and nullability, plus the link targets of
     * lesson and ids. The column info is returned only when every check passes, from the innermost
     * branch.
     */
    public static DownloadLessonColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_DownloadLesson")) {
            Table table = sharedRealm.getTable("class_DownloadLesson");
            long columnCount = table.getColumnCount();
            // Exactly 15 columns are expected. With 14 the call always fails. With 16 it fails
            // unless allowExtraColumns is true, in which case the surplus is only logged and
            // checking continues.
            if (columnCount != 15) {
                if (columnCount < 15) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
                } else if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
                } else {
                    RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", Long.valueOf(columnCount));
                }
            }
            // Builds a name-to-type map of the actual columns, so each field is found by name
            // regardless of its position.
            HashMap<String, RealmFieldType> hashMap = new HashMap<>();
            for (long columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                hashMap.put(table.getColumnName(columnIndex), table.getColumnType(columnIndex));
            }
            // Column indexes are resolved before the field checks because the primary-key,
            // link-target and nullability checks use them.
            DownloadLessonColumnInfo downloadLessonColumnInfo = new DownloadLessonColumnInfo(sharedRealm, table);
            // The table must have a primary key, and it must sit on the id column resolved above.
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            } else if (table.getPrimaryKey() != downloadLessonColumnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            } else if (!hashMap.containsKey("lesson")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lesson' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (hashMap.get("lesson") == RealmFieldType.OBJECT) {
                if (sharedRealm.hasTable("class_Lesson")) {
                    Table table2 = sharedRealm.getTable("class_Lesson");
                    if (!table.getLinkTarget(downloadLessonColumnInfo.lessonIndex).hasSameSchema(table2)) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'lesson': '" + table.getLinkTarget(downloadLessonColumnInfo.lessonIndex).getName() + "' expected - was '" + table2.getName() + "'");
                    } else if (!hashMap.containsKey("id")) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (hashMap.get("id") != RealmFieldType.INTEGER) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
                    } else if (table.isColumnNullable(downloadLessonColumnInfo.idIndex)) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
                    } else if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
                    } else if (!hashMap.containsKey("meta_id")) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'meta_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (hashMap.get("meta_id") != RealmFieldType.INTEGER) {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'meta_id' in existing Realm file.");
                    } else if (!table.isColumnNullable(downloadLessonColumnInfo.meta_idIndex)) {
                        if (!hashMap.containsKey("meta_downloaded")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'meta_downloaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (hashMap.get("meta_downloaded") != RealmFieldType.BOOLEAN) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'meta_downloaded' in existing Realm file.");
                        } else if (table.isColumnNullable(downloadLessonColumnInfo.meta_downloadedIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'meta_downloaded' does support null values in the existing Realm file. Use corresponding boxed type for field 'meta_downloaded' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!hashMap.containsKey("status")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (hashMap.get("status") != RealmFieldType.INTEGER) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
                        } else if (table.isColumnNullable(downloadLessonColumnInfo.statusIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!hashMap.containsKey("totalCount")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (hashMap.get("totalCount") != RealmFieldType.INTEGER) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalCount' in existing Realm file.");
                        } else if (table.isColumnNullable(downloadLessonColumnInfo.totalCountIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalCount' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!hashMap.containsKey("downloadedCount")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'downloadedCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (hashMap.get("downloadedCount") != RealmFieldType.INTEGER) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'downloadedCount' in existing Realm file.");
                        } else if (table.isColumnNullable(downloadLessonColumnInfo.downloadedCountIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'downloadedCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'downloadedCount' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!hashMap.containsKey("ids")) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ids'");
                        } else if (hashMap.get("ids") != RealmFieldType.LIST) {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'IdStatus' for field 'ids'");
                        } else if (sharedRealm.hasTable("class_IdStatus")) {
                            Table table3 = sharedRealm.getTable("class_IdStatus");
                            if (!table.getLinkTarget(downloadLessonColumnInfo.idsIndex).hasSameSchema(table3)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'ids': '" + table.getLinkTarget(downloadLessonColumnInfo.idsIndex).getName() + "' expected - was '" + table3.getName() + "'");
                            } else if (!hashMap.containsKey("mAddedAt")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mAddedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (hashMap.get("mAddedAt") != RealmFieldType.INTEGER) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'mAddedAt' in existing Realm file.");
                            } else if (table.isColumnNullable(downloadLessonColumnInfo.mAddedAtIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mAddedAt' does support null values in the existing Realm file. Use corresponding boxed type for field 'mAddedAt' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!hashMap.containsKey("secAddedAt")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'secAddedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (hashMap.get("secAddedAt") != RealmFieldType.INTEGER) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'secAddedAt' in existing Realm file.");
                            } else if (table.isColumnNullable(downloadLessonColumnInfo.secAddedAtIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'secAddedAt' does support null values in the existing Realm file. Use corresponding boxed type for field 'secAddedAt' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!hashMap.containsKey("basePath")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'basePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (hashMap.get("basePath") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'basePath' in existing Realm file.");
                            } else if (!table.isColumnNullable(downloadLessonColumnInfo.basePathIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'basePath' is required. Either set @Required to field 'basePath' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!hashMap.containsKey("version")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (hashMap.get("version") != RealmFieldType.INTEGER) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'version' in existing Realm file.");
                            } else if (!table.isColumnNullable(downloadLessonColumnInfo.versionIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'version' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'version' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!hashMap.containsKey("plusVideoFileName")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'plusVideoFileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (hashMap.get("plusVideoFileName") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'plusVideoFileName' in existing Realm file.");
                            } else if (!table.isColumnNullable(downloadLessonColumnInfo.plusVideoFileNameIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'plusVideoFileName' is required. Either set @Required to field 'plusVideoFileName' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!hashMap.containsKey("useChroma")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'useChroma' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (hashMap.get("useChroma") != RealmFieldType.INTEGER) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'useChroma' in existing Realm file.");
                            } else if (!table.isColumnNullable(downloadLessonColumnInfo.useChromaIndex)) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'useChroma' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'useChroma' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!hashMap.containsKey("metaData")) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'metaData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (hashMap.get("metaData") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'metaData' in existing Realm file.");
                            } else if (table.isColumnNullable(downloadLessonColumnInfo.metaDataIndex)) {
                                return downloadLessonColumnInfo;
                            } else {
                                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'metaData' is required. Either set @Required to field 'metaData' or migrate using RealmObjectSchema.setNullable().");
                            }
                        } else {
                            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_IdStatus' for field 'ids'");
                        }
                    } else {
                        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'meta_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'meta_id' or migrate using RealmObjectSchema.setNullable().");
                    }
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Lesson' for field 'lesson'");
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Lesson' for field 'lesson'");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DownloadLesson' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the read-only list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed DownloadLesson from a JSONObject. With allowUpdate, an existing
     * row whose id matches the JSON id is reused. Otherwise a new object is created with that id,
     * and JSON without an id key throws IllegalArgumentException. Each field present in the JSON
     * is then applied through the setters: absent keys are left untouched, and an explicit null
     * clears a nullable field but throws for a non-nullable one.
     */
    public static DownloadLesson createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean allowUpdate) throws JSONException {
        // Collects the link fields that the JSON will set explicitly, so that object creation does
        // not apply default values to them first.
        List<String> excludeFields = new ArrayList<>(2);
        DownloadLessonRealmProxy downloadLessonRealmProxy = null;
        if (allowUpdate) {
            Table table = realm.getTable(DownloadLesson.class);
            long primaryKey = table.getPrimaryKey();
            long rowIndex = -1;
            // isNull is true both for a missing key and for an explicit JSON null. In either case
            // the lookup is skipped, rowIndex stays -1 and the creation branch runs.
            if (!jSONObject.isNull("id")) {
                rowIndex = table.findFirstLong(primaryKey, jSONObject.getLong("id"));
            }
            if (rowIndex != -1) {
                // The proxy constructor takes its row from the thread's object context. The
                // context is therefore filled just before construction and cleared in finally,
                // even if construction throws.
                BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DownloadLesson.class), false, Collections.<String>emptyList());
                    downloadLessonRealmProxy = new DownloadLessonRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (downloadLessonRealmProxy == null) {
            if (jSONObject.has("lesson")) {
                excludeFields.add("lesson");
            }
            if (jSONObject.has("ids")) {
                excludeFields.add("ids");
            }
            // An explicit JSON null id passes a null primary key to createObjectInternal, while a
            // missing id key throws below.
            if (jSONObject.has("id")) {
                if (jSONObject.isNull("id")) {
                    downloadLessonRealmProxy = (DownloadLessonRealmProxy) realm.createObjectInternal(DownloadLesson.class, null, true, excludeFields);
                } else {
                    downloadLessonRealmProxy = (DownloadLessonRealmProxy) realm.createObjectInternal(DownloadLesson.class, Long.valueOf(jSONObject.getLong("id")), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The link is set after creation because lesson was added to excludeFields. A nested
        // object is built by LessonRealmProxy with the same allowUpdate flag.
        if (jSONObject.has("lesson")) {
            if (jSONObject.isNull("lesson")) {
                downloadLessonRealmProxy.realmSet$lesson(null);
            } else {
                downloadLessonRealmProxy.realmSet$lesson(LessonRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("lesson"), allowUpdate));
            }
        }
        // For non-nullable scalars, a key present with JSON null throws. A missing key leaves the
        // existing value on an update, or whatever value the new object started with.
        if (jSONObject.has("meta_id")) {
            if (jSONObject.isNull("meta_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meta_id' to null.");
            }
            downloadLessonRealmProxy.realmSet$meta_id(jSONObject.getLong("meta_id"));
        }
        if (jSONObject.has("meta_downloaded")) {
            if (jSONObject.isNull("meta_downloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meta_downloaded' to null.");
            }
            downloadLessonRealmProxy.realmSet$meta_downloaded(jSONObject.getBoolean("meta_downloaded"));
        }
        if (jSONObject.has("status")) {
            if (jSONObject.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            downloadLessonRealmProxy.realmSet$status(jSONObject.getInt("status"));
        }
        if (jSONObject.has("totalCount")) {
            if (jSONObject.isNull("totalCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCount' to null.");
            }
            downloadLessonRealmProxy.realmSet$totalCount(jSONObject.getInt("totalCount"));
        }
        if (jSONObject.has("downloadedCount")) {
            if (jSONObject.isNull("downloadedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedCount' to null.");
            }
            downloadLessonRealmProxy.realmSet$downloadedCount(jSONObject.getInt("downloadedCount"));
        }
        // For a present, non-null array, the existing list is cleared and each element is created
        // or updated through IdStatusRealmProxy, then appended in array order. A JSON null empties
        // the list through realmSet$ids.
        if (jSONObject.has("ids")) {
            if (jSONObject.isNull("ids")) {
                downloadLessonRealmProxy.realmSet$ids(null);
            } else {
                // realmGet$ids is called once per element but returns the cached wrapper, so every
                // append goes to the same list.
                downloadLessonRealmProxy.realmGet$ids().clear();
                JSONArray jSONArray = jSONObject.getJSONArray("ids");
                int i = 0;
                while (i < jSONArray.length()) {
                    downloadLessonRealmProxy.realmGet$ids().add(IdStatusRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), allowUpdate));
                    i++;
                }
            }
        }
        if (jSONObject.has("mAddedAt")) {
            if (jSONObject.isNull("mAddedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mAddedAt' to null.");
            }
            downloadLessonRealmProxy.realmSet$mAddedAt(jSONObject.getLong("mAddedAt"));
        }
        if (jSONObject.has("secAddedAt")) {
            if (jSONObject.isNull("secAddedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'secAddedAt' to null.");
            }
            downloadLessonRealmProxy.realmSet$secAddedAt(jSONObject.getLong("secAddedAt"));
        }
        // Nullable fields accept JSON null and store it as a null cell.
        if (jSONObject.has("basePath")) {
            if (jSONObject.isNull("basePath")) {
                downloadLessonRealmProxy.realmSet$basePath(null);
            } else {
                downloadLessonRealmProxy.realmSet$basePath(jSONObject.getString("basePath"));
            }
        }
        if (jSONObject.has("version")) {
            if (jSONObject.isNull("version")) {
                downloadLessonRealmProxy.realmSet$version(null);
            } else {
                // getInt converts the JSON value to int and throws JSONException when the value is
                // not numeric.
                downloadLessonRealmProxy.realmSet$version(Integer.valueOf(jSONObject.getInt("version")));
            }
        }
        if (jSONObject.has("plusVideoFileName")) {
            if (jSONObject.isNull("plusVideoFileName")) {
                downloadLessonRealmProxy.realmSet$plusVideoFileName(null);
            } else {
                downloadLessonRealmProxy.realmSet$plusVideoFileName(jSONObject.getString("plusVideoFileName"));
            }
        }
        if (jSONObject.has("useChroma")) {
            if (jSONObject.isNull("useChroma")) {
                downloadLessonRealmProxy.realmSet$useChroma(null);
            } else {
                downloadLessonRealmProxy.realmSet$useChroma(Integer.valueOf(jSONObject.getInt("useChroma")));
            }
        }
        if (jSONObject.has("metaData")) {
            if (jSONObject.isNull("metaData")) {
                downloadLessonRealmProxy.realmSet$metaData(null);
            } else {
                downloadLessonRealmProxy.realmSet$metaData(jSONObject.getString("metaData"));
            }
        }
        // Both the update path and the create path end here with an object managed by realm.
        return downloadLessonRealmProxy;
    }

    /**
     * Reads one JSON object from a stream into a plain DownloadLesson, then copies that object
     * into the Realm. Unknown keys are skipped. A null for any non-nullable field, id included,
     * throws IllegalArgumentException after the null token is consumed. If id never appears,
     * nothing is copied, and IllegalArgumentException is thrown once the whole object has been
     * read.
     */
    @TargetApi(11)
    public static DownloadLesson createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // A plain model instance that collects the parsed values until copyToRealm runs at the
        // end.
        DownloadLesson downloadLesson = new DownloadLesson();
        jsonReader.beginObject();
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("lesson")) {
                // The null token must be consumed with skipValue so the reader moves on to the
                // next name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    downloadLesson.realmSet$lesson(null);
                } else {
                    downloadLesson.realmSet$lesson(LessonRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("id")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // hasPrimaryKey records that id was seen, so the keys may appear in any order in
                // the stream.
                downloadLesson.realmSet$id(jsonReader.nextLong());
                hasPrimaryKey = true;
            } else if (nextName.equals("meta_id")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'meta_id' to null.");
                }
                downloadLesson.realmSet$meta_id(jsonReader.nextLong());
            } else if (nextName.equals("meta_downloaded")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'meta_downloaded' to null.");
                }
                downloadLesson.realmSet$meta_downloaded(jsonReader.nextBoolean());
            } else if (nextName.equals("status")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
                // nextInt throws NumberFormatException when the number cannot be represented as an
                // int, such as 3000000000.
                downloadLesson.realmSet$status(jsonReader.nextInt());
            } else if (nextName.equals("totalCount")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCount' to null.");
                }
                downloadLesson.realmSet$totalCount(jsonReader.nextInt());
            } else if (nextName.equals("downloadedCount")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedCount' to null.");
                }
                downloadLesson.realmSet$downloadedCount(jsonReader.nextInt());
            } else if (nextName.equals("ids")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    downloadLesson.realmSet$ids(null);
                } else {
                    // A fresh list is attached first, then each array element is parsed by
                    // IdStatusRealmProxy and appended to it. An empty array leaves an empty list.
                    downloadLesson.realmSet$ids(new RealmList<IdStatus>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        downloadLesson.realmGet$ids().add(IdStatusRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            } else if (nextName.equals("mAddedAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mAddedAt' to null.");
                }
                downloadLesson.realmSet$mAddedAt(jsonReader.nextLong());
            } else if (nextName.equals("secAddedAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'secAddedAt' to null.");
                }
                downloadLesson.realmSet$secAddedAt(jsonReader.nextLong());
            } else if (nextName.equals("basePath")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    downloadLesson.realmSet$basePath(null);
                } else {
                    downloadLesson.realmSet$basePath(jsonReader.nextString());
                }
            } else if (nextName.equals("version")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    downloadLesson.realmSet$version(null);
                } else {
                    // Same int conversion as status; JSON null is accepted here because version is
                    // nullable.
                    downloadLesson.realmSet$version(Integer.valueOf(jsonReader.nextInt()));
                }
            } else if (nextName.equals("plusVideoFileName")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    downloadLesson.realmSet$plusVideoFileName(null);
                } else {
                    downloadLesson.realmSet$plusVideoFileName(jsonReader.nextString());
                }
            } else if (nextName.equals("useChroma")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    downloadLesson.realmSet$useChroma(null);
                } else {
                    downloadLesson.realmSet$useChroma(Integer.valueOf(jsonReader.nextInt()));
                }
            } else if (nextName.equals("metaData")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    downloadLesson.realmSet$metaData(null);
                } else {
                    downloadLesson.realmSet$metaData(jsonReader.nextString());
                }
            } else {
                // Unrecognised keys are skipped along with any nested value they hold, so extra
                // JSON data does not break parsing.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Copying happens only after the whole object has been read and the id has been seen.
        if (hasPrimaryKey) {
            return (DownloadLesson) realm.copyToRealm(downloadLesson);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Returns a managed DownloadLesson for the given object. An object from a Realm on another
     * thread throws. One already managed by a Realm at the same path is returned unchanged, and
     * one already handled in this operation is returned from the map. Otherwise, with allowUpdate
     * and an existing row holding the same id, update writes the fields onto that row's proxy; in
     * every other case copy creates a new row.
     */
    public static DownloadLesson copyOrUpdate(Realm realm, DownloadLesson downloadLesson, boolean allowUpdate, Map<RealmModel, RealmObjectProxy> map) {
        // The thread check comes first, so an object from another thread's Realm is rejected even
        // when its path matches.
        if ((downloadLesson instanceof RealmObjectProxy) && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((downloadLesson instanceof RealmObjectProxy) && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return downloadLesson;
        } else {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The map records source objects already handled in this operation, so shared or
            // cyclic references resolve to one managed object.
            RealmObjectProxy realmObjectProxy = map.get(downloadLesson);
            if (realmObjectProxy != null) {
                return (DownloadLesson) realmObjectProxy;
            }
            DownloadLessonRealmProxy downloadLessonRealmProxy = null;
            boolean canUpdate = allowUpdate;
            if (canUpdate) {
                Table table = realm.getTable(DownloadLesson.class);
                // Looks up the row by the id value. A result of -1 means there is no such row, and
                // the update turns into a plain copy.
                long findFirstLong = table.findFirstLong(table.getPrimaryKey(), downloadLesson.realmGet$id());
                if (findFirstLong == -1) {
                    canUpdate = false;
                } else {
                    try {
                        realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), realm.schema.getColumnInfo(DownloadLesson.class), false, Collections.<String>emptyList());
                        downloadLessonRealmProxy = new DownloadLessonRealmProxy();
                        // The new proxy is registered before update runs, so nested references
                        // back to this source object find it in the map.
                        map.put(downloadLesson, downloadLessonRealmProxy);
                    } finally {
                        realmObjectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, downloadLessonRealmProxy, downloadLesson, map);
            }
            // allowUpdate, not canUpdate, is passed on, so linked objects can still be updated
            // even when this object itself is new.
            return copy(realm, downloadLesson, allowUpdate, map);
        }
    }

    /**
     * Creates a new managed row with the source's id and copies every field into it. The map entry
     * is added before any linked object is copied, so a Lesson or IdStatus that refers back to
     * this source gets the managed copy instead of recursing. Linked objects already in the map
     * are reused, and the rest go through their proxies' copyOrUpdate with the same allowUpdate. A
     * null ids list on the source leaves the new list empty.
     */
    public static DownloadLesson copy(Realm realm, DownloadLesson downloadLesson, boolean allowUpdate, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(downloadLesson);
        if (realmObjectProxy != null) {
            return (DownloadLesson) realmObjectProxy;
        }
        // Creates the row with the source id as its primary key. The setters below then write each
        // remaining field.
        DownloadLesson managedLesson = (DownloadLesson) realm.createObjectInternal(DownloadLesson.class, Long.valueOf(downloadLesson.realmGet$id()), false, Collections.<String>emptyList());
        map.put(downloadLesson, (RealmObjectProxy) managedLesson);
        Lesson sourceLesson = downloadLesson.realmGet$lesson();
        if (sourceLesson == null) {
            managedLesson.realmSet$lesson(null);
        } else {
            Lesson lesson = (Lesson) map.get(sourceLesson);
            if (lesson != null) {
                managedLesson.realmSet$lesson(lesson);
            } else {
                managedLesson.realmSet$lesson(LessonRealmProxy.copyOrUpdate(realm, sourceLesson, allowUpdate, map));
            }
        }
        managedLesson.realmSet$meta_id(downloadLesson.realmGet$meta_id());
        managedLesson.realmSet$meta_downloaded(downloadLesson.realmGet$meta_downloaded());
        managedLesson.realmSet$status(downloadLesson.realmGet$status());
        managedLesson.realmSet$totalCount(downloadLesson.realmGet$totalCount());
        managedLesson.realmSet$downloadedCount(downloadLesson.realmGet$downloadedCount());
        RealmList<IdStatus> sourceIds = downloadLesson.realmGet$ids();
        if (sourceIds != null) {
            RealmList<IdStatus> managedIds = managedLesson.realmGet$ids();
            // Elements are appended in source order, and each is taken from the map when already
            // copied.
            for (int i = 0; i < sourceIds.size(); i++) {
                IdStatus idStatus = sourceIds.get(i);
                IdStatus idStatus2 = (IdStatus) map.get(idStatus);
                if (idStatus2 != null) {
                    managedIds.add(idStatus2);
                } else {
                    managedIds.add(IdStatusRealmProxy.copyOrUpdate(realm, idStatus, allowUpdate, map));
                }
            }
        }
        managedLesson.realmSet$mAddedAt(downloadLesson.realmGet$mAddedAt());
        managedLesson.realmSet$secAddedAt(downloadLesson.realmGet$secAddedAt());
        managedLesson.realmSet$basePath(downloadLesson.realmGet$basePath());
        managedLesson.realmSet$version(downloadLesson.realmGet$version());
        managedLesson.realmSet$plusVideoFileName(downloadLesson.realmGet$plusVideoFileName());
        managedLesson.realmSet$useChroma(downloadLesson.realmGet$useChroma());
        managedLesson.realmSet$metaData(downloadLesson.realmGet$metaData());
        return managedLesson;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index,
     * without building proxies. An object already managed by a Realm at the same path returns its
     * own row index. A row with the same id already in the table raises a duplicate primary key
     * exception. Linked objects not yet in the map are inserted recursively, and the map records
     * object-to-row pairs so each object is written once. Null nullable fields and a null lesson
     * are not written.
     */
    public static long insert(Realm realm, DownloadLesson downloadLesson, Map<RealmModel, Long> map) {
        if ((downloadLesson instanceof RealmObjectProxy) && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DownloadLesson.class);
        long nativePtr = table.getNativePtr();
        DownloadLessonColumnInfo downloadLessonColumnInfo = (DownloadLessonColumnInfo) realm.schema.getColumnInfo(DownloadLesson.class);
        long primaryKey = table.getPrimaryKey();
        Long primaryKeyValue = Long.valueOf(downloadLesson.realmGet$id());
        // Searches the primary key column for the id. Any hit counts as a duplicate.
        long existingRow = primaryKeyValue != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, downloadLesson.realmGet$id()) : -1;
        if (existingRow != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, Long.valueOf(downloadLesson.realmGet$id()));
        // Mapping the object before its links are written lets recursive inserts that reach this
        // object reuse its row instead of inserting it again.
        map.put(downloadLesson, Long.valueOf(rowIndex));
        Lesson lesson = downloadLesson.realmGet$lesson();
        if (lesson != null) {
            Long l = map.get(lesson);
            if (l == null) {
                l = Long.valueOf(LessonRealmProxy.insert(realm, lesson, map));
            }
            Table.nativeSetLink(nativePtr, downloadLessonColumnInfo.lessonIndex, rowIndex, l.longValue(), false);
        }
        // Scalars are written with a trailing false flag, unlike the true flag used by setters
        // under construction.
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.meta_idIndex, rowIndex, downloadLesson.realmGet$meta_id(), false);
        Table.nativeSetBoolean(nativePtr, downloadLessonColumnInfo.meta_downloadedIndex, rowIndex, downloadLesson.realmGet$meta_downloaded(), false);
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.statusIndex, rowIndex, (long) downloadLesson.realmGet$status(), false);
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.totalCountIndex, rowIndex, (long) downloadLesson.realmGet$totalCount(), false);
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.downloadedCountIndex, rowIndex, (long) downloadLesson.realmGet$downloadedCount(), false);
        RealmList<IdStatus> ids = downloadLesson.realmGet$ids();
        if (ids != null) {
            // Gets a native handle to the row's link list and appends the row index of each
            // element, first inserting any element the map does not know yet.
            long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, downloadLessonColumnInfo.idsIndex, rowIndex);
            for (IdStatus idStatus : ids) {
                Long l2 = map.get(idStatus);
                if (l2 == null) {
                    l2 = Long.valueOf(IdStatusRealmProxy.insert(realm, idStatus, map));
                }
                LinkView.nativeAdd(nativeGetLinkView, l2.longValue());
            }
        }
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.mAddedAtIndex, rowIndex, downloadLesson.realmGet$mAddedAt(), false);
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.secAddedAtIndex, rowIndex, downloadLesson.realmGet$secAddedAt(), false);
        String basePath = downloadLesson.realmGet$basePath();
        if (basePath != null) {
            Table.nativeSetString(nativePtr, downloadLessonColumnInfo.basePathIndex, rowIndex, basePath, false);
        }
        Integer version = downloadLesson.realmGet$version();
        if (version != null) {
            Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.versionIndex, rowIndex, version.longValue(), false);
        }
        String plusVideoFileName = downloadLesson.realmGet$plusVideoFileName();
        if (plusVideoFileName != null) {
            Table.nativeSetString(nativePtr, downloadLessonColumnInfo.plusVideoFileNameIndex, rowIndex, plusVideoFileName, false);
        }
        Integer useChroma = downloadLesson.realmGet$useChroma();
        if (useChroma != null) {
            Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.useChromaIndex, rowIndex, useChroma.longValue(), false);
        }
        String metaData = downloadLesson.realmGet$metaData();
        if (metaData != null) {
            Table.nativeSetString(nativePtr, downloadLessonColumnInfo.metaDataIndex, rowIndex, metaData, false);
        }
        // The returned index lets a caller such as a parent's insert link to this row.
        return rowIndex;
    }

    /**
     * Bulk version of insert. The table, native pointer, column info and primary key column are
     * fetched once, and then each object from the iterator is written as in the single-object
     * form. Objects already in the map are skipped, and managed objects from the same Realm path
     * are only recorded with their existing row index. When a duplicate id throws, the earlier
     * objects from the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(DownloadLesson.class);
        long nativePtr = table.getNativePtr();
        DownloadLessonColumnInfo downloadLessonColumnInfo = (DownloadLessonColumnInfo) realm.schema.getColumnInfo(DownloadLesson.class);
        long primaryKey = table.getPrimaryKey();
        while (it.hasNext()) {
            DownloadLesson downloadLesson = (DownloadLesson) it.next();
            if (!map.containsKey(downloadLesson)) {
                if ((downloadLesson instanceof RealmObjectProxy) && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(downloadLesson, Long.valueOf(((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    // Each object gets the same duplicate check as in the single-object insert.
                    Long primaryKeyValue = Long.valueOf(downloadLesson.realmGet$id());
                    long existingRow = primaryKeyValue != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, downloadLesson.realmGet$id()) : -1;
                    if (existingRow != -1) {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    long rowIndex = OsObject.createRowWithPrimaryKey(table, Long.valueOf(downloadLesson.realmGet$id()));
                    map.put(downloadLesson, Long.valueOf(rowIndex));
                    Lesson lesson = downloadLesson.realmGet$lesson();
                    if (lesson != null) {
                        Long l2 = map.get(lesson);
                        if (l2 == null) {
                            l2 = Long.valueOf(LessonRealmProxy.insert(realm, lesson, map));
                        }
                        // Sets the lesson link through the Table object instead of the static
                        // native call used in the single-object insert, with the same column, row
                        // and target arguments.
                        table.setLink(downloadLessonColumnInfo.lessonIndex, rowIndex, l2.longValue(), false);
                    }
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.meta_idIndex, rowIndex, downloadLesson.realmGet$meta_id(), false);
                    Table.nativeSetBoolean(nativePtr, downloadLessonColumnInfo.meta_downloadedIndex, rowIndex, downloadLesson.realmGet$meta_downloaded(), false);
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.statusIndex, rowIndex, (long) downloadLesson.realmGet$status(), false);
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.totalCountIndex, rowIndex, (long) downloadLesson.realmGet$totalCount(), false);
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.downloadedCountIndex, rowIndex, (long) downloadLesson.realmGet$downloadedCount(), false);
                    RealmList<IdStatus> ids = downloadLesson.realmGet$ids();
                    // A null ids list is skipped, while an empty one simply appends nothing.
                    if (ids != null) {
                        long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, downloadLessonColumnInfo.idsIndex, rowIndex);
                        for (IdStatus idStatus : ids) {
                            Long l3 = map.get(idStatus);
                            if (l3 == null) {
                                l3 = Long.valueOf(IdStatusRealmProxy.insert(realm, idStatus, map));
                            }
                            LinkView.nativeAdd(nativeGetLinkView, l3.longValue());
                        }
                    }
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.mAddedAtIndex, rowIndex, downloadLesson.realmGet$mAddedAt(), false);
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.secAddedAtIndex, rowIndex, downloadLesson.realmGet$secAddedAt(), false);
                    String basePath = downloadLesson.realmGet$basePath();
                    if (basePath != null) {
                        Table.nativeSetString(nativePtr, downloadLessonColumnInfo.basePathIndex, rowIndex, basePath, false);
                    }
                    Integer version = downloadLesson.realmGet$version();
                    if (version != null) {
                        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.versionIndex, rowIndex, version.longValue(), false);
                    }
                    String plusVideoFileName = downloadLesson.realmGet$plusVideoFileName();
                    if (plusVideoFileName != null) {
                        Table.nativeSetString(nativePtr, downloadLessonColumnInfo.plusVideoFileNameIndex, rowIndex, plusVideoFileName, false);
                    }
                    Integer useChroma = downloadLesson.realmGet$useChroma();
                    if (useChroma != null) {
                        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.useChromaIndex, rowIndex, useChroma.longValue(), false);
                    }
                    String metaData = downloadLesson.realmGet$metaData();
                    if (metaData != null) {
                        Table.nativeSetString(nativePtr, downloadLessonColumnInfo.metaDataIndex, rowIndex, metaData, false);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate error. Because that row may hold older data, every field is written. The
     * lesson link is nullified when absent, the ids list is cleared before refilling, and null
     * nullable fields are set to null. Linked objects go through their proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DownloadLesson downloadLesson, Map<RealmModel, Long> map) {
        if ((downloadLesson instanceof RealmObjectProxy) && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DownloadLesson.class);
        long nativePtr = table.getNativePtr();
        DownloadLessonColumnInfo downloadLessonColumnInfo = (DownloadLessonColumnInfo) realm.schema.getColumnInfo(DownloadLesson.class);
        long primaryKey = table.getPrimaryKey();
        // Finds an existing row by id. A result of -1 falls through to creating a new row.
        long rowIndex = Long.valueOf(downloadLesson.realmGet$id()) != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, downloadLesson.realmGet$id()) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, Long.valueOf(downloadLesson.realmGet$id()));
        }
        long j = rowIndex;
        map.put(downloadLesson, Long.valueOf(j));
        Lesson lesson = downloadLesson.realmGet$lesson();
        if (lesson != null) {
            Long l = map.get(lesson);
            if (l == null) {
                l = Long.valueOf(LessonRealmProxy.insertOrUpdate(realm, lesson, map));
            }
            Table.nativeSetLink(nativePtr, downloadLessonColumnInfo.lessonIndex, j, l.longValue(), false);
        } else {
            // The link is nullified rather than skipped, because an existing row may still link to
            // an older Lesson.
            Table.nativeNullifyLink(nativePtr, downloadLessonColumnInfo.lessonIndex, j);
        }
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.meta_idIndex, j, downloadLesson.realmGet$meta_id(), false);
        Table.nativeSetBoolean(nativePtr, downloadLessonColumnInfo.meta_downloadedIndex, j, downloadLesson.realmGet$meta_downloaded(), false);
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.statusIndex, j, (long) downloadLesson.realmGet$status(), false);
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.totalCountIndex, j, (long) downloadLesson.realmGet$totalCount(), false);
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.downloadedCountIndex, j, (long) downloadLesson.realmGet$downloadedCount(), false);
        // The list is cleared even when the source list is null, so a null source leaves the
        // stored list empty. With three stored links and a one-element source, the row ends up
        // with one link.
        long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, downloadLessonColumnInfo.idsIndex, j);
        LinkView.nativeClear(nativeGetLinkView);
        RealmList<IdStatus> ids = downloadLesson.realmGet$ids();
        if (ids != null) {
            for (IdStatus idStatus : ids) {
                Long l2 = map.get(idStatus);
                if (l2 == null) {
                    l2 = Long.valueOf(IdStatusRealmProxy.insertOrUpdate(realm, idStatus, map));
                }
                LinkView.nativeAdd(nativeGetLinkView, l2.longValue());
            }
        }
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.mAddedAtIndex, j, downloadLesson.realmGet$mAddedAt(), false);
        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.secAddedAtIndex, j, downloadLesson.realmGet$secAddedAt(), false);
        // Writing null explicitly keeps a stale value from surviving an update: an old basePath is
        // cleared when the source has none.
        String basePath = downloadLesson.realmGet$basePath();
        if (basePath != null) {
            Table.nativeSetString(nativePtr, downloadLessonColumnInfo.basePathIndex, j, basePath, false);
        } else {
            Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.basePathIndex, j, false);
        }
        Integer version = downloadLesson.realmGet$version();
        if (version != null) {
            Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.versionIndex, j, version.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.versionIndex, j, false);
        }
        String plusVideoFileName = downloadLesson.realmGet$plusVideoFileName();
        if (plusVideoFileName != null) {
            Table.nativeSetString(nativePtr, downloadLessonColumnInfo.plusVideoFileNameIndex, j, plusVideoFileName, false);
        } else {
            Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.plusVideoFileNameIndex, j, false);
        }
        Integer useChroma = downloadLesson.realmGet$useChroma();
        if (useChroma != null) {
            Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.useChromaIndex, j, useChroma.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.useChromaIndex, j, false);
        }
        String metaData = downloadLesson.realmGet$metaData();
        if (metaData != null) {
            Table.nativeSetString(nativePtr, downloadLessonColumnInfo.metaDataIndex, j, metaData, false);
        } else {
            Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.metaDataIndex, j, false);
        }
        return j;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. The table and column info are
     * looked up once for the whole iterator, and objects already recorded in the map are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(DownloadLesson.class);
        long nativePtr = table.getNativePtr();
        DownloadLessonColumnInfo downloadLessonColumnInfo = (DownloadLessonColumnInfo) realm.schema.getColumnInfo(DownloadLesson.class);
        long primaryKey = table.getPrimaryKey();
        while (it.hasNext()) {
            DownloadLesson downloadLesson = (DownloadLesson) it.next();
            if (!map.containsKey(downloadLesson)) {
                if ((downloadLesson instanceof RealmObjectProxy) && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(downloadLesson, Long.valueOf(((RealmObjectProxy) downloadLesson).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long j;
                    if (Long.valueOf(downloadLesson.realmGet$id()) != null) {
                        j = Table.nativeFindFirstInt(nativePtr, primaryKey, downloadLesson.realmGet$id());
                    } else {
                        j = -1;
                    }
                    // Reuses the row that was found, or creates one with the id when the lookup
                    // returned -1.
                    long rowIndex = j == -1 ? OsObject.createRowWithPrimaryKey(table, Long.valueOf(downloadLesson.realmGet$id())) : j;
                    map.put(downloadLesson, Long.valueOf(rowIndex));
                    Lesson lesson = downloadLesson.realmGet$lesson();
                    if (lesson != null) {
                        Long l = map.get(lesson);
                        if (l == null) {
                            l = Long.valueOf(LessonRealmProxy.insertOrUpdate(realm, lesson, map));
                        }
                        Table.nativeSetLink(nativePtr, downloadLessonColumnInfo.lessonIndex, rowIndex, l.longValue(), false);
                    } else {
                        // As in the single-object form, an absent lesson clears any link left on a
                        // reused row.
                        Table.nativeNullifyLink(nativePtr, downloadLessonColumnInfo.lessonIndex, rowIndex);
                    }
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.meta_idIndex, rowIndex, downloadLesson.realmGet$meta_id(), false);
                    Table.nativeSetBoolean(nativePtr, downloadLessonColumnInfo.meta_downloadedIndex, rowIndex, downloadLesson.realmGet$meta_downloaded(), false);
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.statusIndex, rowIndex, (long) downloadLesson.realmGet$status(), false);
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.totalCountIndex, rowIndex, (long) downloadLesson.realmGet$totalCount(), false);
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.downloadedCountIndex, rowIndex, (long) downloadLesson.realmGet$downloadedCount(), false);
                    long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, downloadLessonColumnInfo.idsIndex, rowIndex);
                    // Cleared before refilling, as in the single-object form, so the stored list
                    // always equals the source list.
                    LinkView.nativeClear(nativeGetLinkView);
                    RealmList<IdStatus> ids = downloadLesson.realmGet$ids();
                    if (ids != null) {
                        for (IdStatus idStatus : ids) {
                            Long l2 = map.get(idStatus);
                            if (l2 == null) {
                                l2 = Long.valueOf(IdStatusRealmProxy.insertOrUpdate(realm, idStatus, map));
                            }
                            LinkView.nativeAdd(nativeGetLinkView, l2.longValue());
                        }
                    }
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.mAddedAtIndex, rowIndex, downloadLesson.realmGet$mAddedAt(), false);
                    Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.secAddedAtIndex, rowIndex, downloadLesson.realmGet$secAddedAt(), false);
                    String basePath = downloadLesson.realmGet$basePath();
                    if (basePath != null) {
                        Table.nativeSetString(nativePtr, downloadLessonColumnInfo.basePathIndex, rowIndex, basePath, false);
                    } else {
                        Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.basePathIndex, rowIndex, false);
                    }
                    Integer version = downloadLesson.realmGet$version();
                    if (version != null) {
                        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.versionIndex, rowIndex, version.longValue(), false);
                    } else {
                        Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.versionIndex, rowIndex, false);
                    }
                    String plusVideoFileName = downloadLesson.realmGet$plusVideoFileName();
                    if (plusVideoFileName != null) {
                        Table.nativeSetString(nativePtr, downloadLessonColumnInfo.plusVideoFileNameIndex, rowIndex, plusVideoFileName, false);
                    } else {
                        Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.plusVideoFileNameIndex, rowIndex, false);
                    }
                    Integer useChroma = downloadLesson.realmGet$useChroma();
                    if (useChroma != null) {
                        Table.nativeSetLong(nativePtr, downloadLessonColumnInfo.useChromaIndex, rowIndex, useChroma.longValue(), false);
                    } else {
                        Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.useChromaIndex, rowIndex, false);
                    }
                    String metaData = downloadLesson.realmGet$metaData();
                    if (metaData != null) {
                        Table.nativeSetString(nativePtr, downloadLessonColumnInfo.metaDataIndex, rowIndex, metaData, false);
                    } else {
                        Table.nativeSetNull(nativePtr, downloadLessonColumnInfo.metaDataIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain copy of a managed object, following links down to at most maxDepth levels. A
     * null source or a depth beyond maxDepth yields null. The map caches each source with the
     * shallowest depth at which it was copied. For example, with maxDepth 1 the lesson is copied
     * at depth 1, and the ids list is built from elements copied at depth 1.
     */
    public static DownloadLesson createDetachedCopy(DownloadLesson downloadLesson, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || downloadLesson == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(downloadLesson);
        DownloadLesson unmanagedLesson;
        if (cacheData == null) {
            unmanagedLesson = new DownloadLesson();
            map.put(downloadLesson, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedLesson));
        } else if (currentDepth >= cacheData.minDepth) {
            return (DownloadLesson) cacheData.object;
        } else {
            unmanagedLesson = (DownloadLesson) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        int nextDepth = currentDepth + 1;
        // The linked lesson is copied at nextDepth, so the depth limit applies to it as well.
        unmanagedLesson.realmSet$lesson(LessonRealmProxy.createDetachedCopy(downloadLesson.realmGet$lesson(), nextDepth, maxDepth, map));
        // id is copied directly, because the target is a plain DownloadLesson and not a proxy with
        // a primary-key guard.
        unmanagedLesson.realmSet$id(downloadLesson.realmGet$id());
        unmanagedLesson.realmSet$meta_id(downloadLesson.realmGet$meta_id());
        unmanagedLesson.realmSet$meta_downloaded(downloadLesson.realmGet$meta_downloaded());
        unmanagedLesson.realmSet$status(downloadLesson.realmGet$status());
        unmanagedLesson.realmSet$totalCount(downloadLesson.realmGet$totalCount());
        unmanagedLesson.realmSet$downloadedCount(downloadLesson.realmGet$downloadedCount());
        // At the last allowed depth the list is set to null rather than left empty, since its
        // elements would lie beyond maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedLesson.realmSet$ids(null);
        } else {
            RealmList<IdStatus> managedIds = downloadLesson.realmGet$ids();
            RealmList<IdStatus> realmList = new RealmList<>();
            unmanagedLesson.realmSet$ids(realmList);
            int size = managedIds.size();
            for (int i = 0; i < size; i++) {
                realmList.add(IdStatusRealmProxy.createDetachedCopy(managedIds.get(i), nextDepth, maxDepth, map));
            }
        }
        unmanagedLesson.realmSet$mAddedAt(downloadLesson.realmGet$mAddedAt());
        unmanagedLesson.realmSet$secAddedAt(downloadLesson.realmGet$secAddedAt());
        unmanagedLesson.realmSet$basePath(downloadLesson.realmGet$basePath());
        unmanagedLesson.realmSet$version(downloadLesson.realmGet$version());
        unmanagedLesson.realmSet$plusVideoFileName(downloadLesson.realmGet$plusVideoFileName());
        unmanagedLesson.realmSet$useChroma(downloadLesson.realmGet$useChroma());
        unmanagedLesson.realmSet$metaData(downloadLesson.realmGet$metaData());
        return unmanagedLesson;
    }

    /**
     * Copies every field of the second object onto the first, which is an already managed proxy,
     * and returns the first. Linked objects come from the map when present and otherwise go
     * through copyOrUpdate with updating enabled, so rows with matching keys are updated rather
     * than duplicated. The id is not copied, because it is the value that located this row.
     */
    public static DownloadLesson update(Realm realm, DownloadLesson downloadLesson, DownloadLesson downloadLesson2, Map<RealmModel, RealmObjectProxy> map) {
        Lesson sourceLesson = downloadLesson2.realmGet$lesson();
        if (sourceLesson == null) {
            downloadLesson.realmSet$lesson(null);
        } else {
            Lesson lesson = (Lesson) map.get(sourceLesson);
            if (lesson != null) {
                downloadLesson.realmSet$lesson(lesson);
            } else {
                downloadLesson.realmSet$lesson(LessonRealmProxy.copyOrUpdate(realm, sourceLesson, true, map));
            }
        }
        downloadLesson.realmSet$meta_id(downloadLesson2.realmGet$meta_id());
        downloadLesson.realmSet$meta_downloaded(downloadLesson2.realmGet$meta_downloaded());
        downloadLesson.realmSet$status(downloadLesson2.realmGet$status());
        downloadLesson.realmSet$totalCount(downloadLesson2.realmGet$totalCount());
        downloadLesson.realmSet$downloadedCount(downloadLesson2.realmGet$downloadedCount());
        RealmList<IdStatus> sourceIds = downloadLesson2.realmGet$ids();
        RealmList<IdStatus> targetIds = downloadLesson.realmGet$ids();
        // Clearing first makes this a replacement rather than an append, and a null source list
        // leaves the target empty.
        targetIds.clear();
        if (sourceIds != null) {
            for (int i = 0; i < sourceIds.size(); i++) {
                IdStatus idStatus = sourceIds.get(i);
                IdStatus cachedIdStatus = (IdStatus) map.get(idStatus);
                if (cachedIdStatus != null) {
                    targetIds.add(cachedIdStatus);
                } else {
                    targetIds.add(IdStatusRealmProxy.copyOrUpdate(realm, idStatus, true, map));
                }
            }
        }
        downloadLesson.realmSet$mAddedAt(downloadLesson2.realmGet$mAddedAt());
        downloadLesson.realmSet$secAddedAt(downloadLesson2.realmGet$secAddedAt());
        downloadLesson.realmSet$basePath(downloadLesson2.realmGet$basePath());
        downloadLesson.realmSet$version(downloadLesson2.realmGet$version());
        downloadLesson.realmSet$plusVideoFileName(downloadLesson2.realmGet$plusVideoFileName());
        downloadLesson.realmSet$useChroma(downloadLesson2.realmGet$useChroma());
        downloadLesson.realmSet$metaData(downloadLesson2.realmGet$metaData());
        return downloadLesson;
    }

    /**
     * Returns a readable listing of the fields of a valid object, or Invalid object when the
     * object is no longer valid. A linked object appears only as Lesson or null, and the list
     * appears as its size, such as {ids:RealmList<IdStatus>[3]}, so the output never walks into
     * linked rows.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DownloadLesson = proxy[");
        stringBuilder.append("{lesson:");
        stringBuilder.append(realmGet$lesson() != null ? "Lesson" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta_id:");
        stringBuilder.append(realmGet$meta_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta_downloaded:");
        stringBuilder.append(realmGet$meta_downloaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCount:");
        stringBuilder.append(realmGet$totalCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedCount:");
        stringBuilder.append(realmGet$downloadedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ids:");
        stringBuilder.append("RealmList<IdStatus>[");
        stringBuilder.append(realmGet$ids().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAddedAt:");
        stringBuilder.append(realmGet$mAddedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secAddedAt:");
        stringBuilder.append(realmGet$secAddedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basePath:");
        stringBuilder.append(realmGet$basePath() != null ? realmGet$basePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        // The cast to Object gives the conditional the type Object, so append(Object) prints the
        // boxed value through its toString.
        stringBuilder.append(realmGet$version() != null ? (Object) realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plusVideoFileName:");
        stringBuilder.append(realmGet$plusVideoFileName() != null ? realmGet$plusVideoFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useChroma:");
        stringBuilder.append(realmGet$useChroma() != null ? (Object) realmGet$useChroma() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metaData:");
        stringBuilder.append(realmGet$metaData() != null ? realmGet$metaData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to other proxies. The link setters use it to find which Realm and
     * row an object belongs to.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies get equal hashes. The starting 527 is 17 times 31. For a null path and name
     * at row 5: (0 + 527) * 31 = 16337, then 16337 * 31 + 5 = 506452. The index is folded from 64
     * to 32 bits by xoring its high half into its low half.
     */
    public int hashCode() {
        int nameHash = 0;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        int hashCode = ((path != null ? path.hashCode() : 0) + 527) * 31;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return (hashCode + nameHash) * 31 + ((int) (index ^ (index >>> 32)));
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table, in Realm files with the same path. This holds even when they come from different
     * Realm instances of that file.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DownloadLessonRealmProxy.class != obj.getClass()) {
            return false;
        }
        DownloadLessonRealmProxy other = (DownloadLessonRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = other.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // The path variables are reused here to hold the two table names.
        path = this.proxyState.getRow$realm().getTable().getName();
        path2 = other.proxyState.getRow$realm().getTable().getName();
        if (path == null ? path2 == null : path.equals(path2)) {
            return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
        } else {
            return false;
        }
    }

    /**
     * Name of the backing table, the same string that validateTable looks up in the shared Realm.
     */
    public static String getTableName() {
        return "class_DownloadLesson";
    }
}
