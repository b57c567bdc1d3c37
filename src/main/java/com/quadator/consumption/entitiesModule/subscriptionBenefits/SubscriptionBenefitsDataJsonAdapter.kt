/*
 * Converts SubscriptionBenefitsData to and from a JSON object with the keys id, heading,
 * blockType, keyBenefits and logo. The Moshi instance passed to the constructor supplies one
 * delegate adapter per value type, and fields of the same type share one adapter. fromJson fills
 * one local per key, then calls the constructor once the object is closed. toJson writes all five
 * names in a fixed order, and each value goes through the matching delegate.
 */
package com.quadator.consumption.entitiesModule.subscriptionBenefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class SubscriptionBenefitsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionBenefitsData>() {
  /**
   * The order of these names must match the when branches in fromJson, because selectName returns
   * the index into this list; reordering the list would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "heading", "blockType",
      "keyBenefits", "logo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heading")

  /**
   * The type is built with Types.newParameterizedType so the lookup asks for a List of KeyBenefit;
   * a raw List would not carry the element type.
   */
  private val nullableListOfKeyBenefitAdapter: JsonAdapter<List<KeyBenefit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyBenefit::class.java),
      emptySet(), "keyBenefits")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubscriptionBenefitsData").append(')') }

  public override fun fromJson(reader: JsonReader): SubscriptionBenefitsData {
    var id: Int? = null
    var heading: String? = null
    var blockType: String? = null
    var keyBenefits: List<KeyBenefit>? = null
    var logo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that branch discards both the name
      // and its whole value, including any nested object.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> heading = nullableStringAdapter.fromJson(reader)
        2 -> blockType = nullableStringAdapter.fromJson(reader)
        3 -> keyBenefits = nullableListOfKeyBenefitAdapter.fromJson(reader)
        4 -> logo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key that never appears leaves its local null, so that field is null in the result; if a
    // key appears twice, the later value overwrites the earlier one.
    reader.endObject()
    return SubscriptionBenefitsData(
        id = id,
        heading = heading,
        blockType = blockType,
        keyBenefits = keyBenefits,
        logo = logo
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionBenefitsData?) {
    // A null value is rejected here rather than written as JSON null; callers that need null
    // support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("blockType")
    nullableStringAdapter.toJson(writer, value_.blockType)
    writer.name("keyBenefits")
    nullableListOfKeyBenefitAdapter.toJson(writer, value_.keyBenefits)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
