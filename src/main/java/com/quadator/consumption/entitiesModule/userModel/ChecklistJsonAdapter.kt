/*
 * Converts between JSON objects and Checklist for Moshi, following the same scheme as the
 * BoardingStep adapter. Because completed is Checklist's second constructor parameter, its
 * presence is tracked in bit 1 of the mask instead of bit 0. When completed was read, the ordinary
 * constructor runs. Otherwise a cached reflective call to the Kotlin defaults constructor lets
 * Kotlin supply false.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistJsonAdapter(moshi: Moshi) : JsonAdapter<Checklist>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "completed", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "completed")

  @Volatile
  private var constructorRef: Constructor<Checklist>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Checklist").append(')')
  }

  override fun fromJson(reader: JsonReader): Checklist {
    // Initialised to false so that a non-null Boolean reaches the primitive parameter on the
    // reflective path.
    var completed: Boolean? = false
    var text: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A JSON null for completed throws via unexpectedNull and does not fall back to the
          // default.
          completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
              "completed", reader)
          // -1 and 0xfffffffd gives -3. The bit follows completed's position as the second
          // parameter, so reordering Checklist's properties changes which bit must be cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"x"} leaves mask0 at -1, not -3, so the reflective path runs and completed
    // becomes false.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Checklist(text = text, completed = completed!!, name = name)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (Checklist::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      // Bit 1 set in mask0 makes the synthetic constructor ignore the passed completed and use
      // false. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          text,
          completed,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Checklist?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options table, with completed always present as a
    // JSON boolean.
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
