/*
 * Converts HeroBatchDialogResponse to and from JSON with Moshi's streaming reader and writer,
 * handing each member's body to an adapter for its type that is looked up from the given Moshi at
 * construction. Reading matches key names against a fixed option list, and the index it returns
 * picks the when branch, so the option order and the branch numbers must stay aligned.
 */
package com.quadator.consumption.entitiesModule.heroBatchDialogModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeroBatchDialogResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HeroBatchDialogResponse>() {
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HeroBatchDialogResponse").append(')')
    }

    /**
     * selectName returns 0 for "data", 1 for "meta_info" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta_info")

    private val nullableBatchDialogDataAdapter: JsonAdapter<BatchDialogData?> =
        moshi.adapter<BatchDialogData?>(BatchDialogData::class.java, emptySet(), "batchDialogData")

    private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> =
        moshi.adapter<MetaInfo?>(MetaInfo::class.java, emptySet(), "metaInfo")

    /**
     * Keys absent from the input leave their member null, and a repeated key overwrites the
     * earlier value; for example, {"meta_info":{},"x":1} yields null data, an empty MetaInfo, and
     * "x" is dropped.
     */
    public override fun fromJson(reader: JsonReader): HeroBatchDialogResponse {
        var batchDialogData: BatchDialogData? = null
        var metaInfo: MetaInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // The value must be skipped too, or the next loop pass would read it as a key
                    // name.
                    reader.skipValue()
                }
                0 -> batchDialogData = nullableBatchDialogDataAdapter.fromJson(reader)
                1 -> metaInfo = nullableMetaInfoAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return HeroBatchDialogResponse(batchDialogData = batchDialogData, metaInfo = metaInfo)
    }

    public override fun toJson(writer: JsonWriter, value: HeroBatchDialogResponse?) {
        if (value == null) {
            // Null itself is refused here; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both keys are always written in this order, with a null member handed to its nested
        // adapter.
        writer.name("data")
        nullableBatchDialogDataAdapter.toJson(writer, value.batchDialogData)
        writer.name("meta_info")
        nullableMetaInfoAdapter.toJson(writer, value.metaInfo)
        writer.endObject()
    }
}
