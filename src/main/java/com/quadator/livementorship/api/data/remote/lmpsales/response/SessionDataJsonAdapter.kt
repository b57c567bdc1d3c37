/*
 * Converts SessionData to and from a JSON object with Moshi. Delegate adapters for each property
 * type are looked up once from the Moshi instance at construction and reused in both directions.
 * fromJson reads keys in any order into local variables, matching each name against a fixed table
 * whose positions select a when branch, then builds the data class. toJson writes every property,
 * nulls included, in one fixed order. Only uid is enforced: a null or missing uid throws, and
 * everything else defaults to null.
 */
package com.quadator.livementorship.api.data.remote.lmpsales.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Room
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical

class SessionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionData>() {

    /**
     * Positions here must match the when branches in fromJson: index 0 is uid and 16 is
     * verticalType. Reordering or inserting a name without renumbering those branches would route
     * values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "vertical", "status", "educator", "video", "duration", "comments",
        "attachments", "image_url", "slot", "content_type", "seconds_before_live",
        "is_rebook_session", "is_refunded", "cancel_reasons", "room", "verticalType"
    )

    /**
     * A non-nullable String adapter used only for uid; the other string properties go through
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableVerticalAdapter: JsonAdapter<Vertical?> =
        moshi.adapter(Vertical::class.java, emptySet(), "vertical")

    /**
     * One adapter per Kotlin type is shared by several properties; for example, this one serves
     * status, contentType and verticalType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableEducatorAdapter: JsonAdapter<Educator?> =
        moshi.adapter(Educator::class.java, emptySet(), "educator")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "video")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

    /**
     * Gives comments, attachments and cancelReasons any JSON value in Moshi's standard object
     * shapes; for example, a JSON number becomes a Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "comments")

    private val nullableSlotAdapter: JsonAdapter<Slot?> =
        moshi.adapter(Slot::class.java, emptySet(), "slot")

    /**
     * javaObjectType yields the boxed java.lang.Boolean, so a JSON null can come back as null; the
     * Int and Long adapters above work the same way.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRebookSession")

    private val nullableRoomAdapter: JsonAdapter<Room?> =
        moshi.adapter(Room::class.java, emptySet(), "room")

    override fun toString(): String = "GeneratedJsonAdapter(SessionData)"

    /**
     * Expects the reader to be at the start of an object, so a top-level JSON null fails in
     * beginObject; callers that want null must wrap this adapter with nullSafe().
     */
    override fun fromJson(reader: JsonReader): SessionData {
        reader.beginObject()

        // All locals start as null, so absent keys stay null in the result. A repeated key
        // overwrites its earlier value, so the last occurrence wins.
        var uid: String? = null
        var vertical: Vertical? = null
        var status: Int? = null
        var educator: Educator? = null
        var video: String? = null
        var duration: Long? = null
        var comments: Any? = null
        var attachments: Any? = null
        var imageUrl: String? = null
        var slot: Slot? = null
        var contentType: Int? = null
        var secondsBeforeLive: Long? = null
        var isRebookSession: Boolean? = null
        var isRefunded: Boolean? = null
        var cancelReasons: Any? = null
        var room: Room? = null
        var verticalType: Int? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table;
            // for example, "room" yields 15.
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    // An explicit JSON null for uid fails here, at once, rather than at the
                    // missing-property check after the loop.
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                1 -> vertical = nullableVerticalAdapter.fromJson(reader)
                2 -> status = nullableIntAdapter.fromJson(reader)
                3 -> educator = nullableEducatorAdapter.fromJson(reader)
                4 -> video = nullableStringAdapter.fromJson(reader)
                5 -> duration = nullableLongAdapter.fromJson(reader)
                6 -> comments = nullableAnyAdapter.fromJson(reader)
                7 -> attachments = nullableAnyAdapter.fromJson(reader)
                8 -> imageUrl = nullableStringAdapter.fromJson(reader)
                9 -> slot = nullableSlotAdapter.fromJson(reader)
                10 -> contentType = nullableIntAdapter.fromJson(reader)
                11 -> secondsBeforeLive = nullableLongAdapter.fromJson(reader)
                12 -> isRebookSession = nullableBooleanAdapter.fromJson(reader)
                13 -> isRefunded = nullableBooleanAdapter.fromJson(reader)
                14 -> cancelReasons = nullableAnyAdapter.fromJson(reader)
                15 -> room = nullableRoomAdapter.fromJson(reader)
                16 -> verticalType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested objects
                    // included, are skipped, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object must be closed here so that an enclosing reader continues after it.
        reader.endObject()

        // Reached only when the uid key never appeared, since a present null has already thrown.
        val uidValue = uid ?: throw Util.missingProperty("uid", "uid", reader)

        return SessionData(
            uid = uidValue,
            vertical = vertical,
            status = status,
            educator = educator,
            video = video,
            duration = duration,
            comments = comments,
            attachments = attachments,
            imageUrl = imageUrl,
            slot = slot,
            contentType = contentType,
            secondsBeforeLive = secondsBeforeLive,
            isRebookSession = isRebookSession,
            isRefunded = isRefunded,
            cancelReasons = cancelReasons,
            room = room,
            verticalType = verticalType
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionData?) {
        // A top-level null is rejected here; a nullSafe() wrapper writes null itself before this
        // method runs.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Every key is named even when its value is null, using the same names fromJson matches in
        // options. Whether null values actually appear in the output depends on the writer's
        // serializeNulls setting.
        writer.name("uid"); stringAdapter.toJson(writer, value.uid)
        writer.name("vertical"); nullableVerticalAdapter.toJson(writer, value.vertical)
        writer.name("status"); nullableIntAdapter.toJson(writer, value.status)
        writer.name("educator"); nullableEducatorAdapter.toJson(writer, value.educator)
        writer.name("video"); nullableStringAdapter.toJson(writer, value.video)
        writer.name("duration"); nullableLongAdapter.toJson(writer, value.duration)
        writer.name("comments"); nullableAnyAdapter.toJson(writer, value.comments)
        writer.name("attachments"); nullableAnyAdapter.toJson(writer, value.attachments)
        writer.name("image_url"); nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("slot"); nullableSlotAdapter.toJson(writer, value.slot)
        writer.name("content_type"); nullableIntAdapter.toJson(writer, value.contentType)
        writer.name("seconds_before_live"); nullableLongAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("is_rebook_session"); nullableBooleanAdapter.toJson(writer, value.isRebookSession)
        writer.name("is_refunded"); nullableBooleanAdapter.toJson(writer, value.isRefunded)
        writer.name("cancel_reasons"); nullableAnyAdapter.toJson(writer, value.cancelReasons)
        writer.name("room"); nullableRoomAdapter.toJson(writer, value.room)
        writer.name("verticalType"); nullableIntAdapter.toJson(writer, value.verticalType)
        writer.endObject()
    }
}
