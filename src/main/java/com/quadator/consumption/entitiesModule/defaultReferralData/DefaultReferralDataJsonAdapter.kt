/*
 * Reads and writes DefaultReferralData as a JSON object whose only recognised key,
 * experimentValue, is passed to the adapter Moshi supplies for Data. Other keys are skipped, and
 * an absent key leaves the field null.
 */
package com.quadator.consumption.entitiesModule.defaultReferralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefaultReferralDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultReferralData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("experimentValue")

    /**
     * Nested key handling is delegated to Moshi's Data adapter, so this class knows nothing of
     * Data's own fields.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java,
            emptySet(), "experimentValue")

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DefaultReferralData").append(')') }

    public override fun fromJson(reader: JsonReader): DefaultReferralData {
        var experimentValue: Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever value follows experimentValue goes unchanged to the nested adapter.
                0 -> experimentValue = nullableDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without experimentValue yields DefaultReferralData(experimentValue = null).
        return DefaultReferralData(
            experimentValue = experimentValue
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DefaultReferralData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experimentValue")
        // The nested adapter decides how a null experimentValue is written.
        nullableDataAdapter.toJson(writer, value_.experimentValue)
        writer.endObject()
    }
}
