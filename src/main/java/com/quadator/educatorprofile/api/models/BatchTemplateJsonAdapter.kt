/*
 * Reads and writes BatchTemplate as a JSON object with "uid" and "name", using one nullable String
 * adapter for both. fromJson records the keys it sees in a bit mask to choose a constructor, skips
 * unknown keys, and keeps the last value when a key repeats.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<BatchTemplate>() {

  /**
   * The order sets the indices 0 and 1 matched in fromJson's when.
   */
  private val options = JsonReader.Options.of("uid", "name")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<BatchTemplate>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BatchTemplate").append(')') }

  override fun fromJson(reader: JsonReader): BatchTemplate {
    reader.beginObject()
    var uid: String? = null
    var name: String? = null
    // Bit 0 stands for "uid" and bit 1 for "name", and each is cleared once its key is read, even
    // when the JSON value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both keys appeared. If only "uid" arrives, mask0 is 0xfffffffe, so bit 1
    // tells the default-argument constructor to use null for name.
    return if (mask0 == 0xfffffffc.toInt()) {
      BatchTemplate(
          uid = uid,
          name = name
      )
    } else {
      // The reflective lookup runs on the first incomplete object and its result is reused
      // afterwards.
      val localConstructor: Constructor<BatchTemplate> = this.constructorRef ?:
          BatchTemplate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          uid,
          name,
          mask0,
          null
      )
    }
  }

  /**
   * A null model is rejected here. Nullable fields are still written under their names.
   */
  override fun toJson(writer: JsonWriter, value_: BatchTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
