/*
 * Converts CtaDetails to and from a JSON object with the keys "icon" and "text", both handled as
 * nullable strings by one string adapter from the given Moshi. fromJson records in a bit mask
 * which keys appeared. When both appeared it calls the constructor directly; otherwise it calls
 * the Kotlin defaults constructor by reflection, looked up once and cached. toJson writes both
 * fields and rejects a null value.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CtaDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  @Volatile
  private var constructorRef: Constructor<CtaDetails>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CtaDetails").append(')') }

  override fun fromJson(reader: JsonReader): CtaDetails {
    var icon: String? = null
    var text: String? = null
    // Every bit starts set; reading "icon" clears bit 0 and reading "text" clears bit 1. With only
    // "text" present the mask ends as 0xfffffffd, which fails the check below, so the bit 0 still
    // set tells the defaults constructor to use icon's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffc.toInt()) {
      return CtaDetails(
          icon = icon,
          text = text
      )
    } else {
      // The reflective lookup runs only while constructorRef is empty. @Volatile publishes the
      // cached result to other threads, and a race just repeats the lookup.
      val localConstructor: Constructor<CtaDetails> = this.constructorRef ?:
          CtaDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          icon,
          text,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CtaDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
