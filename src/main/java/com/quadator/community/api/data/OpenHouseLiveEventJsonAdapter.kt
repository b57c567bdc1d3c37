/*
 * Reads and writes OpenHouseLiveEvent as a JSON object with six known keys. fromJson collects each
 * value into a local variable by option index, skips unknown keys, and calls the constructor once
 * the object ends, so a missing key becomes null. toJson writes all six keys in a fixed order,
 * passing each value to the adapter for its type; nested eventData and educator objects go to the
 * adapters Moshi supplies for those classes.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenHouseLiveEventJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHouseLiveEvent>() {
    /**
     * The position of each name is the index matched in fromJson's when, so the two lists must
     * keep the same order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("uid", "title", "event_type", "learners_joined", "event_data", "educator")
    /**
     * One string adapter serves uid, title and eventType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "learnersJoined")
    private val nullableOpenHouseEventDataAdapter:
            JsonAdapter<OpenHouseLiveEvent.OpenHouseEventData?> =
            moshi.adapter(OpenHouseLiveEvent.OpenHouseEventData::class.java, emptySet(), "eventData")
    private val nullableEducatorDetailsAdapter:
            JsonAdapter<EducatorDetails?> =
            moshi.adapter(EducatorDetails::class.java, emptySet(), "educator")

    override fun toString(): String {
        StringBuilder(40).let {
                        it.append("GeneratedJsonAdapter(").append("OpenHouseLiveEvent").append(')')
                        return it.toString()
                    }
            }

    override fun fromJson(reader: JsonReader): OpenHouseLiveEvent {
                    // Every field starts as null, and the constructor accepts nulls throughout, so
                    // a partial or empty object still decodes.
                    var uid: String? = null
                    var title: String? = null
                    var eventType: String? = null
                    var learnersJoined: Int? = null
                    var eventData: OpenHouseLiveEvent.OpenHouseEventData? = null
                    var educator: EducatorDetails? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skips the value of an unknown key, including any nested object or array it holds.
            reader.skipValue()
                }
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> eventType = nullableStringAdapter.fromJson(reader)
                3 -> learnersJoined = nullableIntAdapter.fromJson(reader)
                4 -> eventData = nullableOpenHouseEventDataAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                5 -> educator = nullableEducatorDetailsAdapter.fromJson(reader)
                }
                    }
                    reader.endObject()
                    // All six values go to the constructor; eventData is kept only on this class,
                    // while the other five are also passed up to LiveEvent.
                    return OpenHouseLiveEvent(
                uid,
                title,
                eventType,
                learnersJoined,
                eventData,
                educator)
            }

    override fun toJson(writer: JsonWriter, value_: OpenHouseLiveEvent?) {
                if (value_ == null) {
                    // Null input is refused; callers writing nullable values wrap the adapter with
                    // nullSafe().
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                // Keys are written in the same order as the options list, whatever their values,
                // and null handling is left to each value adapter and the writer.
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
                nullableOpenHouseEventDataAdapter.toJson(writer, value_.eventData)
                writer.name("educator")
                nullableEducatorDetailsAdapter.toJson(writer, value_.educator)
                writer.endObject()
            }
    }
