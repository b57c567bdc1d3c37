/*
 * Converts MenuInfo to and from JSON objects, handing each list to a Moshi adapter for
 * List<Feature>. fromJson requires "features" to be present and non-null, while "iconic_features"
 * may be missing or null, and unknown keys are skipped. Because MenuInfo declares no defaults, the
 * constructor is called directly, with no mask.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class MenuInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features", "iconic_features")

  /**
   * Both adapters are requested for the same List<Feature> type; how a null result is treated is
   * decided in fromJson, not by the adapter.
   */
  private val listOfFeatureAdapter: JsonAdapter<List<Feature>> = moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java),
      emptySet(), "items")

  private val nullableListOfNullableFeatureAdapter: JsonAdapter<List<Feature>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(),
      "iconicFeatures")

  /**
   * Capacity 30 is 21 + 8 + 1 characters for the prefix, "MenuInfo" and ')'.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuInfo").append(')') }

  public override fun fromJson(reader: JsonReader): MenuInfo {
    var items: List<Feature>? = null
    var iconicFeatures: List<Feature>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null under "features" throws unexpectedNull here; an absent key is
        // caught after the loop by missingProperty.
        0 -> items = listOfFeatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "features", reader)
        1 -> iconicFeatures = nullableListOfNullableFeatureAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuInfo(
        items = items ?: throw Util.missingProperty("items", "features", reader),
        iconicFeatures = iconicFeatures
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    listOfFeatureAdapter.toJson(writer, value_.items)
    writer.name("iconic_features")
    nullableListOfNullableFeatureAdapter.toJson(writer, value_.iconicFeatures)
    writer.endObject()
  }
}
