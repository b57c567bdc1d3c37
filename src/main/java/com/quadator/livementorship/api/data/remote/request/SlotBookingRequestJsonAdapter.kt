/*
 * Converts SlotBookingRequest to and from a JSON object with eleven snake_case keys, all of them
 * optional. fromJson matches each key against the shared options table and passes its value to a
 * nullable String, Boolean, Int or Attachment-list adapter. It records which keys arrived in a
 * bitmask, and that mask picks between the plain constructor and a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the same eleven keys in the same order.
 * The options order, the when branches, the mask bits and the reflective parameter list must stay
 * aligned.
 */
package com.quadator.livementorship.api.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.livementorship.api.data.remote.response.Attachment
import java.lang.reflect.Constructor

class SlotBookingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SlotBookingRequest>() {

    /**
     * selectName returns a key's position in this table, so positions 0 to 10 must match the when
     * branches and the mask bit 1 shl index; inserting a key shifts every later branch.
     */
    private val options = JsonReader.Options.of("vertical_uid",
        "slot_uid",
        "comments",
        "is_rebook_session",
        "educator_uids",
        "attachments",
        "goal_uid",
        "vertical_type",
        "session_type",
        "allowed_to_reschedule",
        "session_uid")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "verticalUid")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "isRebookSession")

    private val nullableListOfNullableAttachmentAdapter =
        moshi.adapter<List<Attachment>?>(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "verticalType")

    /**
     * The defaults constructor is looked up lazily and cached here; it is volatile so a value set
     * by one thread is seen by others, and two threads racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SlotBookingRequest>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SlotBookingRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SlotBookingRequest {
        reader.beginObject()
        // Starts with all bits set, and each key read clears bit 1 shl its index, so any bit still
        // set marks a property that should take its Kotlin default. A key sent as JSON null still
        // clears its bit, so that property gets null instead of its default.
        var mask0 = -1
        var verticalUid: String? = null
        var slotUid: String? = null
        var comments: String? = null
        var isRebookSession: Boolean? = null
        var educatorUids: String? = null
        var attachments: List<Attachment>? = null
        var goalUid: String? = null
        var verticalType: Int? = null
        var sessionType: Int? = null
        var allowedToReschedule: Int? = null
        var sessionUid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra keys don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    verticalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    slotUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }

                3 -> {
                    isRebookSession = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x008.inv()
                }

                4 -> {
                    educatorUids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }

                5 -> {
                    attachments = nullableListOfNullableAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }

                6 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }

                7 -> {
                    verticalType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }

                8 -> {
                    sessionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }

                9 ->{
                    allowedToReschedule = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    sessionUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFF800 is -1 with the low 11 bits cleared, meaning all eleven keys were present, so
        // no defaults are needed and the ordinary constructor runs.
        return if (mask0 == 0xFFFFF800.toInt()) {
            SlotBookingRequest(
                verticalUid = verticalUid,
                slotUid = slotUid,
                comments = comments,
                isRebookSession = isRebookSession,
                educatorUids = educatorUids,
                attachments = attachments,
                goalUid = goalUid,
                verticalType = verticalType,
                sessionType = sessionType,
                allowedToReschedule = allowedToReschedule,
                sessionUid = sessionUid
            )
        } else {
            // Otherwise the defaults constructor is used: the eleven property types, then the int
            // mask and the default-constructor marker. If this list stops matching
            // SlotBookingRequest's parameters, getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructorRef = this.constructorRef
                ?: SlotBookingRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Example: if only slot_uid and comments arrive, mask0 is -1 with bits 1 and 2 cleared
            // (0xFFFFFFF9), so bits 0 and 3 to 10 stay set and those nine properties take their
            // defaults. The trailing null fills the marker slot.
            constructorRef.newInstance(verticalUid,
                slotUid,
                comments,
                isRebookSession,
                educatorUids,
                attachments,
                goalUid,
                verticalType,
                sessionType,
                allowedToReschedule,
                sessionUid,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SlotBookingRequest?) {
        if (value == null) {
            // Null values are refused here; callers that need them wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eleven keys in table order; null properties are passed to the nullable
        // adapters rather than skipped here.
        writer.beginObject()
        writer.name("vertical_uid")
        nullableStringAdapter.toJson(writer, value.verticalUid)
        writer.name("slot_uid")
        nullableStringAdapter.toJson(writer, value.slotUid)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value.comments)
        writer.name("is_rebook_session")
        nullableBooleanAdapter.toJson(writer, value.isRebookSession)
        writer.name("educator_uids")
        nullableStringAdapter.toJson(writer, value.educatorUids)
        writer.name("attachments")
        nullableListOfNullableAttachmentAdapter.toJson(writer, value.attachments)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("vertical_type")
        nullableIntAdapter.toJson(writer, value.verticalType)
        writer.name("session_type")
        nullableIntAdapter.toJson(writer, value.sessionType)
        writer.name("allowed_to_reschedule")
        nullableIntAdapter.toJson(writer, value.allowedToReschedule)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value.sessionUid)
        writer.endObject()
    }

}
