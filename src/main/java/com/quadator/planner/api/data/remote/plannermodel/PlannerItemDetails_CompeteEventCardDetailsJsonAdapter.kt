/*
 * Converts PlannerItemDetails.CompeteEventCardDetails to and from JSON with Moshi. Five string
 * keys share one String adapter and show_lottie uses a Boolean adapter. fromJson always calls the
 * constructor directly with whatever was read, with null for missing keys. toJson mirrors the
 * options list key by key.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_CompeteEventCardDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerItemDetails.CompeteEventCardDetails>() {
    /**
     * The indexes here drive the when branches in fromJson. Both camelCase (cardUid) and
     * snake_case (image_url, deep_link) names are matched exactly as written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardUid", "title",
            "description", "image_url", "deep_link", "show_lottie")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cardUid")

    /**
     * The boxed Boolean type lets show_lottie be null or missing. A missing show_lottie yields
     * null, not false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showLottie")

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("PlannerItemDetails.CompeteEventCardDetails").append(')') }

    /**
     * The loop assigns each recognised key to its local variable. Unknown keys are skipped
     * name-then-value, and a later duplicate overwrites an earlier one.
     */
    override fun fromJson(reader: JsonReader): PlannerItemDetails.CompeteEventCardDetails {
        reader.beginObject()
        var cardUID: String? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var deeplink: String? = null
        var showLottie: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cardUID = this.stringAdapter.fromJson(reader)
                1 -> title = this.stringAdapter.fromJson(reader)
                2 -> description = this.stringAdapter.fromJson(reader)
                3 -> imageUrl = this.stringAdapter.fromJson(reader)
                4 -> deeplink = this.stringAdapter.fromJson(reader)
                5 -> showLottie = this.booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Constructor defaults are bypassed because all six arguments are always supplied.
        return PlannerItemDetails.CompeteEventCardDetails(cardUID, title, description, imageUrl,
                deeplink, showLottie)
    }

    /**
     * A null argument raises NullPointerException, so nullable use requires nullSafe(). Null
     * properties are handed to the adapters as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, details: PlannerItemDetails.CompeteEventCardDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardUid")
        this.stringAdapter.toJson(writer, details.cardUid)
        writer.name("title")
        this.stringAdapter.toJson(writer, details.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, details.description)
        writer.name("image_url")
        this.stringAdapter.toJson(writer, details.imageUrl)
        writer.name("deep_link")
        this.stringAdapter.toJson(writer, details.deeplink)
        writer.name("show_lottie")
        this.booleanAdapter.toJson(writer, details.showLottie)
        writer.endObject()
    }
}
