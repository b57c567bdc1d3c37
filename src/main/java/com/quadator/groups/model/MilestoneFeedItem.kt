/*
 * Defines a milestone entry in a feed. Moshi can build it from JSON, and Android can carry it
 * between components as a Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them. Each nullable non-string value is preceded by an int flag, 0 for null
 * and 1 for present, and lists also carry their size. The CREATOR companion gives Android the
 * entry points for rebuilding single items and arrays.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MilestoneFeedItem(
    @Json(name = "post_uid") override val postUid: String?,
    @Json(name = "user_uid") override val userUid: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "created_at") override val createdAt: Long?,
    @Json(name = "item") val item: Item?,
    @Json(name = "total_comments") override var totalComments: Int?,
    @Json(name = "comments") override var comments: MutableList<User>?,
    @Json(name = "user_reactions") override var userReactions: MutableList<String>? = null,
    @Json(name = "reactions") override var reactions: MutableList<Reaction>? = null,
    @Json(name = "caption") val caption: String?,
    @Json(name = "entity_subtype") val entitySubType: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "is_milestone") @JvmField val isMilestone: Boolean = false
) : FeedItem(FeedEntityType.MILESTONE.entityType), Parcelable {
    /**
     * Every read here must match the type and position of the matching write in writeToParcel;
     * adding, removing or reordering one side alone misaligns all later reads.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // After a presence flag of 1, a second int holds the boolean: a stored false is
            // written as 1 then 0, and reads back as 0 != 0, which is false.
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            Item.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<User>().apply {
                // The count written before the elements drives the loop, so an empty list (written
                // as 1 then 0) comes back as an empty list, not null.
                repeat(parcel.readInt()) {
                    add(User.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<Reaction>().apply {
                repeat(parcel.readInt()) {
                    add(Reaction.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postUid)
        parcel.writeString(userUid)
        parcel.writeString(title)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatar)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        // Copying into a local lets the compiler smart-cast to non-null; mutable or overriding
        // properties cannot be smart-cast directly.
        val createdAt = this.createdAt
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Item writes itself, and Item.CREATOR in the constructor reads it back in
            // the same place.
            item.writeToParcel(parcel, flags)
        }
        val totalComments = this.totalComments
        if (totalComments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalComments)
        }
        val comments = this.comments
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comments.size)
            comments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // writeStringList records null itself, so no presence flag precedes it;
        // createStringArrayList reads it back.
        parcel.writeStringList(userReactions)
        val reactions = this.reactions
        if (reactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reactions.size)
            reactions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(caption)
        parcel.writeString(entitySubType)
        parcel.writeString(value)
        // isMilestone is non-nullable, so it is written as a plain 1 or 0 with no presence flag.
        parcel.writeInt(if (isMilestone) 1 else 0)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MilestoneFeedItem> {
        override fun createFromParcel(parcel: Parcel): MilestoneFeedItem {
            return MilestoneFeedItem(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<MilestoneFeedItem?> {
            return arrayOfNulls(size)
        }
    }
}
