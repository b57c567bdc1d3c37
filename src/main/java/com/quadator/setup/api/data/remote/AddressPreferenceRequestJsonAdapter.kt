/*
 * Converts AddressPreferenceRequest to and from JSON. fromJson reads goal_uid and preference_data
 * through delegate adapters taken from Moshi at construction and skips any other key; toJson
 * writes both keys in that order.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressPreferenceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressPreferenceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid",
        "preference_data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "goalUid")

    /**
     * The List<PreferenceData> type makes Moshi resolve an element adapter, so each entry is read
     * and written as a PreferenceData object.
     */
    private val nullableListOfPreferenceDataAdapter: JsonAdapter<List<PreferenceData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PreferenceData::class.java),
        emptySet(), "preferenceData")

    /**
     * Capacity 46 fits the result exactly: 21 prefix characters, 24 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AddressPreferenceRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddressPreferenceRequest {
        var goalUid: String? = null
        var preferenceData: List<PreferenceData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // goal_uid is index 0 and preference_data is index 1, in options order. A key seen
            // twice keeps its last value, and an absent one stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> goalUid = nullableStringAdapter.fromJson(reader)
                1 -> preferenceData = nullableListOfPreferenceDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AddressPreferenceRequest(
            goalUid = goalUid,
            preferenceData = preferenceData
        )
    }

    /**
     * Throws on a null request; nullSafe() is needed to write one.
     */
    override fun toJson(writer: JsonWriter, value: AddressPreferenceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("preference_data")
        nullableListOfPreferenceDataAdapter.toJson(writer, value.preferenceData)
        writer.endObject()
    }
}
