/*
 * Converts ReferralTrackerData to and from JSON, with every field optional. Reading fills locals
 * from known keys, skips others and builds the object without any missing-key checks, so absent
 * keys and explicit nulls both give null. Writing visits all four keys in a fixed order, with one
 * nullable String adapter serving both next and previous.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferralTrackerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralTrackerData>() {
  /**
   * Capacity 41 is exact: 21 characters of GeneratedJsonAdapter(, 19 of ReferralTrackerData and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReferralTrackerData").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  /**
   * The boxed Integer type yields an adapter that accepts JSON null, which a primitive int adapter
   * would reject.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * The parameterized List type makes Moshi supply a collection adapter that reads each element
   * with the UserReferralData adapter.
   */
  private val nullableListOfUserReferralDataAdapter:
      JsonAdapter<List<UserReferralData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserReferralData::class.java),
      emptySet(), "results")

  public override fun fromJson(reader: JsonReader): ReferralTrackerData {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<UserReferralData?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> count = this.nullableIntAdapter.fromJson(reader)
        1 -> next = this.nullableStringAdapter.fromJson(reader)
        2 -> previous = this.nullableStringAdapter.fromJson(reader)
        3 -> results = this.nullableListOfUserReferralDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralTrackerData(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  /**
   * Whether a null field is written as "key":null or dropped along with its name depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ReferralTrackerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    this.nullableIntAdapter.toJson(writer, value_.count)
    writer.name("next")
    this.nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    this.nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    this.nullableListOfUserReferralDataAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
