/*
 * Converts FlashCardHomeResponse.Result to and from a JSON object with the keys block_data and
 * block_type. The block_data object passes through the adapter Moshi supplies for
 * FlashCardHomeResponse.BlockData. fromJson clears a mask bit for each key read. It calls the
 * primary constructor when both keys appear, and otherwise a reflectively found defaults
 * constructor cached in constructorRef. toJson writes both keys, nulls included.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see FlashCardHomeResponse.Result
 */
public class FlashCardHomeResponse_ResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlashCardHomeResponse.Result>() {
  /**
   * Index 0 is block_data and index 1 is block_type, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_data", "block_type")

  /**
   * The nested object is decoded by whatever adapter Moshi resolves for BlockData, so its parsing
   * rules live there.
   */
  private val nullableBlockDataAdapter: JsonAdapter<FlashCardHomeResponse.BlockData?> =
      moshi.adapter(FlashCardHomeResponse.BlockData::class.java, emptySet(), "blockData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockType")

  /**
   * The volatile cache makes a constructor found by one thread visible to others, and duplicate
   * lookups under a race are harmless.
   */
  @Volatile
  private var constructorRef: Constructor<FlashCardHomeResponse.Result>? = null

  /**
   * The capacity of 50 equals the length of the appended text: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FlashCardHomeResponse.Result").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): FlashCardHomeResponse.Result {
    var blockData: FlashCardHomeResponse.BlockData? = null
    var blockType: String? = null
    // Bit 0 tracks block_data and bit 1 tracks block_type. A key read as JSON null still clears
    // its bit, so null overrides the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockData = nullableBlockDataAdapter.fromJson(reader)
          mask0 = mask0 and 0b1.inv()
        }
        1 -> {
          blockType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values are consumed and discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. For example, {"block_type":"x"} yields
    // 0xfffffffe, with bit 0 still set, so blockData takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashCardHomeResponse.Result(
          blockData = blockData,
          blockType = blockType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FlashCardHomeResponse.Result> =
          this.constructorRef ?: FlashCardHomeResponse.Result::class.java.getDeclaredConstructor(
          FlashCardHomeResponse.BlockData::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
          this.constructorRef = it
      }
      // Set mask bits select which parameters get their defaults, and null fills the trailing
      // marker slot.
      return localConstructor.newInstance(
          blockData,
          blockType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: FlashCardHomeResponse.Result?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  writer.beginObject()
    writer.name("block_data")
    nullableBlockDataAdapter.toJson(writer, value.blockData)
    writer.name("block_type")
    nullableStringAdapter.toJson(writer, value.blockType)
    writer.endObject()
  }
}
