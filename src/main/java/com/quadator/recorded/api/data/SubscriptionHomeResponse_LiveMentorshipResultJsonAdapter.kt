/*
 * Maps SubscriptionHomeResponse.LiveMentorshipResult to and from JSON, where "data" holds Session
 * items from the livementorship package. Each field's adapter comes from Moshi once, at
 * construction. fromJson fills three local variables while walking the object and builds the
 * result at the end. toJson writes the same three keys back in order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.livementorship.api.data.remote.response.Session

class SubscriptionHomeResponse_LiveMentorshipResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionHomeResponse.LiveMentorshipResult>() {

  private val options: JsonReader.Options
  private val nullableStringAdapter: JsonAdapter<String?>
  private val nullableMutableListOfSessionAdapter: JsonAdapter<List<Session>?>
  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?>

  init {
    options = JsonReader.Options.of("type", "data", "extra_block_info")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    // The type is requested as a parameterized List with Session elements, so Moshi can build an
    // adapter that knows the element type.
    nullableMutableListOfSessionAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Session::class.java), emptySet(), "data")
    nullableExtraBlockInfoAdapter = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")
  }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.LiveMentorshipResult {
    // Fields start null and stay null when their keys are absent. An object with none of the three
    // keys still returns a result.
    var type: String? = null
    var data: List<Session>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          data = nullableMutableListOfSessionAdapter.fromJson(reader)
        }
        2 -> {
          extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and then its value are both
          // skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    // Reads the closing brace so the caller's reader continues after this object.
    reader.endObject()
    return SubscriptionHomeResponse.LiveMentorshipResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.LiveMentorshipResult?) {
    // Null input is rejected here. Callers that want JSON null need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableMutableListOfSessionAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }

  override fun toString(): String {
    // 67 = 21 for "GeneratedJsonAdapter(" + 45 for the class name + 1 for ")", so the builder
    // never has to grow.
    return buildString(67) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.LiveMentorshipResult").append(')')
    }
  }
}
