/*
 * Converts a topic JSON object to and from SyllabusSubject.Topic, mapping courses_available to
 * coursesAvailable and title and uid to the same names. fromJson clears one mask bit for each
 * known key it reads. If a key is missing, it builds the object through Kotlin's default-argument
 * constructor, found by reflection and cached. toJson writes all three keys in a fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SyllabusSubject_TopicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusSubject.Topic>() {
  /**
   * Index positions 0 to 2 give both the branch taken below and the mask bit cleared.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courses_available", "title", "uid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "coursesAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SyllabusSubject.Topic").append(')') }

  /**
   * Volatile so a constructor cached by one thread is visible to others, though simultaneous first
   * calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<SyllabusSubject.Topic>? = null

  public override  fun fromJson(reader: JsonReader): SyllabusSubject.Topic {
    var coursesAvailable: Boolean? = null
    var title: String? = null
    var uid: String? = null

    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // courses_available
          coursesAvailable = nullableBooleanAdapter.fromJson(reader)
          // Clearing happens even when the value is JSON null, so an explicit null overrides the
          // default. A duplicate key overwrites the earlier value.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three low bits cleared means every key was present. For example, input missing only
    // title clears bits 0 and 2, leaving 0xfffffffa, so defaults are needed.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters match with expected types.
      return SyllabusSubject.Topic(
          coursesAvailable = coursesAvailable,
          title = title,
          uid = uid
      )
    }
    // Reflection fallback necessary to handle mask.
    val localConstructor: Constructor<SyllabusSubject.Topic> = this.constructorRef ?:
        SyllabusSubject.Topic::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Each bit still set in mask makes the constructor substitute that parameter's declared
    // default, and the final null fills the marker parameter.
    return localConstructor.newInstance(
        coursesAvailable,
        title,
        uid,
        mask,
        null
    )
  }

  public override  fun toJson(writer: JsonWriter, value_: SyllabusSubject.Topic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even for null properties; whether they survive depends on the writer's
    // serializeNulls setting.
    writer.name("courses_available")
    nullableBooleanAdapter.toJson(writer, value_.coursesAvailable)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
