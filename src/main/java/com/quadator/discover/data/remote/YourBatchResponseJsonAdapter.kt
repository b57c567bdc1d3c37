/*
 * Converts between JSON objects and YourBatchResponse with Moshi, using five nullable string
 * properties under the keys label, sub_text, text, uid and image. fromJson walks the object and
 * matches each key to an index in options. It clears one bit of a mask per property it reads. If
 * every property was present it calls the plain constructor; otherwise it calls a reflective
 * constructor with the mask, so missing properties take their defaults. toJson always writes the
 * five keys in the same fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class YourBatchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<YourBatchResponse>() {
  /**
   * The order of these names sets the indices 0 to 4 that fromJson's when branches on, so
   * reordering them would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "sub_text", "text",
      "uid", "image")

  /**
   * One String adapter serves all five properties, so a JSON null reads as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "label")

  /**
   * Holds the reflective constructor after its first lookup, and the volatile write makes the
   * cached value visible to other threads. If two threads race, both simply do the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<YourBatchResponse>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("YourBatchResponse").append(')') }

  public override fun fromJson(reader: JsonReader): YourBatchResponse {
    var label: String? = null
    var subText: String? = null
    var text: String? = null
    var uid: String? = null
    var image: String? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and its bit is cleared
      // again with no effect.
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          subText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 has all bits set except the low five, so it means every property was read. For example,
    // if only uid is missing, bit 3 stays set and the mask is -24, which takes the path below.
    if (mask0 == -32) {
      return YourBatchResponse(
          label = label,
          subText = subText,
          text = text,
          uid = uid,
          image = image
      )
    }
    // Some properties were missing: use the synthetic constructor so their defaults apply.
    val localConstructor: Constructor<YourBatchResponse> = this.constructorRef
        ?: YourBatchResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Each set bit in mask0 tells the constructor to use that property's default instead of the
    // passed value, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(label, subText, text, uid, image, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: YourBatchResponse?) {
    if (value == null) {
      // Only non-null values can be written, so a nullable field must use a wrapped adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("sub_text")
    nullableStringAdapter.toJson(writer, value.subText)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
