/*
 * Reads and writes TrialOnboardingData, mapping the snake_case JSON keys goal_uid and
 * vertical_type to the goalUid and verticalType properties. fromJson loops over the keys, fills
 * locals through delegate adapters, skips unknown keys and constructs the object after endObject.
 * toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TrialOnboardingDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrialOnboardingData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "vertical_type")
    /**
     * The last argument is the Kotlin property name. The error calls below pass both it and the
     * JSON key, so messages show each.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "goalUid")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
            "verticalType")

    override fun fromJson(reader: JsonReader): TrialOnboardingData {
        var goalUid: String? = null
        var verticalType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> goalUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalUid",
                        "goal_uid", reader)
                // A JSON null for vertical_type fails here as an unexpected null, which is
                // distinct from the missing-property error raised when the key is absent.
                1 -> verticalType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "verticalType", "vertical_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrialOnboardingData(
            goalUid = goalUid ?: throw Util.missingProperty("goalUid", "goal_uid", reader),
            verticalType = verticalType ?: throw Util.missingProperty("verticalType",
                    "vertical_type", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TrialOnboardingData?) {
        // Null input is refused; callers with nullable values need the nullSafe wrapper the
        // message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        stringAdapter.toJson(writer, value.goalUid)
        writer.name("vertical_type")
        intAdapter.toJson(writer, value.verticalType)
        writer.endObject()
    }

    /**
     * 41 is 21 prefix characters, 19 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TrialOnboardingData").append(')') }
}
