/*
 * Converts QuizItemDetailsProgramme to and from JSON with Moshi. fromJson matches each key against
 * the options table by index and hands the value to an adapter for its type. It keeps each result
 * in a local until the object closes, and it skips unknown keys. toJson writes all nine keys in a
 * fixed order through the same adapters, passing null properties to them as they are.
 */
package com.quadator.planner.testbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizItemDetailsProgrammeJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuizItemDetailsProgramme>() {
    /**
     * The order of these keys fixes the indices that selectName returns and that fromJson's when
     * branches use: 0 is name, 1 is uid, and so on up to 8 for slug. Reordering one list without
     * the other assigns values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "uid",
            "cover_photo",
            "programme_type",
            "is_special",
            "is_enrolled",
            "is_iconic",
            "author",
            "slug"
        )

    /**
     * One adapter is shared by name, cover_photo and slug, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    /**
     * This is the non-null String adapter for uid. fromJson still rejects a null result from it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid"
        )

    /**
     * javaObjectType asks for the boxed Integer type, so that a null programme_type can be held.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "programmeType"
    )

    /**
     * The boxed Boolean adapter is shared by is_special, is_enrolled and is_iconic.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "is_special"
        )

    /**
     * The author object is handed to whatever adapter Moshi resolves for QuizItemDetailsAuthor.
     */
    private val nullableQuizItemDetailsAuthorAdapter: JsonAdapter<QuizItemDetailsAuthor?> =
        moshi.adapter(
            QuizItemDetailsAuthor::class.java,
            emptySet(),
            "author"
        )

    override fun toString(): String = "GeneratedJsonAdapter(QuizItemDetailsProgramme)"

    /**
     * Properties absent from the object stay null. If a key appears twice, the later value wins,
     * because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): QuizItemDetailsProgramme {
        var name: String? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var programmeType: Int? = null
        var is_special: Boolean? = null
        var is_enrolled: Boolean? = null
        var is_iconic: Boolean? = null
        var author: QuizItemDetailsAuthor? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching options entry, or -1 for a key not in
            // the table.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for uid throws here through Util.unexpectedNull. An absent
                // uid is only detected after the loop.
                1 ->
                    uid =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "uid",
                                "uid",
                                reader
                            )

                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> programmeType = nullableIntAdapter.fromJson(reader)
                4 -> is_special = nullableBooleanAdapter.fromJson(reader)
                5 -> is_enrolled = nullableBooleanAdapter.fromJson(reader)
                6 -> is_iconic = nullableBooleanAdapter.fromJson(reader)
                7 -> author = nullableQuizItemDetailsAuthorAdapter.fromJson(reader)
                8 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its value, including any nested object or array, so the next
                    // hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // uid is checked here because only after endObject is it certain the key never appeared.
        // Util.missingProperty then raises an error instead of building the object.
        return QuizItemDetailsProgramme(
            name = name,
            uid =
                uid
                    ?: throw Util.missingProperty(
                        "uid",
                        "uid",
                        reader
                    ),
            coverPhoto = coverPhoto,
            programmeType = programmeType,
            is_special = is_special,
            is_enrolled = is_enrolled,
            is_iconic = is_iconic,
            author = author,
            slug = slug
        )
    }

    /**
     * A null value is rejected because this method always writes an object. Callers wanting null
     * output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QuizItemDetailsProgramme?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as the options table. They must match the @Json names
        // so that the output reads back through fromJson.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.is_special)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.is_enrolled)
        writer.name("is_iconic")
        nullableBooleanAdapter.toJson(writer, value_.is_iconic)
        writer.name("author")
        nullableQuizItemDetailsAuthorAdapter.toJson(writer, value_.author)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }
}
