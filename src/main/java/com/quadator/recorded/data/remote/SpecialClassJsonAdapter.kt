/*
 * Reads and writes SpecialClass as a JSON object with twelve snake_case keys. Each value goes
 * through a Moshi adapter that is fetched once in the constructor. fromJson records in a bitmask
 * which keys it met. If all twelve were present it calls the primary constructor; otherwise it
 * calls a cached reflective constructor so that absent properties take their Kotlin defaults.
 * toJson always writes the same twelve names in a fixed order, and nested Author, NextSession and
 * TopicGroup values go through whatever adapters the Moshi instance resolves for those types.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClassJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialClass>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow the same order. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
        "author",
        "cover_photo",
        "cover_photo_v1",
        "ends_at",
        "is_enrolled",
        "is_live",
        "name",
        "next_session",
        "starts_at",
        "topic_groups",
        "language")

    /**
     * This one String adapter serves every string property; "uid" is only the name label handed to
     * Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    private val nullableAuthorAdapter: JsonAdapter<SpecialClass.Author?> =
        moshi.adapter(SpecialClass.Author::class.java, emptySet(), "author")

    /**
     * javaObjectType asks for the boxed type, so a JSON null reads as null instead of failing as a
     * primitive would. The Int adapter below does the same.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

    private val nullableNextSessionAdapter: JsonAdapter<SpecialClass.NextSession?> =
        moshi.adapter(SpecialClass.NextSession::class.java, emptySet(), "nextSession")

    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<SpecialClass.TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClass.TopicGroup::class.java),
            emptySet(), "topicGroups")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "language")

    /**
     * Filled the first time the defaults path runs, then reused. Volatile makes the stored
     * reference visible to other threads; two threads racing on that first call may each look it
     * up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SpecialClass>? = null

    /**
     * The capacity of 34 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SpecialClass").append(')')
    }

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

        reader.beginObject()
        // Starts with every bit set, and the key at index i clears bit 1 shl i. A bit that is
        // still set after the loop means that property was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that appears twice is read twice, and the later value wins; its bit is
                    // simply cleared again.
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
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()

        // -4096 is -1 with the low twelve bits cleared, meaning every key appeared. An explicit
        // JSON null still counts as present, so "language": null yields language = null rather
        // than its default.
        if (mask0 == -4096) {
            return SpecialClass(
                uid = uid,
                author = author,
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                endsAt = endsAt,
                isEnrolled = isEnrolled,
                isLive = isLive,
                name = name,
                nextSession = nextSession,
                startsAt = startsAt,
                topicGroups = topicGroups,
                language = language)
        } else {
            // The parameter types are the twelve property types, then a primitive int for the
            // mask, then the marker type. Their order must match the property order and the
            // arguments passed below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: SpecialClass::class.java.getDeclaredConstructor(
                String::class.java,
                SpecialClass.Author::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                SpecialClass.NextSession::class.java,
                String::class.java,
                List::class.java,
                java.lang.Integer::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Properties whose bit is still set in mask0 get the class defaults instead of the
            // null passed here. Example: if only uid and name were sent, mask0 = -1 and ~1 and
            // ~128 = -130, so the other ten take their defaults.
            return localConstructor.newInstance(uid,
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
                /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SpecialClass?) {
        // Rejects a null value; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even when its value is null. Whether a null-valued name appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)

        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)

        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)

        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)

        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.isEnrolled)

        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value.nextSession)

        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)

        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)

        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)

        writer.endObject()
    }
}
