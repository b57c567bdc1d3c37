/*
 * Reads and writes the JSON object for CombatItemDetails, whose contest_details key holds a nested
 * object that is handed to the adapter Moshi resolves for CombatItemDetailsContent. fromJson
 * buffers each recognised key into a local variable and builds the details once the object ends.
 * The keys uid, relative_link and permalink are required, while the remaining five fields may be
 * absent and are then null. toJson emits all eight keys in the same order as the options table.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CombatItemDetails].
 */
class CombatItemDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CombatItemDetails>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "uid",
            "authors",
            "contest_details",
            "score",
            "has_attempted",
            "relative_link",
            "permalink"
        )

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by uid, relative_link and permalink; which property a value lands in depends only on
     * the key index, not on this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "programmeUid")

    private val authorsAdapter: JsonAdapter<List<CombatItemDetailsAuthor>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CombatItemDetailsAuthor::class.java),
            emptySet(),
            "authors"
        )

    /**
     * Whatever adapter Moshi supplies for CombatItemDetailsContent parses contest_details, and any
     * error it raises aborts this parse too.
     */
    private val contentAdapter: JsonAdapter<CombatItemDetailsContent> =
        moshi.adapter(CombatItemDetailsContent::class.java, emptySet(), "content")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAttempted")

    /**
     * Example: {"uid":"p1","relative_link":"r","permalink":"q","score":5} gives programmeUid p1
     * and score 5, with name, authors, content and hasAttempted null. Dropping permalink makes the
     * call throw after the object has been read.
     */
    override fun fromJson(reader: JsonReader): CombatItemDetails {
        var name: String? = null
        var programmeUid: String? = null
        var authors: List<CombatItemDetailsAuthor>? = null
        var content: CombatItemDetailsContent? = null
        var score: Int? = null
        var hasAttempted: Boolean? = null
        var relativeLink: String? = null
        var permalink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                1 -> {
                    // The three required strings reject an explicit JSON null here, while an
                    // absent key is caught only when the constructor arguments are built below.
                    programmeUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "programmeUid",
                        "uid",
                        reader
                    )
                }
                2 -> authors = authorsAdapter.fromJson(reader)
                3 -> content = contentAdapter.fromJson(reader)
                4 -> score = intAdapter.fromJson(reader)
                5 -> hasAttempted = booleanAdapter.fromJson(reader)
                6 -> {
                    relativeLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("relativeLink", "relative_link", reader)
                }
                7 -> {
                    permalink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("permalink", "permalink", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped name and value together, keeping the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CombatItemDetails(
            name,
            programmeUid ?: throw Util.missingProperty("programmeUid", "uid", reader),
            authors,
            content,
            score,
            hasAttempted,
            relativeLink ?: throw Util.missingProperty("relativeLink", "relative_link", reader),
            permalink ?: throw Util.missingProperty("permalink", "permalink", reader)
        )
    }

    /**
     * The nested content is written through contentAdapter in the same pass, so its null handling
     * follows that adapter. A null details value throws rather than writing null.
     */
    override fun toJson(writer: JsonWriter, value: CombatItemDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.programmeUid)
        writer.name("authors")
        authorsAdapter.toJson(writer, value.authors)
        writer.name("contest_details")
        contentAdapter.toJson(writer, value.content)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("has_attempted")
        booleanAdapter.toJson(writer, value.hasAttempted)
        writer.name("relative_link")
        stringAdapter.toJson(writer, value.relativeLink)
        writer.name("permalink")
        stringAdapter.toJson(writer, value.permalink)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = 39
        return StringBuilder(sb).apply {
            append("GeneratedJsonAdapter(")
            append("CombatItemDetails")
            append(')')
        }.toString()
    }
}
