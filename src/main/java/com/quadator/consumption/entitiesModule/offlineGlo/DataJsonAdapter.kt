/*
 * Converts Data to and from a JSON object. fromJson walks the object one key at a time, matches
 * each name against options, hands the value to the nested adapter for that field, and then builds
 * Data from whatever it found. toJson writes the three keys in a fixed order through the same
 * nested adapters, which come from the Moshi instance passed in.
 */
package com.quadator.consumption.entitiesModule.offlineGlo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [Data].
 */
public class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The order here matters because selectName returns a position in this list, so the branches
     * 0, 1 and 2 in fromJson must stay aligned with it; these are the JSON key names, not the
     * property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redirectionOptionGoalUids","defaultRedirectionUrl","centreOnlineTouchpoints")

    private val nullableListOfNullableRedirectionGoalInfoAdapter: JsonAdapter<List<RedirectionGoalInfo?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            RedirectionGoalInfo::class.java),
        emptySet(), "redirectionOptionGoals")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "defaultRedirectionUrl")

    private val nullableListOfNullableCentreOnlineTouchpointAdapter: JsonAdapter<List<CentreOnlineTouchpoint?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            CentreOnlineTouchpoint::class.java),
        emptySet(), "centreOnlineTouchPoints")

    override fun fromJson(reader: JsonReader): Data {
        var redirectionOptionGoals: List<RedirectionGoalInfo?>? = null
        var defaultRedirectionUrl : String? = null
        var centreOnlineTouchPoints: List<CentreOnlineTouchpoint?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the input leaves its variable null, and a key seen twice keeps
            // the last value, since each branch only reassigns.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value drops an unknown key together with any
                    // nested content, so extra fields do not break parsing.
                    reader.skipValue()
                }
                0 -> redirectionOptionGoals = nullableListOfNullableRedirectionGoalInfoAdapter.fromJson(reader)
                1 -> defaultRedirectionUrl = nullableStringAdapter.fromJson(reader)
                2 -> centreOnlineTouchPoints = nullableListOfNullableCentreOnlineTouchpointAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Data(redirectionOptionGoals, defaultRedirectionUrl, centreOnlineTouchPoints)
    }

    override fun toJson(writer: JsonWriter, data: Data?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirectionOptionGoalUids")
        nullableListOfNullableRedirectionGoalInfoAdapter.toJson(writer, data.redirectionOptionGoals)

        writer.name("defaultRedirectionUrl")
        nullableStringAdapter.toJson(writer, data.defaultRedirectionUrl)

        writer.name("centreOnlineTouchpoints")
        nullableListOfNullableCentreOnlineTouchpointAdapter.toJson(writer, data.centreOnlineTouchPoints)

        writer.endObject()
    }

    /**
     * The capacity 26 is the exact length of GeneratedJsonAdapter(Data), which is 20 + 1 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter")
        append('(')
        append("Data")
        append(')')
    }
}
