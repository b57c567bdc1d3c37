/*
 * Converts JSON objects to and from Cta. fromJson reads url, text and cta_type through one shared
 * nullable string adapter, skips unknown keys, and clears one mask bit for each key it sees. The
 * mask then picks the plain constructor when all three keys were present, or a cached reflective
 * defaults constructor otherwise. toJson writes all three names in a fixed order and rejects a
 * null value.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CtaJsonAdapter(moshi: Moshi) : JsonAdapter<Cta>() {

  /**
   * The positions here are the indices selectName returns, so they must stay in step with the when
   * branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "text", "cta_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Cta>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Cta").append(')') }

  override fun fromJson(reader: JsonReader): Cta {
    var url: String? = null
    var text: String? = null
    var ctaType: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            url = nullableStringAdapter.fromJson(reader)
            // A key present with an explicit null still clears its bit, which yields null just as
            // the default would.
            mask0 = mask0 and 1.inv() }
        1 -> {
            text = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv() }
        2 -> {
            ctaType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv() }
        -1 -> {
           // Unknown name, skip it
            reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor, else let the synthetic one apply defaults
    return if (mask0 == -8) {
       Cta(
          url = url,
          text = text,
          type = ctaType
      )
    } else {
      val localConstructor = this.constructorRef ?:
          Cta::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      // For example, reading only url and text gives mask -4; bit 2 is still set, which tells the
      // synthetic constructor to default type, while the trailing null fills its marker parameter.
      localConstructor.newInstance(
          url, text, ctaType, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Cta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
 
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("cta_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
