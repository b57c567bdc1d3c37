/*
 * Maps ReferralCardResponse.CardDetails to and from a JSON object with the keys cta_details,
 * header, icon_url, show and sub_header. Each of the five keys has a mask bit, so the plain
 * constructor runs only when all five appear. Any missing key sends construction through the
 * cached reflective defaults constructor. One string adapter serves all three text fields, and
 * CtaDetails values go to the adapter Moshi supplies for that type.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralCardResponse_CardDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralCardResponse.CardDetails>() {
  /**
   * selectName returns 0 to 4 in this order, matching the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta_details", "header",
      "icon_url", "show", "sub_header")

  private val nullableCtaDetailsAdapter:
      JsonAdapter<ReferralCardResponse.CardDetails.CtaDetails?> =
      moshi.adapter(ReferralCardResponse.CardDetails.CtaDetails::class.java, emptySet(),
          "ctaDetails")

  /**
   * This adapter also decodes icon_url and sub_header. The name "header" is only the field name
   * given to Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * The boxed Boolean keeps show null when the JSON has null, rather than forcing it to true or
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "show")

  /**
   * Resolved only when some key is missing, then reused by every later call on this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<ReferralCardResponse.CardDetails>? = null

  /**
   * 54 is 22 characters of prefix and parenthesis plus 32 for the type name.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ReferralCardResponse.CardDetails").append(')') }

  /**
   * A JSON null is stored as null but still clears its bit, so only keys that are absent fall back
   * to defaults.
   */
  override fun fromJson(reader: JsonReader): ReferralCardResponse.CardDetails {
    var ctaDetails: ReferralCardResponse.CardDetails.CtaDetails? = null
    var header: String? = null
    var iconUrl: String? = null
    var show: Boolean? = null
    var subHeader: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ctaDetails = nullableCtaDetailsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          show = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          subHeader = nullableStringAdapter.fromJson(reader)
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
    // -32 is -1 with bits 0 to 4 cleared (1+2+4+8+16 = 31). For example, a card that lacks only
    // show leaves -9, so show takes its declared default through the reflective path.
    if (mask0 == -32) {
      return ReferralCardResponse.CardDetails(
          ctaDetails = ctaDetails,
          header = header,
          iconUrl = iconUrl,
          show = show,
          subHeader = subHeader
      )
    }
    // Some defaulted values are missing, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<ReferralCardResponse.CardDetails> = this.constructorRef
        ?: ReferralCardResponse.CardDetails::class.java.getDeclaredConstructor(
            ReferralCardResponse.CardDetails.CtaDetails::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments follow the getDeclaredConstructor parameter list in order: the five fields,
    // then the mask, then null for the marker.
    return localConstructor.newInstance(
        ctaDetails,
        header,
        iconUrl,
        show,
        subHeader,
        mask0,
        null
    )
  }

  /**
   * Always writes all five keys, with cta_details passed to the CtaDetails adapter. A null
   * instance throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ReferralCardResponse.CardDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta_details")
    nullableCtaDetailsAdapter.toJson(writer, value.ctaDetails)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("show")
    nullableBooleanAdapter.toJson(writer, value.show)
    writer.name("sub_header")
    nullableStringAdapter.toJson(writer, value.subHeader)
    writer.endObject()
  }
}
