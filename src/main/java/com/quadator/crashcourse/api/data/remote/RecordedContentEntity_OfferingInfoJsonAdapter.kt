/*
 * Converts JSON objects with the keys cta_text, description, image, subtitle and title to and from
 * RecordedContentEntity.OfferingInfo. The nested image object goes to the Image adapter obtained
 * from moshi, and the four text keys share one String? adapter. fromJson gathers values in any
 * order and tracks the keys it saw in a bit mask. When the object ends, it picks the direct
 * constructor or the defaults constructor. toJson emits the five keys in a fixed order.
 */
package com.quadator.crashcourse.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Image
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity.OfferingInfo
import java.lang.reflect.Constructor

class RecordedContentEntity_OfferingInfoJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.quadator.crashcourse.api.data.remote.RecordedContentEntity.OfferingInfo>() {
    /**
     * A key's position here is the number selectName returns, so reordering this list means
     * changing the when branches and mask constants to match.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of(
        "cta_text",
        "description",
        "image",
        "subtitle",
        "title"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "ctaText"
    )

    /**
     * This adapter is resolved from moshi once, at construction, and an error while reading a
     * nested image aborts this whole read.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(
        Image::class.java,
        emptySet(), "image"
    )

    @Volatile
    private var constructorRef: Constructor<OfferingInfo>? = null

    /**
     * The capacity 56 is 21 prefix characters, 34 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RecordedContentEntity.OfferingInfo").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.quadator.crashcourse.api.data.remote.RecordedContentEntity.OfferingInfo {
        var ctaText: String? = null
        var description: String? = null
        var image: Image? = null
        var subtitle: String? = null
        var title: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ctaText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit null for image still clears bit 2, giving a null image rather
                    // than the default.
                    image = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // title is the fifth field and owns bit 4, so after all five keys the mask
                    // equals 0xffffffe0.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value, nested objects included, leaves the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters have been used, return value.
            return OfferingInfo(
                ctaText = ctaText,
                description = description,
                image = image,
                subtitle = subtitle,
                title = title
            )
        } else {
            // The lookup names the five parameter types, then Int for the mask and the marker
            // type. It is cached after the first use.
            val localConstructor: Constructor<OfferingInfo> = constructorRef ?:
            OfferingInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Image::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply { constructorRef = this }
            // For example, an object with only title leaves mask 0xffffffef, so ctaText,
            // description, image and subtitle take their declared defaults.
            localConstructor.newInstance(
                ctaText,
                description,
                image,
                subtitle,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: com.quadator.crashcourse.api.data.remote.RecordedContentEntity.OfferingInfo?) {
        if (value == null) {
            // A null top-level value is rejected rather than written; nullSafe() wraps this
            // adapter to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta_text")
        nullableStringAdapter.toJson(writer, value.ctaText)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
