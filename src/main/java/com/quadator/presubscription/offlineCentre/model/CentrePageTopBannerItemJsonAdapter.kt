/*
 * Converts a CentrePageTopBannerItem to and from a JSON object with the keys bannerAppImage and
 * clickUrl. One shared nullable-String adapter handles both fields. Either key may be missing or
 * null, in which case its property stays null, and other keys are skipped. Writing emits both keys
 * in option order.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "EXTENSION_SHADOWED_BY_MEMBER", "ktlint")
public class CentrePageTopBannerItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CentrePageTopBannerItem>() {
    /**
     * The option order fixes the indices used in fromJson: 0 is bannerAppImage and 1 is clickUrl.
     * Any reordering here must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bannerAppImage", "clickUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "bannerImage")

    /**
     * 45 = 21 + 23 for CentrePageTopBannerItem + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CentrePageTopBannerItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CentrePageTopBannerItem {
        var bannerImage: String? = null
        var bannerClickUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerImage = nullableStringAdapter.fromJson(reader)
                1 -> bannerClickUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The banner type is not read from JSON, because the class passes GENERIC to its
        // superclass itself.
        return CentrePageTopBannerItem(
                bannerImage = bannerImage,
                bannerClickUrl = bannerClickUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: CentrePageTopBannerItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerAppImage")
        nullableStringAdapter.toJson(writer, value.bannerImage)
        writer.name("clickUrl")
        nullableStringAdapter.toJson(writer, value.bannerClickUrl)
        writer.endObject()
    }
}
