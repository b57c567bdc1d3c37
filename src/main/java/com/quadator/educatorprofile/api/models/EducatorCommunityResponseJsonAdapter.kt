/*
 * Reads and writes EducatorCommunityResponse as a JSON object with two optional arrays, and each
 * array is decoded by a list adapter that Moshi builds from the element type. fromJson records in
 * a bit mask which keys appeared. It calls the primary constructor when both were read, and
 * otherwise a defaults constructor found by reflection and cached in constructorRef. toJson writes
 * both keys in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorCommunityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorCommunityResponse>() {
  /**
   * Index 0 is educator_communities and index 1 is learner_preferred_goals; the when branches
   * below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("educator_communities",
      "learner_preferred_goals")

  /**
   * Types.newParameterizedType builds the runtime type List<EducatorCommunity>. From it Moshi
   * returns a list adapter that hands each element to the adapter it resolves for
   * EducatorCommunity.
   */
  private val nullableListOfNullableEducatorCommunityAdapter:
      JsonAdapter<List<EducatorCommunityResponse.EducatorCommunity?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorCommunityResponse.EducatorCommunity::class.java), emptySet(), "educatorCommunities")

  private val nullableListOfNullableLearnerPreferredGoalAdapter:
      JsonAdapter<List<EducatorCommunityResponse.LearnerPreferredGoal?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EducatorCommunityResponse.LearnerPreferredGoal::class.java), emptySet(),
      "learnerPreferredGoals")

  @Volatile
  private var constructorRef: Constructor<EducatorCommunityResponse>? = null

  /**
   * Capacity 47: 21 prefix characters, 25 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EducatorCommunityResponse").append(')') }

  override fun fromJson(reader: JsonReader): EducatorCommunityResponse {
    var educatorCommunities: List<EducatorCommunityResponse.EducatorCommunity?>? = null
    var learnerPreferredGoals: List<EducatorCommunityResponse.LearnerPreferredGoal?>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          educatorCommunities =
              nullableListOfNullableEducatorCommunityAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          learnerPreferredGoals =
              nullableListOfNullableLearnerPreferredGoalAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields were read, so the primary constructor can be used.
    if (mask == -4) {
      // The decoded lists have nullable element types, and the cast adapts them to the model's
      // declared list types without copying or inspecting the elements.
      @Suppress("UNCHECKED_CAST")
      return EducatorCommunityResponse(
          educatorCommunities = educatorCommunities as List<EducatorCommunityResponse.EducatorCommunity>?,
          learnerPreferredGoals = learnerPreferredGoals as List<EducatorCommunityResponse.LearnerPreferredGoal>?
      )
    }
    // Type erasure makes both list parameters plain List here. Example: if the input holds only
    // educator_communities, the mask ends at -2. Bit 1 stays set, so the synthetic constructor
    // uses learnerPreferredGoals' default.
    val localConstructor: Constructor<EducatorCommunityResponse> =
        this.constructorRef
            ?: EducatorCommunityResponse::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Call the synthetic constructor with the default arguments mask and marker.
    return localConstructor.newInstance(
        educatorCommunities,
        learnerPreferredGoals,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EducatorCommunityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("educator_communities")
    // Each list, null or not, goes to its list adapter, which writes a JSON null for a null list.
    nullableListOfNullableEducatorCommunityAdapter.toJson(writer, value_.educatorCommunities)
    writer.name("learner_preferred_goals")
    nullableListOfNullableLearnerPreferredGoalAdapter.toJson(writer, value_.learnerPreferredGoals)
    writer.endObject()
  }
}
