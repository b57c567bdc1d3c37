/*
 * Maps an OfflineCentreImage JSON object, which has an integer id and a url array, to and from the
 * model. The array is passed whole to a List adapter from Moshi, which decodes each element with
 * the adapter Moshi resolves for Url, so this adapter handles only the outer object. A missing key
 * or a JSON null leaves either field null.
 */
package com.quadator.subscriptions.data.remote.subscriptionFeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class
    SubscriptionFeaturesData_OfflineCentreImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionFeaturesData.OfflineCentreImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  // Types.newParameterizedType builds List<Url> at runtime, since List::class.java alone would
  // lose the element type.
  private val nullableListOfUrlAdapter: JsonAdapter<List<SubscriptionFeaturesData.Url>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionFeaturesData.Url::class.java),
      emptySet(), "url")

  public override fun fromJson(reader: JsonReader): SubscriptionFeaturesData.OfflineCentreImage {
    var id: Int? = null
    var url: List<SubscriptionFeaturesData.Url>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> url = nullableListOfUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionFeaturesData.OfflineCentreImage(
        id = id,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter,
      `value`: SubscriptionFeaturesData.OfflineCentreImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("url")
    nullableListOfUrlAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  // 65 = 21 + 43 + 1 characters, the exact length of the built string.
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("SubscriptionFeaturesData.OfflineCentreImage")
      .append(')')
  }
}
