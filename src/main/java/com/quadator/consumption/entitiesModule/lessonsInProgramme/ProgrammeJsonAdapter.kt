/*
 * Converts Programme to and from JSON objects with Moshi. The constructor resolves three delegate
 * adapters: one for nullable strings, one for the author list and one for the goal. fromJson
 * matches each key against the options table by index, keeps the values in locals and builds the
 * Programme once the object closes. toJson writes the same twelve keys in a fixed order. Both
 * directions work only while the names in options and in toJson match the @Json names on
 * Programme.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProgrammeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Programme>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list without changing the when branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "authors", "uid",
        "slug", "permalink", "relative_link", "starts_at", "ends_at", "language_display",
        "description", "cover_photo", "goal")

    /**
     * One adapter serves all ten string properties; the last argument only labels the field in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The List<Author> type is built at runtime because a class literal cannot carry the type
     * argument.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java),
            emptySet(), "authors")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
        emptySet(), "goal")

    /**
     * The initial capacity of 31 is exactly the length of the text appended below.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Programme").append(')')
    }

    override fun fromJson(reader: JsonReader): Programme {
        // Because every local starts null, an absent key leaves its property null. If a key
        // appears twice, the last value read wins.
        var name: String? = null
        var authors: List<Author>? = null
        var uid: String? = null
        var slug: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var languageDisplay: String? = null
        var description: String? = null
        var coverPhoto: String? = null
        var goal: Goal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index. On no match it returns -1
            // without consuming the name, so the -1 branch must skip the name before skipping its
            // value.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> slug = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> relativeLink = nullableStringAdapter.fromJson(reader)
                6 -> startsAt = nullableStringAdapter.fromJson(reader)
                7 -> endsAt = nullableStringAdapter.fromJson(reader)
                8 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                9 -> description = nullableStringAdapter.fromJson(reader)
                10 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                11 -> goal = nullableGoalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when the reader has no more entries, so the reader is at the object's
        // closing brace here.
        reader.endObject()
        return Programme(
            name = name,
            authors = authors,
            uid = uid,
            slug = slug,
            permalink = permalink,
            relativeLink = relativeLink,
            startsAt = startsAt,
            endsAt = endsAt,
            languageDisplay = languageDisplay,
            description = description,
            coverPhoto = coverPhoto,
            goal = goal
        )
    }

    override fun toJson(writer: JsonWriter, value: Programme?) {
        // A null Programme is refused rather than written as JSON null; callers who need nulls
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the delegates as well, so whether a key with a null value
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value.authors)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.endObject()
    }
}
