/*
 * Maps Parent to and from a JSON object with the keys uid, name and level, written in that order.
 * Missing keys leave their properties null, and unknown keys are skipped.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Parent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "level")

  /**
   * Shared by both string properties, uid and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  /**
   * The boxed Integer type keeps a JSON null level as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

  /**
   * 28 is 21 prefix characters, 6 for Parent and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Parent").append(')') }

  override fun fromJson(reader: JsonReader): Parent {
    var _uid: String? = null
    var _name: String? = null
    var _level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _uid = nullableStringAdapter.fromJson(reader)
        1 -> _name = nullableStringAdapter.fromJson(reader)
        // Indices 0 to 2 follow the Options order; changing one without the other misroutes
        // values.
        2 -> _level = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Parent(_uid,_name,_level)
  }

  override fun toJson(writer: JsonWriter, value_: Parent?) {
    // A null Parent throws; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
