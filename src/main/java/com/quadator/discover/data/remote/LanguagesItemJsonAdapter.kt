/*
 * Converts LanguagesItem to and from a JSON object with a numeric code and a string label.
 * fromJson tracks the keys it has seen in a two-bit mask and uses the plain constructor only when
 * both appeared. Otherwise it calls a cached reflective constructor that fills absent properties
 * from their defaults. Both defaults are null and the locals also start null, so both paths give
 * the same values.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguagesItemJsonAdapter(moshi: Moshi) : JsonAdapter<LanguagesItem>() {

  /**
   * Capacity 35 = 21 prefix characters + 13 for LanguagesItem + 1 for ')'.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LanguagesItem").append(')') }


  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Filled on first use of the defaults path and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<LanguagesItem>? = null

  override fun fromJson(reader: JsonReader): LanguagesItem {
    var code: Int? = null
    var label: String? = null
    // One bit per property, cleared when the property is read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        else -> continue
      }
    }
    reader.endObject()

    // Example: a body with only code leaves mask0 as 0x1.inv(), not 0x3.inv(), so label's
    // still-set bit 0x2 sends construction through the defaults constructor.
    if (mask0 == 0x3.inv()) {
      return LanguagesItem(
          code = code,
          label = label
      )
    } else {
      val localConstructor: Constructor<LanguagesItem> = this.constructorRef ?:
          LanguagesItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LanguagesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
