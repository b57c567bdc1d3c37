/*
 * Converts StorePhysicalNotesResponse.Item to and from a JSON object with five known keys.
 * sub_title, cta_label and title are strings, status is a boxed Int, and
 * purchased_items_delivery_data is a list. The list is read and written by whatever adapter the
 * Moshi instance supplies for List of PurchasedItemsDeliveryData, so its elements follow that
 * type's adapter. fromJson records the keys it saw in a five-bit mask. The mask decides whether
 * Item is built directly or through a cached reflective constructor that fills in defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePhysicalNotesResponse_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePhysicalNotesResponse.Item>() {
  /**
   * The order here sets the indices 0 to 4 used by fromJson's when branches and must stay in step
   * with them.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("sub_title", "cta_label", "status", "purchased_items_delivery_data",
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subTitle")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * Types.newParameterizedType keeps the element type so Moshi can choose an adapter for the list
   * contents.
   */
  private val nullableListOfPurchasedItemsDeliveryDataAdapter:
      JsonAdapter<List<StorePhysicalNotesResponse.PurchasedItemsDeliveryData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StorePhysicalNotesResponse.PurchasedItemsDeliveryData::class.java), emptySet(),
      "purchasedItemsDeliveryData")

  @Volatile
  private var constructorRef: Constructor<StorePhysicalNotesResponse.Item>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("StorePhysicalNotesResponse.Item").append(')') }

  override fun fromJson(reader: JsonReader): StorePhysicalNotesResponse.Item {
    var localConstructorRef = constructorRef
    reader.beginObject()
    // Bits 1, 2, 4, 8 and 16 stand for the five keys in options order.
    var mask0 = -1
    var subTitle: String? = null
    var ctaLabel: String? = null
    var status: Int? = null
    var purchasedItemsDeliveryData:
        List<StorePhysicalNotesResponse.PurchasedItemsDeliveryData>? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          ctaLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          purchasedItemsDeliveryData =
              nullableListOfPurchasedItemsDeliveryDataAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, so every key was present.
    if (mask0 == -32) {
      return StorePhysicalNotesResponse.Item(subTitle, ctaLabel, status, purchasedItemsDeliveryData,
          title)
    }
    // Example: a body with only status and title clears bits 4 and 16, giving mask0 = -21. The
    // remaining bits 1, 2 and 8 make the constructor use defaults for subTitle, ctaLabel and
    // purchasedItemsDeliveryData.
    @Suppress("UNCHECKED_CAST")
    return (localConstructorRef ?:
        StorePhysicalNotesResponse.Item::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaObjectType, List::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
        it }).newInstance(subTitle, ctaLabel, status, purchasedItemsDeliveryData, title, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: StorePhysicalNotesResponse.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five keys in options order, handing null properties to the adapters as null.
    writer.beginObject()
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("cta_label")
    nullableStringAdapter.toJson(writer, value_.ctaLabel)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("purchased_items_delivery_data")
    nullableListOfPurchasedItemsDeliveryDataAdapter.toJson(writer,
        value_.purchasedItemsDeliveryData)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
