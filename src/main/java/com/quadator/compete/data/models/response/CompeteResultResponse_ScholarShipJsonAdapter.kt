/*
 * Reads and writes the ScholarShip model as a JSON object with the nullable integer keys
 * games_left and percentage. fromJson clears one bit of a mask for each key it meets. It calls the
 * primary constructor when both keys were seen. Otherwise it calls a cached reflective constructor
 * that lets the class supply defaults for the missing ones.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteResultResponse_ScholarShipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteResultResponse.ScholarShip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("games_left", "percentage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "gamesLeft")

  @Volatile
  private var constructorRef: Constructor<CompeteResultResponse.ScholarShip>? = null

  /**
   * The capacity 55 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse.ScholarShip").append(')') }

  override fun fromJson(reader: JsonReader): CompeteResultResponse.ScholarShip {
    var gamesLeft: Int? = null
    var percentage: Int? = null
    // Bit 0 stands for games_left and bit 1 for percentage. With both cleared the mask is -1 & ~1
    // & ~2 = -4, which is the value tested after the loop.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gamesLeft = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 1.inv()
        }
        1 -> {
          percentage = nullableIntAdapter.fromJson(reader)

          // $mask is inverted so flip the bit back.
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields were present, so the primary constructor can be used directly.
    if (mask == -4) {
      return CompeteResultResponse.ScholarShip(
        gamesLeft = gamesLeft,
        percentage = percentage
      )
    } else {
      // If only percentage arrives, the mask is -3, so the set bit 0 tells the constructor to use
      // the default for gamesLeft.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CompeteResultResponse.ScholarShip> = this.constructorRef ?:
          CompeteResultResponse.ScholarShip::class.java.getDeclaredConstructor(Integer::class.java,
              Integer::class.java, Integer::class.javaPrimitiveType,
	  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        gamesLeft,
        percentage,
        mask,
        null
      )
    }
  }

  /**
   * Rejects a null model instead of writing JSON null; a caller that needs null output must wrap
   * the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CompeteResultResponse.ScholarShip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("games_left")
    nullableIntAdapter.toJson(writer, value_.gamesLeft)
    writer.name("percentage")
    nullableIntAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
