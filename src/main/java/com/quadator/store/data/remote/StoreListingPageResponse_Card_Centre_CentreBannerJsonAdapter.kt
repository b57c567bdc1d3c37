/*
 * Reads and writes CentreBanner, whose single property is filled from the JSON key "banners"
 * holding a CentreBannerImage object. fromJson tracks with one bit whether that key appeared. If
 * it did, the ordinary constructor is used; otherwise the default-argument constructor is found by
 * reflection, cached in constructorRef and told through the mask to apply the property's default.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreListingPageResponse_Card_Centre_CentreBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreListingPageResponse.Card.Centre.CentreBanner>() {
  /**
   * Index 0 here is also the bit cleared in mask0 when this key is read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banners")

  private
      val nullableCentreBannerImageAdapter: JsonAdapter<StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage?> =
      moshi.adapter(StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage::class.java,
      emptySet(), "banners")

  @Volatile
  private var constructorRef: Constructor<StoreListingPageResponse.Card.Centre.CentreBanner>? = null

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.Centre.CentreBanner").append(')') }

  override fun fromJson(reader: JsonReader): StoreListingPageResponse.Card.Centre.CentreBanner {
    var banners: StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage? = null
    // A cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          banners = nullableCentreBannerImageAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with only bit 0 cleared, which means "banners" was read, even if its value was JSON
    // null.
    if (mask0 == -2) {
      return StoreListingPageResponse.Card.Centre.CentreBanner(
          banners = banners
      )
    }
    // Field missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<StoreListingPageResponse.Card.Centre.CentreBanner> =
        this.constructorRef ?: StoreListingPageResponse.Card.Centre.CentreBanner::class.java.getDeclaredConstructor(
        StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // This is reached only with mask0 still -1, so bit 0 asks the constructor to use the default
    // for banners, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        banners,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter,
      value: StoreListingPageResponse.Card.Centre.CentreBanner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    // Writing always emits the key, so an object read without "banners" goes back out with it,
    // carrying whatever default the constructor supplied.
    nullableCentreBannerImageAdapter.toJson(writer, value.banners)
    writer.endObject()
  }
}
