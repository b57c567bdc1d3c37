/*
 * Converts CrashCourseContent.Preview to and from a JSON object with the keys image and url, both
 * handled by one nullable String adapter. fromJson tracks in a bitmask which keys appeared. It
 * picks the plain constructor when both did, or a cached reflective constructor that applies
 * Kotlin defaults for the rest. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CrashCourseContent_PreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CrashCourseContent.Preview>() {
  @Volatile
  private var constructorRef: Constructor<CrashCourseContent.Preview>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("image", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CrashCourseContent.Preview").append(')') }

  public override fun fromJson(reader: JsonReader): CrashCourseContent.Preview {
    var image: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options, and that key's name and value are skipped.
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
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
      CrashCourseContent.Preview(
        image = image,
        url = url
      )
    } else {
      // The arguments are the two fields, the mask whose set bits mark the parameters to default,
      // and a null marker. If only url was read, mask0 is -3 and image takes its default.
      val localConstructor: Constructor<CrashCourseContent.Preview> = this.constructorRef ?:
          CrashCourseContent.Preview::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        image,
        url,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: CrashCourseContent.Preview?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
