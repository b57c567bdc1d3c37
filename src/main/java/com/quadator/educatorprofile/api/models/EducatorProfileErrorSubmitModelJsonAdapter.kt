/*
 * Converts EducatorProfileErrorSubmitModel to and from a JSON object with Moshi's streaming reader
 * and writer. fromJson reads the four string fields into locals and records which keys appeared in
 * a bitmask. If every key appeared, it calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes all four members in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorProfileErrorSubmitModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<EducatorProfileErrorSubmitModel>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson; an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "object_type",
      "object_uid", "option_uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Filled on the first object that has a missing key; Volatile lets other threads see the stored
   * constructor, and concurrent first calls only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EducatorProfileErrorSubmitModel>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EducatorProfileErrorSubmitModel").append(')') }

  public override fun fromJson(reader: JsonReader): EducatorProfileErrorSubmitModel {
    var description: String? = null
    var objectType: String? = null
    var objectUid: String? = null
    var optionUid: String? = null
    // All bits start set, and each key that is read clears its bit (bit 0 for description through
    // bit 3 for optionUid), even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          objectType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          objectUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          optionUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when all four keys were read. Otherwise the set bits tell the
    // defaults constructor which parameters to default: if only description appears, mask0 is
    // 0xfffffffe and the other three take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return EducatorProfileErrorSubmitModel(
        description = description,
        objectType = objectType,
        objectUid = objectUid,
        optionUid = optionUid
      )
    }
    val localConstructor: Constructor<EducatorProfileErrorSubmitModel> =
        this.constructorRef ?:
        EducatorProfileErrorSubmitModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(description, objectType, objectUid, optionUid, mask0, null)
  }

  /**
   * Null properties are still handed to the string adapter; whether a null member shows up in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: EducatorProfileErrorSubmitModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("object_type")
    nullableStringAdapter.toJson(writer, value_.objectType)
    writer.name("object_uid")
    nullableStringAdapter.toJson(writer, value_.objectUid)
    writer.name("option_uid")
    nullableStringAdapter.toJson(writer, value_.optionUid)
    writer.endObject()
  }
}
