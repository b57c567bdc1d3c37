/*
 * Converts BatchScheduleEpochData to and from JSON with Moshi, reading only the data key and
 * handing the list itself to a list adapter that is taken from the Moshi instance at construction.
 * fromJson walks the object's names, skips unknown ones, and builds the result after endObject;
 * toJson always writes the data key, even when the list is null.
 */
package com.quadator.consumption.entitiesModule.batchScheduleEpoch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchScheduleEpochDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchScheduleEpochData>() {
    /**
     * In selectName, index 0 matches the data key and -1 stands for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfBatchScheduleEpochAdapter:
        JsonAdapter<List<BatchScheduleEpoch>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        BatchScheduleEpoch::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "BatchScheduleEpochData" + ')'

    override fun fromJson(reader: JsonReader): BatchScheduleEpochData {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var data: List<BatchScheduleEpoch>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                // A repeated data key overwrites the earlier value; if the key is absent, data
                // stays null.
                0 -> data = nullableListOfBatchScheduleEpochAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return BatchScheduleEpochData(
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchScheduleEpochData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfBatchScheduleEpochAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
