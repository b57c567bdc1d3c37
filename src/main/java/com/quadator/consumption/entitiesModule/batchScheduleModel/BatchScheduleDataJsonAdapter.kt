/*
 * Reads and writes the batch schedule container object, delegating the count, the two link strings
 * and the two lists to adapters built once from the given Moshi instance. fromJson scans keys in
 * any order, keeps the last value seen for each and ignores unknown ones. Fields whose keys are
 * absent stay null. toJson emits all five keys in declaration order and rejects a null container.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchScheduleDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchScheduleData>() {
    /**
     * Positions here are the branch numbers in fromJson; for example meta_info is index 4 and
     * lands in metaInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results", "meta_info")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * List adapters are built from a parameterized List type so that each element is decoded by
     * whatever adapter Moshi has for Result or MetaInfo.
     */
    private val nullableListOfResultAdapter =
        moshi.adapter<List<Result>>(
            Types.newParameterizedType(List::class.java, Result::class.java),
            emptySet(),
            "results"
        )
    private val nullableListOfMetaInfoAdapter =
        moshi.adapter<List<MetaInfo>>(
            Types.newParameterizedType(List::class.java, MetaInfo::class.java),
            emptySet(),
            "metaInfo"
        )

    override fun fromJson(reader: JsonReader): BatchScheduleData {
        reader.beginObject()
        var count: Long? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null
        var metaInfo: List<MetaInfo>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableLongAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfResultAdapter.fromJson(reader)
                4 -> metaInfo = nullableListOfMetaInfoAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so it and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructor arguments are positional and follow the property order of BatchScheduleData.
        return BatchScheduleData(count, next, previous, results, metaInfo)
    }

    override fun toJson(writer: JsonWriter, value: BatchScheduleData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableLongAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value.results)
        writer.name("meta_info")
        nullableListOfMetaInfoAdapter.toJson(writer, value.metaInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"BatchScheduleData"})"
    }
}
