/*
 * Converts a JSON object with the keys "chapters", "name", "total_chapters" and "uid" to and from
 * SubjectResponse.Result, handing each value to a Moshi adapter for its type; name and uid share
 * one string adapter. fromJson collects the four values along with a bit mask of which keys
 * appeared. When all four were seen it builds the object directly; otherwise a cached reflective
 * constructor fills the missing ones from defaults. toJson writes the same four keys in a fixed
 * order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubjectResponse_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubjectResponse.Result>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the when
   * branches below, where 0 is chapters and 3 is uid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chapters", "name",
      "total_chapters", "uid")

  private val nullableListOfNullableChapterAdapter:
      JsonAdapter<List<SubjectResponse.Result.Chapter?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubjectResponse.Result.Chapter::class.java), emptySet(), "chapters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalChapters")

  @Volatile
  private var constructorRef: Constructor<SubjectResponse.Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SubjectResponse.Result)"

  override fun fromJson(reader: JsonReader): SubjectResponse.Result {
    var chapters: List<SubjectResponse.Result.Chapter?>? = null
    var name: String? = null
    var totalChapters: Int? = null
    var uid: String? = null
    // Each of bits 0 to 3 stays set until its key is read. A repeated key overwrites the earlier
    // value and clears a bit that is already clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chapters = nullableListOfNullableChapterAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          totalChapters = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared, so every key appeared, even if some values
    // were null.
    if (mask0 == 0xfffffff0.toInt()) {
      return SubjectResponse.Result(
        chapters = chapters,
        name = name,
        totalChapters = totalChapters,
        uid = uid
      )
    } else {
      // Example: JSON with only "name" and "uid" leaves the mask at 0xfffffff5, and bits 0 and 2
      // tell the constructor to default chapters and totalChapters. The last argument fills the
      // marker slot and is passed as null.
      val localConstructor: Constructor<SubjectResponse.Result> = this.constructorRef ?:
          SubjectResponse.Result::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          chapters,
          name,
          totalChapters,
          uid,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: SubjectResponse.Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chapters")
    nullableListOfNullableChapterAdapter.toJson(writer, value.chapters)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("total_chapters")
    nullableIntAdapter.toJson(writer, value.totalChapters)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
