/*
 * Converts JSON objects to and from UserSubscriptionItemGoal using Moshi's streaming reader and
 * writer. The Moshi instance supplies one nullable String adapter and one nullable Boolean adapter
 * when the class is built. Those two adapters are shared by every field of their type. fromJson
 * matches each key against a fixed name table and fills the matching local, while toJson writes
 * all twelve keys in one fixed order. The name table, the branch indices and the constructor
 * argument order must stay aligned.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserSubscriptionItemGoalJsonAdapter(moshi: Moshi) : JsonAdapter<UserSubscriptionItemGoal>() {
    /**
     * The position of each key here is the index selectName returns, so it must match the when
     * branches 0 to 11; reordering one side silently moves values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "is_goal_onboarding_available", "icon", "permalink", "is_bundle_topology", "name", "is_practice_session", "title", "description", "is_iconic_available", "price_hike_text", "relative_link")
    /**
     * A single adapter decodes and encodes all eight String fields; the name argument only labels
     * the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "goalUid")
    /**
     * javaObjectType requests the boxed Boolean type, so a JSON null decodes to a Kotlin null
     * rather than failing on a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGoalOnBoardingAvailable")
    
    override fun fromJson(reader: JsonReader): UserSubscriptionItemGoal {
        // Every local starts null, so a key absent from the JSON leaves its field null, and a key
        // seen twice keeps its last value.
        var goalUid: String? = null
        var isGoalOnBoardingAvailable: Boolean? = null
        var iconUrl: String? = null
        var permalink: String? = null
        var isBundleTopology: Boolean? = null
        var goalName: String? = null
        var isPracticeSession: Boolean? = null
        var title: String? = null
        var description: String? = null
        var isIconicAvailable: Boolean? = null
        var priceHikeText: String? = null
        var relativeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for any name not in the table.
            when (reader.selectName(this.options)) {
                0 -> goalUid = this.nullableStringAdapter.fromJson(reader)
                1 -> isGoalOnBoardingAvailable = this.nullableBooleanAdapter.fromJson(reader)
                2 -> iconUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> permalink = this.nullableStringAdapter.fromJson(reader)
                4 -> isBundleTopology = this.nullableBooleanAdapter.fromJson(reader)
                5 -> goalName = this.nullableStringAdapter.fromJson(reader)
                6 -> isPracticeSession = this.nullableBooleanAdapter.fromJson(reader)
                7 -> title = this.nullableStringAdapter.fromJson(reader)
                8 -> description = this.nullableStringAdapter.fromJson(reader)
                9 -> isIconicAvailable = this.nullableBooleanAdapter.fromJson(reader)
                10 -> priceHikeText = this.nullableStringAdapter.fromJson(reader)
                11 -> relativeLink = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its whole value, including nested objects, are consumed
                    // so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the constructor's parameter order, not the JSON
        // key order.
        return UserSubscriptionItemGoal(goalUid, isGoalOnBoardingAvailable, iconUrl, permalink, isBundleTopology, goalName, isPracticeSession, title, description, isIconicAvailable, priceHikeText, relativeLink)
    }
    
    override fun toJson(writer: JsonWriter, value_: UserSubscriptionItemGoal?) {
        if (value_ == null) {
            // A null root is rejected here; wrapping the adapter with nullSafe makes it write JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields go through the nullable adapters as JSON null, and the writer omits such
        // pairs unless its serializeNulls flag is set.
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("is_goal_onboarding_available")
        this.nullableBooleanAdapter.toJson(writer, value_.isGoalOnBoardingAvailable)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("is_bundle_topology")
        this.nullableBooleanAdapter.toJson(writer, value_.isBundleTopology)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.goalName)
        writer.name("is_practice_session")
        this.nullableBooleanAdapter.toJson(writer, value_.isPracticeSession)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("is_iconic_available")
        this.nullableBooleanAdapter.toJson(writer, value_.isIconicAvailable)
        writer.name("price_hike_text")
        this.nullableStringAdapter.toJson(writer, value_.priceHikeText)
        writer.name("relative_link")
        this.nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 46 is the exact length of the result: 21 characters for the prefix, 24 for the type name
        // and 1 for the parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("UserSubscriptionItemGoal").append(')')
        return sb.toString()
    }
}
