/*
 * Converts SpecialClassHomeData to and from a JSON object with the keys count, next, previous and
 * results. fromJson reads the keys in any order into locals, passing each value to a nested
 * adapter that is taken from the Moshi instance at construction, and builds the object after
 * endObject. toJson writes all four keys in a fixed order. Every property is nullable and none has
 * a default, so absent keys simply become null and no mask or reflection is needed.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpecialClassHomeDataJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClassHomeData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Types.newParameterizedType keeps the List element type, so Moshi picks the Result adapter
     * for each entry.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(), "results")

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("SpecialClassHomeData").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SpecialClassHomeData {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfResultAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names outside options, and both the name and the
                    // value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecialClassHomeData(count, next, previous, results)
    }

    override fun toJson(writer: JsonWriter, value: SpecialClassHomeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are passed on as JSON null, and whether they appear depends on the
        // writer's serializeNulls setting.
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
