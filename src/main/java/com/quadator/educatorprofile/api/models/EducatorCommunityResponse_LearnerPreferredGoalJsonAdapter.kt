/*
 * Serializes EducatorCommunityResponse.LearnerPreferredGoal as a JSON object holding name and uid,
 * and builds it back from one. Parsing fills two nullable locals and a presence mask in a single
 * pass. It then constructs the object directly when both keys were seen, or otherwise through the
 * reflectively located defaults constructor, caching that constructor in constructorRef for later
 * calls.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorCommunityResponse_LearnerPreferredGoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorCommunityResponse.LearnerPreferredGoal>() {
  /**
   * Position 0 is name and position 1 is uid, matching the when branches and mask bits 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef:
      Constructor<EducatorCommunityResponse.LearnerPreferredGoal>? = null

  /**
   * 68 = 21 + 46 + 1: the prefix, the class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("EducatorCommunityResponse.LearnerPreferredGoal")
          .append(')') }

  public override fun fromJson(reader: JsonReader):
      EducatorCommunityResponse.LearnerPreferredGoal {
    var name: String? = null
    var uid: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unknown key, so the name and then its whole
          // value, including any nested object or array, must be skipped before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If neither key appears, mask0 stays -1 and both parameters fall back to their declared
    // defaults through newInstance.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EducatorCommunityResponse.LearnerPreferredGoal(
          name,
          uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<EducatorCommunityResponse.LearnerPreferredGoal> = this.constructorRef ?:
          EducatorCommunityResponse.LearnerPreferredGoal::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          uid,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EducatorCommunityResponse.LearnerPreferredGoal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
