/*
 * Reads and writes BatchData as a JSON object with the keys "_score", "type" and "value", each
 * handled by a nullable adapter taken from the Moshi instance. Reading tracks in a bit mask which
 * keys appeared and picks a constructor from it; writing always emits all three keys in that
 * order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchData>() {

  /**
   * Each key's position here is the index selectName returns, so the when branches in fromJson
   * rely on this order.
   */
  private val options = JsonReader.Options.of("_score", "type", "value")

  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "Score")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

  private val nullableValueAdapter = moshi.adapter<Value?>(Value::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<BatchData>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BatchData").append(')') }

  override fun fromJson(reader: JsonReader): BatchData {
    reader.beginObject()
    var score: Int? = null
    var type: String? = null
    var value_: Value? = null
    // Starts with every bit set, and bits 0, 1 and 2 are cleared when "_score", "type" and "value"
    // are read, so a set bit marks an absent key.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          score = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value_ = nullableValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were present and the plain constructor gets them all. With
    // only "_score" and "value" read, mask0 is 0xfffffffa, and the Kotlin default-argument
    // constructor uses the declared default for "type".
    return if (mask0 == 0xfffffff8.toInt()) {
      BatchData(
          score = score,
          type = type,
          value = value_
      )
    } else {
      val localConstructor: Constructor<BatchData> = this.constructorRef ?:
          BatchData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Value::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          score,
          type,
          value_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BatchData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_score")
    nullableIntAdapter.toJson(writer, value_.score)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
