/*
 * Converts FollowedAndEnrolledEducatorsResponse to and from a JSON object with two array keys. A
 * single adapter for List<Educator> decodes both arrays; it is built from a parameterized type so
 * that Moshi keeps the element type. fromJson collects the two lists by option index, and toJson
 * writes them back in the same order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.community.api.data.Educator

import java.io.IOException

class FollowedAndEnrolledEducatorsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FollowedAndEnrolledEducatorsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "followed_educators",
        "enrolled_courses_educators"
    )

    /**
     * The parameterized type carries the Educator element type, which List::class.java alone does
     * not, so each array element is read through the adapter Moshi has for Educator.
     */
    private val nullableListOfEducatorAdapter = moshi.adapter<List<Educator>?>(
        Types.newParameterizedType(List::class.java, Educator::class.java),
        emptySet(),
        "followedEducators"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FollowedAndEnrolledEducatorsResponse {
        var followedEducators: List<Educator>? = null
        // joinedWithEducatorsUids holds the decoded enrolled_courses_educators array (option 1)
        // and becomes the enrolledCoursesEducators argument. An empty JSON array gives an empty
        // list, not null.
        var joinedWithEducatorsUids: List<Educator>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> followedEducators = nullableListOfEducatorAdapter.fromJson(reader)
                1 -> joinedWithEducatorsUids = nullableListOfEducatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowedAndEnrolledEducatorsResponse(
            followedEducators,
            joinedWithEducatorsUids
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        response: FollowedAndEnrolledEducatorsResponse?
    ) {
        // A null response throws; wrap the adapter with nullSafe() when nullable values must be
        // written.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("followed_educators")
        nullableListOfEducatorAdapter.toJson(writer, response.followedEducators)

        writer.name("enrolled_courses_educators")
        nullableListOfEducatorAdapter.toJson(
            writer,
            response.enrolledCoursesEducators
        )

        writer.endObject()
    }

    override fun toString(): String {
        // 58 = 21 + 36 + 1, the exact length of the label.
        return StringBuilder(58).run {
            append("GeneratedJsonAdapter(")
            append("FollowedAndEnrolledEducatorsResponse")
            append(')')
            toString()
        }
    }
}
