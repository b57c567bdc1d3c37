/*
 * Reads and writes QuizItemDetailsProgramme as JSON through Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and hands its value to a per-type adapter
 * fetched from Moshi at construction. toJson writes the seven keys in a fixed order through the
 * same adapters. Only uid fails the read when it is absent or null.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizItemDetailsProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<QuizItemDetailsProgramme>() {
    /**
     * Order matters: selectName returns the index of the matching entry here, and the when
     * branches in fromJson rely on indices 0 to 6 in exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "uid", "cover_photo", "programme_type", "is_special", "author", "slug"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")
    /**
     * javaObjectType asks for the boxed Integer type, whose adapter returns null for a JSON null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "programmeType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_special")
    private val nullableQuizItemDetailsAuthorAdapter: JsonAdapter<QuizItemDetailsAuthor?> =
        moshi.adapter(QuizItemDetailsAuthor::class.java, emptySet(), "author")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("QuizItemDetailsProgramme").append(')')
    }

    override fun fromJson(reader: JsonReader): QuizItemDetailsProgramme {
        reader.beginObject()
        var name: String? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var programmeType: Int? = null
        var isSpecial: Boolean? = null
        var author: QuizItemDetailsAuthor? = null
        var slug: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // A JSON null for uid arrives here as null and throws a JsonDataException naming
                // the field, while every other field accepts null.
                1 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> programmeType = nullableIntAdapter.fromJson(reader)
                4 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                5 -> author = nullableQuizItemDetailsAuthorAdapter.fromJson(reader)
                6 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> { // unknown name
                    // An unrecognised key is consumed together with its value, so the loop lands
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the uid key never appeared, the local stays null and missingProperty throws; absent
        // optional keys simply stay null.
        return QuizItemDetailsProgramme(
            name = name,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            coverPhoto = coverPhoto,
            programmeType = programmeType,
            is_special = isSpecial,
            author = author,
            slug = slug
        )
    }

    /**
     * Every key is written even when its value is null, and whether those nulls reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: QuizItemDetailsProgramme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value.programmeType)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.is_special)
        writer.name("author")
        nullableQuizItemDetailsAuthorAdapter.toJson(writer, value.author)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
