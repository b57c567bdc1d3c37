/*
 * Converts a poll's JSON object to and from PollData by hand, using Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for one adapter per field type, and fromJson and
 * toJson pass each value to those adapters. PollOption lists and LocalPollData are handled by
 * whatever adapters that Moshi instance resolves. fromJson collects the fields into locals in any
 * key order and builds PollData only after the object closes. toJson writes the six keys back in a
 * fixed order.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PollDataJsonAdapter(moshi: Moshi) : JsonAdapter<PollData>() {
    /**
     * The position of each key here is the index selectName returns in fromJson, so reordering
     * this list needs the when branches changed to match. Keys match exactly, so "localData" is
     * camelCase in the JSON while the other five keys are snake_case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_type", "options", "user_options", "total_votes", "has_multi_options", "localData")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "postType")
    private val nullableListOfPollOptionAdapter: JsonAdapter<List<PollOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PollOption::class.java), emptySet(), "options")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userOptions")
    /**
     * javaObjectType asks for the boxed Long, whose adapter turns a JSON null into null instead of
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalVotes")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMultiOptions")
    private val nullableLocalPollDataAdapter: JsonAdapter<LocalPollData?> = moshi.adapter(LocalPollData::class.java, emptySet(), "localData")

    override fun fromJson(reader: JsonReader): PollData {
        return reader.run {
            beginObject()
            var postType: String? = null
            var options: List<PollOption>? = null
            var userOptions: List<String>? = null
            var totalVotes: Long? = null
            var hasMultiOptions: Boolean? = null
            var localData: LocalPollData? = null

            while (hasNext()) {
                // selectName returns the key's index in options, or -1 for a key that is not
                // listed. A repeated key simply overwrites the earlier value.
                when (selectName(this@PollDataJsonAdapter.options)) {
                    0 -> postType = nullableStringAdapter.fromJson(this)
                    1 -> options = nullableListOfPollOptionAdapter.fromJson(this)
                    2 -> userOptions = nullableListOfStringAdapter.fromJson(this)
                    3 -> totalVotes = nullableLongAdapter.fromJson(this)
                    4 -> hasMultiOptions = nullableBooleanAdapter.fromJson(this)
                    5 -> localData = nullableLocalPollDataAdapter.fromJson(this)
                    -1 -> {
                        // On -1 the name has not been consumed, so both the name and its value are
                        // skipped and unknown fields pass without error.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            // A missing key and a JSON null both leave a field null, and no field is required, so
            // an empty object {} yields a PollData with all six fields null.
            return@run PollData(
                postType = postType,
                options = options,
                userOptions = userOptions,
                totalVotes = totalVotes,
                hasMultiOptions = hasMultiOptions,
                localData = localData
            )
        }
    }

    override fun toJson(writer: JsonWriter, data: PollData?) {
        // Null is rejected rather than written; a caller that wants a JSON null must wrap this
        // adapter with nullSafe().
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            // Every key is named even when its value is null. With the writer's default
            // serializeNulls off, Moshi drops such name-and-null pairs, so after a round trip an
            // absent field and a null field look the same.
            name("post_type")
            nullableStringAdapter.toJson(this, data.postType)
            name("options")
            nullableListOfPollOptionAdapter.toJson(this, data.options)
            name("user_options")
            nullableListOfStringAdapter.toJson(this, data.userOptions)
            name("total_votes")
            nullableLongAdapter.toJson(this, data.totalVotes)
            name("has_multi_options")
            nullableBooleanAdapter.toJson(this, data.hasMultiOptions)
            name("localData")
            nullableLocalPollDataAdapter.toJson(this, data.localData)
            endObject()
        }
    }

    override fun toString(): String {
        // Only a label for logging. The 30 is a capacity hint for the builder, not a limit.
        return buildString(30) { append("GeneratedJsonAdapter(").append("PollData").append(')') }
    }
}
