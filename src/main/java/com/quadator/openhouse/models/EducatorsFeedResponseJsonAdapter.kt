/*
 * Converts JSON objects to and from EducatorsFeedResponse, which holds a count, previous and next
 * strings, and a list of EducatorV3 results. Each property goes through an adapter fetched once
 * from the given Moshi instance, and every property may be absent or null.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorsFeedResponseJsonAdapter(moshi:Moshi):JsonAdapter<EducatorsFeedResponse>() {
    /**
     * Positions in this list are the indices selectName returns, so the when branches in fromJson
     * must keep the same order.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("count", "previous", "next", "results")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "count")
    /**
     * Shared by both previous and next.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java,kotlin.collections.emptySet(), "previous" )
    private val nullableListOfEducatorV3Adapter =
        moshi.adapter<List<EducatorV3>?>(Types.newParameterizedType(kotlin.collections.List::class.java, EducatorV3::class.java), kotlin.collections.emptySet(), "results")


    override fun toString(): String {
        // Capacity 43 fits the label exactly: 21 prefix characters, 21 for the type name and one
        // closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("EducatorsFeedResponse").append(')')
        }
    }


    override fun fromJson(reader: JsonReader): EducatorsFeedResponse {
        reader.beginObject()
        var count:Int? = null
        var previous:kotlin.String? = null
        var next:kotlin.String? = null
        var results: List<EducatorV3>? = null

        // A repeated key overwrites the earlier value, and a missing key leaves that property
        // null.
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Keys not in options are dropped along with their values, whatever their
                    // shape, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0->{
                    count = nullableIntAdapter.fromJson(reader)
                }
                1->{
                    previous = nullableStringAdapter.fromJson(reader)
                }
                2 ->{
                    next = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    results = nullableListOfEducatorV3Adapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        return EducatorsFeedResponse(count,previous,next,results)
    }


    override fun toJson(writer: JsonWriter, response: EducatorsFeedResponse?) {
        if(response == null){
            // Only the response itself must be non-null; its null properties are handed to the
            // nullable adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer,response.count)
        writer.name("previous")
        nullableStringAdapter.toJson(writer,response.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer,response.next)
        writer.name("results")
        nullableListOfEducatorV3Adapter.toJson(writer,response.results)
        writer.endObject()
    }

}
