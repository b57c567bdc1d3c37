/*
 * Converts RecordedBatchScheduleResponse to and from a JSON object with the keys results, filters
 * and current_week_number. Reading walks the object once, matches each key against a fixed name
 * table and hands the value to a delegate adapter obtained from the shared Moshi instance, which
 * resolves the week and filter element adapters in turn. Keys that are absent stay null in the
 * built response, and unrecognised keys are discarded.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class RecordedBatchScheduleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecordedBatchScheduleResponse>() {
    /**
     * fromJson's when branches depend on this index order: 0 is results, 1 is filters and 2 is
     * current_week_number, so reordering these names without the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results", "filters", "current_week_number")
    private val nullableListOfWeekDataAdapter: JsonAdapter<List<RecordedBatchScheduleResponse.WeekData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecordedBatchScheduleResponse.WeekData::class.java
            ), emptySet(), "results"
        )
    private val nullableListOfFilterAdapter: JsonAdapter<List<RecordedBatchScheduleResponse.Filter>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecordedBatchScheduleResponse.Filter::class.java
            ), emptySet(), "filters"
        )
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter so the field can hold null; a
     * number that is not an exact Int, such as 3.5 or 3000000000, makes the reader throw rather
     * than truncate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "currentWeekNumber"
    )

    override fun toString(): String {
        return StringBuilder(51).apply {
            append("GeneratedJsonAdapter(")
            append("RecordedBatchScheduleResponse")
            append(')')
        }
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RecordedBatchScheduleResponse {
        var results: List<RecordedBatchScheduleResponse.WeekData>? = null
        var filters: List<RecordedBatchScheduleResponse.Filter>? = null
        var currentWeekNumber: Int? = null
        reader.beginObject()
        // Each branch simply reassigns its variable, so if a key appears twice the later value
        // wins, and a key that never appears leaves its variable null.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = nullableListOfWeekDataAdapter.fromJson(reader)
                }
                1 -> {
                    filters = nullableListOfFilterAdapter.fromJson(reader)
                }
                2 -> {
                    currentWeekNumber = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecordedBatchScheduleResponse(
            results = results,
            filters = filters,
            currentWeekNumber = currentWeekNumber
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RecordedBatchScheduleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in this order, even when a value is null; whether null
        // pairs actually appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("results")
        nullableListOfWeekDataAdapter.toJson(writer, value_.results)
        writer.name("filters")
        nullableListOfFilterAdapter.toJson(writer, value_.filters)
        writer.name("current_week_number")
        nullableIntAdapter.toJson(writer, value_.currentWeekNumber)
        writer.endObject()
    }
}
