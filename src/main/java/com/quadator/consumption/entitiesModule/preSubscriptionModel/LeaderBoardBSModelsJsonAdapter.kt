/*
 * Converts between JSON objects and LeaderBoardBSModels using Moshi, handing each property to a
 * per-type adapter built once from the Moshi instance passed in. fromJson walks the object's keys
 * and fills local variables, then builds the model. It requires nextPageAvailable and limit to be
 * present and non-null, while the other three may be absent. toJson writes the same five keys back
 * in a fixed order. The JSON key results corresponds to the userDataList property in both
 * directions.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LeaderBoardBSModelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderBoardBSModels>() {
    /**
     * Option indices 0 to 4 match the branches in fromJson, so reordering these names means
     * reordering those branches as well.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("meta", "results", "nextPageAvailable", "limit", "lastKey")

    private val nullableListOfLeaderBoardItemBucketAdapter:
            JsonAdapter<List<LeaderBoardItemBucket>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LeaderBoardItemBucket::class.java
            ), emptySet(), "meta"
        )

    /**
     * The last argument only names the property for Moshi's error messages; the JSON key read and
     * written for this list is results.
     */
    private val nullableListOfScholarshipUserAdapter: JsonAdapter<List<ScholarshipUser>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ScholarshipUser::class.java),
            emptySet(), "userDataList"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "nextPageAvailable")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "limit")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastKey")

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("LeaderBoardBSModels").append(')') }

    override fun fromJson(reader: JsonReader): LeaderBoardBSModels {
        var meta: List<LeaderBoardItemBucket>? = null
        var userDataList: List<ScholarshipUser>? = null
        var nextPageAvailable: Boolean? = null
        var limit: Int? = null
        var lastKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key yields -1, and both its name and value are skipped, so
            // {"limit":10,"extra":1} reads only limit; a repeated known key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> meta = nullableListOfLeaderBoardItemBucketAdapter.fromJson(reader)
                1 -> userDataList = nullableListOfScholarshipUserAdapter.fromJson(reader)
                // A key present with JSON null fails here with an unexpected-null error, unlike an
                // absent key, which fails later as a missing property.
                2 -> nextPageAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextPageAvailable",
                    "nextPageAvailable", reader
                )
                3 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "limit", "limit",
                    reader
                )
                4 -> lastKey = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // For example, input holding only {"nextPageAvailable":true} throws here because limit was
        // never set.
        return LeaderBoardBSModels(
            meta = meta,
            userDataList = userDataList,
            nextPageAvailable = nextPageAvailable
                ?: throw Util.missingProperty(
                    "nextPageAvailable",
                    "nextPageAvailable", reader
                ),
            limit = limit
                ?: throw Util.missingProperty("limit", "limit", reader),
            lastKey = lastKey
        )
    }

    /**
     * Null input is rejected; callers needing nullable values must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LeaderBoardBSModels?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        nullableListOfLeaderBoardItemBucketAdapter.toJson(writer, value.meta)
        writer.name("results")
        nullableListOfScholarshipUserAdapter.toJson(writer, value.userDataList)
        writer.name("nextPageAvailable")
        booleanAdapter.toJson(writer, value.nextPageAvailable)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("lastKey")
        nullableStringAdapter.toJson(writer, value.lastKey)
        writer.endObject()
    }
}
