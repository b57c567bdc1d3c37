/*
 * Maps ExtraInfo to and from a JSON object whose only key, cta_details, holds a CtaDetails object
 * handled by the adapter moshi supplies for that type. fromJson hands the nested object to that
 * adapter. It then builds ExtraInfo directly when the key was present, or through a cached
 * reflective constructor that applies the default when it was absent. toJson writes the nested
 * value back under the same key.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.AchieversCardResponse.CtaDetails
import com.quadator.discover.data.remote.AchieversCardResponse.ExtraInfo
import java.lang.reflect.Constructor

class AchieversCardResponse_ExtraInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtraInfo>() {
  @Volatile
  private var constructorRef: Constructor<ExtraInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
    "cta_details",
  )

  /**
   * Resolved once when this adapter is built and reused for every nested cta_details value.
   */
  private val nullableCtaDetailsAdapter: JsonAdapter<CtaDetails?> =
      moshi.adapter(CtaDetails::class.java, emptySet(), "ctaDetails")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AchieversCardResponse.ExtraInfo").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ExtraInfo {
    reader.beginObject()
    var mask0 = -1
    var ctaDetails: CtaDetails? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ctaDetails = nullableCtaDetailsAdapter.fromJson(reader)
          // An explicit null for cta_details clears the bit too, so ctaDetails stays null rather
          // than taking its default.
          mask0 = mask0 and 0x1L.inv().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return ExtraInfo(
        ctaDetails = ctaDetails
      )
    }
    val localConstructorRef = this.constructorRef
    // The parameter types must match ExtraInfo's constructor followed by the mask Int and the
    // marker. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
    return (localConstructorRef ?: ExtraInfo::class.java.getDeclaredConstructor(CtaDetails::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@AchieversCardResponse_ExtraInfoJsonAdapter.constructorRef = this@apply }).newInstance(ctaDetails,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ExtraInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta_details")
    nullableCtaDetailsAdapter.toJson(writer, value_.ctaDetails)
    writer.endObject()
  }
}
