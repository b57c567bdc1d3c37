/*
 * Converts SalesPreferencesPostData to and from a JSON object with Moshi. The nested adapters for
 * the field types are resolved once from the Moshi instance at construction, and both directions
 * reuse them. fromJson matches each key against a fixed options table, keeps the last value seen
 * for a repeated key and skips unknown keys, so a missing key leaves its field null. toJson writes
 * all four keys in a fixed order and passes nulls straight to the nested adapters.
 */
package com.quadator.consumption.entitiesModule.lmpPreferencesSales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON (de)serializer for a [SalesPreferencesPostData].
 */
class SalesPreferencesPostDataJsonAdapter(moshi: Moshi) : JsonAdapter<SalesPreferencesPostData>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is goal_uid, 1 is
     * gender_code, 2 is language_ids and 3 is vertical_type.
     */
    private val options =
        JsonReader.Options.of("goal_uid", "gender_code", "language_ids", "vertical_type")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "goalUid"
    )
    /**
     * Shared by gender_code and vertical_type; the boxed Int type lets a JSON null read as a
     * Kotlin null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "genderCode"
    )
    private val nullableListOfIntAdapter = moshi.adapter<List<Int>?>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "languageIds"
    )


    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(").append("SalesPreferencesPostData").append(')') }

    override fun fromJson(reader: JsonReader): SalesPreferencesPostData {
        var goalUid: String? = null
        var genderCode: Int? = null
        var languageIds: List<Int>? = null
        var verticalType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> goalUid = nullableStringAdapter.fromJson(reader)
                1 -> genderCode = nullableIntAdapter.fromJson(reader)
                2 -> languageIds = nullableListOfIntAdapter.fromJson(reader)
                3 -> verticalType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown key, and both the name and its value
                    // must be skipped to keep the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SalesPreferencesPostData(
            goalUid = goalUid,
            genderCode = genderCode,
            languageIds = languageIds,
            verticalType = verticalType,
        )
    }

    override fun toJson(writer: JsonWriter, value: SalesPreferencesPostData?) {
        // Only non-null values are accepted, so a caller that may hold null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("gender_code")
        nullableIntAdapter.toJson(writer, value.genderCode)
        writer.name("language_ids")
        nullableListOfIntAdapter.toJson(writer, value.languageIds)
        writer.name("vertical_type")
        nullableIntAdapter.toJson(writer, value.verticalType)
        writer.endObject()
    }
}
