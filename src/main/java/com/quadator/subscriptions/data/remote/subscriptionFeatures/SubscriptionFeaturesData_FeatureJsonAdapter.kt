/*
 * Reads and writes one Feature JSON object, made of two strings, one integer and six flags, each
 * kept as a nullable value. Three shared adapters from Moshi, for String, Boolean and Int, are
 * built once and decode or encode every property, so JSON null and absent keys both map to null.
 * Unknown keys are skipped, so extra fields do not break parsing.
 */
package com.quadator.subscriptions.data.remote.subscriptionFeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SubscriptionFeaturesData_FeatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionFeaturesData.Feature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "bgColor", "isHeader",
      "sortOrder", "isPlus", "isIconic", "isExternal", "isLite", "isOffline")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Boolean::class.javaObjectType asks for the boxed type, so a JSON null can decode to null where
   * the primitive adapter would reject it; this one adapter handles all six flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isHeader")

  /**
   * The same boxed lookup is used for sortOrder; a number that is not a whole number or falls
   * outside the Int range makes fromJson throw rather than round.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortOrder")

  public override fun fromJson(reader: JsonReader): SubscriptionFeaturesData.Feature {
    var name: String? = null
    var bgColor: String? = null
    var isHeader: Boolean? = null
    var sortOrder: Int? = null
    var isPlus: Boolean? = null
    var isIconic: Boolean? = null
    var isExternal: Boolean? = null
    var isLite: Boolean? = null
    var isOffline: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order in options, so index 3 is sortOrder, for example; an
      // unmatched name gives -1 and is not yet consumed, hence skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> bgColor = nullableStringAdapter.fromJson(reader)
        2 -> isHeader = nullableBooleanAdapter.fromJson(reader)
        3 -> sortOrder = nullableIntAdapter.fromJson(reader)
        4 -> isPlus = nullableBooleanAdapter.fromJson(reader)
        5 -> isIconic = nullableBooleanAdapter.fromJson(reader)
        6 -> isExternal = nullableBooleanAdapter.fromJson(reader)
        7 -> isLite = nullableBooleanAdapter.fromJson(reader)
        8 -> isOffline = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionFeaturesData.Feature(
        name = name,
        bgColor = bgColor,
        isHeader = isHeader,
        sortOrder = sortOrder,
        isPlus = isPlus,
        isIconic = isIconic,
        isExternal = isExternal,
        isLite = isLite,
        isOffline = isOffline
    )
  }

  /**
   * A null Feature is rejected with an exception; the names are written in the same order as in
   * options, each through its shared adapter.
   */
  public override fun toJson(writer: JsonWriter, `value`: SubscriptionFeaturesData.Feature?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("bgColor")
    nullableStringAdapter.toJson(writer, value.bgColor)
    writer.name("isHeader")
    nullableBooleanAdapter.toJson(writer, value.isHeader)
    writer.name("sortOrder")
    nullableIntAdapter.toJson(writer, value.sortOrder)
    writer.name("isPlus")
    nullableBooleanAdapter.toJson(writer, value.isPlus)
    writer.name("isIconic")
    nullableBooleanAdapter.toJson(writer, value.isIconic)
    writer.name("isExternal")
    nullableBooleanAdapter.toJson(writer, value.isExternal)
    writer.name("isLite")
    nullableBooleanAdapter.toJson(writer, value.isLite)
    writer.name("isOffline")
    nullableBooleanAdapter.toJson(writer, value.isOffline)
    writer.endObject()
  }

  /**
   * 54 = 21 prefix characters + 32 for SubscriptionFeaturesData.Feature + 1 for the parenthesis,
   * so the builder never has to grow.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SubscriptionFeaturesData.Feature").append(')')
  }
}
