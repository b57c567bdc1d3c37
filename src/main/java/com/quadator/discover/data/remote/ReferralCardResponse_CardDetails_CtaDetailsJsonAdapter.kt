/*
 * Reads and writes ReferralCardResponse.CardDetails.CtaDetails as a JSON object with label and
 * link, both decoded by one nullable string adapter. When both keys are present, fromJson calls
 * the constructor directly. Otherwise it looks up the defaults constructor once, caches it, and
 * lets the mask choose which of label and link take their defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralCardResponse_CardDetails_CtaDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralCardResponse.CardDetails.CtaDetails>() {
  /**
   * Index 0 is label and index 1 is link, as the branches of fromJson expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<ReferralCardResponse.CardDetails.CtaDetails>? = null

  /**
   * 65 is 22 characters of prefix and parenthesis plus 43 for the nested type name.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ReferralCardResponse.CardDetails.CtaDetails").append(')') }

  /**
   * Any other key is skipped together with its whole value, including nested objects or arrays.
   */
  override fun fromJson(reader: JsonReader): ReferralCardResponse.CardDetails.CtaDetails {
    var label: String? = null
    var link: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared. An object holding only link gives -2, which leaves bit 0
    // set, so label takes its default.
    if (mask0 == -4) {
      return ReferralCardResponse.CardDetails.CtaDetails(
          label = label,
          link = link
      )
    }
    // Some defaulted values are missing, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<ReferralCardResponse.CardDetails.CtaDetails> =
        this.constructorRef
        ?: ReferralCardResponse.CardDetails.CtaDetails::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Matches the constructor looked up above, (String, String, int, marker), with null passed as
    // the marker.
    return localConstructor.newInstance(
        label,
        link,
        mask0,
        null
    )
  }

  /**
   * Writes label, then link. How nulls are written depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ReferralCardResponse.CardDetails.CtaDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
