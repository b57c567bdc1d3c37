/*
 * Converts between a JSON object and InAppProduct, which has a nullable integer price and a
 * nullable text product_id. fromJson records which of the two keys appeared in the low two bits of
 * a mask. It calls the plain constructor when both appeared, and otherwise calls a cached
 * reflective constructor so that absent keys take their Kotlin defaults. toJson writes both keys
 * back.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.api.models.FreeClassTabResponse.Result.Course.Value.Programme.InAppProduct
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_Programme_InAppProductJsonAdapter(moshi: Moshi) : JsonAdapter<InAppProduct>() {

  private val options: JsonReader.Options

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableStringAdapter: JsonAdapter<String?>

  init {
    options = JsonReader.Options.of("price", "product_id")
  }

  init {
    // The boxed Integer type lets the adapter return null for a JSON null instead of failing.
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "price")
  }

  init {
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "productId")
  }

  /**
   * Cached after the first lookup so that the reflective search runs at most once per adapter,
   * apart from threads that race.
   */
  @Volatile
  private var constructorRef: Constructor<InAppProduct>? = null

  override fun fromJson(reader: JsonReader): InAppProduct {
    val result: InAppProduct
    // Bit 0 stands for price and bit 1 for product_id; a bit stays set while its key is missing.
    var mask0 = -1
    var price: Int? = null
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            // Unknown keys are skipped together with their whole value, including nested objects.
            reader.skipValue()
        }
        0 -> {
            price = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            productId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The check passes only when both bits are cleared. With just {"price":5}, the mask is
    // 0xfffffffe, so the else branch runs and productId takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      result = InAppProduct(
          price = price,
          productId = productId
      )
    } else {
      // The parameter types must exactly match the Kotlin default constructor: boxed Integer,
      // String, the int mask, then the marker.
      val localConstructor: Constructor<InAppProduct> = this.constructorRef ?:
          InAppProduct::class.java.getDeclaredConstructor(
          java.lang.Integer::class.java, java.lang.String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          price,
          productId,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: InAppProduct?) {
    // Throws rather than writing anything when the value is null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.endObject()
  }

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Programme.InAppProduct").append(')')
  }
}
