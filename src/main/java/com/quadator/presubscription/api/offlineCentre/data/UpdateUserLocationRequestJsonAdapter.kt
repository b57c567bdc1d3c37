/*
 * Converts UpdateUserLocationRequest to and from JSON with Moshi. Reading walks the object once.
 * It matches each key against a fixed option list and records in a bitmask which of the seven
 * properties appeared. If all seven appeared, the primary constructor is called directly;
 * otherwise the Kotlin default-argument constructor is looked up by reflection, cached, and handed
 * the mask so absent properties take their declared defaults. Writing emits all seven keys in
 * declaration order.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUserLocationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateUserLocationRequest>() {
  /**
   * selectName returns an index into this list, and indexes 0 to 6 drive the when branches in
   * fromJson and the bit positions in mask0, so the order must stay in step with both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long",
      "city", "state", "country", "user_uid", "pincode")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

  /**
   * Cached reflective handle to the default-argument constructor; volatile so a value stored by
   * one thread is seen by others, though two threads can still both do the lookup before either
   * stores it.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateUserLocationRequest>? = null

  override fun toString(): String {
    val builder = StringBuilder(47)
      .append("GeneratedJsonAdapter(" ).append("UpdateUserLocationRequest").append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): UpdateUserLocationRequest {
    var lat: Double? = null
    var long: Double? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var userUid: String? = null
    var pincode: String? = null

    // Starts with every bit set; each key read clears its own bit, lat bit 0 through pincode bit
    // 6. A key present with a JSON null still clears its bit, so null is passed in rather than the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          long = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pincode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when all seven low bits were cleared. For example, a body with only lat
    // and city yields 0xfffffffa and falls through to the reflective path.
    if (mask0 == 0xffffff80.toInt()) {
      // Every field was present in the JSON, so no defaults are needed.
      return UpdateUserLocationRequest(
        lat = lat,
        long = long,
        city = city,
        state = state,
        country = country,
        userUid = userUid,
        pincode = pincode
      )
    }

    var constructorRef = constructorRef
    if (constructorRef == null) {
      // Kotlin's default-argument constructor takes the seven properties, then an Int mask whose
      // set bits mark parameters to default, then a marker parameter that is passed as null below.
      constructorRef = UpdateUserLocationRequest::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    }
    return constructorRef.newInstance(
          lat,
          long,
          city,
          state,
          country,
          userUid,
          pincode,
          mask0,
          null
        )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserLocationRequest?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableDoubleAdapter.toJson(writer, value_.long)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("user_uid")
    nullableStringAdapter.toJson(writer, value_.userUid)
    writer.name("pincode")
    nullableStringAdapter.toJson(writer, value_.pincode)
    writer.endObject()
  }
}
