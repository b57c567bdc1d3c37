/*
 * Converts AvailableOffer to and from a JSON object whose keys are snake_case names. Reading
 * matches each key against a prebuilt options table and routes the value to a shared adapter for
 * String, Int or Long. Absent, null and unknown keys never cause an error. Writing emits all nine
 * keys in a fixed order.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableOfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableOffer>() {
  /**
   * The position of each name here is the index that selectName returns, and it picks the branch
   * in fromJson. If a name is added or reordered, the when branches must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "allowed_duration",
      "offered_duration", "subscription_type", "valid_till", "allowed_duration_days", "valid_for",
      "offered_duration_days", "applicable_for")


  /**
   * One adapter serves every String field; the last argument only names the first property that
   * uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * javaObjectType requests the boxed Integer adapter so that a JSON null can be stored as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "subscriptionType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "allowedDurationDays")


  /**
   * The capacity of 36 is the exact length of "GeneratedJsonAdapter(AvailableOffer)": 21
   * characters of prefix, 14 of name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AvailableOffer").append(')')
  }

  /**
   * Each local starts as null, so a key missing from the JSON leaves its field null, and nothing
   * here rejects an incomplete object. If a key appears twice, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): AvailableOffer {
      var uid: String? = null
      var allowedDuration: String? = null
      var offeredDuration: String? = null
      var subscriptionType: Int? = null
      var validTill: String? = null
      var allowedDurationDays: Long? = null
      var validFor: Long? = null
      var offeredDurationDays: Long? = null
      var applicableFor: Long? = null

      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the key's index in options, or -1 for any name not listed there.
          @Suppress("REDUNDANT_ELSE_IN_WHEN")
          when (reader.selectName(options)) {
              0 -> uid = nullableStringAdapter.fromJson(reader)
              1 -> allowedDuration = nullableStringAdapter.fromJson(reader)
              2 -> offeredDuration = nullableStringAdapter.fromJson(reader)
              3 -> subscriptionType = nullableIntAdapter.fromJson(reader)
              4 -> validTill = nullableStringAdapter.fromJson(reader)
              5 -> allowedDurationDays = nullableLongAdapter.fromJson(reader)
              6 -> validFor = nullableLongAdapter.fromJson(reader)
              7 -> offeredDurationDays = nullableLongAdapter.fromJson(reader)
              8 -> applicableFor = nullableLongAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // endObject consumes the closing brace, which leaves the reader positioned after this object
      // for the caller.
      reader.endObject()
      return AvailableOffer(
          uid = uid,
          allowedDuration = allowedDuration,
          offeredDuration = offeredDuration,
          subscriptionType = subscriptionType,
          validTill = validTill,
          allowedDurationDays = allowedDurationDays,
          validFor = validFor,
          offeredDurationDays = offeredDurationDays,
          applicableFor = applicableFor
      )
  }

  /**
   * Writes the same key order as the options table. Null properties are passed to the nullable
   * adapters rather than being left out here.
   */
  override fun toJson(writer: JsonWriter, value: AvailableOffer?) {
      // A null top-level value is rejected, and callers that need null support must use the
      // nullSafe wrapper.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value.uid)
      writer.name("allowed_duration")
      nullableStringAdapter.toJson(writer, value.allowedDuration)
      writer.name("offered_duration")
      nullableStringAdapter.toJson(writer, value.offeredDuration)
      writer.name("subscription_type")
      nullableIntAdapter.toJson(writer, value.subscriptionType)
      writer.name("valid_till")
      nullableStringAdapter.toJson(writer, value.validTill)
      writer.name("allowed_duration_days")
      nullableLongAdapter.toJson(writer, value.allowedDurationDays)
      writer.name("valid_for")
      nullableLongAdapter.toJson(writer, value.validFor)
      writer.name("offered_duration_days")
      nullableLongAdapter.toJson(writer, value.offeredDurationDays)
      writer.name("applicable_for")
      nullableLongAdapter.toJson(writer, value.applicableFor)
      writer.endObject()
  }
}
