/*
 * Reads and writes LevelInfo as a JSON object with one "level_id" key. fromJson records in a bit
 * mask whether that key appeared. When it did, the constructor is called directly. Otherwise the
 * default-argument constructor is found by reflection, cached in constructorRef, and given the
 * mask so that the missing property takes its declared default.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "levelId")

  /**
   * Volatile so that a constructor found on one thread is seen by others; two threads racing here
   * only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LevelInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LevelInfo").append(')') }

  public override fun fromJson(reader: JsonReader): LevelInfo {
    var levelId: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          levelId = nullableIntAdapter.fromJson(reader)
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
    // Starting from -1, clearing bit 0 gives -2, so -2 means "level_id" was read, even when its
    // value was JSON null.
    if (mask0 == -2) {
      return LevelInfo(
          levelId = levelId
      )
    } else {
      val localConstructor: Constructor<LevelInfo> = this.constructorRef ?:
          LevelInfo::class.java.getDeclaredConstructor(java.lang.Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          levelId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LevelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value_.levelId)
    writer.endObject()
  }
}
