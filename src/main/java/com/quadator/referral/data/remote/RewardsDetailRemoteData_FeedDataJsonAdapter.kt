/*
 * Reads and writes one user section. The terms_and_conditions array becomes importantNotes and
 * reward_details becomes rewardDetails, each through a list adapter that Moshi builds from a
 * parameterized List type. Both properties are nullable and have no defaults, so the constructor
 * is called directly with whatever was read. Unknown keys are skipped.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardsDetailRemoteData_FeedDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsDetailRemoteData.FeedData>() {
    override fun fromJson(reader: JsonReader): RewardsDetailRemoteData.FeedData {
        reader.beginObject()
        var importantNotes: List<String>? = null
        var rewardDetails: List<RewardsDetailRemoteData.RewardDetail>? = null
        while (reader.hasNext()) {
            // Branch numbers are positions in options: 0 is terms_and_conditions and 1 is
            // reward_details.
            when (reader.selectName(options)) {
                0 -> importantNotes = nullableListOfStringAdapter.fromJson(reader)

                // Each array element is handed to Moshi's adapter for the nested RewardDetail, so
                // that adapter decides which keys are read for each item.
                1 -> rewardDetails = nullableListOfRewardDetailAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    // The unknown key and its entire value are consumed so that reading continues
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and a JSON null both give null here rather than an empty list.
        return RewardsDetailRemoteData.FeedData(importantNotes, rewardDetails)
    }

    override fun toJson(writer: JsonWriter, data: RewardsDetailRemoteData.FeedData?) {
        if (data == null) {
            // Null is rejected; nullSafe() is the way to accept it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // importantNotes is written under terms_and_conditions, the key that fromJson reads it
        // from.
        writer.name("terms_and_conditions")
        nullableListOfStringAdapter.toJson(writer, data.importantNotes)
        writer.name("reward_details")
        nullableListOfRewardDetailAdapter.toJson(writer, data.rewardDetails)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "terms_and_conditions",
        "reward_details"
    )
    /**
     * MutableList maps to java.util.List, so Moshi's built-in collection adapter reads the array
     * element by element.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "importantNotes"
    )
    /**
     * The element type is the nested RewardsDetailRemoteData.RewardDetail, and Moshi resolves its
     * adapter when this field is initialized.
     */
    private val nullableListOfRewardDetailAdapter: JsonAdapter<List<RewardsDetailRemoteData.RewardDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RewardsDetailRemoteData.RewardDetail::class.java
            ),
            emptySet(),
            "rewardDetails"
        )

    override fun toString(): String {
        // 54 equals the result's length, 21 + 32 + 1 characters.
        return StringBuilder(54)
            .append("GeneratedJsonAdapter(").append("RewardsDetailRemoteData.FeedData").append(')')
            .toString()
    }
}
