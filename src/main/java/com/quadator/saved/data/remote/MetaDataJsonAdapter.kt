/*
 * Reads and writes MetaData as a JSON object with the single key "capture_feature_config". The
 * nested value is handed to the CaptureFeatureConfig adapter that Moshi supplies at construction.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("capture_feature_config")

    private val captureFeatureConfigAdapter: JsonAdapter<CaptureFeatureConfig> =
        moshi.adapter(
            CaptureFeatureConfig::class.java, emptySet(), "captureFeatureConfig"
        )

    override fun fromJson(reader: JsonReader): MetaData {
        reader.beginObject()

        var captureFeatureConfig: CaptureFeatureConfig? = null

        while (reader.hasNext()) {
            // Index 0 is the only known key. A repeated key keeps its last value, and a missing
            // one leaves the field null.
            when (reader.selectName(options)) {
                0 -> captureFeatureConfig = captureFeatureConfigAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MetaData(captureFeatureConfig)
    }

    override fun toJson(writer: JsonWriter, data: MetaData?) {
        // A null MetaData throws instead of being written as JSON null; wrap the adapter in
        // nullSafe() for that.
        if (data == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // The key is always named, but a null config may be dropped when the writer does not
        // serialize nulls.
        writer.beginObject()
        writer.name("capture_feature_config")
        captureFeatureConfigAdapter.toJson(
            writer,
            data.captureFeatureConfig
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MetaData)"
    }
}
