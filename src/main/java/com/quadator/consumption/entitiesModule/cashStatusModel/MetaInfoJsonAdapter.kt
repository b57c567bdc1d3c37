/*
 * Reads and writes MetaInfo as a JSON object with the single key clash_details, passing the nested
 * value to the ClashDetails adapter obtained from Moshi. Any other key is skipped. A missing key
 * yields a MetaInfo whose clash_details is null.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clash_details")

    private val nullableClashDetailsAdapter: JsonAdapter<ClashDetails?> = moshi.adapter(ClashDetails::class.java,
            emptySet(), "clash_details")

    /**
     * Capacity 30 matches GeneratedJsonAdapter(MetaInfo): 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MetaInfo").append(')') }

    override fun fromJson(reader: JsonReader): MetaInfo {
        reader.beginObject()
        var clash_details: ClashDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clash_details = nullableClashDetailsAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is not consumed by selectName, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaInfo(
                clash_details)
    }

    override fun toJson(writer: JsonWriter, value: MetaInfo?) {
        // Writing null throws; wrap this adapter with nullSafe() for nullable MetaInfo values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clash_details")
        nullableClashDetailsAdapter.toJson(writer, value.clash_details)

        writer.endObject()
    }
}
