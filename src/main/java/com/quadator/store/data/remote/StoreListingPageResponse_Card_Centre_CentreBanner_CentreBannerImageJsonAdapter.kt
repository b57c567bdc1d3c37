/*
 * Converts CentreBannerImage to and from a JSON object with two optional string-list keys, using
 * one list adapter for both. fromJson records in a bit mask which keys appeared. If both appeared
 * it calls the plain constructor; otherwise it calls a reflective constructor that lets Kotlin
 * fill in defaults for the missing ones.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreListingPageResponse_Card_Centre_CentreBanner_CentreBannerImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage>() {
    /**
     * selectName returns indexes in this order, so 0 means appImages and 1 means webImages in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appImages", "webImages")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "appImages")

    /**
     * Looked up by reflection on the first read that lacks a key, then reused. Volatile makes a
     * value cached by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage>? = null

    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage {
        var appImages: List<String>? = null
        var webImages: List<String>? = null
        // Starts with every bit set. Bit 0 is cleared once appImages is read and bit 1 once
        // webImages is read, even when the JSON value is null, so an explicit null overrides any
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields in the object do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appImages = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    webImages = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xFFFFFFFC, as for {"appImages":[],"webImages":null}. A body
        // with only appImages leaves 0xFFFFFFFE and takes the else branch.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage(
                appImages = appImages,
                webImages = webImages
            )
        } else {
            val localConstructor: Constructor<StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage> =
                this.constructorRef ?:
                    StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Set bits in the mask tell the synthetic constructor which parameters take their
            // declared defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(appImages, webImages, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreListingPageResponse.Card.Centre.CentreBanner.CentreBannerImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appImages")
        nullableListOfStringAdapter.toJson(writer, value.appImages)
        writer.name("webImages")
        nullableListOfStringAdapter.toJson(writer, value.webImages)
        writer.endObject()
    }
}
