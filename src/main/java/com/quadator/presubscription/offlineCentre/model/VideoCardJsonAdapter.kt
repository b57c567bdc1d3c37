/*
 * Serialises VideoCard to and from a JSON object with the keys ctaImageUrl, ctaLink and ctaText,
 * handling all three with one nullable String adapter from Moshi. On reading, absent keys leave
 * their field null and unknown keys are skipped. On writing, all three keys are written in the
 * same order.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoCard>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("ctaImageUrl", "ctaLink", "ctaText")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ctaImageUrl")

    /**
     * 31 is the length of GeneratedJsonAdapter(VideoCard): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("VideoCard")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VideoCard {
        var ctaImageUrl: String? = null
        var ctaLink: String? = null
        var ctaText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options, or -1 for a name that options does not
            // list.
            when (reader.selectName(options)) {
                0 -> ctaImageUrl = nullableStringAdapter.fromJson(reader)
                1 -> ctaLink = nullableStringAdapter.fromJson(reader)
                2 -> ctaText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoCard(
            ctaImageUrl = ctaImageUrl,
            ctaLink = ctaLink,
            ctaText = ctaText
        )
    }

    override fun toJson(writer: JsonWriter, card: VideoCard?) {
        // Writing null throws, so wrap the adapter in nullSafe() to accept null VideoCard values.
        if (card == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ctaImageUrl")
        nullableStringAdapter.toJson(writer, card.ctaImageUrl)
        writer.name("ctaLink")
        nullableStringAdapter.toJson(writer, card.ctaLink)
        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, card.ctaText)
        writer.endObject()
    }
}
