/*
 * Reads and writes UpdatePasswordData as a JSON object with current_password and new_password
 * keys, using one nullable String adapter for both. fromJson tracks which keys were present in a
 * two-bit mask. When both were seen it calls the normal constructor; otherwise it calls the
 * defaults constructor found by reflection and cached in constructorRef.
 */
package com.quadator.consumption.entitiesModule.settingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdatePasswordDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePasswordData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_password",
      "new_password")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currentPassword")

  @Volatile
  private var constructorRef: Constructor<UpdatePasswordData>? = null

  /**
   * Capacity 40 is the exact length: 21 characters of prefix, 18 of the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdatePasswordData").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePasswordData {
    var currentPassword: String? = null
    var newPassword: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentPassword = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed as
          // given rather than replaced by the default; a duplicate key overwrites the earlier
          // value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          newPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared; with only new_password present the mask is 0xfffffffe,
    // and currentPassword falls back to its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdatePasswordData(
          currentPassword = currentPassword,
          newPassword = newPassword
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UpdatePasswordData> = this.constructorRef ?:
          UpdatePasswordData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          currentPassword,
          newPassword, mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdatePasswordData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_password")
    nullableStringAdapter.toJson(writer, value.currentPassword)
    writer.name("new_password")
    nullableStringAdapter.toJson(writer, value.newPassword)
    writer.endObject()
  }
}
