/*
 * Represents a feed recap post, parsed from JSON through Moshi and written to an Android Parcel.
 * writeToParcel flattens the fields in declaration order. Each nullable value is preceded by an
 * int flag (0 absent, 1 present), and each list also by its size. Creator.createFromParcel reads
 * the same sequence back and calls the constructor. The two methods share this layout as their
 * only contract, so any field added, removed or reordered must change both together. The entity
 * type comes from the FeedItem constructor call and is never parcelled.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RecapFeedItem(
    @Json(name = "post_uid")
    override val postUid: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "created_at")
    override val createdAt: Long?,
    val cards: List<Card>?,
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
    @Json(name = "is_pinned")
    val isPinned: Boolean = false
) : FeedItem(
    entityType = FeedEntityType.WEEKLY_INSIGHTS.entityType
) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.postUid)
        // Example: false writes 1 then 0, true writes 1 then 1, and null writes only 0.
        if (this.isActive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.isActive) 1 else 0)
        }
        if (this.createdAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.createdAt)
        }
        val cards = this.cards
        if (cards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the elements so the reader can loop exactly that many times;
            // each Card writes itself, and its layout must match what its creator reads.
            out.writeInt(cards.size)
            for (card in cards) {
                card.writeToParcel(out, flags)
            }
        }
        val totalComments = this.totalComments
        if (totalComments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalComments)
        }
        val comments = this.comments
        if (comments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comments.size)
            for (user in comments) {
                user.writeToParcel(out, flags)
            }
        }
        // No flag here, because writeStringList records null itself and createStringArrayList
        // returns it as null.
        out.writeStringList(this.userReactions)
        val reactions = this.reactions
        if (reactions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reactions.size)
            for (reaction in reactions) {
                reaction.writeToParcel(out, flags)
            }
        }
        out.writeString(this.caption)
        out.writeString(this.entitySubType)
        // isPinned is non-null, so it is a single int with no presence flag.
        out.writeInt(if (this.isPinned) 1 else 0)
    }

    class Creator : Parcelable.Creator<RecapFeedItem> {
        override fun createFromParcel(parcel: Parcel): RecapFeedItem {
            return parcel.run {
                val postUid: String? = readString()
                // The second readInt runs only when the flag is nonzero, consuming the one or two
                // ints written for isActive.
                val isActive: Boolean? = if (readInt() == 0) null else readInt() != 0
                val createdAt: Long? = if (readInt() == 0) null else readLong()
                val cards: ArrayList<Card>? = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Card>(size)
                    for (i in 0 until size) {
                        // parcelableCreator looks up Card's CREATOR, so Card must be a Parcelable
                        // carrying one.
                        list.add(parcelableCreator<Card>().createFromParcel(parcel))
                    }
                    list
                }
                val totalComments: Int? = if (readInt() == 0) null else readInt()
                val comments: ArrayList<User>? = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<User>(size)
                    for (i in 0 until size) {
                        list.add(User.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val userReactions: ArrayList<String>? = parcel.createStringArrayList()
                val reactions: ArrayList<Reaction>? = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Reaction>(size)
                    for (i in 0 until size) {
                        list.add(Reaction.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val caption: String? = readString()
                val entitySubType: String? = readString()
                val isPinned: Boolean = readInt() != 0
                // The lists come back as new ArrayList instances, which fit the MutableList
                // properties.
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
                    entitySubType = entitySubType,
                    isPinned = isPinned
                )
            }
        }

        override fun newArray(size: Int): Array<RecapFeedItem?> {
            // Parcelable.Creator requires this method, and every slot starts as null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecapFeedItem> = Creator()
    }
}
