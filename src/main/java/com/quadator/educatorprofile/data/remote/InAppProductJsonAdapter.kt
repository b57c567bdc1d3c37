/*
 * Converts InAppProduct to and from JSON with Moshi, reading price through a boxed Int adapter and
 * product_id through a String adapter. fromJson tracks the two keys in a bit mask and uses the
 * cached reflective defaults constructor when either key is missing.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [InAppProduct] with Kotlin-specific features.
 */
public class InAppProductJsonAdapter(moshi: Moshi) : JsonAdapter<InAppProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "product_id")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, whereas the
   * primitive int adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet<Annotation>(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "productId")

  /**
   * 34 is 21 characters for the prefix, 12 for InAppProduct and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InAppProduct").append(')') }

  public override fun fromJson(reader: JsonReader): InAppProduct {
    var price: Int? = null
    var productId: String? = null
    reader.beginObject()
    // Bit 0 tracks price and bit 1 tracks product_id, and reading a key clears its bit even when
    // the value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are clear. For example, JSON holding only price leaves
    // 0xfffffffd, so productId takes its default through the reflective constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InAppProduct(
          price = price,
          productId = productId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InAppProduct> = this.constructorRef ?:
          InAppProduct::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }

      // The arguments follow the signature looked up above: a boxed Integer, a String, the int
      // mask, then null for the marker.
      localConstructor.newInstance(
          price,
          productId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  @Volatile
  private var constructorRef: Constructor<InAppProduct>? = null

  public override fun toJson(writer: JsonWriter, value: InAppProduct?) {
    // A null InAppProduct throws here; wrap the adapter with nullSafe() to write JSON null.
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
}
