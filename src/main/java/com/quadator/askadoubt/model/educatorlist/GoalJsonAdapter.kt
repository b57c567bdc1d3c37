/*
 * Maps Goal to and from a JSON object with keys uid, level, name, description and title, using a
 * nullable string adapter for four of them and a nullable Int adapter for level. fromJson records
 * the keys it sees in a bit mask and ignores unknown ones. It uses the direct constructor only
 * when all five appeared; otherwise it calls a reflectively found constructor that fills absent
 * fields from their defaults. toJson writes all five keys in order.
 */
package com.quadator.askadoubt.model.educatorlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "level", "name",
      "description", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

  @Volatile
  private var constructorRef: Constructor<Goal>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')') }

  override fun fromJson(reader: JsonReader): Goal {
    var uid: String? = null
    var level: Int? = null
    var name: String? = null
    var description: String? = null
    var title: String? = null
    // Bit n corresponds to options index n and stays set while that key is missing; a key that
    // arrives twice keeps only its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a mask with bits 0 to 4 cleared matches. Example: a body with just uid and title clears
    // bits 0 and 4, giving 0xffffffee, so the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return Goal(
        uid = uid,
        level = level,
        name = name,
        description = description,
        title = title
      )
    } else {
      // The parameter types mirror Goal's fields, followed by the Int mask and the marker slot,
      // which newInstance fills with null.
      val localConstructor: Constructor<Goal> = this.constructorRef ?:
          Goal::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        uid,
        level,
        name,
        description,
        title,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Goal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
