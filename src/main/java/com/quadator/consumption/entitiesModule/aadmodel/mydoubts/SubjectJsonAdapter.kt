/*
 * Reads and writes Subject as a JSON object with the keys name and uid, both handled by one
 * nullable String adapter. fromJson records in a two-bit mask which keys appeared. It passes that
 * mask to the reflective default-argument constructor, which is cached after first use. toJson
 * always writes both keys, even when they are null.
 */
package com.quadator.consumption.entitiesModule.aadmodel.mydoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectJsonAdapter(moshi: Moshi) : JsonAdapter<Subject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Subject>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"Subject"})"

  override fun fromJson(reader: JsonReader): Subject {
    var name: String? = null
    var uid: String? = null
    // If only uid is present, the mask is -1 and not 0x2, which is 0xFFFFFFFD. Bit 0 stays set, so
    // name takes its default. When a key repeats, its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }

        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are name, uid, the Int mask and the marker, in that order, and they must
    // match the arguments passed to newInstance.
    val localConstructor: Constructor<Subject> = this.constructorRef ?:
        Subject::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(name, uid, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Subject?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
