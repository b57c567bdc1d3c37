/*
 * Reads and writes EducatorAboutHeaderModel as a JSON object with two optional string keys, and
 * one nullable String adapter serves both. fromJson records in a bit mask which keys appeared. It
 * then calls the primary constructor, or a defaults constructor found by reflection and cached in
 * constructorRef. toJson always emits both names in the same fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorAboutHeaderModelJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorAboutHeaderModel>() {
  /**
   * The order here sets the indexes selectName returns: 0 is educatorDescription and 1 is
   * educatorName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("educatorDescription",
      "educatorName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "educatorDescription")

  @Volatile
  private var constructorRef: Constructor<EducatorAboutHeaderModel>? = null

  /**
   * Capacity 46 equals the length of the result: 21 prefix characters, 24 for the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EducatorAboutHeaderModel").append(')') }

  override fun fromJson(reader: JsonReader): EducatorAboutHeaderModel {
    var educatorDescription: String? = null
    var educatorName: String? = null
    // Every bit starts set, and each key that is read clears its own bit, so an explicit JSON null
    // still counts as present and is passed on as null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          educatorDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          educatorName = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields were read, so the primary constructor can be used.
    if (mask == -4) {
      return EducatorAboutHeaderModel(
          educatorDescription = educatorDescription,
          educatorName = educatorName
      )
    }
    // Example: if the input holds only educatorName, the mask ends at -3. Bit 0 stays set, so the
    // synthetic constructor applies educatorDescription's default. The lookup runs once and is
    // then reused.
    val localConstructor: Constructor<EducatorAboutHeaderModel> =
        this.constructorRef
            ?: EducatorAboutHeaderModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Call the synthetic constructor with the default arguments mask and marker.
    return localConstructor.newInstance(
        educatorDescription,
        educatorName,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EducatorAboutHeaderModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("educatorDescription")
    nullableStringAdapter.toJson(writer, value_.educatorDescription)
    writer.name("educatorName")
    nullableStringAdapter.toJson(writer, value_.educatorName)
    writer.endObject()
  }
}
