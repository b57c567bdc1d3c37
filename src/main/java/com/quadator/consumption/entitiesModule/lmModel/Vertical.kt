/*
 * Models a vertical node that Moshi builds from JSON and that Android can pass between components
 * as a Parcelable. Its parent and its children are also Vertical, so one object can carry its
 * ancestors and a whole subtree. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order, and the CREATOR companion rebuilds the nested verticals. getRoot
 * climbs the parent links to the topmost ancestor.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vertical(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "level")
    val level: Int,
    @Json(name = "parent")
    val parent: Vertical?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "children")
    val children: List<Vertical>?,
    val durations: List<Duration>?,
    @Json(name = "max_attachment_size_kb")
    val maxAttachmentSizeKB: Long?,
    @Json(name = "max_attachments_allowed")
    val maxAttachmentsAllowed: Int?,
    @Json(name = "allowed_attachment_types")
    val allowedAttachmentsType: List<String>?,
    @Json(name = "block_info")
    val blockInfo: BlockInfo?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so swapping two reads, such
     * as rank and icon, would put every later value in the wrong field. The nullable Int and Long
     * fields use readValue with a safe cast, so a written null comes back as null and not as zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readParcelable(Vertical::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CREATOR),
        parcel.createTypedArrayList(Duration.CREATOR),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createStringArrayList(),
        parcel.readParcelable(BlockInfo::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(level)
        parcel.writeParcelable(parent, flags)
        parcel.writeValue(rank)
        parcel.writeString(icon)
        parcel.writeString(color)
        parcel.writeTypedList(children)
        parcel.writeTypedList(durations)
        parcel.writeValue(maxAttachmentSizeKB)
        parcel.writeValue(maxAttachmentsAllowed)
        parcel.writeStringList(allowedAttachmentsType)
        parcel.writeParcelable(blockInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serves Android's lookup for Vertical parcels and also the createTypedArrayList call that
     * rebuilds the children.
     */
    companion object CREATOR : Parcelable.Creator<Vertical> {
        override fun createFromParcel(parcel: Parcel): Vertical {
            return Vertical(parcel)
        }

        override fun newArray(size: Int): Array<Vertical?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Walks up the parent chain. A vertical without a parent is the root when reached
 * from a child (level > 0); called on such a vertical directly, this returns null.
 */
fun Vertical.getRoot(level: Int = 0): Vertical? {
    // For a chain A <- B <- C, C.getRoot() calls B.getRoot(1) and then A.getRoot(2). A has no
    // parent and the level is 2, so A is returned.
    return if (this.parent == null && level > 0) {
        this
    } else parent?.getRoot(level + 1)
}
