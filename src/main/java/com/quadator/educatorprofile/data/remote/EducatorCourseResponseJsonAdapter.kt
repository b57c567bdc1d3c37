/*
 * Turns a JSON object with optional "batches", "specialclasses" and "goals" members into
 * EducatorCourseResponse and back. Each member goes to its own nested adapter, obtained from Moshi
 * when the adapter is constructed; the two lists use parameterized List types. fromJson marks each
 * member seen by clearing a mask bit and then picks between the plain constructor and a cached
 * reflective default-argument constructor. toJson writes the three keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorCourseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorCourseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("batches", "specialclasses",
      "goals")

  private val nullableBatchesAdapter: JsonAdapter<Batches?> = moshi.adapter(Batches::class.java,
      emptySet(), "batches")

  /**
   * The element type is kept in a parameterized type so Moshi returns an adapter for a list of
   * that element type rather than a raw list.
   */
  private val nullableListOfSpecialClassesEduAdapter: JsonAdapter<List<SpecialClassesEdu>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClassesEdu::class.java),
      emptySet(), "specialclasses")

  private val nullableListOfGoalsAdapter: JsonAdapter<List<Goals>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Goals::class.java), emptySet(), "goals")

  @Volatile
  private var constructorRef: Constructor<EducatorCourseResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EducatorCourseResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EducatorCourseResponse {
    var batches: Batches? = null
    var specialclasses: List<SpecialClassesEdu>? = null
    var goals: List<Goals>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          batches = nullableBatchesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          specialclasses = nullableListOfSpecialClassesEduAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          goals = nullableListOfGoalsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared. Example: {"goals":[]} leaves 0xfffffffb, so
    // bits 0 and 1 stay set and batches and specialclasses take their declared default of null.
    if (mask0 == 0xfffffff8.toInt()) {
      return EducatorCourseResponse(
        batches = batches,
        specialclasses = specialclasses,
        goals = goals
      )
    } else {
      val localConstructor: Constructor<EducatorCourseResponse> =
          this.constructorRef ?:
          EducatorCourseResponse::class.java.getDeclaredConstructor(Batches::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        batches,
        specialclasses,
        goals,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EducatorCourseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batches")
    nullableBatchesAdapter.toJson(writer, value_.batches)
    writer.name("specialclasses")
    nullableListOfSpecialClassesEduAdapter.toJson(writer, value_.specialclasses)
    writer.name("goals")
    nullableListOfGoalsAdapter.toJson(writer, value_.goals)
    writer.endObject()
  }
}
