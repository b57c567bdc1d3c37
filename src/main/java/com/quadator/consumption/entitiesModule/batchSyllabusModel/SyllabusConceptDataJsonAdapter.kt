/*
 * Converts a JSON object with a single "data" key to and from SyllabusConceptData, and passes the
 * nested value to an adapter for SyllabusConceptData.Data that it gets from Moshi. fromJson uses a
 * bitmask to record whether "data" appeared. It then calls the primary constructor when the key
 * was present, or a cached Kotlin defaults constructor when it was absent, so the class's default
 * applies. toJson always writes the one "data" name and delegates its value.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusConceptDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusConceptData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<SyllabusConceptData.Data?> =
      moshi.adapter(SyllabusConceptData.Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SyllabusConceptData>? = null

  /**
   * Capacity 41 is exactly the result's length: 21 characters for the prefix with its parenthesis,
   * 19 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SyllabusConceptData").append(')')
  }

  override fun fromJson(reader: JsonReader): SyllabusConceptData {
    var data: SyllabusConceptData.Data? = null
    // Every bit starts set and bit 0 is cleared once "data" is read. A "data" whose JSON value is
    // null still clears it, so that null reaches the constructor as-is. An absent key leaves -1
    // and takes the defaults path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters were read, invoke the constructor directly.
      return SyllabusConceptData(data)
    } else {
      // Cache the defaults constructor so the reflective lookup happens once
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The trailing int mask and marker type select Kotlin's synthetic defaults constructor;
        // the trailing null passed with it fills the marker slot.
        val constructor =
            SyllabusConceptData::class.java.getDeclaredConstructor(SyllabusConceptData.Data::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        localConstructor = constructor
        return localConstructor.newInstance(data, mask0, null)
      } else {
        return localConstructor.newInstance(data, mask0, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SyllabusConceptData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
