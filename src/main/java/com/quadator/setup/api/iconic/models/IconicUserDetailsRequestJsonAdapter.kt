/*
 * Converts IconicUserDetailsRequest to and from JSON with Moshi, using one nested adapter per
 * value type, each built once when this adapter is constructed. fromJson collects values into
 * locals by option index and builds the request at the end. toJson writes goal_uid, gender_code
 * and language_ids in that order.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IconicUserDetailsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IconicUserDetailsRequest>() {
    /**
     * selectName returns 0 for goal_uid, 1 for gender_code and 2 for language_ids, matching the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "gender_code",
            "language_ids")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "goalUid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "genderCode")

    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "languageIds")

    /**
     * 46 is the exact length of the result: 21 for the prefix, 24 for IconicUserDetailsRequest and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("IconicUserDetailsRequest").append(')') }

    override fun fromJson(reader: JsonReader): IconicUserDetailsRequest {
        var goalUid: String? = null
        var genderCode: Int? = null
        var languageIds: List<Int?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key such as "goal" matches no option, so selectName returns -1 and the
            // pair is skipped; extra fields are therefore ignored.
            when (reader.selectName(options)) {
                0 -> goalUid = nullableStringAdapter.fromJson(reader)
                1 -> genderCode = nullableIntAdapter.fromJson(reader)
                2 -> languageIds = nullableListOfNullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the input leave their locals at null, so a bare {} yields a request
        // with all three fields null.
        return IconicUserDetailsRequest(
                goalUid = goalUid,
                genderCode = genderCode,
                languageIds = languageIds
        )
    }

    override fun toJson(writer: JsonWriter, value: IconicUserDetailsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("gender_code")
        nullableIntAdapter.toJson(writer, value.genderCode)
        writer.name("language_ids")
        nullableListOfNullableIntAdapter.toJson(writer, value.languageIds)
        writer.endObject()
    }
}
