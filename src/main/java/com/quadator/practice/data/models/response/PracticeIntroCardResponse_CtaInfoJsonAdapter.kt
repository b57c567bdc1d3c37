/*
 * Handles JSON for PracticeIntroCardResponse.CtaInfo, an object with three optional strings:
 * "paid_learner_text", "free_learner_text" and "text". Parsing fills one local per key and builds
 * the CtaInfo only after endObject, so a malformed object throws before any CtaInfo exists. A
 * single String adapter obtained from Moshi at construction reads and writes all three.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticeIntroCardResponse_CtaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeIntroCardResponse.CtaInfo>() {

    /**
     * Positions 0, 1 and 2 here match the when branches in fromJson, so reordering or inserting a
     * key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paid_learner_text", "free_learner_text", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "paidLearnerText"
    )

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PracticeIntroCardResponse.CtaInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeIntroCardResponse.CtaInfo {
        var paidLearnerText: String? = null
        var freeLearnerText: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> paidLearnerText = this.nullableStringAdapter.fromJson(reader)
                1 -> freeLearnerText = this.nullableStringAdapter.fromJson(reader)
                2 -> text = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeIntroCardResponse.CtaInfo(paidLearnerText, freeLearnerText, text)
    }

    override fun toJson(writer: JsonWriter, value_: PracticeIntroCardResponse.CtaInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written even when its value is null; whether a null actually reaches
            // the output is decided by the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("paid_learner_text")
            this.nullableStringAdapter.toJson(writer, value_.paidLearnerText)
            writer.name("free_learner_text")
            this.nullableStringAdapter.toJson(writer, value_.freeLearnerText)
            writer.name("text")
            this.nullableStringAdapter.toJson(writer, value_.text)
            writer.endObject()
        }
    }
}
