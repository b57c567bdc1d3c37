/*
 * Reads and writes SyllabusSubject as a JSON object whose only known key is "data", passing the
 * array to a Moshi list adapter for Subject. fromJson records in a one-bit mask whether "data"
 * appeared and picks the regular constructor or the cached defaults constructor accordingly.
 * toJson writes the list back under "data".
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusSubject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Built from a parameterized List of Subject type, so Moshi decodes each array element with its
   * Subject adapter.
   */
  private val nullableListOfSubjectAdapter: JsonAdapter<List<SyllabusSubject.Subject>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      SyllabusSubject.Subject::class.java), emptySet(), "subjects")

  @Volatile
  private var constructorRef: Constructor<SyllabusSubject>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SyllabusSubject").append(')') }

  override fun fromJson(reader: JsonReader): SyllabusSubject {
    var subjects: List<SyllabusSubject.Subject>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subjects = nullableListOfSubjectAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so "data" was present; if it was absent, bit 0 stays set
    // and the defaults constructor applies the declared default of null.
    @Suppress("UNCHECKED_CAST")
    if (mask == 0xfffffffe.toInt()) {
      return SyllabusSubject(
          subjects = subjects
      )
    } else {
      // The parameters are the list, the int mask and the marker type; the constructor is found
      // once and then reused from constructorRef.
      val localConstructor: Constructor<SyllabusSubject> =
          this.constructorRef ?:
          SyllabusSubject::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          subjects,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SyllabusSubject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfSubjectAdapter.toJson(writer, value_.subjects)
    writer.endObject()
  }
}
