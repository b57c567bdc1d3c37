/*
 * Reads and writes the call-to-action object with keys link and label as
 * ReferralHomeData.CtaDetail, both values being optional strings. Unknown keys are skipped and
 * absent ones stay null. Writing emits link, then label.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralHomeData_CtaDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralHomeData.CtaDetail>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "link",
        "label",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "link")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ReferralHomeData.CtaDetail")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralHomeData.CtaDetail {
        reader.beginObject()
        var link: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> link = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralHomeData.CtaDetail(
            link = link,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralHomeData.CtaDetail?) {
        // This adapter cannot write a null CtaDetail; a caller holding a nullable value needs the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
