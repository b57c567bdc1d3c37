/*
 * Models a vertical as Moshi decodes it from JSON and as Android components pass it around as a
 * Parcelable, with its parent chain and child tree nested inside it. The Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them. Nullable numbers, nested objects
 * and lists are preceded by a 1/0 flag, while icon, color and the attachment type list rely on
 * Parcel's own null handling. getRoot walks the parent chain up to the topmost ancestor.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Vertical(
    @Json(name = "uid") val uid: String,
    @Json(name = "name") val name: String,
    @Json(name = "title") val title: String,
    @Json(name = "parent") val parent: Vertical?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "lmp_type") val lmpType: Int?,
    @Json(name = "children") val children: List<Vertical>?,
    val durations: List<Duration>?,
    @Json(name = "session_datetimes") val sessionDates: List<Long>?,
    @Json(name = "vertical_extra_info") val verticalExtraInfo: VerticalExtraInfo?,
    @Json(name = "max_attachment_size_kb") val maxAttachmentSizeKB: Long?,
    @Json(name = "max_attachments_allowed") val maxAttachmentsAllowed: Int?,
    @Json(name = "allowed_attachment_types") val allowedAttachmentsType: List<String>?,
    @Json(name = "block_info") val blockInfo: BlockInfo?
) : Parcelable {
    /**
     * Each readInt().let reads the presence flag first and then the value, so a flag of 0 consumes
     * nothing more for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            if (it == 0) null else {
                // The list size is read first, then that many Verticals are built one after
                // another from the same parcel, each reading its own subtree.
                MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else {
                MutableList(parcel.readInt()) { parcelableCreator<Duration>().createFromParcel(parcel) }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else {
                MutableList(parcel.readInt()) { parcel.readLong() }.toList()
            }
        },
        parcel.readInt().let {
            if (it == 0) null else VerticalExtraInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<BlockInfo>().createFromParcel(parcel) }
    )

    /**
     * 0 declares that no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uid)
            writeString(name)
            writeString(title)
            writeInt(parent?.let { 1 } ?: 0)
            // The parent is written inline with all its fields, so a chain of three ancestors is
            // written three levels deep.
            parent?.writeToParcel(this, flags)
            writeInt(rank?.let { 1 } ?: 0)
            rank?.let { writeInt(it) }
            // writeString stores null itself, which matches the plain readString calls for icon
            // and color that have no flag.
            writeString(icon)
            writeString(color)
            writeInt(lmpType?.let { 1 } ?: 0)
            lmpType?.let { writeInt(it) }
            writeInt(children?.let { 1 } ?: 0)
            children?.let {
                // The size comes before the elements so the reader knows how many entries to
                // build.
                writeInt(it.size)
                it.forEach { vertical -> vertical.writeToParcel(this, flags) }
            }
            writeInt(durations?.let { 1 } ?: 0)
            durations?.let {
                writeInt(it.size)
                it.forEach { duration -> duration.writeToParcel(this, flags) }
            }
            writeInt(sessionDates?.let { 1 } ?: 0)
            sessionDates?.let {
                writeInt(it.size)
                // The longs are written one by one after the count and are read back into a
                // read-only list.
                it.forEach(this::writeLong)
            }
            writeInt(verticalExtraInfo?.let { 1 } ?: 0)
            verticalExtraInfo?.writeToParcel(this, flags)
            writeInt(maxAttachmentSizeKB?.let { 1 } ?: 0)
            maxAttachmentSizeKB?.let { writeLong(it) }
            writeInt(maxAttachmentsAllowed?.let { 1 } ?: 0)
            maxAttachmentsAllowed?.let { writeInt(it) }
            writeStringList(allowedAttachmentsType)
            writeInt(blockInfo?.let { 1 } ?: 0)
            blockInfo?.writeToParcel(this, flags)
        }
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android's Parcel looks
     * up to rebuild a Vertical.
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

// Walks up the parents; a vertical without a parent is the root only when reached from a child.
fun Vertical.getRoot(level: Int = 0): Vertical? {
    var root: Vertical? = this

    // With the chain A <- B <- C, C.getRoot() recurses into B.getRoot(1) and then A.getRoot(2). A
    // has no parent and its level is 2, so this block is skipped and A is returned. A.getRoot() at
    // level 0 enters the block and returns null because A has no parent.
    if (parent != null || level <= 0) {
        root = parent?.getRoot(level + 1)
    }

    return root
}
