/*
 * Reads and writes OpenHouseDetails as a JSON object with the single key openhouse_details. The
 * nested value is handed to the OpenHouse adapter that the Moshi instance supplies. Reading walks
 * the object's names, fills the one field and then builds the result, so the nested object must be
 * both present and non-null.
 */
package com.quadator.consumption.entitiesModule.openHouseModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenHouseDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHouseDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("openhouse_details")

    private val openHouseAdapter: JsonAdapter<OpenHouse> =
        moshi.adapter(OpenHouse::class.java, emptySet(), "openHouse")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("OpenHouseDetails")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OpenHouseDetails {
        var openHouse: OpenHouse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here fails at once, before the rest of the object is
                    // read.
                    openHouse = openHouseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openHouse", "openhouse_details", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves openHouse null and fails here; if the key appears twice, the last
        // value wins.
        return OpenHouseDetails(
            openHouse = openHouse
                ?: throw Util.missingProperty("openHouse", "openhouse_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpenHouseDetails?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openhouse_details")
        openHouseAdapter.toJson(writer, value_.openHouse)
        writer.endObject()
    }
}
