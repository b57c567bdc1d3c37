/*
 * Converts EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails, an object of four
 * string keys, with Moshi, using one String adapter for all of them. fromJson records which keys
 * appeared in a mask and uses the direct constructor only when all four did. Otherwise it uses a
 * reflective constructor, cached in constructorRef, that supplies defaults. toJson writes the four
 * keys in options order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Result_Value_ClassDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("class_name", "topic_color",
      "topic_group_name", "topic_group_uid")

  /**
   * Shared by all four keys; "className" only labels this adapter lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "className")

  @Volatile
  private var constructorRef:
      Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails>? = null

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails")
      append(')')
  }

  override
      fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails {
    var className: String? = null
    var topicColor: String? = null
    var topicGroupName: String? = null
    var topicGroupUid: String? = null
    // Bits 0x1 to 0x8 track class_name, topic_color, topic_group_name and topic_group_uid in that
    // order; a set bit after the loop means the key was absent.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          className = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          topicColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          topicGroupName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          topicGroupUid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // Example: a payload with only "class_name" leaves mask at 0xfffffffe, so the other three
    // properties come from their defaults; a repeated key clears the same bit again and its last
    // value wins.
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters present, invoke the constructor directly.
      EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails(
          className = className,
          topicColor = topicColor,
          topicGroupName = topicGroupName,
          topicGroupUid = topicGroupUid
      )
    } else {
      // Four String slots, then the Int mask and the marker that Kotlin's default-arguments
      // constructor needs; the null passed last fills the marker.
      val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails> =
          this.constructorRef ?:
          EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          className,
          topicColor,
          topicGroupName,
          topicGroupUid,
          mask,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter,
      value_: EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails?) {
    // Null input throws instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are emitted each time; null strings depend on serializeNulls to appear.
    writer.beginObject()
    writer.name("class_name")
    nullableStringAdapter.toJson(writer, value_.className)
    writer.name("topic_color")
    nullableStringAdapter.toJson(writer, value_.topicColor)
    writer.name("topic_group_name")
    nullableStringAdapter.toJson(writer, value_.topicGroupName)
    writer.name("topic_group_uid")
    nullableStringAdapter.toJson(writer, value_.topicGroupUid)
    writer.endObject()
  }
}
