/*
 * Converts CompeteLeaderBoardFilterResponse.Exam to and from a JSON object keyed "id" and "name",
 * using Moshi's streaming reader and writer. fromJson records in a bit mask which keys it saw. If
 * both keys were seen, it calls the primary constructor. Otherwise it calls the Kotlin
 * default-arguments constructor, cached in constructorRef, so that missing keys take the class's
 * defaults.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderBoardFilterResponse_ExamJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompeteLeaderBoardFilterResponse.Exam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CompeteLeaderBoardFilterResponse.Exam>? = null

  /**
   * The capacity of 59 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 37 for
   * the type name and 1 for ")".
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CompeteLeaderBoardFilterResponse.Exam").append(')') }

  override fun fromJson(reader: JsonReader): CompeteLeaderBoardFilterResponse.Exam {
    var id: Int? = null
    var name: String? = null
    // All bits start set, and a cleared bit means the key appeared. That holds even when its value
    // is JSON null, so {"id":null} gives id = null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both keys leaves 0xfffffffc. Reading only "id" leaves 0xfffffffe, whose bit 1 is
    // still set, so name takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      CompeteLeaderBoardFilterResponse.Exam(
          id = id,
          name = name
      )
    } else {
      // Threads that race here may each look up the constructor, but every lookup finds the same
      // one.
      val localConstructor: Constructor<CompeteLeaderBoardFilterResponse.Exam> =
          this.constructorRef ?:
          CompeteLeaderBoardFilterResponse.Exam::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(id, name, mask0, null)
    }
  }

  /**
   * Both names are always written. Whether a null value shows up depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value`: CompeteLeaderBoardFilterResponse.Exam?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value`.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.endObject()
  }
}
