/*
 * Converts StorePhysicalNotesResponse.PurchasedItemsDeliveryData to and from a JSON object with
 * the keys title, portrait_thumbnail, store_bundle_uid, delivery_status_details and
 * physical_notes_uid. Four of these are strings that share one Moshi String adapter.
 * delivery_status_details is a nested object handed to the adapter Moshi returns for
 * DeliveryStatusDetails. fromJson marks seen keys in a bitmask and builds the object directly when
 * all five appear; otherwise a cached reflective constructor supplies defaults for the rest.
 * toJson writes the five keys back in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePhysicalNotesResponse_PurchasedItemsDeliveryDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePhysicalNotesResponse.PurchasedItemsDeliveryData>() {
  /**
   * Index order here, from 0 for title to 4 for physical_notes_uid, matches the when branches and
   * the mask bits 1 to 16.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "portrait_thumbnail", "store_bundle_uid",
      "delivery_status_details", "physical_notes_uid")

  /**
   * One instance serves all four string keys, since they share the nullable String type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This adapter consumes the whole nested object from the same reader, so its inner keys never
   * reach this loop.
   */
  private val nullableDeliveryStatusDetailsAdapter:
      JsonAdapter<StorePhysicalNotesResponse.DeliveryStatusDetails?> =
      moshi.adapter(StorePhysicalNotesResponse.DeliveryStatusDetails::class.java, emptySet(),
      "deliveryStatusDetails")

  /**
   * Holds the default-applying constructor after its first lookup, so later reads skip reflection.
   */
  @Volatile
  private var constructorRef:
      Constructor<StorePhysicalNotesResponse.PurchasedItemsDeliveryData>? = null

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("StorePhysicalNotesResponse.PurchasedItemsDeliveryData")
      .append(')') }

  override fun fromJson(reader: JsonReader):
      StorePhysicalNotesResponse.PurchasedItemsDeliveryData {
    var localConstructorRef = constructorRef
    reader.beginObject()
    var mask0 = -1
    var title: String? = null
    var portraitThumbnail: String? = null
    var storeBundleUid: String? = null
    var deliveryStatusDetails: StorePhysicalNotesResponse.DeliveryStatusDetails? = null
    var physicalNotesUid: String? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped whole by skipValue, including values that are nested objects or
      // arrays.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          portraitThumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          storeBundleUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          deliveryStatusDetails = nullableDeliveryStatusDetailsAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          physicalNotesUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // -32 means all five keys were read, so no parameter needs a default.
    if (mask0 == -32) {
      return StorePhysicalNotesResponse.PurchasedItemsDeliveryData(title, portraitThumbnail,
          storeBundleUid, deliveryStatusDetails, physicalNotesUid)
    }
    // Example: a body with only title and delivery_status_details gives mask0 = -1 & ~1 & ~8 =
    // -10, so portraitThumbnail, storeBundleUid and physicalNotesUid take the class defaults.
    @Suppress("UNCHECKED_CAST")
    return (localConstructorRef ?:
        StorePhysicalNotesResponse.PurchasedItemsDeliveryData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java,
            StorePhysicalNotesResponse.DeliveryStatusDetails::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
        }).newInstance(title, portraitThumbnail, storeBundleUid, deliveryStatusDetails,
        physicalNotesUid, mask0, null)
  }

  override fun toJson(writer: JsonWriter,
      value_: StorePhysicalNotesResponse.PurchasedItemsDeliveryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("portrait_thumbnail")
    nullableStringAdapter.toJson(writer, value_.portraitThumbnail)
    writer.name("store_bundle_uid")
    nullableStringAdapter.toJson(writer, value_.storeBundleUid)
    writer.name("delivery_status_details")
    nullableDeliveryStatusDetailsAdapter.toJson(writer, value_.deliveryStatusDetails)
    writer.name("physical_notes_uid")
    nullableStringAdapter.toJson(writer, value_.physicalNotesUid)
    writer.endObject()
  }
}
