/*
 * Reads and writes StatusFeedItem objects as JSON objects with Moshi, mapping fifteen snake_case
 * keys onto its constructor parameters and properties. fromJson matches each incoming name against
 * options, decodes the value with one of the per-type delegate adapters and holds it in a local,
 * while mask0 records which of the two defaulted list keys were seen. After the object closes, the
 * mask decides between a direct constructor call and a reflective call that lets Kotlin fill in
 * defaults. The reflective constructor is looked up once and cached in constructorRef. toJson
 * writes the same keys back in a fixed order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusFeedItemJsonAdapter(
    moshi: Moshi
): JsonAdapter<StatusFeedItem>() {
    /**
     * selectName returns a name's position in this list, so this order must match the branch
     * numbers 0 to 14 in fromJson; moving a key without renumbering would store its value in the
     * wrong local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_uid", "user_uid", "title",
        "first_name", "last_name", "avatar", "is_active", "created_at", "item", "total_comments",
        "comments", "user_reactions", "reactions", "caption", "entity_subtype")

    /**
     * This one nullable String delegate serves all eight string keys, caption and entity_subtype
     * included, not just post_uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "postUid")

    /**
     * Boolean::class.javaObjectType is the boxed java.lang.Boolean, so the delegate's type admits
     * null; the Long and Int delegates below are built the same way.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActive")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "createdAt")

    private val nullableItemAdapter: JsonAdapter<Item?> = moshi.adapter(Item::class.java,
        emptySet(), "item")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "totalComments")

    /**
     * Types.newParameterizedType builds the List<User> type so Moshi can choose an element adapter
     * for User; the String and Reaction list delegates below are built the same way.
     */
    private val nullableMutableListOfUserAdapter: JsonAdapter<MutableList<User>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, User::class.java),
        emptySet(), "comments")

    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "userReactions")

    private val nullableMutableListOfReactionAdapter: JsonAdapter<MutableList<Reaction>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Reaction::class.java),
        emptySet(), "reactions")

    @Volatile
    private var constructorRef: Constructor<StatusFeedItem>? = null

    /**
     * Capacity 36 is the exact length of GeneratedJsonAdapter(StatusFeedItem): 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StatusFeedItem").append(')')
    }

    override fun fromJson(reader: JsonReader): StatusFeedItem {
        var postUid: String? = null
        var userUid: String? = null
        var title: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var isActive: Boolean? = null
        var createdAt: Long? = null
        var item: Item? = null
        var totalComments: Int? = null
        var comments: MutableList<User>? = null
        var userReactions: MutableList<String>? = null
        var reactions: MutableList<Reaction>? = null
        var caption: String? = null
        var entitySubtype: String? = null
        // All 32 bits start set, and only bit 11 (0x800, user_reactions) and bit 12 (0x1000,
        // reactions) are ever cleared. A bit is cleared when its key is present, even with a JSON
        // null value, so an explicit null is passed in place of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // No key is required: a missing key leaves its local null, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> postUid = this.nullableStringAdapter.fromJson(reader)
                1 -> userUid = this.nullableStringAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> firstName = this.nullableStringAdapter.fromJson(reader)
                4 -> lastName = this.nullableStringAdapter.fromJson(reader)
                5 -> avatar = this.nullableStringAdapter.fromJson(reader)
                6 -> isActive = this.nullableBooleanAdapter.fromJson(reader)
                7 -> createdAt = this.nullableLongAdapter.fromJson(reader)
                8 -> item = this.nullableItemAdapter.fromJson(reader)
                9 -> totalComments = this.nullableIntAdapter.fromJson(reader)
                10 -> comments = this.nullableMutableListOfUserAdapter.fromJson(reader)
                11 -> {
                    userReactions = this.nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    reactions = this.nullableMutableListOfReactionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> caption = this.nullableStringAdapter.fromJson(reader)
                14 -> entitySubtype = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted parameters were present, so the primary constructor can be used directly.
        return if (mask0 == 0xFFFFE7FF.toInt()) {
            @Suppress("UNCHECKED_CAST")
            StatusFeedItem(
                postUid = postUid,
                userUid = userUid,
                title = title,
                firstName = firstName,
                lastName = lastName,
                avatar = avatar,
                isActive = isActive,
                createdAt = createdAt,
                item = item,
                totalComments = totalComments,
                comments = comments,
                userReactions = userReactions,
                reactions = reactions,
                caption = caption,
                entitySubType = entitySubtype
            )
        } else {
            // The parameter types mirror the primary constructor, followed by an Int mask and the
            // default-constructor marker type; Kotlin replaces each defaulted parameter whose mask
            // bit is set with its declared default.
            val localConstructor = this.constructorRef ?:
            StatusFeedItem::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
                Item::class.java, Int::class.javaObjectType, MutableList::class.java,
                MutableList::class.java, MutableList::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments must follow the exact order of the parameter types above; mask0 fills the
            // Int slot and the trailing null fills the marker slot.
            localConstructor.newInstance(
                postUid,
                userUid,
                title,
                firstName,
                lastName,
                avatar,
                isActive,
                createdAt,
                item,
                totalComments,
                comments,
                userReactions,
                reactions,
                caption,
                entitySubtype,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written. Every key is then written in options order,
     * and null properties are handed to the delegates, so how nulls appear is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value: StatusFeedItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_uid")
        this.nullableStringAdapter.toJson(writer, value.postUid)
        writer.name("user_uid")
        this.nullableStringAdapter.toJson(writer, value.userUid)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("first_name")
        this.nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("is_active")
        this.nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("created_at")
        this.nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("item")
        this.nullableItemAdapter.toJson(writer, value.item)
        writer.name("total_comments")
        this.nullableIntAdapter.toJson(writer, value.totalComments)
        writer.name("comments")
        this.nullableMutableListOfUserAdapter.toJson(writer, value.comments)
        writer.name("user_reactions")
        this.nullableMutableListOfStringAdapter.toJson(writer, value.userReactions)
        writer.name("reactions")
        this.nullableMutableListOfReactionAdapter.toJson(writer, value.reactions)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value.caption)
        writer.name("entity_subtype")
        // The property is entitySubType but the key is entity_subtype, the same key fromJson
        // reads, so a written object reads back into the same field.
        this.nullableStringAdapter.toJson(writer, value.entitySubType)
        writer.endObject()
    }
}
