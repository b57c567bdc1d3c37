/*
 * Moshi adapter that converts BugSnagPods to and from JSON using the names pod and paths. It hands
 * each value to a String adapter or a List<String> adapter, both taken from the Moshi instance at
 * construction. fromJson accepts the fields in any order, skips unknown keys, and throws if either
 * field is null or absent. toJson writes both fields.
 */
package com.quadator.consumption.unacademyapp.bugsnag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BugSnagPodsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BugSnagPods>() {
  /**
   * selectName returns the index in this list: 0 for pod and 1 for paths, which match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pod", "paths")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pod")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "paths")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BugSnagPods").append(')') }

  override fun fromJson(reader: JsonReader): BugSnagPods {
    var pod: String? = null
    var paths: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here instead of being stored, because pod is non-null. A repeated key
        // overwrites the earlier value.
        0 -> pod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pod", "pod",
            reader)
        1 -> paths = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paths",
            "paths", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are detected only after the whole object is read. For example, {"pod":"x"}
    // fails here on paths.
    return BugSnagPods(
        pod = pod ?: throw Util.missingProperty("pod", "pod", reader),
        paths = paths ?: throw Util.missingProperty("paths", "paths", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BugSnagPods?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pod")
    stringAdapter.toJson(writer, value_.pod)
    writer.name("paths")
    listOfStringAdapter.toJson(writer, value_.paths)
    writer.endObject()
  }
}
