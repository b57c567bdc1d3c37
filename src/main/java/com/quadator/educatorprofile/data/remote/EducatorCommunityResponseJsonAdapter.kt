/*
 * Reads and writes EducatorCommunityResponse as a JSON object with two keys, handing each array to
 * a Moshi list adapter obtained once in the constructor. fromJson records which keys it saw in a
 * bitmask and calls the normal constructor when both appeared. Otherwise it passes the mask to
 * Kotlin's synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes both keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorCommunityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorCommunityResponse>() {
  /**
   * Index order here sets the when branches in fromJson: 0 is educator_communities, 1 is
   * learner_preferred_goals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("educator_communities",
      "learner_preferred_goals")

  private val nullableListOfNullableEducatorCommunityAdapter:
      JsonAdapter<List<EducatorCommunityResponse.EducatorCommunity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorCommunityResponse.EducatorCommunity::class.java), emptySet(), "educatorCommunities")

  private val nullableListOfNullableLearnerPreferredGoalAdapter:
      JsonAdapter<List<EducatorCommunityResponse.LearnerPreferredGoal>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorCommunityResponse.LearnerPreferredGoal::class.java), emptySet(),
      "learnerPreferredGoals")

  /**
   * Volatile so a constructor stored by one thread is visible to others; until one is stored, each
   * call looks it up.
   */
  @Volatile
  private var constructorRef: Constructor<EducatorCommunityResponse>? = null

  /**
   * 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for the closing
   * paren.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EducatorCommunityResponse").append(')') }

  override fun fromJson(reader: JsonReader): EducatorCommunityResponse {
    var educatorCommunities: List<EducatorCommunityResponse.EducatorCommunity>? = null
    var learnerPreferredGoals: List<EducatorCommunityResponse.LearnerPreferredGoal>? = null
    // Starts with every bit set, and each key read clears its bit, so a set bit marks a parameter
    // that takes its default. A key present with a JSON null still clears its bit, and a repeated
    // key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // educator_communities
          educatorCommunities = nullableListOfNullableEducatorCommunityAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // learner_preferred_goals
          learnerPreferredGoals = nullableListOfNullableLearnerPreferredGoalAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both clear. With only educator_communities present, mask0
    // is 0xfffffffe, bit 1 stays set, and the reflective path gives learnerPreferredGoals its
    // default null.
    if (mask0 == 0xffff_fffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EducatorCommunityResponse(
          educatorCommunities = educatorCommunities,
          learnerPreferredGoals = learnerPreferredGoals
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EducatorCommunityResponse> =
          this.constructorRef ?:
          EducatorCommunityResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          educatorCommunities,
          learnerPreferredGoals,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EducatorCommunityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written; whether a null list shows as null or is dropped depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("educator_communities")
    nullableListOfNullableEducatorCommunityAdapter.toJson(writer, value.educatorCommunities)
    writer.name("learner_preferred_goals")
    nullableListOfNullableLearnerPreferredGoalAdapter.toJson(writer, value.learnerPreferredGoals)
    writer.endObject()
  }
}
