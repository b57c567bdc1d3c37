/*
 * Converts a subject JSON object to and from SyllabusSubject.Subject. The key children maps to the
 * topics property, and level, title and uid map to properties of the same names. fromJson reads
 * each known key through a delegate adapter from the given Moshi and records in a bit mask which
 * keys appeared. That mask decides between a direct constructor call and a reflective one that
 * applies parameter defaults. toJson always writes all four keys in a fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SyllabusSubject_SubjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusSubject.Subject>() {
  /**
   * The order of names here sets the selectName result, 0 to 3, and the mask bit cleared for each
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children", "level", "title",
      "uid")

  private val nullableListOfTopicAdapter: JsonAdapter<List<SyllabusSubject.Topic>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusSubject.Topic::class.java),
      emptySet(), "topics")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SyllabusSubject.Subject").append(')') }

  /**
   * Cached after the first lookup and volatile so other threads see it, though concurrent first
   * calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SyllabusSubject.Subject>? = null

  public override  fun fromJson(reader: JsonReader): SyllabusSubject.Subject {
    var topics: List<SyllabusSubject.Topic>? = null
    var level: Double? = null
    var title: String? = null
    var uid: String? = null

    // Every bit starts set, and each key that is read clears its own bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // children
          topics = nullableListOfTopicAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so the property becomes null
          // rather than its default. A repeated key keeps its last value.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // level
          level = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when all four keys appeared. For example, input without uid
    // leaves bit 3 set, giving 0xfffffff8, so the reflective path runs instead.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters match with expected types.
      return SyllabusSubject.Subject(
          topics = topics,
          level = level,
          title = title,
          uid = uid
      )
    }
    // Reflection fallback necessary to handle mask.
    val localConstructor: Constructor<SyllabusSubject.Subject> = this.constructorRef ?:
        SyllabusSubject.Subject::class.java.getDeclaredConstructor(List::class.java, Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The mask tells Kotlin's default-argument constructor to use defaults for parameters whose
    // bits are still set, and the trailing null fills its marker parameter.
    return localConstructor.newInstance(
        topics,
        level,
        title,
        uid,
        mask,
        null
    )
  }

  public override  fun toJson(writer: JsonWriter, value_: SyllabusSubject.Subject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls go to the delegate adapters, so whether null-valued keys appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("children")
    nullableListOfTopicAdapter.toJson(writer, value_.topics)
    writer.name("level")
    nullableDoubleAdapter.toJson(writer, value_.level)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
