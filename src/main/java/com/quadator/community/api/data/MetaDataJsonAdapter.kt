/*
 * Maps MetaData to and from a JSON object, translating the Kotlin property referralCode to the
 * JSON key "referral_code". fromJson matches keys against the options table, discards any key it
 * does not know, and builds MetaData from the referral code it found. toJson writes exactly one
 * key and delegates the value to the nullable string adapter, so a null code is handled by the
 * writer's null policy.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
    /**
     * Index 0 here is the only case in fromJson; any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral_code")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "referralCode")

    override fun toString(): String {
        StringBuilder(30).let {
                        it.append("GeneratedJsonAdapter(").append("MetaData").append(')')
                        return it.toString()
                    }
            }

    override fun fromJson(reader: JsonReader): MetaData {
                    // Left null when "referral_code" is absent or null, so an empty object {}
                    // decodes to MetaData(null).
                    var referralCode: String? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both skipName and skipValue are needed, so the reader moves past the whole unknown
            // pair before the next hasNext check.
            reader.skipValue()
                }
                0 -> referralCode = nullableStringAdapter.fromJson(reader)
                }
                    }
                    reader.endObject()
                    return MetaData(
                referralCode)
            }

    override fun toJson(writer: JsonWriter, value_: MetaData?) {
                // Throws instead of writing JSON null; wrap with nullSafe() to allow null.
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("referral_code")
                // The key has already been written above; a null code is passed on to the string
                // adapter.
                nullableStringAdapter.toJson(writer, value_.referralCode)
                writer.endObject()
            }
    }
