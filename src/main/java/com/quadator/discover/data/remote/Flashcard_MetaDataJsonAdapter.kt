/*
 * Reads and writes Flashcard.MetaData as a JSON object with an integer coverage_time and a string
 * start_image. fromJson records which of the two keys appeared in a bit mask and skips any other
 * key. It builds the result with the primary constructor when both keys were present, and with the
 * cached default-argument constructor when either was missing.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.Flashcard.MetaData
import java.lang.reflect.Constructor

public class Flashcard_MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coverage_time", "start_image")

  /**
   * The boxed Integer type matches the nullable Int parameter and lets a JSON null be read as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "coverageTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startImage")

  @Volatile
  private var constructorRef: Constructor<MetaData>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Flashcard.MetaData").append(')')
  }

  public override fun fromJson(reader: JsonReader): MetaData {
    var coverageTime: Int? = null
    var startImage: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          coverageTime = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          startImage = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If coverage_time appears but start_image does not, the mask ends as ~0x01, which differs
    // from ~0x03, so startImage takes its default through the reflective constructor.
    if (mask == 0x00000003.inv()) {
      return MetaData(
        coverageTime = coverageTime,
        startImage = startImage
      )
    }
    // Int::class.javaObjectType for coverageTime and Int::class.javaPrimitiveType for the mask
    // must match the constructor signature exactly, or the lookup throws NoSuchMethodException.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MetaData> = this.constructorRef ?:
        MetaData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
      coverageTime,
      startImage,
      mask,
      null
    )
  }

  /**
   * Emits coverage_time then start_image; a null MetaData throws rather than being written.
   */
  public override fun toJson(writer: JsonWriter, value_: MetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coverage_time")
    this.nullableIntAdapter.toJson(writer, value_.coverageTime)
    writer.name("start_image")
    this.nullableStringAdapter.toJson(writer, value_.startImage)
    writer.endObject()
  }
}
