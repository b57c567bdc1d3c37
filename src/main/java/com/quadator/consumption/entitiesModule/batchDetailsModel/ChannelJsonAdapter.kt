/*
 * Reads and writes a Channel as a flat JSON object with eight snake_case keys, handing each value
 * to a nullable adapter that the Moshi instance supplies at construction. Reading accepts keys in
 * any order, maps each recognised key through the options index to a local variable, skips the
 * rest, and only then builds the Channel. Writing emits all eight keys in one fixed order. A null
 * Channel is rejected outright on write.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * ADAPTER CLASS FOR CONVERTING A JSON OBJECTS TO THEIR ENTITY CLASSES.
 */
class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
    /**
     * selectName returns a position in this list, and the branch numbers in fromJson depend on it,
     * so reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user", "name", "uid", "latest_activity_at", "is_muted", "is_unread",
        "can_post", "can_edit"
    )
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(
        User::class.java, emptySet(),
        "user"
    )
    /**
     * One String adapter serves name, uid and latest_activity_at alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )
    /**
     * javaObjectType asks for a boxed Boolean, so a JSON null reads as null instead of failing as
     * it would for a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isMuted"
    )

    override fun toString(): String {
        // The capacity of 29 is exactly the length of GeneratedJsonAdapter(Channel).
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(")
            .append("Channel")
            .append(')')
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Channel {
        reader.beginObject()
        // A key that is absent and a key set to null both leave its field null.
        var user: User? = null
        var name: String? = null
        var uid: String? = null
        var latestActivityAt: String? = null
        var isMuted: Boolean? = null
        var isUnread: Boolean? = null
        var canPost: Boolean? = null
        var canEdit: Boolean? = null
        // If a key repeats, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->                     user = nullableUserAdapter.fromJson(reader)
                1 ->                     name = nullableStringAdapter.fromJson(reader)
                2 ->                     uid = nullableStringAdapter.fromJson(reader)
                3 ->                     latestActivityAt = nullableStringAdapter.fromJson(reader)
                4 ->                     isMuted = nullableBooleanAdapter.fromJson(reader)
                5 ->                     isUnread = nullableBooleanAdapter.fromJson(reader)
                6 ->                     canPost = nullableBooleanAdapter.fromJson(reader)
                7 ->                     canEdit = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the Channel constructor's parameter order.
        return Channel(
            user, name, uid, latestActivityAt, isMuted, isUnread, canPost,
            canEdit
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Channel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("latest_activity_at")
        nullableStringAdapter.toJson(writer, value.latestActivityAt)
        writer.name("is_muted")
        nullableBooleanAdapter.toJson(writer, value.isMuted)
        writer.name("is_unread")
        nullableBooleanAdapter.toJson(writer, value.isUnread)
        writer.name("can_post")
        nullableBooleanAdapter.toJson(writer, value.canPost)
        writer.name("can_edit")
        nullableBooleanAdapter.toJson(writer, value.canEdit)
        writer.endObject()
    }
}
