/*
 * Reads and writes HowItWorksResponse with Moshi, whose only JSON key is data, parsed as a list of
 * HowItWorksData. fromJson records in a bit mask whether data appeared. When it did, the class
 * constructor is called directly. Otherwise the synthetic default-argument constructor is looked
 * up once by reflection, cached, and given the mask so the declared default applies. toJson throws
 * on a null value and otherwise writes data as its single key.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.HowItWorksResponse.HowItWorksData
import java.lang.reflect.Constructor

class HowItWorksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HowItWorksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfNullableHowItWorksDataAdapter:
      JsonAdapter<MutableList<HowItWorksData>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, HowItWorksData::class.java),
      emptySet(), "howItWorksData")

  /**
   * Volatile so that a constructor found on one thread is seen by the others; concurrent first
   * reads may each look it up, and the last one stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<HowItWorksResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HowItWorksResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): HowItWorksResponse {
    var howItWorksData: MutableList<HowItWorksData>? = null
    // A cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          howItWorksData = nullableListOfNullableHowItWorksDataAdapter.fromJson(reader)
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
    // Example: {"data":null} clears bit 0, leaving 0xfffffffe, so the direct call receives null;
    // {} leaves the mask at -1 and takes the reflective path below.
    if (mask0 == 0xfffffffe.toInt()) {
      return HowItWorksResponse(
          howItWorksData = howItWorksData
      )
    }
    // Missing parameters take their defaults through the synthetic constructor.
    val localConstructor: Constructor<HowItWorksResponse> = this.constructorRef
        ?: HowItWorksResponse::class.java.getDeclaredConstructor(MutableList::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(howItWorksData, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: HowItWorksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableHowItWorksDataAdapter.toJson(writer, value_.howItWorksData)
    writer.endObject()
  }
}
