/*
 * Converts CrashCourseContent.Tab to and from a JSON object with the keys color, content_api, name
 * and uid, where content_api maps to the contentApi property. One nullable String adapter serves
 * all four fields. fromJson clears one mask bit per key it reads and uses the plain constructor
 * only when all four bits are cleared. Otherwise it passes the mask to a cached reflective
 * constructor so the missing fields take their Kotlin defaults. toJson writes all four keys in a
 * fixed order.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CrashCourseContent_TabJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CrashCourseContent.Tab>() {
  @Volatile
  private var constructorRef: Constructor<CrashCourseContent.Tab>? = null

  /**
   * The index order here fixes the when branches in fromJson and the bit each key clears: color 1,
   * content_api 2, name 4, uid 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "content_api", "name",
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CrashCourseContent.Tab").append(')') }

  public override fun fromJson(reader: JsonReader): CrashCourseContent.Tab {
    var color: String? = null
    var contentApi: String? = null
    var name: String? = null
    var uid: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          contentApi = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all four keys leaves mask0 as ~0xF. If only name and uid were read it is ~0xC, so
    // color and contentApi keep their set bits and get defaults.
    return if (mask0 == 0x000F.inv()) {
      CrashCourseContent.Tab(
        color = color,
        contentApi = contentApi,
        name = name,
        uid = uid
      )
    } else {
      val localConstructor: Constructor<CrashCourseContent.Tab> = this.constructorRef ?:
          CrashCourseContent.Tab::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        color,
        contentApi,
        name,
        uid,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: CrashCourseContent.Tab?) {
    // Throws rather than writing JSON null, so a null Tab can be written only through a nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("content_api")
    nullableStringAdapter.toJson(writer, value.contentApi)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
