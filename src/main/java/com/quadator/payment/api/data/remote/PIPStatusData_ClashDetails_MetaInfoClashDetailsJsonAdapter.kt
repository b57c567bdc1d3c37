/*
 * Reads and writes PIPStatusData.ClashDetails.MetaInfoClashDetails, a JSON object whose only key
 * is clash_details. Its value goes to the ClashDetails adapter, which holds this adapter for its
 * own meta_info field, so the two call each other for each nested level. A one-bit mask records
 * whether the key was seen, and that chooses the plain constructor or the reflected one that
 * applies defaults.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PIPStatusData_ClashDetails_MetaInfoClashDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PIPStatusData.ClashDetails.MetaInfoClashDetails>() {
  /**
   * Single key, so selectName returns 0 for clash_details and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clash_details")

  private val nullableClashDetailsAdapter: JsonAdapter<PIPStatusData.ClashDetails?> =
      moshi.adapter(PIPStatusData.ClashDetails::class.java, emptySet(), "clashDetails")

  @Volatile
  private var constructorRef: Constructor<PIPStatusData.ClashDetails.MetaInfoClashDetails>? = null

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("PIPStatusData.ClashDetails.MetaInfoClashDetails").append(')') }

  override fun fromJson(reader: JsonReader): PIPStatusData.ClashDetails.MetaInfoClashDetails {
    reader.beginObject()
    var clashDetails: PIPStatusData.ClashDetails? = null
    // Only bit 0 is used; it is cleared when clash_details is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clashDetails = nullableClashDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means clash_details appeared, whether as an object or as null.
    if (mask0 == 0xfffffffe.toInt()) {
      return PIPStatusData.ClashDetails.MetaInfoClashDetails(
          clashDetails = clashDetails
      )
    } else {
      // Reached only for an object without clash_details: the mask stays -1 and the constructor
      // supplies the null default. The lookup is cached in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          PIPStatusData.ClashDetails.MetaInfoClashDetails::class.java.getDeclaredConstructor(
              PIPStatusData.ClashDetails::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          clashDetails,
          mask0,
          null
      )
    }
  }

  /**
   * Passing null throws. Nested clash details are written through the ClashDetails adapter, which
   * may recurse back here.
   */
  override fun toJson(writer: JsonWriter, value_: PIPStatusData.ClashDetails.MetaInfoClashDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clash_details")
    nullableClashDetailsAdapter.toJson(writer, value_.clashDetails)
    writer.endObject()
  }
}
