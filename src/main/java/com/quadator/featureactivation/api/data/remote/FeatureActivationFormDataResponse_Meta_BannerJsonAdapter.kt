/*
 * Reads and writes the Banner JSON object with keys image_url, sub_title and title, all through
 * one shared nullable String adapter. fromJson records in a bit mask which keys appeared. When all
 * three appeared it calls the plain constructor. Otherwise it calls the Kotlin defaults
 * constructor, found once by reflection and cached. toJson writes the three keys in a fixed order.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationFormDataResponse_Meta_BannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureActivationFormDataResponse.Meta.Banner>() {
  /**
   * The order fixes the indexes selectName returns: 0 for image_url, 1 for sub_title and 2 for
   * title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "sub_title", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Volatile makes a constructor found by one thread visible to the others, though concurrent
   * first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<FeatureActivationFormDataResponse.Meta.Banner>? = null

  /**
   * Capacity 67 is the exact result length: 21 for the prefix, 45 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(capacity = 67) {
      append("GeneratedJsonAdapter(").append("FeatureActivationFormDataResponse.Meta.Banner").append(')')}

  override fun fromJson(reader: JsonReader): FeatureActivationFormDataResponse.Meta.Banner {
    var imageUrl: String? = null
    var subTitle: String? = null
    var title: String? = null
    // Every bit starts set and each key found clears its own bit, so a bit left set marks a
    // parameter that takes its default; a repeated key overwrites the value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 2 of -1 gives 0xfffffff8, so this branch means every key appeared, even
    // ones whose value was a JSON null.
    if (mask == 0xfffffff8.toInt()) {
      return FeatureActivationFormDataResponse.Meta.Banner(
          imageUrl = imageUrl,
          subTitle = subTitle,
          title = title
      )
    } else {
      // The three fields come first, then the int mask and the marker slot, which gets null below.
      val localConstructor = this.constructorRef ?: FeatureActivationFormDataResponse.Meta.Banner::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(imageUrl,
          subTitle,
          title,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureActivationFormDataResponse.Meta.Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
