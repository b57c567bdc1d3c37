/*
 * Maps RecapFeedItem to and from JSON objects with Moshi, using snake_case keys such as post_uid
 * and is_pinned. Per-type delegate adapters are built once in the constructor, and fromJson and
 * toJson both route each field through them. While reading, fromJson keeps a bit mask of which
 * defaulted parameters are still missing. It calls the primary constructor only when none are
 * missing. Otherwise it passes the mask to a reflectively found defaults constructor, which it
 * caches in constructorRef for later calls.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecapFeedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecapFeedItem>() {

    /**
     * Key positions here are the indices that selectName returns to the when branches in fromJson,
     * so reordering this list shifts which field each key fills; selectName returns -1 for any key
     * not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_uid", 
            "is_active", 
            "created_at", 
            "cards", 
            "total_comments", 
            "comments", 
            "user_reactions", 
            "reactions", 
            "caption", 
            "entity_subtype", 
            "is_pinned")

    /**
     * Shared by post_uid, caption and entity_subtype, so all three accept a JSON null or a string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = 
            moshi.adapter(String::class.java, emptySet(), "postUid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = 
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableLongAdapter: JsonAdapter<Long?> = 
            moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    private val nullableListOfCardAdapter: JsonAdapter<List<Card>?> = 
            moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(),
            "cards")

    private val nullableIntAdapter: JsonAdapter<Int?> = 
            moshi.adapter(Int::class.javaObjectType, emptySet(), "totalComments")

    /**
     * The comments, user_reactions and reactions lists are requested as MutableList types,
     * matching the mutable properties they populate.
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

    /**
     * Non-nullable adapter: is_pinned has no null case, so fromJson throws Util.unexpectedNull
     * when the JSON value is null rather than storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = 
            moshi.adapter(Boolean::class.java, emptySet(), "isPinned")

    @Volatile
    private var constructorRef: Constructor<RecapFeedItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RecapFeedItem"})"

    /**
     * Fields absent from the JSON keep their initial values, so nullable ones come out null and
     * isPinned stays false unless the defaults constructor replaces them.
     */
    override fun fromJson(reader: JsonReader): RecapFeedItem {
        var postUid: String? = null
        var isActive: Boolean? = null
        var createdAt: Long? = null
        var cards: List<Card>? = null
        var totalComments: Int? = null
        var comments: MutableList<User>? = null
        var userReactions: MutableList<String>? = null
        var reactions: MutableList<Reaction>? = null
        var caption: String? = null
        var entitySubtype: String? = null
        var isPinned: Boolean = false
        // Starts with every bit set; bits 6, 7 and 10 line up with the userReactions, reactions
        // and isPinned parameter positions and are cleared when those keys are read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    postUid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    createdAt = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    cards = nullableListOfCardAdapter.fromJson(reader)
                }
                4 -> {
                    totalComments = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    comments = nullableMutableListOfUserAdapter.fromJson(reader)
                }
                6 -> {
                    userReactions = nullableMutableListOfStringAdapter.fromJson(reader)
                    // Clears bit 6 (0x40) even when the JSON value is null, because the key was
                    // present and the decoded value should be used instead of the default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    reactions = nullableMutableListOfReactionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    entitySubtype = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    // A null here aborts the whole decode with a JsonDataException naming both the
                    // property and its JSON key.
                    isPinned = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPinned", "is_pinned", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra server fields do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was read, so the primary constructor can be used
        return if (mask0 == 0xfffffb3f.toInt()) {
            RecapFeedItem(
                postUid = postUid,
                isActive = isActive,
                createdAt = createdAt,
                cards = cards,
                totalComments = totalComments,
                comments = comments,
                userReactions = userReactions,
                reactions = reactions,
                caption = caption,
                entitySubType = entitySubtype,
                isPinned = isPinned
            )
        } else {
            // Example: JSON with user_reactions but without reactions or is_pinned leaves mask0 at
            // 0xFFFFFFBF, not 0xFFFFFB3F, so this path runs. Parameter types must match the
            // synthetic constructor exactly: MutableList erases to List, isPinned is a primitive
            // boolean, then come the int mask and the marker type.
            val localConstructor = constructorRef ?: RecapFeedItem::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                List::class.java,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Bits 7 and 10 still set in mask0 make the constructor use the declared defaults for
            // reactions and isPinned and ignore the null and false passed in those slots.
            localConstructor.newInstance(
                postUid,
                isActive,
                createdAt,
                cards,
                totalComments,
                comments,
                userReactions,
                reactions,
                caption,
                entitySubtype,
                isPinned,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eleven keys in the same order as the options list, using the same delegate
     * adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: RecapFeedItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("post_uid")
        nullableStringAdapter.toJson(writer, value_.postUid)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("cards")
        nullableListOfCardAdapter.toJson(writer, value_.cards)
        writer.name("total_comments")
        nullableIntAdapter.toJson(writer, value_.totalComments)
        writer.name("comments")
        nullableMutableListOfUserAdapter.toJson(writer, value_.comments)
        writer.name("user_reactions")
        nullableMutableListOfStringAdapter.toJson(writer, value_.userReactions)
        writer.name("reactions")
        nullableMutableListOfReactionAdapter.toJson(writer, value_.reactions)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("entity_subtype")
        nullableStringAdapter.toJson(writer, value_.entitySubType)
        writer.name("is_pinned")
        // isPinned is a non-null Boolean, so this always writes true or false.
        booleanAdapter.toJson(writer, value_.isPinned)
        writer.endObject()
    }
}
