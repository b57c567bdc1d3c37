/*
 * Converts MilestoneFeedItem to and from a JSON object with snake_case keys. It uses one Moshi
 * adapter per value type, each fetched from the Moshi instance when the adapter is built. Reading
 * matches each key against a fixed option table and holds the values in locals. A bit mask records
 * which of the three defaulted parameters were present, and that mask picks between the plain
 * constructor and a reflective defaults constructor, which is cached in a volatile field. Writing
 * emits all seventeen keys in the same order as the table.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MilestoneFeedItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MilestoneFeedItem>() {
    /**
     * selectName returns the position in this table, so the order must match the when branches in
     * fromJson; for example, "user_reactions" is entry 11 and lands in branch 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_uid",
            "user_uid",
            "title",
            "first_name",
            "last_name",
            "avatar",
            "is_active",
            "created_at",
            "item",
            "total_comments",
            "comments",
            "user_reactions",
            "reactions",
            "caption",
            "entity_subtype",
            "value",
            "is_milestone")

    /**
     * One String adapter serves all nine nullable text keys; the last argument only names a
     * property for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "postUid")

    /**
     * Boxed Boolean adapter, so is_active may be JSON null and come back as null; is_milestone
     * uses the primitive adapter further down instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    private val nullableItemAdapter: JsonAdapter<Item?> = moshi.adapter(Item::class.java, emptySet(),
            "item")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "totalComments")

    /**
     * Each list is requested as a parameterized MutableList type, so Moshi resolves the element
     * adapter for User here, and for String and Reaction in the next two fields.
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
     * Primitive boolean adapter for is_milestone; unlike the boxed adapters, fromJson checks its
     * result for null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMilestone")

    /**
     * Caches the defaults constructor after its first lookup, so later objects with missing keys
     * skip the reflection; it is volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<MilestoneFeedItem>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MilestoneFeedItem").append(')')
    }

    /**
     * Values land in locals and the object is built only at the end, so keys may arrive in any
     * order and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MilestoneFeedItem = reader.run {
        // All bits start set. Reading user_reactions, reactions or is_milestone clears bit 11, 12
        // or 16, matching those parameters' positions, so a bit still set later means the
        // constructor should use the declared default.
        var mask0 = -1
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
        var value: String? = null
        // Placeholder only: if is_milestone is absent, bit 16 stays set and the defaults
        // constructor replaces this value.
        var isMilestone: Boolean? = false

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> postUid = nullableStringAdapter.fromJson(this)
                1 -> userUid = nullableStringAdapter.fromJson(this)
                2 -> title = nullableStringAdapter.fromJson(this)
                3 -> firstName = nullableStringAdapter.fromJson(this)
                4 -> lastName = nullableStringAdapter.fromJson(this)
                5 -> avatar = nullableStringAdapter.fromJson(this)
                6 -> isActive = nullableBooleanAdapter.fromJson(this)

                7 -> createdAt = nullableLongAdapter.fromJson(this)
                8 -> item = nullableItemAdapter.fromJson(this)
                9 -> totalComments = nullableIntAdapter.fromJson(this)
                10 -> comments = nullableMutableListOfUserAdapter.fromJson(this)
                11 -> {
                    userReactions = nullableMutableListOfStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    reactions = nullableMutableListOfReactionAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> caption = nullableStringAdapter.fromJson(this)
                14 -> entitySubtype = nullableStringAdapter.fromJson(this)
                15 -> value = nullableStringAdapter.fromJson(this)
                16 -> {
                    // A null result becomes the exception built by Util.unexpectedNull, which
                    // names both the property and the JSON key.
                    isMilestone = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("isMilestone",
                            "is_milestone",
                            this)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    skipValue()
                }
            }
        }
        endObject()
        // 0xfffee7ff is -1 with bits 11, 12 and 16 cleared, meaning all three defaulted keys were
        // read. Every argument is then known and the plain constructor runs without reflection.
        // isMilestone is non-null here because bit 16 is cleared only after the null check.
        if (mask0 == 0xfffee7ff.toInt()) {
            return MilestoneFeedItem(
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
                value,
                isMilestone!!
            )
        }

        // Otherwise the mask-taking constructor is looked up by the seventeen property types
        // (lists erased to List, isMilestone as primitive boolean), followed by the Int mask and
        // the marker type. For example, JSON holding only post_uid leaves mask0 at -1, so all
        // three parameters take their defaults.
        val constructor = this@MilestoneFeedItemJsonAdapter.constructorRef
            ?: MilestoneFeedItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Item::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@MilestoneFeedItemJsonAdapter.constructorRef = it
            }

        // mask0 tells the constructor which arguments to replace with defaults; the trailing null
        // fills the marker slot.
        return constructor.newInstance(postUid,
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
                value,
                isMilestone,
                mask0,
                null)

    }

    /**
     * A null item is rejected rather than written as JSON null, so callers that may pass null need
     * the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MilestoneFeedItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether such entries reach the output.
        writer.beginObject()
        writer.name("post_uid")
        nullableStringAdapter.toJson(writer, value_.postUid)

        writer.name("user_uid")
        nullableStringAdapter.toJson(writer, value_.userUid)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)

        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)

        writer.name("item")
        nullableItemAdapter.toJson(writer, value_.item)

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

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("is_milestone")
        booleanAdapter.toJson(writer, value_.isMilestone)
        writer.endObject()
    }
}
