/*
 * Converts JoinBatchNudgeResponse.Option to and from a JSON object with a text string and an
 * integer value, both nullable. Missing keys leave their property null and unknown keys are
 * skipped, after which the constructor is called directly.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.discover.data.remote.JoinBatchNudgeResponse.Option

class JoinBatchNudgeResponse_OptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Option>() {

  /**
   * Capacity 51 = 21 for the prefix + 29 for the qualified name + 1 for ')'.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("JoinBatchNudgeResponse.Option").append(')') }


  private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): Option {
    var text: String? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
        0 -> text = nullableStringAdapter.fromJson(reader)
        // A number that is not a whole int, such as 1.5, makes this read throw rather than round.
        1 -> value = nullableIntAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return Option(
        text = text,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: Option?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }
}
