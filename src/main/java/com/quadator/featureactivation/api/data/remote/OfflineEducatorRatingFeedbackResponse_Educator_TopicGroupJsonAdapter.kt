/*
 * Converts JSON objects with the keys "name", "uid" and "classes_count" to and from TopicGroup
 * instances, and treats all three values as nullable strings. fromJson reads the keys in any order
 * and skips unknown ones. It records in a bit mask which keys it saw. When all three are present
 * it calls the primary constructor. Otherwise it calls the synthetic defaults constructor through
 * reflection, so absent fields take their declared defaults. That constructor is looked up once
 * and cached in a field shared by all calls.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OfflineEducatorRatingFeedbackResponse_Educator_TopicGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup>() {
  /**
   * The order of names here fixes the selectName results 0, 1 and 2 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid",
      "classes_count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Volatile so other threads see the cached constructor; if two threads race, each only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup>?
      = null

  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup {
    var name: String? = null
    var uid: String? = null
    var classesCount: String? = null
    // Each key that is read clears one bit: name clears bit 0, uid bit 1 and classes_count bit 2,
    // so seeing all three leaves 0xfffffff8 (-8).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // name
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // uid
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // classes_count
            classesCount = nullableStringAdapter.fromJson(reader)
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
    // For example, JSON holding only "name" leaves the mask at -3 & -5 = -7, so the reflective
    // path runs, and the set bits tell that constructor to use defaults for uid and classesCount.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup(
          name = name,
          uid = uid,
          classesCount = classesCount)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup> =
          this.constructorRef ?:
          OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          uid,
          classesCount,
          mask0,
          null)
    }
  }

  override
      fun toJson(writer: JsonWriter, value: OfflineEducatorRatingFeedbackResponse.Educator.TopicGroup?) {
    // A null value is rejected here; writing null needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always written, even when values are null; whether null pairs reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("classes_count")
    nullableStringAdapter.toJson(writer, value.classesCount)
    writer.endObject()
  }
}
