/*
 * Converts EducatorPlayListResponse to and from a JSON object with the keys count and results.
 * Each value is read into a nullable local, unknown keys are skipped, and the response is built
 * after the object closes.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorPlayListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorPlayListResponse>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "count")

    /**
     * Each results element goes through the adapter Moshi resolves for EducatorPlayList, so
     * playlist parsing follows that type's adapter.
     */
    private val nullableListOfNullableEducatorPlayListAdapter:
            JsonAdapter<List<EducatorPlayList>?> =
        moshi.adapter<List<EducatorPlayList>?>(Types.newParameterizedType(List::class.java,
            EducatorPlayList::class.java), emptySet(), "results")

    /**
     * Capacity 46 equals the length of GeneratedJsonAdapter(EducatorPlayListResponse): 21 + 24 + 1
     * characters.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("EducatorPlayListResponse").append(')') }

    override fun fromJson(reader: JsonReader): EducatorPlayListResponse {
        var count: Int? = null
        var results: List<EducatorPlayList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> results = nullableListOfNullableEducatorPlayListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves count or results null, while an empty results array yields an empty
        // list rather than null.
        return EducatorPlayListResponse(
            count,
            results
        )
    }

    /**
     * Writes count before results, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: EducatorPlayListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("results")
        nullableListOfNullableEducatorPlayListAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
