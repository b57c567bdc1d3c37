/*
 * Converts a session JSON object to a Session and back, key by key. fromJson reads each known key
 * through the delegate adapters held in the fields, and records in a bit mask which of five keys
 * it saw. It then builds Session in one of two ways: through the full constructor when all five
 * keys were present, or otherwise through the defaults constructor, which it finds by reflection
 * and caches. toJson writes every property under the same keys in a fixed order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
    /**
     * The order of these names is a contract with selectName. The index it returns is the branch
     * number in fromJson, so inserting or reordering a name here shifts every branch after it. The
     * key mentor_note feeds the notesDetails property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "status", "type",
            "mentor_note", "recording_status", "duration", "duration_info", "image_url", "vertical",
            "educator", "slot", "video", "comments", "content_type", "session_type",
            "seconds_before_live", "is_refunded", "is_welcome_session", "cancel_reasons",
            "attachments", "room")

    /**
     * Each value type gets one delegate, shared by every property of that type. This string
     * adapter serves uid, image_url, video and comments.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * Uses the boxed Int type so the delegate can return null. It also serves type,
     * recording_status, duration, content_type and session_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableNotesDetailsAdapter: JsonAdapter<NotesDetails?> =
            moshi.adapter(NotesDetails::class.java, emptySet(), "notesDetails")

    private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
            emptySet(), "durationInfo")

    private val nullableVerticalAdapter: JsonAdapter<Vertical?> =
            moshi.adapter(Vertical::class.java, emptySet(), "vertical")

    private val nullableEducatorAdapter: JsonAdapter<Educator?> =
            moshi.adapter(Educator::class.java, emptySet(), "educator")

    private val nullableSlotAdapter: JsonAdapter<Slot?> = moshi.adapter(Slot::class.java,
            emptySet(), "slot")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "secondsBeforeLive")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRefunded")

    /**
     * Lists need a parameterized type so Moshi can find the element adapter for Reason. A raw List
     * type would lose the element type.
     */
    private val nullableListOfReasonAdapter: JsonAdapter<List<Reason>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Reason::class.java),
                    emptySet(), "cancelReasons")

    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
                    emptySet(), "attachments")

    private val nullableRoomAdapter: JsonAdapter<Room?> = moshi.adapter(Room::class.java,
            emptySet(), "room")

    /**
     * Filled lazily the first time any tracked key is missing. Volatile makes one thread's lookup
     * visible to others, though two threads may each look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<Session>? = null

    /**
     * The capacity of 29 is the exact length of GeneratedJsonAdapter(Session): 21 + 7 + 1
     * characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Session").append(')') }

    /**
     * Every local starts as null, so a missing key and an explicit JSON null look the same, except
     * for the five keys tracked in the mask. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Session {
        reader.beginObject()
        var uid: String? = null
        var status: Int? = null
        var type: Int? = null
        var notesDetails: NotesDetails? = null
        var recordingStatus: Int? = null
        var duration: Int? = null
        var durationInfo: Duration? = null
        var imageUrl: String? = null
        var vertical: Vertical? = null
        var educator: Educator? = null
        var slot: Slot? = null
        var video: String? = null
        var comments: String? = null
        var contentType: Int? = null
        var sessionType: Int? = null
        var secondsBeforeLive: Long? = null
        var isRefunded: Boolean? = null
        var isWelcomeSession: Boolean? = null
        var cancelReasons: List<Reason>? = null
        var attachments: List<Attachment>? = null
        var room: Room? = null
        // A set bit marks a defaulted constructor parameter that was absent from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableIntAdapter.fromJson(reader)
                2 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    // Bit 2 matches parameter index 2. Clearing it records that type was present
                    // even if its value was JSON null, so null reaches the constructor instead of
                    // Session's default.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    notesDetails = nullableNotesDetailsAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    recordingStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> duration = nullableIntAdapter.fromJson(reader)
                6 -> durationInfo = nullableDurationAdapter.fromJson(reader)
                7 -> imageUrl = nullableStringAdapter.fromJson(reader)
                8 -> vertical = nullableVerticalAdapter.fromJson(reader)
                9 -> educator = nullableEducatorAdapter.fromJson(reader)
                10 -> slot = nullableSlotAdapter.fromJson(reader)
                11 -> video = nullableStringAdapter.fromJson(reader)
                12 -> comments = nullableStringAdapter.fromJson(reader)
                13 -> contentType = nullableIntAdapter.fromJson(reader)
                14 -> {
                    sessionType = nullableIntAdapter.fromJson(reader)
                    // Bit 14 matches parameter index 14, sessionType.
                    mask = mask and 0x00004000.inv()
                }
                15 -> secondsBeforeLive = nullableLongAdapter.fromJson(reader)
                16 -> isRefunded = nullableBooleanAdapter.fromJson(reader)
                17 -> isWelcomeSession = nullableBooleanAdapter.fromJson(reader)
                18 -> cancelReasons = nullableListOfReasonAdapter.fromJson(reader)
                19 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                20 -> {
                    room = nullableRoomAdapter.fromJson(reader)
                    // Bit 20 matches room, the last of the five tracked parameters.
                    mask = mask and 0x00100000.inv()
                }
                -1 -> {
                    // selectName returned -1 because the key is not in options. The name and its
                    // whole value, nested or not, are both skipped so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffefbfe3 is all ones with bits 2, 3, 4, 14 and 20 cleared (0xffffffff minus
        // 0x0010401C), so it matches only when all five tracked keys appeared. Example: JSON
        // without room leaves bit 20 set, the mask ends as 0xffffbfe3, and control falls to the
        // reflective path.
        if (mask == 0xffefbfe3.toInt()) {
            // Values go in as read, so any untracked key that was absent arrives as null.
            return Session(uid, status, type, notesDetails, recordingStatus, duration,
                    durationInfo, imageUrl, vertical, educator, slot, video, comments, contentType,
                    sessionType, secondsBeforeLive, isRefunded, isWelcomeSession, cancelReasons,
                    attachments, room)
        }
        // Looks up the constructor whose signature ends with an int mask and a
        // DefaultConstructorMarker, the form Kotlin uses for constructors with default arguments.
        // It is looked up once and stored in constructorRef.
        val localConstructor: Constructor<Session> = this.constructorRef ?:
        Session::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, NotesDetails::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Duration::class.java, String::class.java,
                Vertical::class.java, Educator::class.java, Slot::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Long::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, List::class.java, List::class.java, Room::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask tells that constructor which arguments to replace with Session's defaults, and
        // the marker slot takes null. Reflection exceptions from newInstance are not caught here.
        return localConstructor.newInstance(uid, status, type, notesDetails, recordingStatus,
                duration, durationInfo, imageUrl, vertical, educator, slot, video, comments,
                contentType, sessionType, secondsBeforeLive, isRefunded, isWelcomeSession,
                cancelReasons, attachments, room, mask, null)
    }

    /**
     * Every property is handed to its delegate even when it is null. The writer's own null setting
     * decides whether that key appears.
     */
    override fun toJson(writer: JsonWriter, value: Session?) {
        if (value == null) {
            // Only a null Session itself is refused. Wrapping this adapter with nullSafe() writes
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        // Key names mirror options, including mentor_note for notesDetails, so fromJson can read
        // back what this writes.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("mentor_note")
        nullableNotesDetailsAdapter.toJson(writer, value.notesDetails)
        writer.name("recording_status")
        nullableIntAdapter.toJson(writer, value.recordingStatus)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("duration_info")
        nullableDurationAdapter.toJson(writer, value.durationInfo)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("vertical")
        nullableVerticalAdapter.toJson(writer, value.vertical)
        writer.name("educator")
        nullableEducatorAdapter.toJson(writer, value.educator)
        writer.name("slot")
        nullableSlotAdapter.toJson(writer, value.slot)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value.video)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value.comments)
        writer.name("content_type")
        nullableIntAdapter.toJson(writer, value.contentType)
        writer.name("session_type")
        nullableIntAdapter.toJson(writer, value.sessionType)
        writer.name("seconds_before_live")
        nullableLongAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("is_refunded")
        nullableBooleanAdapter.toJson(writer, value.isRefunded)
        writer.name("is_welcome_session")
        nullableBooleanAdapter.toJson(writer, value.isWelcomeSession)
        writer.name("cancel_reasons")
        nullableListOfReasonAdapter.toJson(writer, value.cancelReasons)
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value.attachments)
        writer.name("room")
        nullableRoomAdapter.toJson(writer, value.room)
        writer.endObject()
    }
}
