/*
 * Converts Specialclasses to and from a JSON object with Moshi. fromJson matches the four names,
 * decodes each with its nullable adapter and tracks the seen properties in a bitmask. It builds
 * the object directly when all four appeared, or through the cached default-argument constructor
 * when any was missing. toJson writes the four names in the same order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
            "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
            "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IMPLICIT_CAST_TO_ANY", "RemoveRedundantBackticks",
            "LocalVariableName")
public class SpecialclassesJsonAdapter(moshi: Moshi) : JsonAdapter<Specialclasses>() {

  /**
   * Positions 0 to 3 are both the case numbers in fromJson and the bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_score", "type", "value",
      "_scores")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "Score")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Nested value objects are delegated to whatever adapter Moshi supplies for Value.
   */
  private val nullableValueAdapter: JsonAdapter<Value?> =
      moshi.adapter(Value::class.java, emptySet(), "value")

  /**
   * Built for List with boxed Integer elements, matching the Scores property type.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "Scores")

  /**
   * 36 is the exact length: 21 characters of prefix, 14 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Specialclasses").append(')') }

  @Volatile
  private var constructorRef: Constructor<Specialclasses>? = null

  public override fun fromJson(reader: JsonReader): Specialclasses {
    var Score: Int? = null
    var type: String? = null
    var value: Value? = null
    var Scores: List<Int>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          Score = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // An explicit JSON null here still clears bit 2, so value ends up null instead of the
          // default Value().
          value = nullableValueAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          Scores = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Four properties clear bits 0 to 3, leaving 0xfffffff0 when all were present; if value was
    // missing, bit 2 stays set and the default Value() applies.
    if (mask0 == 0xfffffff0.toInt()) {
      return Specialclasses(
        Score = Score,
        type = type,
        value = value,
        Scores = Scores,
      )
    } else {
      // Looked up once and cached in constructorRef; the Int parameter carries mask0 and the
      // marker slot receives null.
      val localConstructor: Constructor<Specialclasses> = this.constructorRef ?:
          Specialclasses::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Value::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          Score,
          type,
          value,
          Scores,
          mask0,
          null
      )
    }
  }

  /**
   * A null object throws; each property, including a null list, is handed to its adapter under its
   * JSON name.
   */
  public override fun toJson(writer: JsonWriter, value: Specialclasses?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_score")
    nullableIntAdapter.toJson(writer, value.Score)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableValueAdapter.toJson(writer, value.value)
    writer.name("_scores")
    nullableListOfIntAdapter.toJson(writer, value.Scores)
    writer.endObject()
  }
}
