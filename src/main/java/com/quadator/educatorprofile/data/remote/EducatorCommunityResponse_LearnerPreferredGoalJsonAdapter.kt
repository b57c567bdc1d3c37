/*
 * Maps EducatorCommunityResponse.LearnerPreferredGoal to and from a JSON object whose optional
 * "name" and "uid" members are strings. Reading tracks which members appeared in an int mask. With
 * both present it calls the constructor; otherwise it passes the mask to Kotlin's default-argument
 * constructor, which is looked up by reflection once and then reused. Writing emits both keys
 * through the same String adapter.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorCommunityResponse_LearnerPreferredGoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorCommunityResponse.LearnerPreferredGoal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef:
      Constructor<EducatorCommunityResponse.LearnerPreferredGoal>? = null

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("EducatorCommunityResponse.LearnerPreferredGoal").append(')')
  }

  override
      fun fromJson(reader: JsonReader): EducatorCommunityResponse.LearnerPreferredGoal {
    var name: String? = null
    var uid: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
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
    // Equal only when both low bits were cleared; an explicit JSON null still clears its bit, so
    // it stays null instead of taking the default.
    if (mask0 == 0xfffffffc.toInt()) {
      return EducatorCommunityResponse.LearnerPreferredGoal(
        name = name,
        uid = uid
      )
    } else {
      val localConstructor: Constructor<EducatorCommunityResponse.LearnerPreferredGoal> =
          this.constructorRef ?:
          EducatorCommunityResponse.LearnerPreferredGoal::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        name,
        uid,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EducatorCommunityResponse.LearnerPreferredGoal?) {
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
