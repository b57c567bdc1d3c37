/*
 * Maps SpecialClassListData to and from a JSON object whose meta_data key feeds the metaData
 * property. Reading walks the object key by key, stores each recognised value through its nested
 * adapter and discards everything else. The data class is built only after endObject, so any key
 * missing from the input leaves its property null. Writing emits the five keys in a fixed order,
 * whatever order the input used.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpecialClassListDataJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClassListData>() {

    /**
     * The indexes 0 to 4 must stay aligned with the when branches in fromJson; reordering one
     * without the other would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "next", "previous", "results", "meta_data")

    /**
     * Asking for the boxed Integer type gives an adapter that accepts JSON null for count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(), "results")

    /**
     * The SpecialClassListMetaData lookup happens once, when this adapter is built, so an
     * unsupported type fails at construction rather than partway through a parse.
     */
    private val nullableSpecialClassListMetaDataAdapter: JsonAdapter<SpecialClassListMetaData?> =
        moshi.adapter(SpecialClassListMetaData::class.java, emptySet(), "metaData")

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("SpecialClassListData").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SpecialClassListData {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Datum>? = null
        var metaData: SpecialClassListMetaData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfDatumAdapter.fromJson(reader)
                4 -> metaData = nullableSpecialClassListMetaDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier local, so the last occurrence wins.
        return SpecialClassListData(count, next, previous, results, metaData)
    }

    override fun toJson(writer: JsonWriter, value: SpecialClassListData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfDatumAdapter.toJson(writer, value.results)
        writer.name("meta_data")
        nullableSpecialClassListMetaDataAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }
}
