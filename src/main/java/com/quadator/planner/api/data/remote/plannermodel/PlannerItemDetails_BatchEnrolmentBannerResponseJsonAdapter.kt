/*
 * Converts a BatchEnrolmentBannerResponse to and from JSON with Moshi. fromJson gathers the eight
 * keys into locals and uses a bit mask to record which of the three defaulted keys appeared. When
 * all three appeared it calls the normal constructor; otherwise it calls the Kotlin
 * default-arguments constructor through reflection, which it looks up once and caches. toJson
 * writes the eight keys in list order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlannerItemDetails_BatchEnrolmentBannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerItemDetails.BatchEnrolmentBannerResponse>() {
    /**
     * selectName returns positions in this list, so positions 5, 6 and 7 must stay
     * card_css_property, cta_text and image_url to line up with the mask bits cleared in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "points",
        "feedback_type",
        "object_uid",
        "feedback_uid",
        "card_css_property",
        "cta_text",
        "image_url"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Builds the List<CardPointer> type so that each element is read by Moshi's adapter for
     * CardPointer.
     */
    private val nullableListOfCardPointerAdapter: JsonAdapter<List<CardPointer>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardPointer::class.java),
            emptySet(), "points"
        )

    private val nullableFeatureCardCSSAdapter: JsonAdapter<FeatureCardCSS?> =
        moshi.adapter(FeatureCardCSS::class.java, emptySet(), "cssInfo")

    @Volatile
    private var constructorRef: Constructor<PlannerItemDetails.BatchEnrolmentBannerResponse>? = null

    /**
     * The capacity 69 is the result's exact length: 21 for the prefix, 47 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.BatchEnrolmentBannerResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.BatchEnrolmentBannerResponse {
        reader.beginObject()
        var title: String? = null
        var points: List<CardPointer>? = null
        var feedbackType: String? = null
        var batchUid: String? = null
        var feedbackUID: String? = null
        var cssInfo: FeatureCardCSS? = null
        var ctaText: String? = null
        var imageUrl: String? = null

        // Starts with every bit set. Bits 5, 6 and 7, which belong to the defaulted parameters,
        // are cleared as their keys are read, and the default-arguments constructor looks only at
        // those bits.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> points = nullableListOfCardPointerAdapter.fromJson(reader)
                2 -> feedbackType = nullableStringAdapter.fromJson(reader)
                3 -> batchUid = nullableStringAdapter.fromJson(reader)
                4 -> feedbackUID = nullableStringAdapter.fromJson(reader)
                5 -> {
                    cssInfo = nullableFeatureCardCSSAdapter.fromJson(reader)
                    // Clearing bit 5 (0x20) marks cssInfo as supplied. An explicit JSON null
                    // clears it too, so null is passed on rather than the default, which is also
                    // null.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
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
        // 0xffffff1f is -1 with bits 5, 6 and 7 cleared, so this holds only when all three
        // defaulted keys appeared. For example, JSON with only card_css_property leaves
        // 0xffffffdf, which takes the reflective path with cta_text and image_url still flagged
        // for their defaults.
        if (mask0 == 0xffffff1f.toInt()) {
            return PlannerItemDetails.BatchEnrolmentBannerResponse(
                title = title,
                points = points,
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
        // The parameter types must mirror the primary constructor: eight field types, then the int
        // mask and the marker type.
        if (constructorLocal == null) {
            constructorLocal = PlannerItemDetails.BatchEnrolmentBannerResponse::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, FeatureCardCSS::class.java, String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorLocal
        }
        // The constructor fills each parameter still flagged in mask0 with its default; the marker
        // argument is passed as null.
        return constructorLocal.newInstance(
            title,
            points,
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
        value_: PlannerItemDetails.BatchEnrolmentBannerResponse?
    ) {
        // A null value is rejected; write null through the nullSafe wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("points")
        nullableListOfCardPointerAdapter.toJson(writer, value_.points)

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
