/*
 * Converts ExtraInfo to and from a JSON object with the keys block_header and sub_header, reading
 * and writing both as nullable strings through one shared string adapter. fromJson records in a
 * bit mask which keys appeared. It then calls the constructor directly, or, if a key was absent,
 * it uses a reflectively found defaults constructor that it caches.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.SyllabusWithTopicResponse.ExtraInfo
import java.lang.reflect.Constructor

public class SyllabusWithTopicResponse_ExtraInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusWithTopicResponse.ExtraInfo>() {
  /**
   * The order of names sets the indices matched in fromJson: 0 is block_header and 1 is
   * sub_header.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("block_header", "sub_header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockHeader")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SyllabusWithTopicResponse.ExtraInfo").append(')')
    }

  @Volatile
  private var constructorRef: Constructor<SyllabusWithTopicResponse.ExtraInfo>? = null


  public override fun fromJson(reader: JsonReader): ExtraInfo? {
    var blockHeader: String? = null
    var subHeader: String? = null
    // Starts with every bit set, and each key that is read clears its own bit. A key sent as JSON
    // null still clears its bit, so that field becomes null instead of taking its default.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // block_header
          blockHeader = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and (0x00000001).inv()
        }
        1 -> {
          // sub_header
          subHeader = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and (0x00000002).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present. With only
    // block_header the mask is 0xfffffffe, and sub_header takes its default.
    return if (`mask0` == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ExtraInfo(
          blockHeader = blockHeader,
          subHeader = subHeader
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ExtraInfo> = this.constructorRef ?:
          ExtraInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          blockHeader,
          subHeader,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ExtraInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value_.blockHeader)

    writer.name("sub_header")
    nullableStringAdapter.toJson(writer, value_.subHeader)

    writer.endObject()
  }
}
