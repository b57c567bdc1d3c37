/*
 * Maps BsSubscriptionBenefitsData to and from a JSON object for Moshi. fromJson reads up to five
 * known keys through two delegate adapters, one of them shared by all four string fields, and
 * records each key it sees in a bit mask. When all five keys appear, the public constructor is
 * called. Otherwise a cached reflective constructor receives the mask, so absent fields take their
 * declared defaults. toJson writes the five fields back under their JSON names.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * @see JsonAdapter
 */
class BsSubscriptionBenefitsDataJsonAdapter(moshi: Moshi) : JsonAdapter<BsSubscriptionBenefitsData>() {
    /**
     * Order matters here: selectName returns the index in this list, and the when branches in
     * fromJson match on it.
     */
    private val options = JsonReader.Options.of(
        "title", "bg_video_url", "bg_image", "features",
        "disclaimer"
    )
    /**
     * One adapter serves title, bgVideoUrl, bgImage and disclaimer, since all of them are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableListOfFeaturesDataAdapter: JsonAdapter<List<FeaturesData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FeaturesData::class.java),
            emptySet(),
            "features"
        )

    /**
     * Holds the default-filling constructor after its first reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BsSubscriptionBenefitsData?>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BsSubscriptionBenefitsData" + ")"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BsSubscriptionBenefitsData? {
        var title: String? = null
        var bgVideoUrl: String? = null
        var bgImage: String? = null
        var features: List<FeaturesData>? = null
        var disclaimer: String? = null
        // Bits 0x1 to 0x10 stand for the five fields in constructor order, and each bit is cleared
        // once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null is stored as null and clears the bit, so it replaces
                    // bgVideoUrl's default; only an absent key keeps that default.
                    bgVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bgImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    features = nullableListOfFeaturesDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    disclaimer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, which means every key was present.
        if (mask0 == -32) {
            return BsSubscriptionBenefitsData(
                title = title,
                bgVideoUrl = bgVideoUrl,
                bgImage = bgImage,
                features = features,
                disclaimer = disclaimer
            )
        } else {
            // For example, JSON holding only title and features gives mask0 = -1 & ~0x1 & ~0x8 =
            // -10. That leaves bgVideoUrl, bgImage and disclaimer at their defaults, including
            // bgVideoUrl's non-null one.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BsSubscriptionBenefitsData?>? =
                this.constructorRef ?: BsSubscriptionBenefitsData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor!!.newInstance(
                title, bgVideoUrl, bgImage,
                features, disclaimer, mask0, null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BsSubscriptionBenefitsData?) {
        // Null input is refused here; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("bg_video_url")
        nullableStringAdapter.toJson(writer, value_.bgVideoUrl)
        writer.name("bg_image")
        nullableStringAdapter.toJson(writer, value_.bgImage)
        writer.name("features")
        nullableListOfFeaturesDataAdapter.toJson(writer, value_.features)
        writer.name("disclaimer")
        nullableStringAdapter.toJson(writer, value_.disclaimer)
        writer.endObject()
    }
}
