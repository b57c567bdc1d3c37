/*
 * Converts between JSON objects and BoardingStep for Moshi. Because completed has a Kotlin
 * default, fromJson records in a bit mask whether the key was present. If it was present, the
 * ordinary constructor runs. If not, the Kotlin defaults constructor is looked up by reflection,
 * cached in constructorRef and given the mask so that it fills in false.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoardingStepJsonAdapter(moshi: Moshi) : JsonAdapter<BoardingStep>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "name", "text")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "completed")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<BoardingStep>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BoardingStep").append(')')
  }

  override fun fromJson(reader: JsonReader): BoardingStep {
    // Starts as false rather than null, so the reflective call still passes a non-null Boolean to
    // the primitive parameter when the key is absent.
    var completed: Boolean? = false
    var name: String? = null
    var text: String? = null
    // With all bits set, every default is requested. Bit 0 stands for completed, the only
    // parameter with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "completed": null throws via unexpectedNull instead of falling back to the
          // default.
          completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
              "completed", reader)
          // -1 and 0xfffffffe gives -2, the value tested after the loop.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"a"} leaves mask0 at -1, not -2, so the reflective branch runs and
    // completed defaults to false. {"completed":true} gives -2 and the direct call.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BoardingStep(
          completed = completed!!,
          name = name,
          text = text
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (BoardingStep::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      // The last two arguments are the mask and the null marker slot that the synthetic
      // constructor's signature requires.
      localConstructor.newInstance(
          completed,
          name,
          text,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BoardingStep?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
