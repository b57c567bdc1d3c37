/*
 * Converts FreeTrialCardResponse to and from a JSON object whose only known key, "data", is handed
 * to the adapter Moshi provides for FreeTrialCardData. Other keys are skipped on read. When "data"
 * is absent, the response is built through the cached reflective defaults constructor instead of
 * the direct call.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.FreeTrialCardResponse.FreeTrialCardData
import java.lang.reflect.Constructor

// @JsonClass annotation on FreeTrialCardResponse
public class FreeTrialCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeTrialCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data",
  )

  private val nullableFreeTrialCardDataAdapter: JsonAdapter<FreeTrialCardData?> =
      moshi.adapter(FreeTrialCardData::class.java, emptySet(), "freeTrialCardData")


  @Volatile
  private var constructorRef: Constructor<FreeTrialCardResponse>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FreeTrialCardResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): FreeTrialCardResponse {
    var freeTrialCardData: FreeTrialCardData? = null
    // Bit 0 clears once "data" is read, even as null; if it stays set, freeTrialCardData takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          freeTrialCardData = nullableFreeTrialCardDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"data":{...}} the mask becomes 0xfffffffe and the direct constructor runs; for {} it
    // stays -1 and the reflective path is used.
    if (mask0 == 0xfffffffe.toInt()) {
      return FreeTrialCardResponse(
        freeTrialCardData = freeTrialCardData,
      )
    }
    // Looked up on first need and kept in the @Volatile field, so later reads skip reflection; the
    // trailing null fills the marker parameter.
    val localConstructor: Constructor<FreeTrialCardResponse> = this.constructorRef ?:
        FreeTrialCardResponse::class.java.getDeclaredConstructor(FreeTrialCardData::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      freeTrialCardData,
      mask0,
      null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FreeTrialCardResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableFreeTrialCardDataAdapter.toJson(writer, value_.freeTrialCardData)
    writer.endObject()
  }
}
