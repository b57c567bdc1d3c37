/*
 * Models a status post in a group feed, with JSON field names declared for Moshi's generated
 * adapter and defaults of null for the two reaction lists. The same data travels through Android
 * Parcels via a hand-written constructor and writeToParcel, which must read and write fields in
 * exactly the same order. Nullable non-string values are preceded by an int flag, 0 for null and 1
 * for present. Lists of parcelable objects also carry their size before the elements. Strings and
 * the string list rely on Parcel's own null handling.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusFeedItem(
    @Json(name = "post_uid")
    override val postUid: String?,
    @Json(name = "user_uid")
    override val userUid: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "created_at")
    override val createdAt: Long?,
    @Json(name = "item")
    val item: Item?,
    @Json(name = "total_comments")
    override var totalComments: Int?,
    @Json(name = "comments")
    override var comments: MutableList<User>?,
    @Json(name = "user_reactions")
    override var userReactions: MutableList<String>? = null,
    @Json(name = "reactions")
    override var reactions: MutableList<Reaction>? = null,
    @Json(name = "caption")
    val caption: String?,
    @Json(name = "entity_subtype")
    val entitySubType: String?,
) : FeedItem(FeedEntityType.STATUS.entityType)
{

    /**
     * Each argument consumes the parcel in writeToParcel's order, so adding, removing or
     * reordering a field must change both methods together or later fields will be read from the
     * wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {flag -> if (flag == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readLong()},
        parcel.readInt().let { flag -> if (flag == 0) null else Item.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
        parcel.readInt().let {flag -> if (flag == 0) null else parcel.readInt().let { size -> ArrayList<User>(size).apply { for (idx in 0 until size) { add(User.CREATOR.createFromParcel(parcel)) } } } },
        parcel.createStringArrayList(),
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt().let { size -> ArrayList<Reaction>(size).apply { for (idx in 0 until size) add(Reaction.CREATOR.createFromParcel(parcel)) } }},
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The int f is passed through to Item, User and Reaction writeToParcel calls.
     */
    override fun writeToParcel(out: Parcel, f: Int) {
        out.writeString(postUid)
        out.writeString(userUid)
        out.writeString(title)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(avatar)
        // Example: isActive false writes 1 then 0, true writes 1 then 1, and null writes only 0.
        isActive.let {flag -> if (flag == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (flag) 1 else 0) } }
        createdAt.let {flag -> if (flag == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(flag) } }
        item.let { flag -> if (flag == null) out.writeInt(0) else { out.writeInt(1); flag.writeToParcel(out, f) } }
        totalComments.let {flag -> if (flag == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(flag) } }
        // Writes 1, the list size, then each User; a list of 2 users becomes 1, 2, user, user, and
        // the constructor uses that size to read back exactly two.
        comments.let {flag -> if (flag == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(flag.size); flag.forEach { it.writeToParcel(out, f) } } }
        out.writeStringList(userReactions)
        reactions.let { flag -> if (flag == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(flag.size); flag.forEach {it.writeToParcel(out, f) }} }
        out.writeString(caption)
        out.writeString(entitySubType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusFeedItem> {
            override fun createFromParcel(parcel: Parcel): StatusFeedItem {
                return StatusFeedItem(parcel)
            }

            // Returns an array of the requested length filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<StatusFeedItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
