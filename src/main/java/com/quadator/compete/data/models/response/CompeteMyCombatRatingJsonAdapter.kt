/*
 * Reads and writes CompeteMyCombatRating with Moshi. fromJson records which keys it saw by
 * clearing bits in mask0, which starts at -1 with all bits set. If both keys were seen, the
 * primary constructor is called directly. Otherwise the Kotlin synthetic defaults constructor is
 * looked up reflectively, cached, and given the mask so it fills in defaults for the unseen
 * properties.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteMyCombatRatingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteMyCombatRating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_rating", "rank")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentRating")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to others; a race only
   * causes a duplicate lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CompeteMyCombatRating>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CompeteMyCombatRating").append(')') }

  override fun fromJson(reader: JsonReader): CompeteMyCombatRating {
    var currentRating: Int? = null
    var rank: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentRating = nullableIntAdapter.fromJson(reader)
          // Clears bit 0. Reading both keys leaves 0xfffffffc. For example, rank alone gives
          // 0xfffffffd, whose bit 0 is still set, so the constructor defaults currentRating.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rank = nullableIntAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffc.toInt()) {
      return CompeteMyCombatRating(
          currentRating = currentRating,
          rank = rank
      )
    } else {
      // The signature is two Int? parameters, an int mask and the marker type.
      val localConstructor: Constructor<CompeteMyCombatRating> = this.constructorRef ?:
          CompeteMyCombatRating::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          currentRating,
          rank,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CompeteMyCombatRating?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("current_rating")
      nullableIntAdapter.toJson(writer, value.currentRating)
      writer.name("rank")
      nullableIntAdapter.toJson(writer, value.rank)
      writer.endObject()
    }
}
