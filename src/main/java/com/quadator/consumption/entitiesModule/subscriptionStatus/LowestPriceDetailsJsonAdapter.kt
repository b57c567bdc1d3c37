/*
 * Reads and writes LowestPriceDetails as a JSON object with four optional keys. fromJson records
 * which keys were seen in a bit mask. If all four were seen, it calls the constructor directly.
 * Otherwise it calls the constructor's default-argument form through reflection, so unseen
 * parameters take their declared defaults. That constructor is looked up on first need and cached
 * in constructorRef.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class LowestPriceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LowestPriceDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency",
      "iconic_lowest_price", "lowest_price", "unit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "iconicLowestPrice")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LowestPriceDetails").append(')') }

  public override fun fromJson(reader: JsonReader): LowestPriceDetails {
    var currency: String? = null
    var iconicLowestPrice: Int? = null
    var lowestPrice: Int? = null
    var unit: String? = null
    // Starts with every bit set. Each key that is read clears its own bit: currency 0x1,
    // iconic_lowest_price 0x2, lowest_price 0x4, unit 0x8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          iconicLowestPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          lowestPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means all four low bits were cleared, so every key was present. Example: reading
    // only currency and unit gives -1 & ~0x1 & ~0x8 = 0xFFFFFFF6, so this branch is skipped.
    return if (mask0 == 0xFFFFFFF0.toInt()) {
      LowestPriceDetails(
          currency = currency,
          iconicLowestPrice = iconicLowestPrice,
          lowestPrice = lowestPrice,
          unit = unit
      )
    } else {
      // The parameter types are the four properties, an Int mask and the marker type; this list
      // must match LowestPriceDetails's primary constructor. Concurrent first calls may each
      // perform the lookup before one result is stored.
      val localConstructor: Constructor<LowestPriceDetails> = this.constructorRef ?:
          LowestPriceDetails::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which parameters take their defaults. With
      // 0xFFFFFFF6, bits 0x2 and 0x4 remain set, so both prices fall back to null.
      localConstructor.newInstance(
          currency,
          iconicLowestPrice,
          lowestPrice,
          unit,
          mask0,
          null
      )
    }
  }

  /**
   * Volatile, so a constructor stored by one thread is visible to reads in other threads.
   */
  @Volatile
  private var constructorRef: Constructor<LowestPriceDetails>? = null

  public override fun toJson(writer: JsonWriter, value_: LowestPriceDetails?) {
    // A null value is rejected; callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("iconic_lowest_price")
    nullableIntAdapter.toJson(writer, value_.iconicLowestPrice)
    writer.name("lowest_price")
    nullableIntAdapter.toJson(writer, value_.lowestPrice)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
