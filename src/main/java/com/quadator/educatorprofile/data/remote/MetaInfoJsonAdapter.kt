/*
 * Converts MetaInfo to and from a JSON object keyed syllabus_type and target_year, delegating each
 * value to an adapter obtained from Moshi. fromJson tracks which keys appeared in a bit mask. If
 * both appeared, it calls the constructor directly. Otherwise it passes the mask to the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef, so missing keys
 * take MetaInfo's own defaults.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MetaInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetaInfo>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("syllabus_type", "target_year")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "syllabusType")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "targetYear")

  @Volatile
  private var constructorRef: Constructor<MetaInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): MetaInfo {
    var syllabusType: Int? = null
    var targetYear: List<String>? = null
    // Every bit starts set, and reading a key clears its bit even when the value is JSON null, so
    // an explicit null is kept rather than replaced by a default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          syllabusType = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          targetYear = nullableListOfNullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when bits 0 and 1 are both cleared. With just syllabus_type present the
    // mask is 0xfffffffe, so the reflective path runs and targetYear gets its default.
    if (mask == 0xfffffffc.toInt()) {
      return MetaInfo(
        syllabusType = syllabusType,
        targetYear = targetYear,
      )
    }
    val localConstructor: Constructor<MetaInfo> = this.constructorRef ?:
        MetaInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      syllabusType,
      targetYear,
      mask,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("syllabus_type")
    nullableIntAdapter.toJson(writer, value_.syllabusType)
    writer.name("target_year")
    nullableListOfNullableStringAdapter.toJson(writer, value_.targetYear)
    writer.endObject()
  }
}
