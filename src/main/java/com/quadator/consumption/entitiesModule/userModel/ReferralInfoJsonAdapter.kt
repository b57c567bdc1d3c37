/*
 * Converts ReferralInfo to and from a JSON object with the keys "code", "link" and
 * "plus_referral", all read and written through one nullable String adapter. fromJson starts each
 * property at null, fills it when its key appears and passes the three values to the constructor,
 * so a missing key and a JSON null give the same result.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralInfo>() {
    /**
     * Positions 0, 1 and 2 in this list are the selectName results matched in fromJson, so
     * reordering the names without the branches swaps properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "link", "plus_referral")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("ReferralInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ReferralInfo {
        var code: String? = null
        var link: String? = null
        var plusReferral: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> plusReferral = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped: first its name, then its whole value, including
                    // any nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralInfo(code, link, plusReferral)
    }

    override fun toJson(writer: JsonWriter, value: ReferralInfo?) {
        // A null value is refused rather than written; wrap the adapter with nullSafe() to emit
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("plus_referral")
        nullableStringAdapter.toJson(writer, value.plusReferral)
        writer.endObject()
    }
}
