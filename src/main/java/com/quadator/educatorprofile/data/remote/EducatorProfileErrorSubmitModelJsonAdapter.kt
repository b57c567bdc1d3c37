/*
 * Converts an educator profile error submission between JSON and EducatorProfileErrorSubmitModel
 * with Moshi. fromJson matches the four snake_case keys by index, reads each one with a shared
 * nullable String adapter, and tracks which keys it saw in a bit mask. When every key is present
 * it calls the plain constructor. Otherwise it looks up, caches and calls a reflective constructor
 * that also takes the mask. toJson always writes all four keys.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorProfileErrorSubmitModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorProfileErrorSubmitModel>() {
  /**
   * Key order sets the index that selectName returns, so it must match branches 0 to 3 in fromJson
   * and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "object_type",
      "object_uid", "option_uid")

  /**
   * One nullable String adapter serves all four properties, so a JSON null for any key is stored
   * as null instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<EducatorProfileErrorSubmitModel>? = null

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EducatorProfileErrorSubmitModel").append(')') }

  public override fun fromJson(reader: JsonReader): EducatorProfileErrorSubmitModel {
    var description: String? = null
    var objectType: String? = null
    var objectUid: String? = null
    var optionUid: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Any index outside 0 to 3 can only be -1, which is handled below, so every name is either
      // read into a property or skipped.
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          objectType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          objectUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          optionUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 3 cleared is binary ...11110000, which is -16. This test passes only when
    // all four keys appeared, even if their values were null.
    if (mask0 == -16) {
      return EducatorProfileErrorSubmitModel(
          description = description,
          objectType = objectType,
          objectUid = objectUid,
          optionUid = optionUid
      )
    } else {
      // Missing properties fall back to the model's defaults via the synthetic constructor.
      val localConstructor: Constructor<EducatorProfileErrorSubmitModel> = this.constructorRef
          ?: EducatorProfileErrorSubmitModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing mask tells the constructor which arguments were absent, and the final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          description,
          objectType,
          objectUid,
          optionUid,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: EducatorProfileErrorSubmitModel?) {
    // A null model is rejected with an exception instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("object_type")
    nullableStringAdapter.toJson(writer, value.objectType)
    writer.name("object_uid")
    nullableStringAdapter.toJson(writer, value.objectUid)
    writer.name("option_uid")
    nullableStringAdapter.toJson(writer, value.optionUid)
    writer.endObject()
  }
}
