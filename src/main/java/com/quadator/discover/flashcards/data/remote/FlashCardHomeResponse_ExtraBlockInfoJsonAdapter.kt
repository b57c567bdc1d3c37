/*
 * Maps FlashCardHomeResponse.ExtraBlockInfo to and from a JSON object holding one optional string
 * under header. fromJson notes whether header appeared. If it did, the primary constructor is
 * called; otherwise a cached reflective defaults constructor lets the declared default apply.
 * toJson writes header even when its value is null.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see FlashCardHomeResponse.ExtraBlockInfo
 */
public class FlashCardHomeResponse_ExtraBlockInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlashCardHomeResponse.ExtraBlockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * The volatile field publishes the cached constructor across threads, and racing first lookups
   * each store an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<FlashCardHomeResponse.ExtraBlockInfo>? = null

  /**
   * The capacity of 58 equals the length of the appended text: 21 + 36 + 1.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FlashCardHomeResponse.ExtraBlockInfo").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): FlashCardHomeResponse.ExtraBlockInfo {
    var header: String? = null
    // Only bit 0 is used, and reading header clears it, even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its full value are skipped, keeping the reader positioned on the
          // next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, the mask after header is read. An object such as {}
    // keeps the mask at -1, so header gets its default rather than null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashCardHomeResponse.ExtraBlockInfo(
          header = header
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FlashCardHomeResponse.ExtraBlockInfo> =
          this.constructorRef ?:
          FlashCardHomeResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
          this.constructorRef = it
      }
      // The mask marks header for defaulting, and null fills the marker slot.
      return localConstructor.newInstance(
          header,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: FlashCardHomeResponse.ExtraBlockInfo?) {
    // A null value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.endObject()
  }
}
