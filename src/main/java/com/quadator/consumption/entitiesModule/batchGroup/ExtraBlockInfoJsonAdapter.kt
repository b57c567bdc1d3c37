/*
 * Converts ExtraBlockInfo to and from a JSON object with Moshi, mapping the key class_type_filter
 * to classTypeFilter. The delegate adapters for each value are taken from the Moshi instance once,
 * at construction. fromJson accepts keys in any order and skips unknown ones. Keys that are not
 * found are passed on as null. toJson always writes all four keys. One Int adapter serves both
 * count and class_type_filter.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBlockInfo>() {
    /**
     * The index that selectName returns is a key's position in this list, 0 to 3, and the when
     * branches in fromJson depend on it, so any reordering here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count", "header", "benefits", "class_type_filter"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    private val nullableListOfBenefitsAdapter: JsonAdapter<List<Benefits>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Benefits::class.java), emptySet(), "benefits"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        var count: Int? = null
        var header: String? = null
        var benefits: List<Benefits>? = null
        var classTypeFilter: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1, and both it and its value are skipped. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> header = nullableStringAdapter.fromJson(reader)
                2 -> benefits = nullableListOfBenefitsAdapter.fromJson(reader)
                3 -> classTypeFilter = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys that are not found stay null here. For example, {"count":3} yields count=3 with
        // header, benefits and classTypeFilter all null.
        return ExtraBlockInfo(
            count = count, header = header, benefits = benefits, classTypeFilter = classTypeFilter
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ExtraBlockInfo?) {
        // A null ExtraBlockInfo is rejected instead of being written as JSON null, so callers that
        // may pass null need the nullSafe() wrapper.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, `value`.count)
        writer.name("header")
        nullableStringAdapter.toJson(writer, `value`.header)
        writer.name("benefits")
        nullableListOfBenefitsAdapter.toJson(writer, `value`.benefits)
        writer.name("class_type_filter")
        nullableIntAdapter.toJson(writer, `value`.classTypeFilter)
        writer.endObject()
    }
}
