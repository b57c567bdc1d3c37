/*
 * Turns a subscription JSON object into StoreMyPurchaseData.Subscription and back, with one
 * string, one integer and one boolean adapter obtained from Moshi and shared across keys. fromJson
 * fills each property according to its key's position in options and leaves missing keys null.
 * toJson writes all six keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.StoreMyPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreMyPurchaseData_SubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreMyPurchaseData.Subscription>() {
  /**
   * Branch numbers in fromJson follow this order. "content_type_id" is stored in contentIdType, so
   * the JSON names and property names are not mirror images.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "content_type_id",
      "object_uid", "access_end_date", "duration", "is_active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Shared by content_type_id and duration; both stay null when their key is absent or JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "contentIdType")

  /**
   * Boxed, so isActive can be null as well as true or false; the boolean reader does not accept a
   * quoted "true".
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("StoreMyPurchaseData.Subscription").append(')') }

  override fun fromJson(reader: JsonReader): StoreMyPurchaseData.Subscription {
    var uid: String? = null
    var contentIdType: Int? = null
    var objectUid: String? = null
    var accessEndDate: String? = null
    var duration: Int? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> contentIdType = nullableIntAdapter.fromJson(reader)
        2 -> objectUid = nullableStringAdapter.fromJson(reader)
        // access_end_date is kept as raw text; no date parsing or checking happens here.
        3 -> accessEndDate = nullableStringAdapter.fromJson(reader)
        4 -> duration = nullableIntAdapter.fromJson(reader)
        5 -> isActive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreMyPurchaseData.Subscription(
        uid = uid,
        contentIdType = contentIdType,
        objectUid = objectUid,
        accessEndDate = accessEndDate,
        duration = duration,
        isActive = isActive
    )
  }

  /**
   * Throws on a null subscription; null fields are still named, and the writer's serializeNulls
   * setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: StoreMyPurchaseData.Subscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("content_type_id")
    nullableIntAdapter.toJson(writer, value.contentIdType)
    writer.name("object_uid")
    nullableStringAdapter.toJson(writer, value.objectUid)
    writer.name("access_end_date")
    nullableStringAdapter.toJson(writer, value.accessEndDate)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }
}
