/*
 * Converts a GenericBannerResponse.Cta to and from a JSON object with the keys cta_type, text and
 * url. All three are read and written through one nullable String delegate. fromJson tracks the
 * keys it saw in a bit mask and uses it to choose between the direct constructor and a cached
 * reflective constructor that supplies defaults for missing keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_CtaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.Cta>() {
  /**
   * The JSON key cta_type maps to the type property, and the index of each name must match the
   * when branch that handles it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta_type", "text", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<GenericBannerResponse.Cta>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GenericBannerResponse.Cta").append(')') }

  override fun fromJson(reader: JsonReader): GenericBannerResponse.Cta {
    var type: String? = null
    var text: String? = null
    var url: String? = null
    // Bits 0 to 2 stand for cta_type, text and url, and each is cleared when its key is read, even
    // if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // An unrecognized key is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were present. Example: {"text":"Go"} leaves 0xfffffffd with
    // bits 0 and 2 set, so the reflective path runs and type and url get their declared defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return GenericBannerResponse.Cta(type, text, url)
    } else {
      // The constructor lookup runs once and is then reused from constructorRef.
      val localConstructor: Constructor<GenericBannerResponse.Cta> = this.constructorRef ?:
          GenericBannerResponse.Cta::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          text,
          url,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenericBannerResponse.Cta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under cta_type to mirror the mapping used when reading.
    writer.name("cta_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
