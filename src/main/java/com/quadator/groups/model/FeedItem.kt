/*
 * Describes one group feed entry, with its post id, reactions and comments, mapped from JSON by a
 * Moshi-generated adapter and copied through Android parcels. writeToParcel and
 * Creator.createFromParcel must stay in step field by field. Nested Reaction and User objects are
 * written with their own writeToParcel and read back through their own CREATOR, so their parcel
 * layouts become part of this one.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FeedItem(
    @Json(name="entity_type")
    val entityType: String?,

    @Json(name="created_at")
    open val createdAt: Long? = null,
    @Json(name="post_uid")
    open val postUid: String? = null,
    @Json(name="user_reactions")
    open var userReactions: MutableList<String>? = null,
    @Json(name="reactions")
    open var reactions: MutableList<Reaction>? = null,
    @Json(name="total_comments")
    open var totalComments: Int? = 0,
    @Json(name="comments")
    open var comments: MutableList<User>? = null,
    @Json(name="user_uid")
    open val userUid: String? = null
) : Parcelable {
    // Per-type reaction counts that GroupViewModel.notifyChange(feedItem, reactionType, isReaction)
    // steps; no JSON field fills them, so they stay null until set.
    var firedCount: Int? = null
    var clapCount: Int? = null
    var likeCount: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The per-type counts declared above are not written, so an item rebuilt from a parcel has
     * them null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityType)
        // Open and mutable properties cannot be smart-cast, so each one is copied to a local
        // before the null check.
        val createdAt = this.createdAt
        when(createdAt) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(createdAt)
            }
        }
        parcel.writeString(postUid)
        // writeStringList records a null list itself, so no presence flag is added here;
        // createStringArrayList reads it back.
        parcel.writeStringList(userReactions)
        val reactions = this.reactions
        when(reactions) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // The count comes before the elements so the reader knows how many to read. An
                // empty list writes 1 then 0 and comes back as an empty list, not null.
                parcel.writeInt(reactions.size)
                for (reaction in reactions) {
                    reaction.writeToParcel(parcel, flags)
                }
            }
        }
        val totalComments = this.totalComments
        when(totalComments) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(totalComments)
            }
        }
        val comments = this.comments
        when(comments) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(comments.size)
                for (user in comments) {
                    user.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeString(userUid)
    }

    class Creator : Parcelable.Creator<FeedItem> {
        override fun createFromParcel(parcel: Parcel): FeedItem {
            // Always builds a plain FeedItem. The arguments follow the write order exactly:
            // entityType, createdAt flag and value, postUid, userReactions, reactions,
            // totalComments, comments, userUid.
            return FeedItem(
                parcel.readString(),
                when(parcel.readInt()){
                    0 ->  null
                    else -> parcel.readLong()
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                when(parcel.readInt()){
                    0 ->  null
                    else -> ArrayList<Reaction>().apply {
                        // Reads the count written before the elements, then one Reaction per step.
                        repeat(parcel.readInt()) {
                            add(Reaction.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                when(parcel.readInt()){
                    0 ->  null
                    else -> parcel.readInt()
                },
                when(parcel.readInt()){
                    0 ->  null
                    else -> ArrayList<User>().apply {
                        repeat(parcel.readInt()) {
                            add(User.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedItem> = Creator()
    }

}
