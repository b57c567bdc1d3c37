/*
 * Moshi adapter for EducatorCourseResponse that maps the batches, specialclasses and goals keys
 * onto its three nullable properties. The two list fields are read through adapters built for
 * parameterized List types, so element conversion is delegated to whatever adapters Moshi resolves
 * for Specialclasses and Goals. fromJson tracks seen keys in a three-bit mask and falls back to
 * the reflective defaults constructor, cached in constructorRef, when any key is missing. toJson
 * writes all three keys in declaration order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorCourseResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorCourseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("batches", "specialclasses",
      "goals")

  private val nullableBatchesAdapter: JsonAdapter<Batches?> = moshi.adapter(Batches::class.java,
      emptySet(), "batches")

  /**
   * Types.newParameterizedType keeps the element type, which a bare List::class.java would lose,
   * so Moshi can look up the Specialclasses adapter.
   */
  private val nullableListOfSpecialclassesAdapter:
      JsonAdapter<List<Specialclasses>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Specialclasses::class.java),
          emptySet(), "specialclasses")

  private val nullableListOfGoalsAdapter: JsonAdapter<List<Goals>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Goals::class.java), emptySet(),
          "goals")

  @Volatile
  private var constructorRef: Constructor<EducatorCourseResponse>? = null

  /**
   * 44 = 21 prefix characters, 22 for EducatorCourseResponse and one closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EducatorCourseResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EducatorCourseResponse {
    var batches: Batches? = null
    var specialclasses: List<Specialclasses>? = null
    var goals: List<Goals>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          batches = nullableBatchesAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          specialclasses = nullableListOfSpecialclassesAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          goals = nullableListOfGoalsAdapter.fromJson(reader)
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
    // 0xfffffff8 is -1 with bits 0 to 2 cleared. A body containing only goals leaves mask0 at
    // 0xfffffffb, so batches and specialclasses come from their null defaults in the data class.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EducatorCourseResponse(batches, specialclasses, goals)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<EducatorCourseResponse> = this.constructorRef ?:
          EducatorCourseResponse::class.java.getDeclaredConstructor(Batches::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor's list parameters are matched by the erased List class, since the JVM
      // signature carries no type arguments, followed by the Int mask and a marker slot passed as
      // null.
      localConstructor.newInstance(
          batches,
          specialclasses,
          goals,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EducatorCourseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batches")
    nullableBatchesAdapter.toJson(writer, value_.batches)
    writer.name("specialclasses")
    nullableListOfSpecialclassesAdapter.toJson(writer, value_.specialclasses)
    writer.name("goals")
    nullableListOfGoalsAdapter.toJson(writer, value_.goals)
    writer.endObject()
  }
}
