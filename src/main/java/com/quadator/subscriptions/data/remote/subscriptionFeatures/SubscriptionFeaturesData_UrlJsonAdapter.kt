/*
 * Reads and writes the innermost Url object, which holds a nullable integer id and a nullable
 * string, using two shared adapters taken from Moshi at construction. Unknown keys are skipped and
 * a repeated key keeps its last value; writing a null Url throws instead of writing null.
 */
package com.quadator.subscriptions.data.remote.subscriptionFeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SubscriptionFeaturesData_UrlJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionFeaturesData.Url>() {
  /**
   * Index 0 must stay id and index 1 must stay url to match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  public override fun fromJson(reader: JsonReader): SubscriptionFeaturesData.Url {
    var id: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionFeaturesData.Url(
        id = id,
        url = url
    )
  }

  /**
   * A caller that needs to write a null Url must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value`: SubscriptionFeaturesData.Url?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 50 = 21 + 28 + 1, the exact length of the result.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SubscriptionFeaturesData.Url").append(')')
  }
}
