/*
 * Converts batch records between JSON and SessionItemDetailsBatch using Moshi. All four fields are
 * optional strings and share one adapter. fromJson gathers them into locals before building the
 * object, and toJson writes them in a fixed order.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SessionItemDetailsBatchJsonAdapter(moshi: Moshi) : JsonAdapter<SessionItemDetailsBatch>() {
    /**
     * The index of each name must match its branch in fromJson; for example, relative_link is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "permalink", "relative_link",
            "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * The capacity of 45 is 21 + 23 + 1, the exact length of the returned string.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("SessionItemDetailsBatch").append(')') }

    /**
     * There is no required field here. An empty object gives a batch with every field null, and a
     * repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): SessionItemDetailsBatch {
        var name: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> permalink = nullableStringAdapter.fromJson(reader)
                2 -> relativeLink = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so new server fields do
                    // not cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionItemDetailsBatch(
                name = name,
                permalink = permalink,
                relativeLink = relativeLink,
                uid = uid
        )
    }

    /**
     * A null value is rejected here; callers must wrap the adapter with nullSafe to write null
     * values.
     */
    public override fun toJson(writer: JsonWriter, value: SessionItemDetailsBatch?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
