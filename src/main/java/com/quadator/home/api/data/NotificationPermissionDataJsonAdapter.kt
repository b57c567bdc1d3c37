/*
 * Converts NotificationPermissionData to and from JSON objects for Moshi. fromJson accepts names
 * in any order and skips unknown ones. It gathers values into locals and records in a bit mask
 * which of the four optional fields appeared. If all four appeared it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor, looked up by reflection
 * once and cached, so absent fields get their defaults. toJson writes all six fields in
 * declaration order.
 */
package com.quadator.home.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationPermissionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPermissionData>() {
  /**
   * selectName returns an index into this table, so its order must match the when branches below;
   * -1 means an unlisted name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "subTitle", "goalUid",
      "title", "titlePlus", "subTitlePlus")

  /**
   * Shared by the four optional fields, where a JSON null is kept as null; the last argument only
   * labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * fromJson treats a null result from this adapter as an error for the two required fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titlePlus")

  /**
   * Holds the default-argument constructor once it is found; a race between threads at worst
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationPermissionData>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationPermissionData").append(')') }

  override fun fromJson(reader: JsonReader): NotificationPermissionData {
    var image: String? = null
    var subTitle: String? = null
    var goalUid: String? = null
    var title: String? = null
    var titlePlus: String? = null
    var subTitlePlus: String? = null
    // Bits 0 to 3 start set and are cleared as image, subTitle, goalUid and title are read; a set
    // bit makes the default-argument constructor use that field's default. Example: only image and
    // title present clears bits 0 and 3, leaving 0xfffffff6.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // Required fields touch no mask bit, and an explicit JSON null fails at once.
          titlePlus = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("titlePlus", "titlePlus", reader)
        }
        5 -> {
          subTitlePlus = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subTitlePlus", "subTitlePlus", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all four optional fields were read, so no defaults are needed; a required
    // field that never appeared still throws missingProperty.
    if (mask == 0xfffffff0.toInt()) {
      return NotificationPermissionData(
        image = image,
        subTitle = subTitle,
        goalUid = goalUid,
        title = title,
        titlePlus = titlePlus ?: throw Util.missingProperty("titlePlus", "titlePlus", reader),
        subTitlePlus = subTitlePlus ?: throw Util.missingProperty("subTitlePlus", "subTitlePlus",
            reader)
      )
    }

    // Looks up the constructor that takes the six fields plus the mask int and the marker.
    val localConstructor: Constructor<NotificationPermissionData> = this.constructorRef ?:
        NotificationPermissionData::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter; arguments whose mask bit is set are replaced
    // by their defaults.
    return localConstructor.newInstance(
      image,
      subTitle,
      goalUid,
      title,
      titlePlus ?: throw Util.missingProperty("titlePlus", "titlePlus", reader),
      subTitlePlus ?: throw Util.missingProperty("subTitlePlus", "subTitlePlus", reader),
      mask,
      null
    )
  }

  /**
   * Accepts only non-null values and writes each name before its value.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationPermissionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("goalUid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("titlePlus")
    stringAdapter.toJson(writer, value_.titlePlus)
    writer.name("subTitlePlus")
    stringAdapter.toJson(writer, value_.subTitlePlus)
    writer.endObject()
  }
}
