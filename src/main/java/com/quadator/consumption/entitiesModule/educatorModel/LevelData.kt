/*
 * Holds one educator level's id, name, colour pair and asset links, read from JSON by key name and
 * passed between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, since a Parcel carries no field names.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class LevelData(
        @Json(name = "level_id") val levelId: Int?,
        @Json(name = "name") val name: String?,
        @Json(name = "color") val color: LevelDataColor?,
        @Json(name = "asset") val asset: LevelDataAsset?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable non-string fields are written as a presence flag (0 for null, otherwise 1)
        // followed by the value. For example, levelId null, name "Gold", color ("a","b") and asset
        // null writes 0, "Gold", 1, "a", "b", 0.
        if (levelId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(levelId)
        }
        out.writeString(name)
        if (color == null) out.writeInt(0) else {
            out.writeInt(1)
            color.writeToParcel(out, flags)
        }
        if (asset == null) out.writeInt(0) else {
            out.writeInt(1)
            asset.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelData> = object : Parcelable.Creator<LevelData> {
            override fun createFromParcel(`in`: Parcel): LevelData {
                // Arguments are evaluated left to right, which keeps each flag read directly
                // before the value it guards.
                return LevelData(
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else LevelDataColor.CREATOR.createFromParcel(`in`),
                        if (`in`.readInt() == 0) null else LevelDataAsset.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<LevelData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
