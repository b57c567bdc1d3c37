/*
 * Converts LimitExceededCtaDetail to and from JSON with Moshi. fromJson reads keys in any order
 * and throws at once when a required key yields null. It throws after the object closes when a
 * required key is absent. Only icon has a default, so the mask tracks just that field. If icon was
 * present the primary constructor is used; otherwise a cached reflective constructor fills in its
 * default.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LimitExceededCtaDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LimitExceededCtaDetail>() {
  private val options = JsonReader.Options.of(
    "header",
    "body",
    "cta_text",
    "icon",
    "quota_type",
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "header",
  )
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "icon",
  )
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "freqType",
  )

  @Volatile
  private var constructorRef: Constructor<LimitExceededCtaDetail>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LimitExceededCtaDetail)"

  override fun fromJson(reader: JsonReader): LimitExceededCtaDetail {
    reader.beginObject()
    var header: String? = null
    var body: String? = null
    var ctaText: String? = null
    var icon: String? = null
    var freqType: Int? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result for a required key throws unexpectedNull, which names both the Kotlin
        // property and the JSON key.
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
          reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
          reader)

        2 -> ctaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText", "cta_text",
          reader)

        3 -> {
          icon = nullableStringAdapter.fromJson(reader)
          // Only icon has a default, so only its bit (value 8, bit 3) is cleared, and required
          // fields need no mask bit.
          mask0 = mask0 and 8.inv()
        }

        // The quota_type key is stored as freqType, and a null Int is rejected like the required
        // strings.
        4 -> freqType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freqType",
            "quota_type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 8.inv() is 0xfffffff7, which means icon was read, so every value is known and the primary
    // constructor is enough.
    if (mask0 == 8.inv()) {
      return LimitExceededCtaDetail(
        header = if (header == null) {
          // Required keys that never appeared are reported only here, after the whole object has
          // been consumed.
          throw Util.missingProperty("header_", "header", reader)
        } else {
          header
        },

        body = if (body == null) {
          throw Util.missingProperty("body", "body", reader)
        } else {
          body
        },
        ctaText = if (ctaText == null) {
          throw Util.missingProperty("ctaText", "cta_text", reader)
        } else {
          ctaText
        },

        icon = icon,

        freqType = if (freqType == null) {
          throw Util.missingProperty("freqType", "quota_type", reader)
        } else {
          freqType
        },
      )
    }
    // The parameter types are four strings, the Int freqType, the Int mask and the marker, and
    // their order must match the newInstance arguments below.
    val constructorRef = this.constructorRef ?: LimitExceededCtaDetail::class.java.getDeclaredConstructor(
      java.lang.String::class.java,
      java.lang.String::class.java,
      java.lang.String::class.java,
      java.lang.String::class.java,
      Integer.TYPE,
      Integer.TYPE,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { this.constructorRef = it }
    // For example, JSON without icon leaves mask0 at -1 with bit 3 set, so icon takes its default
    // null while the required fields are still checked.
    return constructorRef.newInstance(
      if (header == null) throw Util.missingProperty("header_", "header", reader) else header,
      if (body == null) throw Util.missingProperty("body", "body", reader) else body,
      if (ctaText == null) throw Util.missingProperty("ctaText", "cta_text", reader) else ctaText,
      icon,
      freqType ?: throw Util.missingProperty("freqType", "quota_type", reader),
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value: LimitExceededCtaDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("cta_text")
    stringAdapter.toJson(writer, value.ctaText)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("quota_type")
    // freqType is written back under quota_type, which mirrors the read side.
    intAdapter.toJson(writer, value.freqType)
    writer.endObject()
  }
}
