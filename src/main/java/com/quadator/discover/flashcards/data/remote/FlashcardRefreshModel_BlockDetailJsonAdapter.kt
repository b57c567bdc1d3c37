/*
 * Converts FlashcardRefreshModel.BlockDetail to and from a JSON object with the keys block_type
 * and value_to_be_refreshed_on. The nested object is handed to the ValueToBeRefreshedOn adapter
 * from the given Moshi. While reading, a bit mask records which keys appeared and chooses between
 * the plain constructor and the defaults constructor. Names it does not know are skipped together
 * with their values.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashcardRefreshModel_BlockDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlashcardRefreshModel.BlockDetail>() {
  /**
   * Index 0 is block_type and index 1 is value_to_be_refreshed_on, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_type",
      "value_to_be_refreshed_on")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockType")

  private val nullableValueToBeRefreshedOnAdapter:
      JsonAdapter<FlashcardRefreshModel.ValueToBeRefreshedOn?> =
      moshi.adapter(FlashcardRefreshModel.ValueToBeRefreshedOn::class.java, emptySet(),
      "valueToBeRefreshedOn")

  /**
   * The constructor is cached after the first object that lacks a key. It is volatile so the
   * stored reference is visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlashcardRefreshModel.BlockDetail>? = null

  /**
   * 55 is the exact length of the text built here, so the builder never grows.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FlashcardRefreshModel.BlockDetail").append(')') }

  override fun fromJson(reader: JsonReader): FlashcardRefreshModel.BlockDetail {
    var blockType: String? = null
    var valueToBeRefreshedOn: FlashcardRefreshModel.ValueToBeRefreshedOn? = null
    // Every bit starts set. block_type clears bit 0 and value_to_be_refreshed_on clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          valueToBeRefreshedOn = nullableValueToBeRefreshedOnAdapter.fromJson(reader)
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
    // The mask is 0xfffffffc only when both keys were read. For example, an empty object leaves
    // -1, so the defaults constructor gives null to both parameters.
    if (mask0 == 0xfffffffc.toInt()) {
      return FlashcardRefreshModel.BlockDetail(
        blockType,
        valueToBeRefreshedOn
      )
    } else {
      val localConstructor: Constructor<FlashcardRefreshModel.BlockDetail> =
          this.constructorRef ?:
          FlashcardRefreshModel.BlockDetail::class.java.getDeclaredConstructor(String::class.java, FlashcardRefreshModel.ValueToBeRefreshedOn::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          blockType,
          valueToBeRefreshedOn,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlashcardRefreshModel.BlockDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_type")
    nullableStringAdapter.toJson(writer, value_.blockType)
    writer.name("value_to_be_refreshed_on")
    nullableValueToBeRefreshedOnAdapter.toJson(writer, value_.valueToBeRefreshedOn)
    writer.endObject()
  }
}
