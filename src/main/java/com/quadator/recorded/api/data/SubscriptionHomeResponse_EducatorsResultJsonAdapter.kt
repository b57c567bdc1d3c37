/*
 * Converts SubscriptionHomeResponse.EducatorsResult to and from a JSON object whose "data" key
 * holds a list of Educator. The three value adapters are looked up once from the given Moshi and
 * reused on every call. fromJson and toJson only walk the object's keys.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_EducatorsResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionHomeResponse.EducatorsResult>() {

  private val options: JsonReader.Options
  private val nullableStringAdapter: JsonAdapter<String?>
  private val nullableListOfEducatorAdapter: JsonAdapter<List<Educator>?>
  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?>

  init {
    options = JsonReader.Options.of("type", "data", "extra_block_info")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    // Types.newParameterizedType keeps the element type Educator, so Moshi returns an adapter for
    // a list of Educator rather than a raw List. The last argument only names the field in error
    // messages.
    nullableListOfEducatorAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Educator::class.java), emptySet(), "data")
    nullableExtraBlockInfoAdapter = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")
  }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.EducatorsResult {
    var type: String? = null
    var data: List<Educator>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    // This throws if the reader is not at the start of an object. Keys that are missing leave
    // their fields null.
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          data = nullableListOfEducatorAdapter.fromJson(reader)
        }
        2 -> {
          extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for the caller.
    reader.endObject()
    return SubscriptionHomeResponse.EducatorsResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.EducatorsResult?) {
    // A null value is refused here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfEducatorAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }

  override fun toString(): String {
    // 62 = 21 for "GeneratedJsonAdapter(" + 40 for the class name + 1 for ")", so the builder
    // never has to grow.
    return buildString(62) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.EducatorsResult").append(')')
    }
  }
}
