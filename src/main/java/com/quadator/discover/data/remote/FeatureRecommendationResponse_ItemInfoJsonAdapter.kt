/*
 * Reads and writes ItemInfo as a JSON object with cta_text and image_url keys, both read by one
 * shared nullable string adapter. fromJson records which keys appeared in a two-bit mask and skips
 * all other keys. When both keys appeared it calls the two-argument constructor. Otherwise it uses
 * the cached default-argument constructor, so a missing property gets its declared default.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeatureRecommendationResponse_ItemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureRecommendationResponse.ItemInfo>() {
    /**
     * Looked up on the first parse that lacks a key, then reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureRecommendationResponse.ItemInfo>? = null

    /**
     * Index 0 is cta_text and clears bit 0 with and -2. Index 1 is image_url and clears bit 1 with
     * and -3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cta_text", "image_url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ctaText")

    override fun fromJson(reader: JsonReader): FeatureRecommendationResponse.ItemInfo {
        reader.beginObject()
        var ctaText: String? = null
        var imageUrl: String? = null
        var mask = -1
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName != 0) {
                if (selectName != 1) {
                    continue
                } else {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
            } else {
                // An explicit JSON null still clears the bit, so ctaText ends up null rather than
                // its default.
                ctaText = nullableStringAdapter.fromJson(reader)
                mask = mask and -2
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen. If only cta_text came,
        // mask is -2 with bit 1 still set, so imageUrl takes its default.
        if (mask == -4) {
            return FeatureRecommendationResponse.ItemInfo(ctaText, imageUrl)
        }
        // Some properties were absent: use the synthetic constructor that applies their defaults.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = FeatureRecommendationResponse.ItemInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // mask is passed as the primitive int that selects defaults, and null fills the marker
        // parameter.
        return constructor!!.newInstance(ctaText, imageUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, itemInfo: FeatureRecommendationResponse.ItemInfo?) {
        if (itemInfo != null) {
            writer.beginObject()
            writer.name("cta_text")
            nullableStringAdapter.toJson(writer, itemInfo.ctaText)
            writer.name("image_url")
            nullableStringAdapter.toJson(writer, itemInfo.imageUrl)
            writer.endObject()
            return
        }
        // A null ItemInfo throws here; use nullSafe() when nulls must be written.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 60 = 21 + 38 + 1, the exact length of the returned string.
        val sb = StringBuilder(60)
        sb.append("GeneratedJsonAdapter(")
        sb.append("FeatureRecommendationResponse.ItemInfo")
        sb.append(')')
        return sb.toString()
    }
}
