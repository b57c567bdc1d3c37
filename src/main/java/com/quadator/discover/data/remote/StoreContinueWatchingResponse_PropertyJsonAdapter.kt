/*
 * Turns each JSON object into a StoreContinueWatchingResponse.Property of fourteen nullable
 * fields, and writes it back under the same keys. Strings and integers go through shared adapters.
 * "author" and "programme" are nested objects handed to the adapters Moshi resolves for Author and
 * Programme, so reading a Property also reads those types and, through Programme, its list of
 * topic groups. Keys may come in any order, unknown keys are skipped, and any key left out stays
 * null. Writing emits all fourteen keys in the order of the options list.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StoreContinueWatchingResponse_PropertyJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreContinueWatchingResponse.Property>() {
    /**
     * Each name's index is the number matched in fromJson: "name" is 0, "state" is 7 and
     * "watch_progress_percentage" is 13. Inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "uid", "live_at",
            "start_time", "permalink", "relative_link", "state", "class_type", "started_at",
            "finished_at", "author", "programme", "watch_progress_percentage")

    /**
     * One instance serves all nine String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This boxed Integer adapter is used by state, class_type and watch_progress_percentage, so a
     * JSON null reads as null for each of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "state")

    /**
     * Nested objects are delegated, so the Author adapter that Moshi resolves decides how Author's
     * own keys are read and written.
     */
    private val nullableAuthorAdapter: JsonAdapter<StoreContinueWatchingResponse.Author?> =
            moshi.adapter(StoreContinueWatchingResponse.Author::class.java, emptySet(), "author")

    private val nullableProgrammeAdapter: JsonAdapter<StoreContinueWatchingResponse.Programme?> =
            moshi.adapter(StoreContinueWatchingResponse.Programme::class.java, emptySet(),
                    "programme")

    override fun fromJson(reader: JsonReader): StoreContinueWatchingResponse.Property {
        reader.beginObject()
        var name: String? = null
        var title: String? = null
        var uid: String? = null
        var liveAt: String? = null
        var startTime: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var state: Int? = null
        var classType: Int? = null
        var startedAt: String? = null
        var finishedAt: String? = null
        var author: StoreContinueWatchingResponse.Author? = null
        var programme: StoreContinueWatchingResponse.Programme? = null
        var watchProgressPercentage: Int? = null
        // Example: {"uid":"a1","extra":1,"state":2} runs branch 2, then -1 to skip "extra" and its
        // value, then 7, leaving the other twelve fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> liveAt = nullableStringAdapter.fromJson(reader)
                4 -> startTime = nullableStringAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> relativeLink = nullableStringAdapter.fromJson(reader)
                7 -> state = nullableIntAdapter.fromJson(reader)
                8 -> classType = nullableIntAdapter.fromJson(reader)
                9 -> startedAt = nullableStringAdapter.fromJson(reader)
                10 -> finishedAt = nullableStringAdapter.fromJson(reader)
                11 -> author = nullableAuthorAdapter.fromJson(reader)
                12 -> programme = nullableProgrammeAdapter.fromJson(reader)
                // The percentage is stored as read, and no range is enforced here.
                13 -> watchProgressPercentage = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name is still pending, so it has to be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires every entry to be consumed, and the loop ensures this by reading or
        // skipping each one.
        reader.endObject()
        return StoreContinueWatchingResponse.Property(
                name = name,
                title = title,
                uid = uid,
                liveAt = liveAt,
                startTime = startTime,
                permalink = permalink,
                relativeLink = relativeLink,
                state = state,
                classType = classType,
                startedAt = startedAt,
                finishedAt = finishedAt,
                author = author,
                programme = programme,
                watchProgressPercentage = watchProgressPercentage,
        )
    }

    /**
     * Null input throws; use nullSafe() wherever a Property may be absent.
     */
    override fun toJson(writer: JsonWriter, value_: StoreContinueWatchingResponse.Property?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value_.classType)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value_.finishedAt)
        writer.name("author")
        // Nested values are written as JSON objects by their own adapters. A null one is written
        // as null or dropped, depending on the writer's serializeNulls setting.
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.name("watch_progress_percentage")
        nullableIntAdapter.toJson(writer, value_.watchProgressPercentage)
        writer.endObject()
    }

    /**
     * 60 is 21 plus 38 for "StoreContinueWatchingResponse.Property" plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("StoreContinueWatchingResponse.Property")
                .append(')')
    }
}
