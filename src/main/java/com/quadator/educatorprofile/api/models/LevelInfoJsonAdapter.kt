/*
 * Maps LevelInfo to and from JSON with the keys goal_wise, max_level_id and level_id, using a
 * list-of-strings adapter and an Int adapter. The order of names in options fixes the indexes 0 to
 * 2 that fromJson switches on and the mask bits it clears. After the object ends, a mask of
 * 0xfffffff8 means every key was seen and the three-argument constructor is called. Any other mask
 * goes to the reflected default-argument constructor, which is cached in constructorRef.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LevelInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LevelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goal_wise", "max_level_id",
      "level_id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "goalWise")

  /**
   * One Int adapter serves both max_level_id and level_id. The maxLevelId label is only the field
   * name it was requested under.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxLevelId")

  @Volatile
  private var constructorRef: Constructor<LevelInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LevelInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): LevelInfo {
    var goalWise: List<String>? = null
    var maxLevelId: Int? = null
    var levelId: Int? = null
    // A response with only level_id clears bit 2 alone, giving 0xfffffffb. goalWise and maxLevelId
    // then take their null defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goalWise = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          maxLevelId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          levelId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffff8.toInt()) {
      LevelInfo(goalWise, maxLevelId, levelId)
    } else {
      // List::class.java is the erased parameter type, so the lookup does not depend on the
      // element type.
      val localConstructor: Constructor<LevelInfo> = this.constructorRef ?:
          LevelInfo::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          goalWise,
          maxLevelId,
          levelId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LevelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and a null field is written as a null value,
    // not dropped from the key sequence.
    writer.beginObject()
    writer.name("goal_wise")
    nullableListOfStringAdapter.toJson(writer, value_.goalWise)
    writer.name("max_level_id")
    nullableIntAdapter.toJson(writer, value_.maxLevelId)
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value_.levelId)
    writer.endObject()
  }
}
