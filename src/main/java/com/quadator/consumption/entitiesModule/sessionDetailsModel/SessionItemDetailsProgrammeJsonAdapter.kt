/*
 * Converts SessionItemDetailsProgramme to and from a JSON object with eight snake_case keys. Each
 * value goes through a Moshi adapter that is fetched once in the constructor and reused on every
 * call. fromJson collects fields into locals and builds the object only after endObject, so a
 * missing uid is found once the whole object has been read. toJson writes the same keys in a fixed
 * order. Only uid is required; every other field may be absent or null.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionItemDetailsProgrammeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionItemDetailsProgramme>() {
    /**
     * The index order here must match the when branches in fromJson: name is 0 and slug is 7.
     * Reordering one without the other sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "uid", "cover_photo", "programme_type", "is_special", "goal", "author", "slug"
    )

    /**
     * Shared by name, cover_photo and slug, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Non-null adapter for uid. Its fromJson result is still checked, and a JSON null there raises
     * unexpectedNull rather than being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "programmeType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSpecial")

    private val nullableSessionItemDetailsGoalAdapter:
            JsonAdapter<SessionItemDetailsGoal?> = moshi.adapter(SessionItemDetailsGoal::class.java,
        emptySet(), "goal")

    private val nullableSessionItemDetailsAuthorAdapter:
            JsonAdapter<SessionItemDetailsAuthor?> = moshi.adapter(SessionItemDetailsAuthor::class.java,
        emptySet(), "author")

    /**
     * Capacity 49 is the exact length of the built string: 21 characters for the prefix, 27 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SessionItemDetailsProgramme").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionItemDetailsProgramme {
        var name: String? = null
        var uid: String? = null
        var coverPhoto: String? = null
        var programmeType: Int? = null
        var isSpecial: Boolean? = null
        var goal: SessionItemDetailsGoal? = null
        var author: SessionItemDetailsAuthor? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                    reader)

                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> programmeType = nullableIntAdapter.fromJson(reader)
                4 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                5 -> goal = nullableSessionItemDetailsGoalAdapter.fromJson(reader)
                6 -> author = nullableSessionItemDetailsAuthorAdapter.fromJson(reader)
                7 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the uid key never appeared, uid is still null, and this fails with missingProperty
        // after the whole object has been read.
        return SessionItemDetailsProgramme(
            name = name,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            coverPhoto = coverPhoto,
            programmeType = programmeType,
            isSpecial = isSpecial,
            goal = goal,
            author = author,
            slug = slug
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionItemDetailsProgramme?) {
        if (value == null) {
            // Null input is rejected outright; callers that need JSON null for a missing object
            // must use the nullSafe wrapper.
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
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("goal")
        nullableSessionItemDetailsGoalAdapter.toJson(writer, value.goal)
        writer.name("author")
        nullableSessionItemDetailsAuthorAdapter.toJson(writer, value.author)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
