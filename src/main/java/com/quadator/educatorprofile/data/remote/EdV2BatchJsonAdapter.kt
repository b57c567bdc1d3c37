/*
 * Converts between JSON batch objects and EdV2Batch using Moshi, with one delegate adapter per
 * value type taken from the Moshi instance at construction. Decoding matches each key against the
 * options table, reads its value through the matching delegate, and clears one bit of a mask per
 * key seen. The mask then selects either the plain constructor or the default-argument
 * constructor, which is found by reflection and cached in constructorRef. Encoding writes the same
 * twenty keys in the same order, and the color key maps to colorPrimary in both directions.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdV2BatchJsonAdapter(moshi: Moshi) : JsonAdapter<EdV2Batch>() {
    /**
     * Key table for selectName: a key's position here is the index matched in fromJson and also
     * its mask bit (index i is bit 1 shl i). Reordering, adding or removing keys must be mirrored
     * in the when branches and in the constructor argument order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("starts_at", "time_type", "goal", "cover_photo", "cover_photo_v1",
            "cover_photo_v2", "languages", "created_at", "educator_type", "uid", "syllabus_tag",
            "color", "completed_at", "meta_info", "name", "batch_type", "state", "permalink",
            "slug", "authors")

    /**
     * One String adapter serves all twelve string fields; the last argument is the field name
     * Moshi reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startsAt")

    private val nullableTimeTypeV2Adapter: JsonAdapter<TimeTypeV2?> =
            moshi.adapter(TimeTypeV2::class.java, emptySet(), "timeType")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
            emptySet(), "goal")

    /**
     * Built from a parameterized List<LanguagesItem> type, so each element is decoded by the
     * LanguagesItem adapter; authors below is built the same way.
     */
    private val nullableListOfNullableLanguagesItemAdapter:
            JsonAdapter<List<LanguagesItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            LanguagesItem::class.java), emptySet(), "languages")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which lets educatorType,
     * batchType and state hold null; all three share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "educatorType")

    private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> =
            moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

    private val nullableListOfNullableAuthorsItemAdapter:
            JsonAdapter<List<AuthorsItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AuthorsItem::class.java), emptySet(), "authors")

    @Volatile
    private var constructorRef: Constructor<EdV2Batch>? = null

    /**
     * Returns a fixed label naming EdV2Batch; 31 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("EdV2Batch").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): EdV2Batch {
        // -1 has every bit set, so every parameter counts as unsupplied until its key is read; any
        // bit still set at the end makes the default-argument constructor use that parameter's
        // declared default.
        var mask0 = -1
        var startsAt: String? = null
        var timeType: TimeTypeV2? = null
        var goal: Goal? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var coverPhotoV2: String? = null
        var languages: List<LanguagesItem>? = null
        var createdAt: String? = null
        var educatorType: Int? = null
        var uid: String? = null
        var syllabusTag: String? = null
        var color: String? = null
        var completedAt: String? = null
        var metaInfo: MetaInfo? = null
        var name: String? = null
        var batchType: Int? = null
        var state: Int? = null
        var permalink: String? = null
        var slug: String? = null
        var authors: List<AuthorsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; a repeated
            // key is read again, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value, nested objects or arrays included, are
                    // discarded so extra fields do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks startsAt as supplied even when the JSON value is
                    // null, so an explicit null overrides the default; each branch below does the
                    // same with its own bit.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    timeType = nullableTimeTypeV2Adapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    coverPhotoV2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    languages = nullableListOfNullableLanguagesItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    educatorType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    syllabusTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    metaInfo = nullableMetaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    batchType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    authors = nullableListOfNullableAuthorsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
            }
        }
        reader.endObject()
        // Twenty keys use bits 0 to 19; if all were read, only the upper twelve bits stay set, so
        // mask0 equals 0xfff00000 and the ordinary constructor is called directly.
        if (mask0 == 0xfff00000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EdV2Batch(
                    startsAt = startsAt,
                    timeType = timeType,
                    goal = goal,
                    coverPhoto = coverPhoto,
                    coverPhotoV1 = coverPhotoV1,
                    coverPhotoV2 = coverPhotoV2,
                    languages = languages,
                    createdAt = createdAt,
                    educatorType = educatorType,
                    uid = uid,
                    syllabusTag = syllabusTag,
                    colorPrimary = color,
                    completedAt = completedAt,
                    metaInfo = metaInfo,
                    name = name,
                    batchType = batchType,
                    state = state,
                    permalink = permalink,
                    slug = slug,
                    authors = authors
            )
        } else {
            // A key was absent: use the constructor that also takes the mask and a marker. Its
            // parameter types must follow EdV2Batch's parameter order, with boxed Int for the
            // nullable Ints and primitive int for the mask.
            val localConstructor: Constructor<EdV2Batch> = this.constructorRef ?:
            EdV2Batch::class.java.getDeclaredConstructor(String::class.java, TimeTypeV2::class.java,
                    Goal::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    MetaInfo::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored only after a successful lookup; if no such constructor exists,
                // getDeclaredConstructor throws NoSuchMethodException and nothing is cached.
                constructorRef = it
            }
            // Example: JSON lacking only slug (index 18) leaves mask0 = 0xfff00000 or 0x00040000 =
            // 0xfff40000, so slug takes its declared default and the other nineteen use the values
            // read. The trailing null fills the marker parameter; an exception from the
            // constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                    startsAt,
                    timeType,
                    goal,
                    coverPhoto,
                    coverPhotoV1,
                    coverPhotoV2,
                    languages,
                    createdAt,
                    educatorType,
                    uid,
                    syllabusTag,
                    color,
                    completedAt,
                    metaInfo,
                    name,
                    batchType,
                    state,
                    permalink,
                    slug,
                    authors,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under the key names in options, in the same order; colorPrimary goes
     * out as color, so a round trip keeps it. A null value throws instead of writing JSON null,
     * and callers wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: EdV2Batch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        // All twenty names are always written; whether null values appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("time_type")
        nullableTimeTypeV2Adapter.toJson(writer, value.timeType)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("cover_photo_v2")
        nullableStringAdapter.toJson(writer, value.coverPhotoV2)
        writer.name("languages")
        nullableListOfNullableLanguagesItemAdapter.toJson(writer, value.languages)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("educator_type")
        nullableIntAdapter.toJson(writer, value.educatorType)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("syllabus_tag")
        nullableStringAdapter.toJson(writer, value.syllabusTag)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.colorPrimary)
        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value.completedAt)
        writer.name("meta_info")
        nullableMetaInfoAdapter.toJson(writer, value.metaInfo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("batch_type")
        nullableIntAdapter.toJson(writer, value.batchType)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("authors")
        nullableListOfNullableAuthorsItemAdapter.toJson(writer, value.authors)
        writer.endObject()
    }
}
