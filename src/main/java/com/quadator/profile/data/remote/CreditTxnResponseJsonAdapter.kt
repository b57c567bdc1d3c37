/*
 * Converts CreditTxnResponse to and from a JSON object with keys count, next, results and
 * previous, passing each value to an adapter obtained from the supplied Moshi. Reading fills four
 * local variables as names arrive in any order and builds the object once the closing brace is
 * consumed. Writing emits all four keys in a fixed order.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreditTxnResponseJsonAdapter(
moshi: Moshi
) : JsonAdapter<CreditTxnResponse>() {
/**
 * The order here fixes the indices selectName returns, so it must stay in step with the when
 * branches in fromJson.
 */
private val options: JsonReader.Options = JsonReader.Options.of("count", "next", 
      "results", "previous")

private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
      emptySet(), "count")

private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
      emptySet(), "next")

private val nullableListOfCreditTxnAdapter: JsonAdapter<List<CreditTxn>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditTxn::class.java),
      emptySet(), "results")

override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CreditTxnResponse").append(')')
}

override fun fromJson(reader: JsonReader): CreditTxnResponse {
    var count: Int? = null
    var next: String? = null
    var results: List<CreditTxn>? = null
    var previous: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the input leaves its field null, and a repeated key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> results = nullableListOfCreditTxnAdapter.fromJson(reader)
        3 -> previous = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreditTxnResponse(
        count = count,
        next = next,
        results = results,
        previous = previous
    )
}

/**
 * Null is rejected here rather than written; callers that need null support must wrap this adapter
 * with nullSafe().
 */
override fun toJson(writer: JsonWriter, value: CreditTxnResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("results")
    nullableListOfCreditTxnAdapter.toJson(writer, value.results)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.endObject()
}
}
