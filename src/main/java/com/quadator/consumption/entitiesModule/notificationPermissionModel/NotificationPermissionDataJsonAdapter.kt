/*
 * Reads and writes NotificationPermissionData as a JSON object with six string keys. fromJson
 * records in an int mask which of the four optional properties appeared. When all four did, it
 * uses the primary constructor; otherwise it uses Kotlin's synthetic defaults constructor, so the
 * absent ones take their declared defaults. titlePlus and subTitlePlus are required: an explicit
 * null or a missing key raises a JsonDataException through Moshi's Util helpers.
 */
package com.quadator.consumption.entitiesModule.notificationPermissionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationPermissionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPermissionData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("image", "subTitle", "goalUid", "title", "titlePlus", "subTitlePlus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * Used for the two required properties; a JSON null still comes back as null here and is
   * rejected by the checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titlePlus")

  @Volatile
  private var constructorRef: Constructor<NotificationPermissionData>? = null

  /**
   * 48 is the exact length: 21 for the prefix, 26 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationPermissionData").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationPermissionData {
      reader.beginObject()
      var image: String? = null
      var subTitle: String? = null
      var goalUid: String? = null
      var title: String? = null
      var titlePlus: String? = null
      var subTitlePlus: String? = null
      // All bits start set, meaning every optional parameter takes its default; branches 0 to 3
      // clear their bit once the key is read, even if its value was null.
      var mask: Int = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  image = nullableStringAdapter.fromJson(reader)
                  mask = mask and 1.inv()
              }
              1 -> {
                  subTitle = nullableStringAdapter.fromJson(reader)
                  mask = mask and 2.inv()
              }
              2 -> {
                  goalUid = nullableStringAdapter.fromJson(reader)
                  mask = mask and 4.inv()
              }
              3 -> {
                  title = nullableStringAdapter.fromJson(reader)
                  mask = mask and 8.inv()
              }
              4 -> {
                  titlePlus = stringAdapter.fromJson(reader)
                  // Separates an explicit JSON null from an absent key, which is reported later by
                  // missingProperty.
                  if (titlePlus == null) {
                      throw Util.unexpectedNull("titlePlus", "titlePlus", reader)
                  }
              }
              5 -> {
                  subTitlePlus = stringAdapter.fromJson(reader)
                  if (subTitlePlus == null) {
                      throw Util.unexpectedNull("subTitlePlus", "subTitlePlus", reader)
                  }
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // -16 is -1 with bits 1, 2, 4 and 8 cleared, so all four optional keys were present.
      if (mask == -16) {
          return NotificationPermissionData(
              image = image,
              subTitle = subTitle,
              goalUid = goalUid,
              title = title,
              titlePlus = titlePlus ?: throw Util.missingProperty("titlePlus", "titlePlus", reader),
              subTitlePlus = subTitlePlus ?: throw Util.missingProperty("subTitlePlus",
                  "subTitlePlus", reader)
          )
      } else {
          // Example: if only image was read, mask is -2, so bits 2, 4 and 8 tell the constructor
          // to default subTitle, goalUid and title. Its parameters are the six strings, the int
          // mask and a marker, which is passed as null.
          val localConstructorRef = this.constructorRef
              ?: NotificationPermissionData::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, String::class.java, String::class.java,
                  String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructorRef.newInstance(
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
  }

  /**
   * Writes the six keys in declaration order; a null value_ is rejected rather than written as
   * JSON null.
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
