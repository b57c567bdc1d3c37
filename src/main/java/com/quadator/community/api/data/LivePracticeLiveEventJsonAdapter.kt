/*
 * Converts LivePracticeLiveEvent to and from JSON for Moshi. The value adapters are looked up once
 * from the Moshi instance at construction and reused on every call. fromJson walks the object's
 * keys once, matches each against the options table by index and hands its value to the matching
 * adapter. Keys that never appear leave their field null, since every field is nullable. toJson
 * always writes all six keys in a fixed order.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LivePracticeLiveEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LivePracticeLiveEvent>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so both lists must keep
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "event_type",
                                                                    "learners_joined", "event_data",
                                                                    "educator")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                                                                            emptySet(), "uid")

    /**
     * javaObjectType selects the boxed Integer adapter, so a JSON null can map to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
                                                                            emptySet(), "learnersJoined")

    private val nullableLivePracticeEventDataAdapter: JsonAdapter<LivePracticeLiveEvent.LivePracticeEventData?> = moshi.adapter(LivePracticeLiveEvent.LivePracticeEventData::class.java, emptySet(), "eventData")
    private val nullableEducatorDetailsAdapter: JsonAdapter<EducatorDetails?> = moshi.adapter(EducatorDetails::class.java, emptySet(), "educator")

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(" (21) + "LivePracticeLiveEvent" (21) + ")"
     * (1).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LivePracticeLiveEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): LivePracticeLiveEvent {

        reader.beginObject()
        var uid: String? = null
        var title: String? = null
        var eventType: String? = null
        var learnersJoined: Int? = null
        var eventData: LivePracticeLiveEvent.LivePracticeEventData? = null
        var educator: EducatorDetails? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> uid = nullableStringAdapter.fromJson(reader)
                    1 -> title = nullableStringAdapter.fromJson(reader)
                    2 -> eventType = nullableStringAdapter.fromJson(reader)
                    3 -> learnersJoined = nullableIntAdapter.fromJson(reader)
                    4 -> eventData = nullableLivePracticeEventDataAdapter.fromJson(reader)
                    5 -> educator = nullableEducatorDetailsAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Both the name and its value must be consumed so the reader stays aligned
                        // on the next key.
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        return LivePracticeLiveEvent(
            uid = uid,
            title = title,
            eventType = eventType,
            learnersJoined = learnersJoined,
            eventData = eventData,
            educator = educator
        )
    }

    /**
     * A null top-level value is refused here; callers writing nullable events need the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: LivePracticeLiveEvent?) {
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
        nullableIntAdapter.toJson(writer, value_.learnersJoined)
        writer.name("event_data")
        nullableLivePracticeEventDataAdapter.toJson(writer, value_.eventData)
        writer.name("educator")
        nullableEducatorDetailsAdapter.toJson(writer, value_.educator)
        writer.endObject()
    }
}
