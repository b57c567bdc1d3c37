/*
 * Converts LiveMentoringSessionDetails to and from a JSON object with fifteen snake_case keys.
 * status, vertical and slot must be present and non-null. content_type must be non-null when
 * present, but it may be omitted, and then the default declared on the class is used. All other
 * keys accept null or absence. fromJson reads the keys into locals and records in mask0 whether
 * content_type was seen. It then calls the constructor directly or, when the default is needed,
 * calls the synthetic defaults constructor through reflection and caches it in constructorRef.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.livementorship.api.data.remote.response.Attachment
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Reason
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import java.lang.reflect.Constructor

class PlannerItemDetails_LiveMentoringSessionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerItemDetails.LiveMentoringSessionDetails>() {
    @Volatile
    private var constructorRef: Constructor<PlannerItemDetails.LiveMentoringSessionDetails>? = null

    /**
     * This order defines the selectName indices 0 to 14 used in fromJson. Index 8, content_type,
     * is also the bit that is cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seconds_before_live", "status",
        "image_url", "vertical", "educator", "slot", "video", "comments", "content_type",
        "is_refunded", "is_welcome_session", "duration", "duration_info", "cancel_reasons",
        "attachments")

    /**
     * Nullable adapters pass a JSON null through as a Kotlin null. The non-null ones (intAdapter,
     * verticalAdapter, slotAdapter) are paired with unexpectedNull checks in fromJson.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "secondsBeforeLive")

    /**
     * Shared by status and content_type, the two non-null integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    /**
     * Shared by image_url, video and comments.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    private val verticalAdapter: JsonAdapter<Vertical> = moshi.adapter(Vertical::class.java,
        emptySet(), "vertical")

    private val nullableEducatorAdapter: JsonAdapter<Educator?> =
        moshi.adapter(Educator::class.java, emptySet(), "educator")

    private val slotAdapter: JsonAdapter<Slot> = moshi.adapter(Slot::class.java, emptySet(), "slot")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRefunded")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    private val nullableDurationAdapter: JsonAdapter<Duration?> =
        moshi.adapter(Duration::class.java, emptySet(), "durationInfo")

    /**
     * Types.newParameterizedType builds the List<Reason> type, so Moshi supplies an adapter that
     * also handles the element type.
     */
    private val nullableListOfReasonAdapter: JsonAdapter<List<Reason>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Reason::class.java), emptySet(),
        "cancelReasons")

    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
        emptySet(), "attachments")

    /**
     * 68 is the exact length of the produced text.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.LiveMentoringSessionDetails")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.LiveMentoringSessionDetails {
        var secondsBeforeLive: Long? = null
        var status: Int? = null
        var imageUrl: String? = null
        var vertical: Vertical? = null
        var educator: Educator? = null
        var slot: Slot? = null
        var video: String? = null
        var comments: String? = null
        // Starts at 0 only so the primitive int slot of the reflective call has a value. When
        // content_type is absent, bit 8 of mask0 stays set and the synthetic constructor
        // substitutes the declared default.
        var contentType: Int? = 0
        var isRefunded: Boolean? = null
        var isWelcomeSession: Boolean? = null
        var duration: Int? = null
        var durationInfo: Duration? = null
        var cancelReasons: List<Reason>? = null
        var attachments: List<Attachment>? = null
        // Each set bit asks the synthetic constructor to use the default of the parameter at that
        // position. -1 sets every bit, and only bit 8 is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave this as null, so the two cases are not
                // distinguished.
                0 -> secondsBeforeLive = nullableLongAdapter.fromJson(reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> vertical = verticalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vertical", "vertical", reader)
                4 -> educator = nullableEducatorAdapter.fromJson(reader)
                5 -> slot = slotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot",
                    "slot", reader)
                6 -> video = nullableStringAdapter.fromJson(reader)
                7 -> comments = nullableStringAdapter.fromJson(reader)
                8 -> {
                    contentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentType", "content_type", reader)
                    // Clears bit 8 to mark contentType as supplied: -1 (0xffffffff) and 0xfffffeff
                    // gives 0xfffffeff.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> isRefunded = nullableBooleanAdapter.fromJson(reader)
                10 -> isWelcomeSession = nullableBooleanAdapter.fromJson(reader)
                11 -> duration = nullableIntAdapter.fromJson(reader)
                12 -> durationInfo = nullableDurationAdapter.fromJson(reader)
                13 -> cancelReasons = nullableListOfReasonAdapter.fromJson(reader)
                14 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before any missing-property check, so such an error is
        // raised only after the closing brace.
        reader.endObject()
        // The values are equal only when content_type was read, so every defaulted parameter has a
        // value and no reflection is needed. An object without content_type leaves mask0 at -1 and
        // takes the else branch.
        if (mask0 == 0xfffffeff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlannerItemDetails.LiveMentoringSessionDetails(
                secondsBeforeLive = secondsBeforeLive,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                imageUrl = imageUrl,
                vertical = vertical ?: throw Util.missingProperty("vertical", "vertical", reader),
                educator = educator,
                slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
                video = video,
                comments = comments,
                contentType = contentType!!,
                isRefunded = isRefunded,
                isWelcomeSession = isWelcomeSession,
                duration = duration,
                cancelReasons = cancelReasons,
                durationInfo = durationInfo,
                attachments = attachments
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor:
                    Constructor<PlannerItemDetails.LiveMentoringSessionDetails> =
                constructorRef
                    ?: PlannerItemDetails.LiveMentoringSessionDetails::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        String::class.java, Vertical::class.java, Educator::class.java,
                        Slot::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaObjectType, Duration::class.java,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, then null for the
            // DEFAULT_CONSTRUCTOR_MARKER slot. The type list passed to getDeclaredConstructor must
            // match this order, or the lookup throws NoSuchMethodException.
            return localConstructor.newInstance(
                secondsBeforeLive,
                status ?: throw Util.missingProperty("status", "status", reader),
                imageUrl,
                vertical ?: throw Util.missingProperty("vertical", "vertical", reader),
                educator,
                slot ?: throw Util.missingProperty("slot", "slot", reader),
                video,
                comments,
                contentType,
                isRefunded,
                isWelcomeSession,
                duration,
                durationInfo,
                cancelReasons,
                attachments,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; nullSafe() is needed to write one. Every property is handed to its
     * adapter in options order. Whether a null property appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PlannerItemDetails.LiveMentoringSessionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("seconds_before_live")
        nullableLongAdapter.toJson(writer, value_.secondsBeforeLive)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("vertical")
        verticalAdapter.toJson(writer, value_.vertical)
        writer.name("educator")
        nullableEducatorAdapter.toJson(writer, value_.educator)
        writer.name("slot")
        slotAdapter.toJson(writer, value_.slot)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value_.video)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("content_type")
        intAdapter.toJson(writer, value_.contentType)
        writer.name("is_refunded")
        nullableBooleanAdapter.toJson(writer, value_.isRefunded)
        writer.name("is_welcome_session")
        nullableBooleanAdapter.toJson(writer, value_.isWelcomeSession)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("duration_info")
        nullableDurationAdapter.toJson(writer, value_.durationInfo)
        writer.name("cancel_reasons")
        nullableListOfReasonAdapter.toJson(writer, value_.cancelReasons)
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
