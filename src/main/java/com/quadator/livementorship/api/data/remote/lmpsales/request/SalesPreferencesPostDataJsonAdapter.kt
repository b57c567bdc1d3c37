/*
 * Maps SalesPreferencesPostData to and from a JSON object with the keys goal_uid, gender_code,
 * language_ids and vertical_type. Three field adapters are built once from the Moshi instance and
 * reused. One handles strings, one handles boxed ints and is shared by gender_code and
 * vertical_type, and one handles lists of ints. fromJson collects the keys into locals and
 * constructs the object at the end. toJson writes all four keys in the order listed in options.
 */
package com.quadator.livementorship.api.data.remote.lmpsales.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SalesPreferencesPostDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SalesPreferencesPostData>() {
    /**
     * Indices 0 to 3 in this table select the when branch in fromJson, so reordering the names
     * here requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "gender_code",
            "language_ids", "vertical_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "goalUid")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "genderCode")
    /**
     * This is built as a parameterized List<Integer> type so that Moshi also resolves an adapter
     * for the element type.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "languageIds")

    /**
     * 46 is 21 prefix characters, plus 24 for the type name, plus 1 for ')'.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SalesPreferencesPostData").append(')')
    }

    public override fun fromJson(reader: JsonReader): SalesPreferencesPostData {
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
                    // Unknown name, skip it.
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
                verticalType = verticalType
        )
    }

    public override fun toJson(writer: JsonWriter, value: SalesPreferencesPostData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
