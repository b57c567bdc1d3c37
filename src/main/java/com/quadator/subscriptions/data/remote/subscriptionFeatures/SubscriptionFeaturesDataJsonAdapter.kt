/*
 * Converts between a JSON object and SubscriptionFeaturesData, which has eight optional
 * properties. The constructor asks Moshi once for a String adapter and two List adapters, and
 * every fromJson and toJson call reuses them. The features and offlineCentreImages arrays are
 * passed whole to those List adapters, so their elements go through the adapters Moshi resolves
 * for Feature and OfflineCentreImage. A key that is missing or holds JSON null yields null rather
 * than an error.
 */
package com.quadator.subscriptions.data.remote.subscriptionFeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SubscriptionFeaturesDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionFeaturesData>() {
  /**
   * The index of each name here is its branch number in the when in fromJson, so adding or
   * reordering a name here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionKey", "iconicDesc",
      "plusDesc", "liteDesc", "features", "offlineCentreHeading", "offlineCentreDesc",
      "offlineCentreImages")

  /**
   * One String adapter serves all six string properties; the name passed is only the first
   * property that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subscriptionKey")

  private val nullableListOfFeatureAdapter:
      JsonAdapter<List<SubscriptionFeaturesData.Feature>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionFeaturesData.Feature::class.java), emptySet(), "features")

  private val nullableListOfOfflineCentreImageAdapter:
      JsonAdapter<List<SubscriptionFeaturesData.OfflineCentreImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionFeaturesData.OfflineCentreImage::class.java), emptySet(), "offlineCentreImages")

  public override fun fromJson(reader: JsonReader): SubscriptionFeaturesData {
    var subscriptionKey: String? = null
    var iconicDesc: String? = null
    var plusDesc: String? = null
    var liteDesc: String? = null
    var features: List<SubscriptionFeaturesData.Feature>? = null
    var offlineCentreHeading: String? = null
    var offlineCentreDesc: String? = null
    var offlineCentreImages: List<SubscriptionFeaturesData.OfflineCentreImage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a known name and returns its index, or returns -1 and leaves the name
      // unread, which is why skipName must come before skipValue; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> subscriptionKey = nullableStringAdapter.fromJson(reader)
        1 -> iconicDesc = nullableStringAdapter.fromJson(reader)
        2 -> plusDesc = nullableStringAdapter.fromJson(reader)
        3 -> liteDesc = nullableStringAdapter.fromJson(reader)
        4 -> features = nullableListOfFeatureAdapter.fromJson(reader)
        5 -> offlineCentreHeading = nullableStringAdapter.fromJson(reader)
        6 -> offlineCentreDesc = nullableStringAdapter.fromJson(reader)
        7 -> offlineCentreImages = nullableListOfOfflineCentreImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionFeaturesData(
        subscriptionKey = subscriptionKey,
        iconicDesc = iconicDesc,
        plusDesc = plusDesc,
        liteDesc = liteDesc,
        features = features,
        offlineCentreHeading = offlineCentreHeading,
        offlineCentreDesc = offlineCentreDesc,
        offlineCentreImages = offlineCentreImages
    )
  }

  /**
   * Throws on a null root instead of writing JSON null; every property name is written, and
   * whether a null value appears as null or is dropped follows the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, `value`: SubscriptionFeaturesData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionKey")
    nullableStringAdapter.toJson(writer, value.subscriptionKey)
    writer.name("iconicDesc")
    nullableStringAdapter.toJson(writer, value.iconicDesc)
    writer.name("plusDesc")
    nullableStringAdapter.toJson(writer, value.plusDesc)
    writer.name("liteDesc")
    nullableStringAdapter.toJson(writer, value.liteDesc)
    writer.name("features")
    nullableListOfFeatureAdapter.toJson(writer, value.features)
    writer.name("offlineCentreHeading")
    nullableStringAdapter.toJson(writer, value.offlineCentreHeading)
    writer.name("offlineCentreDesc")
    nullableStringAdapter.toJson(writer, value.offlineCentreDesc)
    writer.name("offlineCentreImages")
    nullableListOfOfflineCentreImageAdapter.toJson(writer, value.offlineCentreImages)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length of the result: 21 characters for the prefix, 24 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubscriptionFeaturesData").append(')')
  }
}
