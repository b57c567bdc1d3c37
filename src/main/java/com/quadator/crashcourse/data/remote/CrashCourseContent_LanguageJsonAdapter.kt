/*
 * Converts CrashCourseContent.Language to and from a JSON object with the keys code and label.
 * fromJson reads the keys in any order and skips unknown ones. It records in a bitmask which keys
 * it saw. When both keys appeared it calls the plain constructor. Otherwise it calls a cached
 * reflective constructor that fills Kotlin defaults for the missing ones. toJson always writes
 * both keys back in a fixed order.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CrashCourseContent_LanguageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CrashCourseContent.Language>() {
  @Volatile
  private var constructorRef: Constructor<CrashCourseContent.Language>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CrashCourseContent.Language").append(')') }

  public override fun fromJson(reader: JsonReader): CrashCourseContent.Language {
    var code: Int? = null
    var label: String? = null
    // All bits start set, and each key read clears its bit, so a key given as JSON null still
    // counts as present. With only code present the mask ends as -2, leaving bit 1 set so label
    // gets its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0x0003.inv()) {
      CrashCourseContent.Language(
        code = code,
        label = label
      )
    } else {
      val localConstructor: Constructor<CrashCourseContent.Language> = this.constructorRef ?:
          CrashCourseContent.Language::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        code,
        label,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: CrashCourseContent.Language?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
