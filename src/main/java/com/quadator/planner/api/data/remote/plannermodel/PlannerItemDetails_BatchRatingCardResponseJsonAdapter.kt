/*
 * Converts PlannerItemDetails.BatchRatingCardResponse to and from JSON with Moshi, mapping
 * snake_case keys such as object_uid and card_css_property onto the Kotlin properties. fromJson
 * reads keys in any order into locals and tracks with a bitmask which of the last three keys
 * appeared. It calls the constructor directly when all three were present, and otherwise calls
 * Kotlin's synthetic defaults constructor through reflection. toJson always writes the eight keys
 * in the fixed order of the options list.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.BatchRatingCardResponse
import java.lang.reflect.Constructor

class PlannerItemDetails_BatchRatingCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerItemDetails.BatchRatingCardResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "feedback_type", "object_uid", "feedback_uid", "card_css_property", "cta_text",
            "image_url")

    /**
     * A single String adapter serves all seven string keys, and the "title" argument only labels
     * it. Moshi's built-in String adapter accepts and produces JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val cssInfoAdapter: JsonAdapter<FeatureCardCSS?> =
            moshi.adapter(FeatureCardCSS::class.java, emptySet(), "cssInfo")

    @Volatile
    private var constructorRef: Constructor<BatchRatingCardResponse>? = null

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("PlannerItemDetails.BatchRatingCardResponse").append(')') }

    override fun fromJson(reader: JsonReader): BatchRatingCardResponse {
        // -1 sets every bit, meaning every parameter is still missing. Bits 0x20, 0x40 and 0x80
        // are cleared when card_css_property, cta_text and image_url are read.
        var mask0 = -1
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var feedbackType: String? = null
        var batchUID: String? = null
        var feedbackUID: String? = null
        var cssInfo: FeatureCardCSS? = null
        var ctaText: String? = null
        var imageUrl: String? = null
        // Unknown keys (-1) are skipped together with their values. If a key appears twice, the
        // later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = this.stringAdapter.fromJson(reader)
                1 -> description = this.stringAdapter.fromJson(reader)
                2 -> feedbackType = this.stringAdapter.fromJson(reader)
                3 -> batchUID = this.stringAdapter.fromJson(reader)
                4 -> feedbackUID = this.stringAdapter.fromJson(reader)
                // A key that is present with a JSON null value still clears its bit, so the
                // constructor receives an explicit null and not the parameter's default.
                5 -> {
                    cssInfo = this.cssInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    ctaText = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    imageUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF1F is -1 with only bits 0x20, 0x40 and 0x80 cleared, which is -225. For example,
        // if image_url is absent, mask0 is -1 & ~0x20 & ~0x40 = -97, which does not match, so
        // decoding takes the reflective path.
        if (mask0 == 0xFFFFFF1F.toInt()) {
            return BatchRatingCardResponse(title, description, feedbackType, batchUID, feedbackUID,
                    cssInfo, ctaText, imageUrl)
        }
        // The synthetic constructor takes the eight values, then the int mask, then a
        // DefaultConstructorMarker. A parameter whose bit is still set falls back to its declared
        // default.
        val localConstructor: Constructor<BatchRatingCardResponse> = this.constructorRef ?:
            BatchRatingCardResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    FeatureCardCSS::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(title, description, feedbackType, batchUID, feedbackUID,
                cssInfo, ctaText, imageUrl, mask0, null)
    }

    /**
     * A null value is rejected outright, so callers that may pass null must use nullSafe(). Null
     * properties pass through the shared adapters as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, response: BatchRatingCardResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, response.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, response.description)
        writer.name("feedback_type")
        this.stringAdapter.toJson(writer, response.feedbackType)
        writer.name("object_uid")
        this.stringAdapter.toJson(writer, response.batchUid)
        writer.name("feedback_uid")
        this.stringAdapter.toJson(writer, response.feedbackUID)
        writer.name("card_css_property")
        this.cssInfoAdapter.toJson(writer, response.cssInfo)
        writer.name("cta_text")
        this.stringAdapter.toJson(writer, response.ctaText)
        writer.name("image_url")
        this.stringAdapter.toJson(writer, response.imageUrl)
        writer.endObject()
    }
}
