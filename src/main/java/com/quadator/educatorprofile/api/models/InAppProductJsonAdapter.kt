/*
 * Turns a JSON object into an InAppProduct and back, using the keys price and product_id. fromJson
 * reads keys in any order, skips names outside the options table, and clears one mask bit per key
 * it reads. That mask decides whether the direct constructor is enough or whether the cached
 * default-argument constructor must fill in missing fields. Both defaults are null, so either path
 * yields the same values.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InAppProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "product_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  @Volatile
  private var constructorRef: Constructor<InAppProduct>? = null

  /**
   * The capacity of 34 is the length of GeneratedJsonAdapter(InAppProduct): 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InAppProduct").append(')')
  }

  override fun fromJson(reader: JsonReader): InAppProduct {
    var price: Int? = null
    var productId: String? = null
    // Bit 0 tracks price and bit 1 tracks product_id. For example, {"price": 5} leaves the mask at
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared, so no parameter needs its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      InAppProduct(price, productId)
    } else {
      val localConstructor: Constructor<InAppProduct> = this.constructorRef ?:
          InAppProduct::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          price,
          productId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InAppProduct?) {
    // A null model is rejected here. A caller that wants a JSON null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
