/*
 * Reads and writes BatchScheduleEpoch JSON objects through Moshi, using a nullable Int adapter for
 * count and a nullable String adapter for epoch, both fetched from the Moshi instance given to the
 * constructor. fromJson matches each name against the options table, skips unknown names along
 * with their values, and builds the object once endObject succeeds; toJson writes both keys in a
 * fixed order, count then epoch.
 */
package com.quadator.consumption.entitiesModule.batchScheduleEpoch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchScheduleEpochJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchScheduleEpoch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "epoch")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type so that a JSON null can map to a
     * null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "epoch")

    override fun toString(): String = "GeneratedJsonAdapter(" + "BatchScheduleEpoch" + ')'

    override fun fromJson(reader: JsonReader): BatchScheduleEpoch {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var count: Int? = null
        var epoch: String? = null
        while (_reader.hasNext()) {
            // selectName returns 0 for count, 1 for epoch and -1 for other names; for example,
            // {"count":3,"x":1} gives count 3 and epoch null.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> count = nullableIntAdapter.fromJson(_reader)
                1 -> epoch = nullableStringAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return BatchScheduleEpoch(
                count = count,
                epoch = epoch
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchScheduleEpoch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("epoch")
        nullableStringAdapter.toJson(writer, value.epoch)
        writer.endObject()
    }
}
