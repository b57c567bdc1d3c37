/*
 * Converts the parent entry of a topic group, made of level, name and uid, between JSON and its
 * Kotlin model using Moshi. The key table and the two nullable adapters are built by property
 * initialisers when the adapter is constructed, and both fromJson and toJson go through them.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContinueWatchingFreeLearnerResponse_Result_TopicGroup_ParentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent>() {
    /**
     * Positions 0, 1 and 2 matched in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "level"
    )
    /**
     * Shared by name and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "name"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent"})"
    }

    override fun fromJson(reader: JsonReader): ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent {
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped; keys never seen stay null, so {} parses to
            // Parent(null, null, null).
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> level = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are passed by position, so they must follow the Parent constructor order;
        // name and uid are both String?, so swapping them would still compile.
        return ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent(level, name, uid)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent?
    ) {
        // A null Parent can't be written directly; wrap the adapter with nullSafe for optional
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
