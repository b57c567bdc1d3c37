/*
 * Converts JSON objects to and from UserSubscriptionItem by walking keys with Moshi's streaming
 * API. Each field is delegated to an adapter that Moshi resolves at construction. One adapter
 * serves all four String fields, one handles the nested goal object and one handles the timeline
 * array. Unknown keys are skipped on read, and every key is written on output, even when its value
 * is null.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserSubscriptionItemJsonAdapter(moshi: Moshi) : JsonAdapter<UserSubscriptionItem>() {
    /**
     * Index order here must match the when branches below; the key "name" fills entityTitle and
     * "uid" fills entityUid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("business_platform", "name", "entity_type", "uid", "goal", "user_subscription_timeline")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "businessPlatform")
    /**
     * Decoding of the nested goal object is fully delegated to whatever adapter the Moshi instance
     * holds for that class.
     */
    private val nullableUserSubscriptionItemGoalAdapter: JsonAdapter<UserSubscriptionItemGoal?> = moshi.adapter(UserSubscriptionItemGoal::class.java, emptySet(), "goal")
    /**
     * newParameterizedType builds the runtime type List<UserSubscriptionTimeLineItem>, so Moshi
     * returns a list adapter that decodes each element with the element type's adapter.
     */
    private val nullableListOfUserSubscriptionTimeLineItemAdapter: JsonAdapter<List<UserSubscriptionTimeLineItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UserSubscriptionTimeLineItem::class.java), emptySet(), "userSubscriptionTimelineList")
    
    override fun fromJson(reader: JsonReader): UserSubscriptionItem {
        var businessPlatform: String? = null
        var entityTitle: String? = null
        var entityType: String? = null
        var entityUid: String? = null
        var goal: UserSubscriptionItemGoal? = null
        // All fields stay null when their key is missing, and a JSON null timeline yields a null
        // list rather than an empty one.
        var userSubscriptionTimelineList: List<UserSubscriptionTimeLineItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> businessPlatform = this.nullableStringAdapter.fromJson(reader)
                1 -> entityTitle = this.nullableStringAdapter.fromJson(reader)
                2 -> entityType = this.nullableStringAdapter.fromJson(reader)
                3 -> entityUid = this.nullableStringAdapter.fromJson(reader)
                4 -> goal = this.nullableUserSubscriptionItemGoalAdapter.fromJson(reader)
                5 -> userSubscriptionTimelineList = this.nullableListOfUserSubscriptionTimeLineItemAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key for unknown entries.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments must match the constructor's parameter order.
        return UserSubscriptionItem(businessPlatform, entityTitle, entityType, entityUid, goal, userSubscriptionTimelineList)
    }
    
    override fun toJson(writer: JsonWriter, value_: UserSubscriptionItem?) {
        if (value_ == null) {
            // Null roots are refused; call nullSafe on the adapter to emit JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("business_platform")
        this.nullableStringAdapter.toJson(writer, value_.businessPlatform)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.entityTitle)
        writer.name("entity_type")
        this.nullableStringAdapter.toJson(writer, value_.entityType)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.entityUid)
        writer.name("goal")
        // The goal is written as a nested object by the delegate adapter, or as JSON null when
        // absent.
        this.nullableUserSubscriptionItemGoalAdapter.toJson(writer, value_.goal)
        writer.name("user_subscription_timeline")
        this.nullableListOfUserSubscriptionTimeLineItemAdapter.toJson(writer, value_.userSubscriptionTimelineList)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 42 is the exact result length: 21 for the prefix, 20 for the type name and 1 for the
        // closing parenthesis.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("UserSubscriptionItem").append(')')
        return sb.toString()
    }
}
