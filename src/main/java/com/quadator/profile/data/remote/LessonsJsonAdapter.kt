/*
 * Reads and writes Lessons as a JSON object whose only known key is total, held in the count
 * property through a boxed Long adapter, so a missing value stays null.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LessonsJsonAdapter(
moshi: Moshi
) : JsonAdapter<Lessons>() {
private val options: JsonReader.Options = JsonReader.Options.of("total")

/**
 * javaObjectType selects the boxed java.lang.Long, which can hold null, rather than the primitive
 * long.
 */
private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, 
      emptySet(), "count")

override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Lessons").append(')')
}

override fun fromJson(reader: JsonReader): Lessons {
    var count: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Lessons(
        count = count
    )
}

override fun toJson(writer: JsonWriter, value: Lessons?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableLongAdapter.toJson(writer, value.count)
    writer.endObject()
}
}
