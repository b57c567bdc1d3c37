/*
 * Converts a GenericBannerResponse.Info to and from a JSON object with the keys icon and text,
 * both handled by one nullable String delegate. While reading, a two-bit mask records which keys
 * were present. If both were, the constructor is called directly; otherwise a reflective
 * constructor, looked up once and cached, applies the declared defaults for the missing keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_InfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  @Volatile
  private var constructorRef: Constructor<GenericBannerResponse.Info>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GenericBannerResponse.Info").append(')') }

  override fun fromJson(reader: JsonReader): GenericBannerResponse.Info {
    var icon: String? = null
    var text: String? = null
    // Bit 0 stands for icon and bit 1 for text, and -1 means neither has been seen yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Keys other than icon and text are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. Example: {"icon":"x"} leaves 0xfffffffd with bit 1
    // set, so text gets its default through the reflective constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      return GenericBannerResponse.Info(icon, text)
    } else {
      val localConstructor: Constructor<GenericBannerResponse.Info> = this.constructorRef ?:
          GenericBannerResponse.Info::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          icon,
          text,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenericBannerResponse.Info?) {
    // A null Info throws; use nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written in this order, and for null values the writer's serializeNulls
    // setting decides whether the name is kept.
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
