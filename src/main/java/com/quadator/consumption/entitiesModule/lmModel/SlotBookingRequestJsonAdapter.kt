/*
 * Converts SlotBookingRequest to and from JSON for Moshi. fromJson walks the object key by key and
 * matches each name against options by index. It holds each value in a local and records in a bit
 * mask which keys appeared. It then builds the object through the Kotlin default-arguments
 * constructor, so absent keys get their declared defaults. toJson writes all eight keys in a fixed
 * order, using delegate adapters resolved once from Moshi at construction.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotBookingRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SlotBookingRequest>() {
    /**
     * The order here fixes the index that selectName returns, and the when branches in fromJson
     * and the mask bit each one clears depend on it, so reorder both together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "vertical_uid",
            "slot_uid",
            "comments",
            "is_rebook_session",
            "educator_uids",
            "attachments",
            "goal_uid",
            "vertical_type",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "verticalUid"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isRebookSession"
    )
    /**
     * Built from a parameterized List<Attachment> type, so Moshi supplies an Attachment adapter
     * for the elements.
     */
    private val nullableListOfNullableAttachmentAdapter: JsonAdapter<List<Attachment?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments"
        )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "verticalType"
    )

    @Volatile
    private var constructorRef: Constructor<SlotBookingRequest>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SlotBookingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SlotBookingRequest {
        var verticalUid: String? = null
        var slotUid: String? = null
        var comments: String? = null
        var isRebookSession: Boolean? = null
        var educatorUids: String? = null
        var attachments: List<Attachment?>? = null
        var goalUid: String? = null
        var verticalType: Int? = null
        // All bits start set, and each key read clears its own bit, from bit 0 for vertical_uid to
        // bit 7 for vertical_type. For example, a body with only slot_uid and vertical_type leaves
        // 0xFFFFFF7D, so the other six fields take their defaults.
        var mask0 = -1
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    verticalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    slotUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // A key that is present with a null value still clears its bit, so
                    // "is_rebook_session": null yields null rather than the false default.
                    isRebookSession = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    educatorUids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    attachments = nullableListOfNullableAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    verticalType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value are both skipped so that the reader stays aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor; cleared mask bits mark the parameters read
        val localConstructor = this.constructorRef ?: SlotBookingRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Arguments follow the property order, then the mask and a null marker. Among the absent
        // keys, only isRebookSession ends up non-null, as false.
        return localConstructor.newInstance(
            verticalUid,
            slotUid,
            comments,
            isRebookSession,
            educatorUids,
            attachments,
            goalUid,
            verticalType,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null request is rejected here, so callers that need null output wrap the adapter in
     * nullSafe(). Whether null properties appear as JSON nulls or are dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SlotBookingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vertical_uid")
        nullableStringAdapter.toJson(writer, value_.verticalUid)
        writer.name("slot_uid")
        nullableStringAdapter.toJson(writer, value_.slotUid)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("is_rebook_session")
        nullableBooleanAdapter.toJson(writer, value_.isRebookSession)
        writer.name("educator_uids")
        nullableStringAdapter.toJson(writer, value_.educatorUids)
        writer.name("attachments")
        nullableListOfNullableAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("vertical_type")
        nullableIntAdapter.toJson(writer, value_.verticalType)
        writer.endObject()
    }
}
