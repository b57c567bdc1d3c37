/*
 * Reads and writes EducatorProfileTabOrderResponse as a JSON object with the single key
 * educator_profile_tabs_order, whose value is a list of tab entries. fromJson records in one bit
 * of mask0 whether that key appeared, then builds the response directly or through a cached
 * defaults constructor. toJson writes the key and hands the list to the list adapter.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfileTabOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfileTabOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("educator_profile_tabs_order")

  /**
   * Types.newParameterizedType supplies the element type, so each list item is decoded by whatever
   * adapter this Moshi instance provides for EducatorProfileTabsOrder.
   */
  private val nullableListOfNullableEducatorProfileTabsOrderAdapter:
      JsonAdapter<List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorProfileTabOrderResponse.EducatorProfileTabsOrder::class.java), emptySet(),
      "educatorProfileTabsOrder")

  @Volatile
  private var constructorRef: Constructor<EducatorProfileTabOrderResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EducatorProfileTabOrderResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EducatorProfileTabOrderResponse {
    var educatorProfileTabsOrder: List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?>? =
        null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          educatorProfileTabsOrder =
              nullableListOfNullableEducatorProfileTabsOrderAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffffe means only bit 1 was cleared, so the key was read. If the key is missing, mask0
    // stays -1 and the defaults constructor applies the declared default of null, so both branches
    // leave the list null in that case.
    return if (mask0 == 0xfffffffe.toInt()) {
      EducatorProfileTabOrderResponse(
          educatorProfileTabsOrder = educatorProfileTabsOrder
      )
    } else {
      val localConstructor: Constructor<EducatorProfileTabOrderResponse> = this.constructorRef ?:
          EducatorProfileTabOrderResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          educatorProfileTabsOrder,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: EducatorProfileTabOrderResponse?) {
    // A null response throws here instead of being written as JSON null; wrap the adapter with
    // nullSafe() to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("educator_profile_tabs_order")
    nullableListOfNullableEducatorProfileTabsOrderAdapter.toJson(writer,
        value.educatorProfileTabsOrder)
    writer.endObject()
  }
}
