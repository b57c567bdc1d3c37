/*
 * Reads and writes ScholarshipTestCreateNetworkModel as a JSON object with the single key
 * "quiz_uid", using a String adapter fetched once from Moshi. fromJson keeps only that key and
 * skips any other name along with its value. toJson writes that one key.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScholarshipTestCreateNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScholarshipTestCreateNetworkModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("quiz_uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "quiz_uid")

    override fun fromJson(reader: JsonReader): ScholarshipTestCreateNetworkModel {
        var quiz_uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for "quiz_uid" and -1 for any other name, which is left unread and so must
            // be skipped before its value.
            when (reader.selectName(options)) {
                0 -> quiz_uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key never appears, quiz_uid stays null.
        return ScholarshipTestCreateNetworkModel(
            quiz_uid = quiz_uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScholarshipTestCreateNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(writer, value_.quiz_uid)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScholarshipTestCreateNetworkModel)"
    }
}
