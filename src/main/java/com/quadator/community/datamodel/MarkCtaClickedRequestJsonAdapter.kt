/*
 * Reads and writes MarkCtaClickedRequest as a JSON object with the keys post_uid and campaign_uid,
 * mapped to postUid and campaignUid. Both values are required strings, so a null value or a
 * missing key ends parsing with an exception. Unknown keys are skipped.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarkCtaClickedRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarkCtaClickedRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("post_uid", "campaign_uid")

    /**
     * One String adapter is shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "postUid")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
            .append("MarkCtaClickedRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): MarkCtaClickedRequest {
        var postUid: String? = null
        var campaignUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is post_uid and 1 is campaign_uid, following the order given to options.
            when (reader.selectName(options)) {
                0 -> {
                    postUid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postUid", "post_uid", reader)
                }
                1 -> {
                    campaignUid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("campaignUid", "campaign_uid", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are absent the error reports postUid
        // first.
        return MarkCtaClickedRequest(
            postUid = postUid ?: throw Util.missingProperty("postUid", "post_uid", reader),
            campaignUid = campaignUid ?: throw Util.missingProperty("campaignUid", "campaign_uid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarkCtaClickedRequest?) {
        // Null input throws; nullSafe() is needed to write a null request.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written post_uid first, then campaign_uid, whatever order they had when
        // read.
        writer.name("post_uid")
        stringAdapter.toJson(writer, value_.postUid)
        writer.name("campaign_uid")
        stringAdapter.toJson(writer, value_.campaignUid)
        writer.endObject()
    }
}
