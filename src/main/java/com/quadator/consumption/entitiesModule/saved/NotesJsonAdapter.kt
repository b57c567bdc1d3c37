/*
 * Reads and writes Notes as a JSON object, translating created_at, item_count and parent_uid to
 * the camelCase fields. fromJson collects each recognized key into a nullable local using the
 * options table and two shared adapters, skips anything else, and builds Notes once the object
 * closes. toJson writes all six keys back in declaration order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NotesJsonAdapter(moshi: Moshi) : JsonAdapter<Notes>() {
    /**
     * The index of each key here is what selectName returns, and the branches in fromJson rely on
     * that order: 0 is status and 5 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "uid", "created_at",
            "item_count", "parent_uid", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * 27 is the exact length of the result: 21 for the prefix, 5 for Notes and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Notes").append(')') }

    override fun fromJson(reader: JsonReader): Notes {
        var status: Int? = null
        var uid: String? = null
        var createdAt: String? = null
        var itemCount: Int? = null
        var parentUid: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"item_count":3,"foo":true}, item_count matches index 3, while foo yields -1 and
            // is skipped together with its value, so the result has itemCount 3 and every other
            // field null.
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> createdAt = nullableStringAdapter.fromJson(reader)
                3 -> itemCount = nullableIntAdapter.fromJson(reader)
                4 -> parentUid = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notes(status, uid, createdAt, itemCount, parentUid, name)
    }

    override fun toJson(writer: JsonWriter, value: Notes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("parent_uid")
        nullableStringAdapter.toJson(writer, value.parentUid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
