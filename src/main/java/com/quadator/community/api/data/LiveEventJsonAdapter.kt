/*
 * Converts LiveEvent to and from JSON using three sub-adapters, one per property type, created
 * once from the given Moshi. fromJson collects each recognised key into a local, skips unknown
 * keys, and constructs a base LiveEvent once the object closes. toJson writes all five keys in a
 * fixed order. No property is required, so an empty object decodes to an event with every field
 * null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveEventJsonAdapter(moshi: Moshi) : JsonAdapter<LiveEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "event_type",
            "learners_joined", "educator")

    /**
     * Reused for uid, title and event_type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "learnersJoined")

    /**
     * Nested educator objects are handed whole to this adapter.
     */
    private val nullableEducatorDetailsAdapter: JsonAdapter<EducatorDetails?> =
            moshi.adapter(EducatorDetails::class.java, emptySet(), "educator")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LiveEvent").append(')') }

    override fun fromJson(reader: JsonReader): LiveEvent {
        reader.beginObject()
        var uid: String? = null
        var title: String? = null
        var eventType: String? = null
        var learnersJoined: Int? = null
        var educator: EducatorDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> eventType = nullableStringAdapter.fromJson(reader)
                3 -> learnersJoined = nullableIntAdapter.fromJson(reader)
                4 -> educator = nullableEducatorDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Always constructs the open base class, so decoding never yields a subclass, even when
        // the JSON was written from one.
        return LiveEvent(
                uid = uid,
                title = title,
                eventType = eventType,
                learnersJoined = learnersJoined,
                educator = educator
        )
    }

    /**
     * Values are read through the open properties, so a subclass's overrides are what get written,
     * while any properties a subclass adds are left out.
     */
    override fun toJson(writer: JsonWriter, value_: LiveEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("event_type")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.name("learners_joined")
        // A null count is passed on unchanged; no default such as 0 is substituted.
        nullableIntAdapter.toJson(writer, value_.learnersJoined)
        writer.name("educator")
        nullableEducatorDetailsAdapter.toJson(writer, value_.educator)
        writer.endObject()
    }
}
