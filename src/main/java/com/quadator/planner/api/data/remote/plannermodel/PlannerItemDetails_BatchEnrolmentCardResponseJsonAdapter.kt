/*
 * Converts a BatchEnrolmentCardResponse to and from JSON with Moshi, keeping track of which of its
 * three defaulted keys were present. Keys are matched by position into locals, and reading
 * card_css_property, cta_text or image_url clears bit 5, 6 or 7 of a mask. When all three bits are
 * cleared, the plain constructor is used. Otherwise the cached reflective default-arguments
 * constructor receives the mask and fills in the missing values. Writing emits all eight keys in
 * list order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlannerItemDetails_BatchEnrolmentCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerItemDetails.BatchEnrolmentCardResponse>() {
    /**
     * Branch numbers in fromJson follow this order, and the mask bits 5, 6 and 7 rely on the last
     * three names staying where they are.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "feedback_type",
        "object_uid",
        "feedback_uid",
        "card_css_property",
        "cta_text",
        "image_url"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableFeatureCardCSSAdapter: JsonAdapter<FeatureCardCSS?> =
        moshi.adapter(FeatureCardCSS::class.java, emptySet(), "cssInfo")

    /**
     * Holds the reflective constructor once it has been found, so later reads that miss a
     * defaulted key skip the lookup. A race on first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlannerItemDetails.BatchEnrolmentCardResponse>? = null

    /**
     * The capacity 67 is the exact length: 21 for the prefix, 45 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.BatchEnrolmentCardResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.BatchEnrolmentCardResponse {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var feedbackType: String? = null
        var batchUid: String? = null
        var feedbackUID: String? = null
        var cssInfo: FeatureCardCSS? = null
        var ctaText: String? = null
        var imageUrl: String? = null

        // All bits start set; each defaulted key that is read clears its own bit, whether its
        // value is a string or null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> feedbackType = nullableStringAdapter.fromJson(reader)
                3 -> batchUid = nullableStringAdapter.fromJson(reader)
                4 -> feedbackUID = nullableStringAdapter.fromJson(reader)
                5 -> {
                    cssInfo = nullableFeatureCardCSSAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    // Clears bit 6 (0x40) for ctaText; leaving that bit set would make the
                    // constructor replace the value that was read with its default.
                    ctaText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON that has cta_text and image_url but no card_css_property gives -1 &
        // 0xffffffbf & 0xffffff7f = 0xffffff3f. That differs from 0xffffff1f, so cssInfo takes its
        // default through the reflective path.
        if (mask0 == 0xffffff1f.toInt()) {
            return PlannerItemDetails.BatchEnrolmentCardResponse(
                title = title,
                description = description,
                feedbackType = feedbackType,
                batchUid = batchUid,
                feedbackUID = feedbackUID,
                cssInfo = cssInfo,
                ctaText = ctaText,
                imageUrl = imageUrl
            )
        }
        // Some defaulted fields were absent: use the synthetic default-arguments constructor.
        var constructorLocal = this.constructorRef
        if (constructorLocal == null) {
            // Looks up the constructor taking the eight field types, then the int mask and the
            // marker type, in the same order as the primary constructor.
            constructorLocal = PlannerItemDetails.BatchEnrolmentCardResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, FeatureCardCSS::class.java, String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorLocal
        }
        // mask0 tells the constructor which of the three parameters to replace with defaults; null
        // fills the marker slot.
        return constructorLocal.newInstance(
            title,
            description,
            feedbackType,
            batchUid,
            feedbackUID,
            cssInfo,
            ctaText,
            imageUrl,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlannerItemDetails.BatchEnrolmentCardResponse?
    ) {
        // A null value is rejected; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, and the null is passed on to the
        // writer through the nullable adapter.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("feedback_type")
        nullableStringAdapter.toJson(writer, value_.feedbackType)

        writer.name("object_uid")
        nullableStringAdapter.toJson(writer, value_.batchUid)

        writer.name("feedback_uid")
        nullableStringAdapter.toJson(writer, value_.feedbackUID)

        writer.name("card_css_property")
        nullableFeatureCardCSSAdapter.toJson(writer, value_.cssInfo)

        writer.name("cta_text")
        nullableStringAdapter.toJson(writer, value_.ctaText)

        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.endObject()
    }
}
