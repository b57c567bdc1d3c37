/*
 * Reads and writes FeatureActivationFormDataResponse.Meta as a JSON object with the keys banner,
 * title and subtitle. banner goes to the adapter Moshi provides for the Banner type, while title
 * and subtitle share one string adapter. A mask tracks which keys were read, so absent ones get
 * the class defaults through a defaults constructor that is cached after its first lookup.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationFormDataResponse_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureActivationFormDataResponse.Meta>() {
    /**
     * List position gives the branch index and the bit: banner is 0x1, title is 0x2 and subtitle
     * is 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "title", "subtitle")

    private val nullableBannerAdapter: JsonAdapter<FeatureActivationFormDataResponse.Meta.Banner?> =
            moshi.adapter(FeatureActivationFormDataResponse.Meta.Banner::class.java, emptySet(),
                    "banner")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<FeatureActivationFormDataResponse.Meta>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("FeatureActivationFormDataResponse.Meta")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureActivationFormDataResponse.Meta {
        var banner: FeatureActivationFormDataResponse.Meta.Banner? = null
        var title: String? = null
        var subtitle: String? = null
        // Each read clears one bit; for example, an object with only title leaves mask0 = -1 and
        // ~2 = -3, so banner and subtitle keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    banner = nullableBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -0x8 means all three low bits were cleared, so every key was seen and no reflection is
        // needed.
        if (mask0 == -0x8) {
            return FeatureActivationFormDataResponse.Meta(
                    banner = banner,
                    title = title,
                    subtitle = subtitle
            )
        } else {
            // The parameter types follow the constructor order Banner, String, String, then the
            // int mask and the marker; if they don't match, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructorRef = this.constructorRef ?:
            FeatureActivationFormDataResponse.Meta::class.java.getDeclaredConstructor(FeatureActivationFormDataResponse.Meta.Banner::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructorRef.newInstance(
                    banner,
                    title,
                    subtitle,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is refused with an exception; otherwise all three keys are written in the order
     * banner, title, subtitle.
     */
    override fun toJson(writer: JsonWriter, value: FeatureActivationFormDataResponse.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        nullableBannerAdapter.toJson(writer, value.banner)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }
}
