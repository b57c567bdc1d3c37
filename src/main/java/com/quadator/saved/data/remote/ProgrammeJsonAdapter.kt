/*
 * Converts Programme to and from a JSON object of ten optional keys, with one nullable adapter per
 * value type shared across fields. fromJson collects each key into a local variable. It then
 * builds the object either through the normal constructor or, when programme_type was missing,
 * through the Kotlin default-argument constructor found by reflection and cached. mask0 records
 * which defaulted parameters were supplied, and that decides the path. toJson writes all ten keys
 * in declaration order.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgrammeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Programme>() {
    /**
     * The position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover_photo", "cover_photo_v1",
        "name", "uid", "topic_groups", "permalink", "relative_link", "languageCode",
        "language", "programme_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "coverPhoto")

    /**
     * Types.newParameterizedType builds List<TopicGroup> so that Moshi resolves an element adapter
     * for TopicGroup rather than a raw list.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter<List<TopicGroup>?>(Types.newParameterizedType(List::class.java,
        TopicGroup::class.java), emptySet(), "topicGroups")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "languageCode")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others. Concurrent first
     * calls may each perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Programme>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Programme").append(')')
    }

    override fun fromJson(reader: JsonReader): Programme {
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var name: String? = null
        var uid: String? = null
        var topicGroups: List<TopicGroup>? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var languageCode: Int? = null
        var language: Int? = null
        var programmeType: Int? = null
        // All bits set means every defaulted parameter is still missing; a cleared bit marks a
        // parameter whose value came from the JSON.
        var mask0 = 0xffff_ffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                1 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                4 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> relativeLink = nullableStringAdapter.fromJson(reader)
                7 -> languageCode = nullableIntAdapter.fromJson(reader)
                8 -> language = nullableIntAdapter.fromJson(reader)
                9 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    // 0xffff_fdff clears bit 9, the position of programmeType, which is the tenth
                    // constructor parameter (index 9).
                    mask0 = mask0 and 0xffff_fdff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when programme_type was present, so every argument is known and the
        // plain constructor is enough. For example, JSON without programme_type leaves mask0 at
        // 0xffffffff and takes the reflective path.
        return if (mask0 == 0xffff_fdff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Programme(
                coverPhoto = coverPhoto,
                coverPhotoV1 = coverPhotoV1,
                name = name,
                uid = uid,
                topicGroups = topicGroups,
                permalink = permalink,
                relativeLink = relativeLink,
                languageCode = languageCode,
                language = language,
                programmeType = programmeType
            )
        } else {
            // The default-argument constructor takes the ten fields, an int bit mask and a
            // DefaultConstructorMarker, which is passed as the trailing null. A set bit 9 tells it
            // to substitute the declared default null for programmeType.
            val localConstructor: Constructor<Programme> = this.constructorRef ?:
            Programme::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                coverPhoto,
                coverPhotoV1,
                name,
                uid,
                topicGroups,
                permalink,
                relativeLink,
                languageCode,
                language,
                programmeType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Programme?) {
        // Null values are rejected here; wrapping with nullSafe() is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("languageCode")
        nullableIntAdapter.toJson(writer, value.languageCode)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.endObject()
    }
}
