/*
 * Maps a single tab entry to and from a JSON object with the keys header, is_default_tab and type.
 * Keys may come in any order and unknown keys are skipped. mask0 tracks which of the three were
 * present, so absent ones fall back to their null defaults through a constructor found by
 * reflection and cached after first use. toJson writes the three names in the fixed order header,
 * is_default_tab, type.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfileTabOrderResponse_EducatorProfileTabsOrderJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "is_default_tab", "type")

  /**
   * This adapter is shared by both string fields, header and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * The boxed Boolean type lets a JSON null read as a null isDefaultTab instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefaultTab")

  @Volatile
  private var constructorRef: Constructor<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder>?
      = null

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("EducatorProfileTabOrderResponse.EducatorProfileTabsOrder").append(')'
      )
  }

  override fun fromJson(reader: JsonReader):
      EducatorProfileTabOrderResponse.EducatorProfileTabsOrder {
    var header: String? = null
    var isDefaultTab: Boolean? = null
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          isDefaultTab = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Bits 1, 2 and 4 stand for header, isDefaultTab and type, and clearing all three leaves
    // 0xfffffff8. For example, an object with only type gives -1 and ~4 = 0xfffffffb, so header
    // and isDefaultTab get their null defaults through the else branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      EducatorProfileTabOrderResponse.EducatorProfileTabsOrder(
          header = header,
          isDefaultTab = isDefaultTab,
          type = type
      )
    } else {
       // These parameter types must mirror the constructor's String, Boolean, String order,
       // followed by the Int mask and the marker, or getDeclaredConstructor throws
       // NoSuchMethodException.
       val localConstructor: Constructor<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder> =
           this.constructorRef ?:
           EducatorProfileTabOrderResponse.EducatorProfileTabsOrder::class.java.getDeclaredConstructor(String::class.java,
           Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
           Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          header,
          isDefaultTab,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      `value`: EducatorProfileTabOrderResponse.EducatorProfileTabsOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.name("is_default_tab")
    nullableBooleanAdapter.toJson(writer, value.isDefaultTab)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
