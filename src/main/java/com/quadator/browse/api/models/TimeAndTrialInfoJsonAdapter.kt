/*
 * Reads and writes TimeAndTrialInfo as a JSON object with "text" and "type" keys, skipping any
 * others. The model declares no defaults, so fromJson needs no mask or reflection: keys never read
 * keep their initial null and go straight to the constructor.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TimeAndTrialInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TimeAndTrialInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TimeAndTrialInfo").append(')') }

  /**
   * Duplicate keys overwrite earlier values, so the last "text" or "type" in the object wins.
   */
  public override fun fromJson(reader: JsonReader): TimeAndTrialInfo {
    var text: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeAndTrialInfo(
        text = text,
        type = type
    )
  }

  /**
   * A null model throws; wrapping the adapter with nullSafe() writes JSON null instead. Whether
   * null fields appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: TimeAndTrialInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
