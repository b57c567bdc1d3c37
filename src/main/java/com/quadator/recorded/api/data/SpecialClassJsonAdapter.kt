/*
 * Reads and writes SpecialClass as a JSON object through Moshi. fromJson matches each key to an
 * index in the options table and hands its value to the adapter for that field's type. It clears
 * one bit of mask0 per key seen; when the object closes, the mask decides between the primary
 * constructor and a reflective call to the defaults constructor, which fills absent keys with
 * their Kotlin defaults. toJson writes every property under its JSON key in the same order. The
 * field adapters are resolved once from the Moshi instance, and constructorRef caches the
 * reflective lookup, so both are reused on every call.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SpecialClass].
 */
public class SpecialClassJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClass>() {
    /**
     * selectName returns a position in this list, and the when branches and mask0 bit numbers in
     * fromJson depend on those positions, so inserting or reordering a name shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "author", "cover_photo", "cover_photo_v1",
            "ends_at", "is_enrolled", "is_live", "name", "next_session", "starts_at", "topic_groups", "language")

    /**
     * This one String adapter serves all six string fields: uid, cover_photo, cover_photo_v1,
     * ends_at, name and starts_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableAuthorAdapter: JsonAdapter<SpecialClass.Author?> =
            moshi.adapter(SpecialClass.Author::class.java, emptySet(), "author")

    /**
     * javaObjectType requests boxed Boolean, whose Moshi adapter reads JSON null as null;
     * is_enrolled and is_live share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isEnrolled")

    private val nullableNextSessionAdapter: JsonAdapter<SpecialClass.NextSession?> =
            moshi.adapter(SpecialClass.NextSession::class.java, emptySet(), "nextSession")

    /**
     * Types.newParameterizedType builds List<TopicGroup>, so Moshi supplies a collection adapter
     * that decodes each element as a TopicGroup.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<SpecialClass.TopicGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClass.TopicGroup::class.java), emptySet(),
            "topicGroups")

    /**
     * Boxed Int, as with Boolean, so a null language decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

    /**
     * Volatile makes a constructor stored by one thread visible to the others; if two threads both
     * find it null, each performs the same lookup and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<SpecialClass>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "SpecialClass" + ")"

    override fun fromJson(reader: JsonReader): SpecialClass {
        var uid: String? = null
        var author: SpecialClass.Author? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var name: String? = null
        var nextSession: SpecialClass.NextSession? = null
        var startsAt: String? = null
        var topicGroups: List<SpecialClass.TopicGroup>? = null
        var language: Int? = null
        // mask0 starts with all 32 bits set, and bit i stands for the parameter at options index
        // i. A bit still set when the object closes makes the defaults constructor use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key makes selectName return -1.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and clearing its bit again changes
                // nothing. A key present with JSON null still clears its bit, but because every
                // default is null, the result is the same as a missing key.
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    // ends_at is index 4, so its bit is 1 shl 4 = 0x10.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all twelve keys appear, bits 0 to 11 are cleared and mask0 becomes 0xFFFFF000, so the
        // plain constructor is enough. If only uid is missing, mask0 is 0xFFFFF001 and the else
        // branch runs.
        if (mask0 == 0xfffff000.toInt()) {
            return SpecialClass(
                    uid,
                    author,
                    coverPhoto,
                    coverPhotoV1,
                    endsAt,
                    isEnrolled,
                    isLive,
                    name,
                    nextSession,
                    startsAt,
                    topicGroups,
                    language
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor: Constructor<SpecialClass>? = this.constructorRef
            if (localConstructor == null) {
                // The twelve property types are followed by an int for the mask and Moshi's marker
                // type, matching the signature of the defaults constructor.
                localConstructor = SpecialClass::class.java.getDeclaredConstructor(String::class.java,
                        SpecialClass.Author::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                        SpecialClass.NextSession::class.java, String::class.java, List::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // mask0 tells the constructor which arguments to replace with their defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    uid,
                    author,
                    coverPhoto,
                    coverPhotoV1,
                    endsAt,
                    isEnrolled,
                    isLive,
                    name,
                    nextSession,
                    startsAt,
                    topicGroups,
                    language,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every key is written even when its value is null; whether a null pair appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SpecialClass?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
