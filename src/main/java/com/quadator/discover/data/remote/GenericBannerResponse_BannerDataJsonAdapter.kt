/*
 * Reads and writes a GenericBannerResponse.BannerData as a JSON object with the keys end_date,
 * platform, start_date, template, template_values and banner_uid. fromJson matches each key
 * against options and decodes its value with a delegate adapter taken from the Moshi instance. It
 * records the keys it saw in a bit mask, and that mask picks either the plain constructor or a
 * cached reflective one that fills in defaults. toJson writes the same six keys in a fixed order
 * through the same delegates.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_BannerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.BannerData>() {
  /**
   * The index order here is the contract for the when branches in fromJson: selectName returns 0
   * for end_date up to 5 for banner_uid, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end_date", "platform",
      "start_date", "template", "template_values", "banner_uid")

  /**
   * One String? delegate serves all four string fields, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endDate")

  private val nullableTemplateAdapter: JsonAdapter<GenericBannerResponse.Template?> =
      moshi.adapter(GenericBannerResponse.Template::class.java, emptySet(), "template")

  private val nullableTemplateValuesAdapter:
      JsonAdapter<GenericBannerResponse.TemplateValues?> = moshi.adapter(GenericBannerResponse.TemplateValues::class.java,
      emptySet(), "templateValues")

  @Volatile
  private var constructorRef: Constructor<GenericBannerResponse.BannerData>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GenericBannerResponse.BannerData").append(')') }

  override fun fromJson(reader: JsonReader): GenericBannerResponse.BannerData {
    var endDate: String? = null
    var platform: String? = null
    var startDate: String? = null
    var template: GenericBannerResponse.Template? = null
    var templateValues: GenericBannerResponse.TemplateValues? = null
    var bannerUid: String? = null
    // Starts with all bits set, and each key found clears its own bit, from bit 0 for end_date to
    // bit 5 for banner_uid. An explicit JSON null still clears the bit, so null is passed instead
    // of a default, and a repeated key overwrites the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          template = nullableTemplateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          templateValues = nullableTemplateValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          bannerUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // selectName does not consume an unknown name, so both the name and its whole value must
          // be skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the six low bits cleared, which means every key appeared, so the
    // primary constructor is called directly.
    if (mask0 == 0xffffffc0.toInt()) {
      return GenericBannerResponse.BannerData(endDate, platform, startDate, template, templateValues,
          bannerUid)
    } else {
      // Otherwise the Kotlin default-arguments constructor takes the six values, the mask and a
      // marker, and uses the declared default for each parameter whose bit is still set. Example:
      // a body with only platform and template gives 0xfffffff5, so endDate, startDate,
      // templateValues and bannerUid get defaults.
      val localConstructor: Constructor<GenericBannerResponse.BannerData> = this.constructorRef ?:
          GenericBannerResponse.BannerData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, GenericBannerResponse.Template::class.java,
          GenericBannerResponse.TemplateValues::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          endDate,
          platform,
          startDate,
          template,
          templateValues,
          bannerUid,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenericBannerResponse.BannerData?) {
    // A null value is rejected here; callers that write nullable values must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in options order; for a null field, the writer's serializeNulls
    // setting decides whether the name is kept.
    writer.beginObject()
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("template")
    nullableTemplateAdapter.toJson(writer, value_.template)
    writer.name("template_values")
    nullableTemplateValuesAdapter.toJson(writer, value_.templateValues)
    writer.name("banner_uid")
    nullableStringAdapter.toJson(writer, value_.bannerUid)
    writer.endObject()
  }
}
