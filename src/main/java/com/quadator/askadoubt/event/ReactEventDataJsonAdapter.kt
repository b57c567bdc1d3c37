/*
 * Reads and writes ReactEventData as a JSON object with the single key lpss, and delegates the
 * value to a Moshi String adapter. fromJson scans every name, keeps the last lpss it reads and
 * skips unknown keys. It throws when lpss is null or absent. toJson rejects a null ReactEventData.
 */
package com.quadator.askadoubt.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReactEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReactEventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lpss")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "lpss")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReactEventData").append(')')
    }

    override fun fromJson(reader: JsonReader): ReactEventData {
        var lpss: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for lpss and -1 for any name not listed in options.
            when (reader.selectName(options)) {
                0 -> {
                    lpss = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lpss",
                        "lpss", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so it fires once the whole object has
        // been consumed.
        return ReactEventData(
            lpss = lpss ?: throw Util.missingProperty("lpss", "lpss", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReactEventData?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lpss")
        stringAdapter.toJson(writer, value.lpss)
        writer.endObject()
    }
}
