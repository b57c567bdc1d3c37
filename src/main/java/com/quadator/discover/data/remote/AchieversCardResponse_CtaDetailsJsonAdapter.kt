/*
 * Converts CtaDetails to and from a JSON object with the string keys cta_label, cta_link and
 * cta_type, all handled by one shared nullable String adapter. fromJson tracks which keys arrived
 * in a bit mask. It builds the object directly when all three arrived, and otherwise through a
 * cached reflective constructor that supplies defaults for the missing ones. toJson writes the
 * three keys in that same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.AchieversCardResponse.CtaDetails
import java.lang.reflect.Constructor

class AchieversCardResponse_CtaDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CtaDetails>() {
  /**
   * Looked up on the first incomplete object and reused for every later one.
   */
  @Volatile
  private var constructorRef: Constructor<CtaDetails>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
    "cta_label",
    "cta_link",
    "cta_type",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ctaLabel")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AchieversCardResponse.CtaDetails")
      append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CtaDetails {
    reader.beginObject()
    var mask0 = -1
    var ctaLabel: String? = null
    var ctaLink: String? = null
    var ctaType: String? = null
    while (reader.hasNext()) {
      // The index follows the order in options. Unknown keys are skipped together with their whole
      // value, nested objects included.
      when (reader.selectName(options)) {
        0 -> {
          ctaLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1L.inv().toInt()
        }
        1 -> {
          ctaLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2L.inv().toInt()
        }
        2 -> {
          ctaType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4L.inv().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared. Example: {"cta_link":"x"} ends at 0xFFFFFFFD, so
    // ctaLabel and ctaType fall back to their defaults through the constructor below.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return CtaDetails(
        ctaLabel = ctaLabel,
        ctaLink = ctaLink,
        ctaType = ctaType
      )
    }
    val localConstructorRef = this.constructorRef
    // The trailing Int carries mask0, whose set bits tell the constructor which parameters to
    // default. The final argument is always null.
    return (localConstructorRef ?: CtaDetails::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@AchieversCardResponse_CtaDetailsJsonAdapter.constructorRef = this@apply }).newInstance(ctaLabel, ctaLink, ctaType, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CtaDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta_label")
    nullableStringAdapter.toJson(writer, value_.ctaLabel)
    writer.name("cta_link")
    nullableStringAdapter.toJson(writer, value_.ctaLink)
    writer.name("cta_type")
    nullableStringAdapter.toJson(writer, value_.ctaType)
    writer.endObject()
  }
}
