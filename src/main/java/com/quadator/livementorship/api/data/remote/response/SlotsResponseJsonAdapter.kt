/*
 * Converts SlotsResponse to and from JSON objects with Moshi. Each field goes through a per-type
 * adapter that the constructor builds once from the supplied Moshi. fromJson reads keys in any
 * order into local nullable variables and builds the object only after the whole JSON object is
 * consumed. toJson writes all four names in a fixed order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SlotsResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SlotsResponse>() {
	/**
	 * The key order here sets the indices that selectName returns: 0 count, 1 prev, 2 next, 3
	 * results, and -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("count", "prev", "next",
	    "results")
	
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
	    emptySet(), "count")
	
	/**
	 * Both prev and next use this adapter, since both are nullable strings.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	    emptySet(), "prev")
	
	private val nullableListOfSlotsResultsAdapter: JsonAdapter<List<SlotsResults>?> =
	    moshi.adapter(Types.newParameterizedType(List::class.java, SlotsResults::class.java),
	    emptySet(), "results")
	
	override fun toString(): String = buildString(35) {
	    append("GeneratedJsonAdapter(").append("SlotsResponse").append(')') }
	
	override fun fromJson(reader: JsonReader): SlotsResponse {
	    var count: Int? = null
	    var prev: String? = null
	    var next: String? = null
	    var results: List<SlotsResults>? = null
	    reader.beginObject()
	    while (reader.hasNext()) {
	        // A repeated key keeps its last value, because each match overwrites the local
	        // variable.
	        when (reader.selectName(options)) {
	            // A JSON null for count is rejected here, while an absent count is caught only
	            // when the object is built below.
	            0 -> count = intAdapter.fromJson(reader)
	                ?: throw Util.unexpectedNull("count", "count", reader)
	            1 -> prev = nullableStringAdapter.fromJson(reader)
	            2 -> next = nullableStringAdapter.fromJson(reader)
	            3 -> results = nullableListOfSlotsResultsAdapter.fromJson(reader)
	            -1 -> {
	                // Unknown name, skip it.
	                reader.skipName()
	                reader.skipValue()
	            }
	        }
	    }
	    reader.endObject()
	    // Absent prev, next or results keys leave those fields null; only count is required.
	    return SlotsResponse(
	        count = count ?: throw Util.missingProperty("count", "count", reader),
	        prev = prev,
	        next = next,
	        results = results
	    )
	}
	
	/**
	 * Null input is refused; a caller that needs null output must wrap this adapter with
	 * nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: SlotsResponse?) {
	    if (value_ == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
	    writer.beginObject()
	    writer.name("count")
	    intAdapter.toJson(writer, value_.count)
	    writer.name("prev")
	    nullableStringAdapter.toJson(writer, value_.prev)
	    writer.name("next")
	    nullableStringAdapter.toJson(writer, value_.next)
	    writer.name("results")
	    nullableListOfSlotsResultsAdapter.toJson(writer, value_.results)
	    writer.endObject()
	}
}
