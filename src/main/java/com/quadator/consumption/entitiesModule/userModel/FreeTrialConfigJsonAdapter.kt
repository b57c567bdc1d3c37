/*
 * Converts between a JSON object and FreeTrialConfig with Moshi's streaming reader and writer. The
 * Options table is built once and maps the three snake_case keys to indexes 0–2. fromJson branches
 * on that index, and toJson writes the same keys in the same order. Both nested adapters come from
 * the Moshi passed to the constructor and are reused on every call.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FreeTrialConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FreeTrialConfig>() {
    override fun toString(): String = """GeneratedJsonAdapter(${"FreeTrialConfig"})"""

    /**
     * Index order here must match the numbered branches in fromJson; moving a key without
     * renumbering would store its value in the wrong field.
     */
    private val options: JsonReader.Options =
                JsonReader.Options.of("is_eligible_for_free_trial", "offer_starts_at", "offer_ends_at")

    /**
     * javaObjectType requests the boxed Boolean, which matches the nullable property so a JSON
     * null can be held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
                emptySet(), "isEligibleForFreeTrial")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
                "offerStartsAt")

    override fun fromJson(reader: JsonReader): FreeTrialConfig {
        // Keys absent from the input leave their field null, and a key seen twice keeps its last
        // value.
        var isEligibleForFreeTrial: Boolean? = null
        var offerStartsAt: String? = null
        var offerEndsAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> isEligibleForFreeTrial = this.nullableBooleanAdapter.fromJson(reader)
                1 -> offerStartsAt = this.nullableStringAdapter.fromJson(reader)
                2 -> offerEndsAt = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FreeTrialConfig(
                    isEligibleForFreeTrial = isEligibleForFreeTrial,
                    offerStartsAt = offerStartsAt,
                    offerEndsAt = offerEndsAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: FreeTrialConfig?) {
        // A null config is rejected rather than written as JSON null, so callers that may pass
        // null must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_eligible_for_free_trial")
        this.nullableBooleanAdapter.toJson(writer, value_.isEligibleForFreeTrial)
        writer.name("offer_starts_at")
        this.nullableStringAdapter.toJson(writer, value_.offerStartsAt)
        writer.name("offer_ends_at")
        this.nullableStringAdapter.toJson(writer, value_.offerEndsAt)
        writer.endObject()
    }
}
