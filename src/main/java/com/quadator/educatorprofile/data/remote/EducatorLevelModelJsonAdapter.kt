/*
 * Converts EducatorLevelModel to and from JSON with Moshi; every field is a nullable String. While
 * reading, a bit mask records which keys appeared. If all three appeared, the primary constructor
 * is called; otherwise Kotlin's synthetic defaults constructor is looked up by reflection, cached,
 * and given the mask so absent fields take their declared defaults. Writing always emits all three
 * keys, nulls included.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorLevelModelJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorLevelModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level_label",
      "iconTitle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Filled on first use and volatile so other threads see it; if two threads race, both just
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EducatorLevelModel>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EducatorLevelModel").append(')') }

  override fun fromJson(reader: JsonReader): EducatorLevelModel {
    reader.beginObject()
    var description: String? = null
    var levelLabel: String? = null
    var iconTitle: String? = null
    // Starts with every bit set; bits 1, 2 and 4 are cleared when description, level_label and
    // iconTitle are read, even if the value read is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
         }
        1 -> {
            levelLabel = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (2.inv())
         }
        2 -> {
            iconTitle = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (4.inv())
         }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
         }
      }
    }
    reader.endObject()
    // Clearing the low three bits of -1 gives -8. A missing iconTitle instead leaves bit 4 set,
    // giving -4, and takes the reflective path.
    return if (mask0 == -8) {
      EducatorLevelModel(
          description = description,
          levelLabel = levelLabel,
          iconTitle = iconTitle
      )
    } else {
      val localConstructor: Constructor<EducatorLevelModel> = this.constructorRef ?:
          EducatorLevelModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           this.constructorRef = it }
      localConstructor.newInstance(
          description,
          levelLabel,
          iconTitle,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EducatorLevelModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("level_label")
    nullableStringAdapter.toJson(writer, value.levelLabel)
    writer.name("iconTitle")
    nullableStringAdapter.toJson(writer, value.iconTitle)
    writer.endObject()
  }
}
