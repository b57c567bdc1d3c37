/*
 * Maps FreeTrialCardData to and from a JSON object with an optional "valid_till" string, read
 * through Moshi's nullable String adapter. Unknown keys are skipped, and a repeated "valid_till"
 * keeps its last value. A missing key sends construction through the Kotlin defaults constructor,
 * found by reflection once and cached.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.FreeTrialCardResponse.FreeTrialCardData
import java.lang.reflect.Constructor

// @JsonClass annotation on FreeTrialCardResponse.FreeTrialCardData
public class FreeTrialCardResponse_FreeTrialCardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeTrialCardData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "valid_till",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validTill")


  @Volatile
  private var constructorRef: Constructor<FreeTrialCardData>? = null

  /**
   * Capacity 61 is the exact length of the produced text: 21 for the prefix, 39 for the class name
   * and 1 for the bracket.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("FreeTrialCardResponse.FreeTrialCardData").append(')')
  }

  public override fun fromJson(reader: JsonReader): FreeTrialCardData {
    var validTill: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          validTill = nullableStringAdapter.fromJson(reader)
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
    // Only a read "valid_till" clears bit 0; a JSON null there still counts as present and gives
    // null.
    if (mask0 == 0xfffffffe.toInt()) {
      return FreeTrialCardData(
        validTill = validTill,
      )
    }
    val localConstructor: Constructor<FreeTrialCardData> = this.constructorRef ?:
        FreeTrialCardData::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
      validTill,
      mask0,
      null,
    )
  }

  /**
   * Always writes the "valid_till" name; whether a null value appears depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FreeTrialCardData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid_till")
    nullableStringAdapter.toJson(writer, value_.validTill)
    writer.endObject()
  }
}
