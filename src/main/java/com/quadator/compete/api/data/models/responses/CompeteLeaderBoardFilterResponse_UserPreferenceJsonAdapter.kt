/*
 * Converts CompeteLeaderBoardFilterResponse.UserPreference to and from JSON. It maps the
 * snake_case keys "exam_preference_ids" and "state_code" onto the properties examPreferenceIds and
 * stateCode. fromJson clears one mask bit per key it sees, then chooses between the primary
 * constructor and a cached default-arguments constructor. toJson writes the same snake_case names
 * back, so a parsed object round-trips under the same keys.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderBoardFilterResponse_UserPreferenceJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompeteLeaderBoardFilterResponse.UserPreference>() {
  /**
   * Option order fixes the indexes that selectName returns: 0 for "exam_preference_ids" and 1 for
   * "state_code".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exam_preference_ids",
      "state_code")

  /**
   * Int::class.javaObjectType asks moshi for boxed Integer elements, because a generic List cannot
   * hold primitives.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "examPreferenceIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stateCode")

  @Volatile
  private var constructorRef: Constructor<CompeteLeaderBoardFilterResponse.UserPreference>? = null

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("CompeteLeaderBoardFilterResponse.UserPreference").
      append(')') }

  override fun fromJson(reader: JsonReader): CompeteLeaderBoardFilterResponse.UserPreference {
    var examPreferenceIds: List<Int>? = null
    var stateCode: String? = null
    // Bit 0 tracks the id list and bit 1 tracks the state code. A JSON null still clears the bit
    // and is kept as null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          examPreferenceIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          stateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"exam_preference_ids":[1,2]} alone leaves 0xfffffffe. Bit 1 stays set, so
    // stateCode takes its default through the reflected constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      CompeteLeaderBoardFilterResponse.UserPreference(
          examPreferenceIds = examPreferenceIds,
          stateCode = stateCode
      )
    } else {
      val localConstructor: Constructor<CompeteLeaderBoardFilterResponse.UserPreference> =
          this.constructorRef ?:
          CompeteLeaderBoardFilterResponse.UserPreference::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(examPreferenceIds, stateCode, mask0, null)
    }
  }

  /**
   * A null value throws here instead of being written. nullSafe() wraps this adapter so that it
   * can write null.
   */
  override fun toJson(writer: JsonWriter, `value`: CompeteLeaderBoardFilterResponse.UserPreference?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writing uses the JSON key names, not the property names, to match what fromJson accepts.
    writer.name("exam_preference_ids")
    nullableListOfIntAdapter.toJson(writer, `value`.examPreferenceIds)
    writer.name("state_code")
    nullableStringAdapter.toJson(writer, `value`.stateCode)
    writer.endObject()
  }
}
