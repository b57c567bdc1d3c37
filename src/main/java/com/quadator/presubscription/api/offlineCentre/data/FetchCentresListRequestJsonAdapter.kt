/*
 * Converts FetchCentresListRequest to and from JSON with Moshi, mapping snake_case keys to the
 * class's properties. fromJson reads keys in any order through the options table and hands each
 * value to an adapter for its type. For each key that has a default it clears a bit in mask0. If
 * every such key was present, it calls the primary constructor; otherwise it calls the defaults
 * constructor, looked up by reflection once and then kept in constructorRef. toJson writes all
 * seven keys in a fixed order.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FetchCentresListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FetchCentresListRequest>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "lat", "long", "state",
      "user_uid", "goal_uid", "is_location_selected")

  /**
   * Shared by city, state and goal_uid, since all three are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  /**
   * Boxed Double so lat and long can hold null; shared by both keys.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  /**
   * Non-null String for user_uid; a JSON null here makes fromJson throw unexpectedNull instead of
   * storing null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userUid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLocationSelected")

  /**
   * Filled on the first read that lacks a key, so later reads skip the reflective lookup; Volatile
   * makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FetchCentresListRequest>? = null

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("FetchCentresListRequest").append(')') }

  override fun fromJson(reader: JsonReader): FetchCentresListRequest {
    var city: String? = null
    var lat: Double? = null
    var `long`: Double? = null
    var state: String? = null
    var userUid: String? = null
    var goalUid: String? = null
    var isLocationSelected: Boolean? = null
    // All bits start set, meaning "absent, use default"; each key that is read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          lat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          `long` = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        // user_uid clears no mask bit, so its absence is caught only by the null checks below.
        4 -> userUid = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userUid", "user_uid", reader)
        5 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          isLocationSelected = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isLocationSelected", "is_location_selected", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0x6f covers bits 0-3, 5 and 6 (city, lat, long, state, goal_uid, is_location_selected).
    // user_uid has no bit. If all six keys were present, no defaults are needed. Example: only
    // city, user_uid and is_location_selected present gives mask0 == ~0x41, so the else branch runs.
    if (mask0 == 0x0000006f.inv()) {
      if (userUid == null) {
        throw Util.missingProperty("userUid", "user_uid", reader)
      }
      if (isLocationSelected == null) {
        throw Util.missingProperty("isLocationSelected", "is_location_selected", reader)
      }
      return FetchCentresListRequest(
        city = city,
        lat = lat,
        long = `long`,
        state = state,
        userUid = userUid,
        goalUid = goalUid,
        isLocationSelected = isLocationSelected
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: run {
        // Parameter list is the seven properties, then an Int bitmask, then a marker type; it must
        // stay in step with the class's constructor or the lookup fails.
        val constructor = FetchCentresListRequest::class.java.getDeclaredConstructor(String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor
      }
      // Each bit still set in mask0 tells the constructor to use that parameter's default.
      // Example: only user_uid and is_location_selected read gives mask0 == ~0x40, so bits 0 to 3
      // and 5 pick defaults for city, lat, long, state and goalUid.
      return localConstructor.newInstance(
          city,
          lat,
          `long`,
          state,
          userUid ?: throw Util.missingProperty("userUid", "user_uid", reader),
          goalUid,
          isLocationSelected ?: throw Util.missingProperty("isLocationSelected",
              "is_location_selected", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; wrap with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FetchCentresListRequest?) {
    if (value_
        == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableDoubleAdapter.toJson(writer, value_.long)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("user_uid")
    stringAdapter.toJson(writer, value_.userUid)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("is_location_selected")
    booleanAdapter.toJson(writer, value_.isLocationSelected)
    writer.endObject()
  }
}
