/*
 * Converts JoinBatchNudgeResponse to and from a JSON object with the keys header, subtext, options
 * and image_url. The constructor declares no defaults, so fromJson starts every property at null,
 * overwrites the ones it finds and calls the constructor directly; any missing key yields null.
 * The options list goes through an adapter Moshi builds for List<Option>, which hands each element
 * to the Option adapter.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.discover.data.remote.JoinBatchNudgeResponse.Option

class JoinBatchNudgeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<JoinBatchNudgeResponse>() {

  /**
   * Capacity 44 = 21 prefix characters + 22 for the class name + 1 for ')'.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("JoinBatchNudgeResponse").append(')') }


  private val options: JsonReader.Options = JsonReader.Options.of("header", "subtext", "options",
      "image_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(),
      "options")

  override fun fromJson(reader: JsonReader): JoinBatchNudgeResponse {
    var header: String? = null
    var subtext: String? = null
    var options: List<Option>? = null
    var imageSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the local variable options, which holds the parsed list,
      // shadows the field.
      when (reader.selectName(this.options)) {
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
        0 -> header = nullableStringAdapter.fromJson(reader)
        1 -> subtext = nullableStringAdapter.fromJson(reader)
        2 -> options = nullableListOfOptionAdapter.fromJson(reader)
        3 -> imageSource = nullableStringAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return JoinBatchNudgeResponse(
        header = header,
        subtext = subtext,
        options = options,
        imageSource = imageSource
    )
  }

  override fun toJson(writer: JsonWriter, value_: JoinBatchNudgeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("subtext")
    nullableStringAdapter.toJson(writer, value_.subtext)
    writer.name("options")
    nullableListOfOptionAdapter.toJson(writer, value_.options)
    // imageSource is written under the JSON name image_url, mirroring the name fromJson reads it
    // from.
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageSource)
    writer.endObject()
  }
}
