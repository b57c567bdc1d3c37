/*
 * Converts JSON objects holding a "block_header" string to and from
 * UpcomingCoursesResponse.ExtraBlockInfo, whose only property is a nullable blockHeader read
 * through a Moshi string adapter.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcomingCoursesResponse_ExtraBlockInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpcomingCoursesResponse.ExtraBlockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("block_header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blockHeader")

  @Volatile
  private var constructorRef: Constructor<UpcomingCoursesResponse.ExtraBlockInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpcomingCoursesResponse.ExtraBlockInfo)"

  override fun fromJson(reader: JsonReader): UpcomingCoursesResponse.ExtraBlockInfo {
    reader.beginObject()

    // Bit 1 is cleared when "block_header" is read, even if its value is null; other keys are
    // skipped and do not touch the mask.
    var mask = -1
    var blockHeader: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockHeader = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the key was seen, so blockHeader is passed exactly as read.
    return if (mask == -2) {
      UpcomingCoursesResponse.ExtraBlockInfo(
          blockHeader = blockHeader
      )
    } else {
      // The key was absent, so the defaults constructor gets mask -1. Its set bit 1 tells it to
      // use blockHeader's declared default rather than null, and the constructor found is cached
      // for later calls.
      val localConstructor: Constructor<UpcomingCoursesResponse.ExtraBlockInfo> = this.constructorRef
          ?: UpcomingCoursesResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              
              this.constructorRef = it
          }
      localConstructor.newInstance(
          blockHeader,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpcomingCoursesResponse.ExtraBlockInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // "block_header" is always written, including a null value when the writer serializes nulls.
    writer.beginObject()
    writer.name("block_header")
    nullableStringAdapter.toJson(writer, value_.blockHeader)
    writer.endObject()
  }
}
