/*
 * Converts EducatorAboutHeaderModel to and from JSON whose keys equal the property names. fromJson
 * records which keys appeared in a bit mask and uses the reflectively found, cached
 * default-argument constructor whenever a key is missing.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorAboutHeaderModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EducatorAboutHeaderModel>() {
  /**
   * Index 0 clears bit 0 and index 1 clears bit 1 in fromJson, so this order must stay aligned
   * with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("educatorDescription",
      "educatorName")

  /**
   * One adapter is shared by both String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "educatorDescription")

  @Volatile
  private var constructorRef: Constructor<EducatorAboutHeaderModel>? = null

  /**
   * Capacity 46 equals the length of the resulting string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EducatorAboutHeaderModel").append(')')
    }

  override fun fromJson(reader: JsonReader): EducatorAboutHeaderModel {
    var educatorDescription: String? = null
    var educatorName: String? = null
    // Example: a body with only educatorName clears bit 1, giving 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          educatorDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          educatorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // An unlisted key is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. In the 0xfffffffd example bit 0 stays set, so the
    // reflective path runs and educatorDescription takes its default of null.
    return if (mask0 == 0xfffffffc.toInt()) {
      EducatorAboutHeaderModel(
        educatorDescription = educatorDescription,
        educatorName = educatorName,
      )
    } else {
      // The lookup matches two String parameters, the Int mask and the marker class, and the
      // result is reused through constructorRef on later calls.
      val localConstructor: Constructor<EducatorAboutHeaderModel> = this.constructorRef ?:
          EducatorAboutHeaderModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        educatorDescription,
        educatorName,
        mask0,
        null
      )
    }
  }

  /**
   * Null input throws, and both keys are always written in options order.
   */
  override fun toJson(writer: JsonWriter, model: EducatorAboutHeaderModel?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("educatorDescription")
    nullableStringAdapter.toJson(writer, model.educatorDescription)
    writer.name("educatorName")
    nullableStringAdapter.toJson(writer, model.educatorName)
    writer.endObject()
  }
}
