/*
 * Converts a recommendation-info object to and from a JSON object with the nullable string members
 * "icon_url" and "text". Both members use the same string adapter. The reader loop matches keys
 * against a fixed options list, ignores unknown keys and builds the result after the object
 * closes; the writer emits both keys in order.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Subscription_RecommendationInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription.RecommendationInfo>() {
    /**
     * selectName answers 0 for "icon_url" and 1 for "text", the two cases the when in fromJson
     * handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

    override fun toString(): String {
        // 53 = 21 + 31 for "Subscription.RecommendationInfo" + 1.
        return StringBuilder(53).append("GeneratedJsonAdapter(").append("Subscription.RecommendationInfo").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Subscription.RecommendationInfo {
        var iconUrl: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unmatched name is still pending after selectName, so skipName and then
                    // skipValue are both needed before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so {"text":"x"} yields a null iconUrl and a text of "x".
        return Subscription.RecommendationInfo(iconUrl, text)
    }

    override fun toJson(writer: JsonWriter, info: Subscription.RecommendationInfo?) {
        // This adapter throws on null input; callers that must emit null use nullSafe().
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, info.iconUrl)
        writer.name("text")
        nullableStringAdapter.toJson(writer, info.text)
        writer.endObject()
    }
}
