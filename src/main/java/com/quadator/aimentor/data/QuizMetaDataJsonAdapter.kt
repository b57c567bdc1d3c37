/*
 * Converts QuizMetaData to and from JSON with Moshi. fromJson walks the object once, matches each
 * key to its index in options, hands the value to a nested adapter and then builds the data class.
 * toJson writes all four keys in a fixed order. The order of names in options must match the when
 * branches in fromJson.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuizMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizMetaData>() {

    /**
     * The position of each name is the index selectName returns in fromJson, so reordering names
     * here means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bg_image", "cta_text", "score_icon", "score_text")

    /**
     * Serves both bg_image and score_icon, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bgImage")

    private val nullableListOfCtaTextAdapter: JsonAdapter<List<CtaText>> = moshi.adapter(Types.newParameterizedType(List::class.java, CtaText::class.java), emptySet(), "ctaText")

    private val nullableListOfScoreTextAdapter: JsonAdapter<List<ScoreText>> = moshi.adapter(Types.newParameterizedType(List::class.java, ScoreText::class.java), emptySet(), "scoreText")

    override fun toString(): String = "GeneratedJsonAdapter(" + "QuizMetaData" + ")"

    override fun fromJson(reader: JsonReader): QuizMetaData {
        // Each field starts as null, so a missing key yields null and a repeated key keeps the
        // last value read.
        var bgImage: String? = null
        var ctaText: List<CtaText>? = null
        var scoreIcon: String? = null
        var scoreText: List<ScoreText>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bgImage = nullableStringAdapter.fromJson(reader)
                1 -> ctaText = nullableListOfCtaTextAdapter.fromJson(reader)
                2 -> scoreIcon = nullableStringAdapter.fromJson(reader)
                3 -> scoreText = nullableListOfScoreTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the input
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizMetaData(
                bgImage = bgImage,
                ctaText = ctaText,
                scoreIcon = scoreIcon,
                scoreText = scoreText
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizMetaData?) {
        if (value_ == null) {
            // Only a non-null top-level value is accepted here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bg_image")
        nullableStringAdapter.toJson(writer, value_.bgImage)
        writer.name("cta_text")
        nullableListOfCtaTextAdapter.toJson(writer, value_.ctaText)
        writer.name("score_icon")
        nullableStringAdapter.toJson(writer, value_.scoreIcon)
        writer.name("score_text")
        nullableListOfScoreTextAdapter.toJson(writer, value_.scoreText)
        writer.endObject()
    }
}
