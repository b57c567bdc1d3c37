/*
 * Converts one filter group, a JSON object holding a type string and an options list, into
 * RecordedBatchScheduleResponse.Filter and back. The options list is delegated to an adapter
 * resolved from Moshi, which parses each element through the FilterData adapter. Missing keys stay
 * null, unknown keys are skipped, and writing always emits type then options.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class RecordedBatchScheduleResponse_FilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecordedBatchScheduleResponse.Filter>() {
    /**
     * Index 0 corresponds to type and index 1 to options; fromJson's branches must stay in step
     * with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "options")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )
    /**
     * The list adapter is built from the parameterized List<FilterData> type, so each element is
     * read and written by whatever adapter Moshi holds for FilterData.
     */
    private val nullableListOfFilterDataAdapter:
        JsonAdapter<List<RecordedBatchScheduleResponse.FilterData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecordedBatchScheduleResponse.FilterData::class.java
            ), emptySet(), "options"
        )

    override fun toString(): String {
        return StringBuilder(58).apply {
            append("GeneratedJsonAdapter(")
            append("RecordedBatchScheduleResponse.Filter")
            append(')')
        }
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RecordedBatchScheduleResponse.Filter {
        var type: String? = null
        // This local shares its name with the options field that holds the key table, which is why
        // the selectName call below must qualify the field with this.
        var options: List<RecordedBatchScheduleResponse.FilterData>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // Without this., the call would resolve to the local list variable and would not
            // compile, because the local is not a JsonReader.Options.
            when (reader.selectName(this.options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An empty JSON array yields an empty list here, which is distinct from the
                    // null that results when the key is absent.
                    options = nullableListOfFilterDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecordedBatchScheduleResponse.Filter(
            type = type,
            options = options
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RecordedBatchScheduleResponse.Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("options")
        nullableListOfFilterDataAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
