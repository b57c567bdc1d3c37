/*
 * Converts StoreDefaultTabWhitelistedData to and from JSON, mapping the property goalUid to the
 * key goal_uid and keeping timestamp under its own name. fromJson tracks only whether timestamp
 * was present. If it was, the primary constructor is called. Otherwise a default-argument
 * constructor found by reflection and cached in constructorRef fills timestamp with the current
 * time. A missing goal_uid leaves goalUid null.
 */
package com.quadator.consumption.baseRepos.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@JvmSuppressWildcards
public class StoreDefaultTabWhitelistedDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreDefaultTabWhitelistedData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "timestamp")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "goalUid")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<StoreDefaultTabWhitelistedData>? = null

  /**
   * Capacity 52 is 21 for the prefix, 30 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StoreDefaultTabWhitelistedData").append(')') }

  override fun fromJson(reader: JsonReader): StoreDefaultTabWhitelistedData {
    var goalUid: List<String>? = null
    var timestamp: Long? = null
    // Bit 1 tracks timestamp and bit 0 is never cleared, so after timestamp is read the mask is
    // 0xfffffffd, the value checked below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // goalUid has no default value, so it does not take part in the mask.
          goalUid = nullableListOfStringAdapter.fromJson(reader)
        }
        1 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults were read, so the primary constructor can be used directly.
      return StoreDefaultTabWhitelistedData(
        goalUid = goalUid,
        timestamp = timestamp
      )
    } else {
      // Reached only when timestamp was absent. The constructor is looked up by reflection once
      // and then reused, though two concurrent first calls may each look it up and get the same
      // result.
      val localConstructorRef = constructorRef ?:
          StoreDefaultTabWhitelistedData::class.java.getDeclaredConstructor(List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it}
      return localConstructorRef.newInstance(
          goalUid,
          timestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreDefaultTabWhitelistedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in a fixed order, and whether a null value is emitted depends on the
    // writer's serializeNulls setting.
    writer.name("goal_uid")
    nullableListOfStringAdapter.toJson(writer, value_.goalUid)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
