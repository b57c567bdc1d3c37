/*
 * Converts the filters_applied object, with keys goal and topic, to and from
 * EducatorProfilePracticeSeeAllResponse.FiltersApplied. Each key is parsed by the adapter Moshi
 * holds for the nested Goal or Topic type, so their shape is defined there. fromJson clears a mask
 * bit per key it sees. It builds the object directly when both keys appeared, otherwise through a
 * cached reflective constructor that applies the defaults.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorProfilePracticeSeeAllResponse_FiltersAppliedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied>() {
  /**
   * Index 0 is goal and index 1 is topic, matching the when branches and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goal", "topic")

  /**
   * Obtained once at construction; nested Goal objects are parsed by whatever adapter Moshi holds
   * for that type.
   */
  private val nullableGoalAdapter: JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal?> =
      moshi.adapter(EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal::class.java,
      emptySet(), "goal")

  private val nullableTopicAdapter:
      JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic?> =
      moshi.adapter(EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic::class.java,
      emptySet(), "topic")

  @Volatile
  private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.FiltersApplied>? =
      null

  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.FiltersApplied")
      .append(')') }

  public override fun fromJson(reader: JsonReader):
      EducatorProfilePracticeSeeAllResponse.FiltersApplied {
    var goal: EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal? = null
    var topic: EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic? = null
    // Starts at -1; reading goal clears bit 0 and reading topic clears bit 1, whether or not the
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          topic = nullableTopicAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were present; an empty object leaves the mask at -1, so both
    // properties take their defaults.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters default value
      EducatorProfilePracticeSeeAllResponse.FiltersApplied(
          goal = goal,
          topic = topic
      )
    } else {
      // Reflective variant
      val localConstructor:
          Constructor<EducatorProfilePracticeSeeAllResponse.FiltersApplied> = this.constructorRef
          ?: EducatorProfilePracticeSeeAllResponse.FiltersApplied::class.java.getDeclaredConstructor(
          EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal::class.java,
          EducatorProfilePracticeSeeAllResponse.FiltersApplied.Topic::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          goal,
          topic,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null value and writes goal then topic, delegating each to its nested adapter.
   */
  public override fun toJson(writer: JsonWriter,
      value_: EducatorProfilePracticeSeeAllResponse.FiltersApplied?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("topic")
    nullableTopicAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }
}
