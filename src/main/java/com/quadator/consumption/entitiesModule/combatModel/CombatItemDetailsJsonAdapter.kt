/*
 * Reads and writes CombatItemDetails as a JSON object. It maps uid to programmeUid and
 * contest_details to a nested CombatItemDetailsContent, which is decoded by whatever adapter Moshi
 * supplies for that type. fromJson collects each recognised key into a nullable local variable,
 * skips unknown keys and builds the value after endObject. Three fields are required: uid,
 * relative_link and permalink. A JSON null for one of them fails as soon as it is read, while an
 * absent one fails after the object is closed. toJson writes all eight keys in the order of the
 * options table.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CombatItemDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CombatItemDetails>() {
    /**
     * Indices 0 to 7 follow this list, and the required keys sit at 1, 6 and 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "uid",
            "authors",
            "contest_details",
            "score",
            "has_attempted",
            "relative_link",
            "permalink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by the three required String fields uid, relative_link and permalink. Each read pairs
     * it with an elvis throw, because a JSON null still comes back as null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "programmeUid")

    private val nullableListOfCombatItemDetailsAuthorAdapter: JsonAdapter<List<CombatItemDetailsAuthor>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CombatItemDetailsAuthor::class.java), emptySet(), "authors")

    /**
     * A JSON null for contest_details gives a null content rather than an error.
     */
    private val nullableCombatItemDetailsContentAdapter: JsonAdapter<CombatItemDetailsContent?> = moshi.adapter(CombatItemDetailsContent::class.java, emptySet(), "content")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAttempted")

    /**
     * The capacity 39 matches the result's length: 21 for GeneratedJsonAdapter( plus 17 for
     * CombatItemDetails plus 1.
     */
    override fun toString(): String = StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("CombatItemDetails").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CombatItemDetails {
        reader.beginObject()
        var name: String? = null
        var programmeUid: String? = null
        var authors: List<CombatItemDetailsAuthor>? = null
        var content: CombatItemDetailsContent? = null
        var score: Int? = null
        var hasAttempted: Boolean? = null
        var relativeLink: String? = null
        var permalink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> programmeUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programmeUid", "uid", reader)
                2 -> authors = nullableListOfCombatItemDetailsAuthorAdapter.fromJson(reader)
                // Any failure inside the nested object propagates out from here, before the
                // required-field checks at the end of this method run.
                3 -> content = nullableCombatItemDetailsContentAdapter.fromJson(reader)
                4 -> score = nullableIntAdapter.fromJson(reader)
                5 -> hasAttempted = nullableBooleanAdapter.fromJson(reader)
                6 -> relativeLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relativeLink", "relative_link", reader)
                7 -> permalink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permalink", "permalink", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatItemDetails(
                name = name,
                programmeUid = programmeUid ?: throw Util.missingProperty("programmeUid", "uid", reader),
                authors = authors,
                content = content,
                score = score,
                hasAttempted = hasAttempted,
                relativeLink = relativeLink ?: throw Util.missingProperty("relativeLink", "relative_link", reader),
                permalink = permalink ?: throw Util.missingProperty("permalink", "permalink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatItemDetails?) {
        // Null is rejected; wrap this adapter with nullSafe to write a nullable CombatItemDetails.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys mirror the options table. name, authors, contest_details, score and has_attempted
        // may carry null, and whether those nulls are emitted depends on the writer's
        // serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.programmeUid)
        writer.name("authors")
        nullableListOfCombatItemDetailsAuthorAdapter.toJson(writer, value.authors)
        writer.name("contest_details")
        nullableCombatItemDetailsContentAdapter.toJson(writer, value.content)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        writer.name("has_attempted")
        nullableBooleanAdapter.toJson(writer, value.hasAttempted)
        writer.name("relative_link")
        stringAdapter.toJson(writer, value.relativeLink)
        writer.name("permalink")
        stringAdapter.toJson(writer, value.permalink)
        writer.endObject()
    }
}
