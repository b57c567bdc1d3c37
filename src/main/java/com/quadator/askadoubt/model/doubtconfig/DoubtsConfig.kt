/*
 * Holds the doubt-asking settings and daily counters that arrive as JSON, and carries them between
 * Android components as a Parcelable. Moshi decodes the JSON through a generated adapter that uses
 * the snake_case names. writeToParcel lays the fields down in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. So any field added, removed or
 * moved on one side must change on the other too, or every later read is shifted. Most nullable
 * fields travel as a flag plus a value, but liveDoubtLmpUid and preferredLanguage rely on the
 * Parcel's own null handling.
 */
package com.quadator.askadoubt.model.doubtconfig

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.doubtfilter.Language

/**
 * The generated adapter fills any key missing from the JSON with the constructor default. That
 * leaves isAIDoubtEnabled true when absent and every other field null, while an explicit JSON null
 * still gives null.
 */
@JsonClass(generateAdapter = true)
data class DoubtsConfig(
    @Json(name = "allowed_to_ask_new_doubt")
    val allowedToAskNewDoubt : Boolean? = null,
    @Json(name = "daily_remaining_doubts_count")
    val dailyRemainingDoubtsCount : Int? = null,
    @Json(name = "daily_remaining_open_doubts_count")
    val dailyRemainingOpenDoubtsCount : Int? = null,
    @Json(name = "daily_total_doubts_count")
    val dailyTotalDoubtsCount : Int? = null,
    @Json(name = "did_user_ask_first_doubt")
    var didUserAskFirstDoubt: Boolean? = null,
    @Json(name = "daily_total_open_doubts_count")
    val dailyTotalOpenDoubtsCount : Int? = null,
    @Json(name = "is_aad_available")
    val isAadAvailable : Boolean? = null,
    @Json(name = "live_doubt_lmp_uid") val liveDoubtLmpUid : String? = null,
    val sample: OldSample? = null,
    val samples: List<Sample>? = null,
    @Json(name = "is_asd_enabled") val isAutomaticSubjectDetectionEnabled: Boolean? = null,
    @Json(name = "is_fast_doubts_enabled") val isFastDoubtEnabled: Boolean? = null,
    @Json(name = "ask_preferred_language") val askPreferredLanguage: Boolean? = null,
    @Json(name = "preferred_language") val preferredLanguage: Language? = null,
    @Json(name = "max_attachment_size_kb") val maxAttachmentSizeKB: Long? = null,
    @Json(name = "is_ai_doubts_enabled") val isAIDoubtEnabled: Boolean? = true
) : Parcelable {
    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable fields are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, false writes 1 then 0, while null writes only 0. The reader must therefore
        // take one int for null and two otherwise.
        if (allowedToAskNewDoubt == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(if(allowedToAskNewDoubt) 1 else 0)
        }
        if (dailyRemainingDoubtsCount == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(dailyRemainingDoubtsCount)
        }
        if (dailyRemainingOpenDoubtsCount == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(dailyRemainingOpenDoubtsCount)
        }
        if (dailyTotalDoubtsCount == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(dailyTotalDoubtsCount)
        }
        if (didUserAskFirstDoubt == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // didUserAskFirstDoubt is a var, so the compiler cannot smart-cast it and needs the !!
            // here.
            dest.writeInt(if(didUserAskFirstDoubt!!) 1 else 0)
        }
        if (dailyTotalOpenDoubtsCount == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(dailyTotalOpenDoubtsCount!!)
        }
        if (isAadAvailable == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(if(isAadAvailable!!) 1 else 0)
        }
        // writeString accepts null itself, so no flag is written, and readString at the same
        // position returns it.
        dest.writeString(liveDoubtLmpUid)
        if (sample == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // OldSample writes its own fields inline, and OldSample.CREATOR reads them right after
            // the flag. Its write and create must therefore match as well.
            sample.writeToParcel(dest, flags)
        }
        if(samples == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // The count goes before the elements: two samples write 1, 2, then each sample's
            // fields. An empty list writes 1, 0 and reads back as an empty list, not null.
            dest.writeInt(samples.size)
            samples.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if(isAutomaticSubjectDetectionEnabled == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(if(isAutomaticSubjectDetectionEnabled) 1 else 0)
        }
        if(isFastDoubtEnabled == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(if(isFastDoubtEnabled) 1 else 0)
        }
        if(askPreferredLanguage == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(if(askPreferredLanguage) 1 else 0)
        }
        // writeValue tags the value with its type so that readValue can rebuild it with the class
        // loader. Language must be a type writeValue supports, or the write throws.
        dest.writeValue(preferredLanguage)
        if(maxAttachmentSizeKB == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // This field is a long, so the reader must use readLong here; readInt would misalign
            // everything after it.
            dest.writeLong(maxAttachmentSizeKB)
        }
        if(isAIDoubtEnabled == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // A null here survives the round trip as null, because createFromParcel passes the
            // argument explicitly and so skips the default of true.
            dest.writeInt(if(isAIDoubtEnabled) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DoubtsConfig> {
            override fun createFromParcel(parcel: Parcel): DoubtsConfig {
                // Kotlin evaluates named arguments in the order they are written. Each readInt
                // here therefore consumes the parcel in the same sequence writeToParcel produced.
                return DoubtsConfig(
                    allowedToAskNewDoubt =
                    if(parcel.readInt() == 0) null
                    else (parcel.readInt() != 0),
                    dailyRemainingDoubtsCount =
                    if(parcel.readInt() == 0) null
                    else parcel.readInt(),
                    dailyRemainingOpenDoubtsCount =
                    if(parcel.readInt() == 0) null
                    else parcel.readInt(),
                    dailyTotalDoubtsCount =
                    if(parcel.readInt() == 0) null
                    else parcel.readInt(),
                    didUserAskFirstDoubt =
                    if(parcel.readInt() == 0) null
                    else parcel.readInt() != 0,
                    dailyTotalOpenDoubtsCount =
                    if(parcel.readInt() == 0) null
                    else parcel.readInt(),
                    isAadAvailable =
                    if(parcel.readInt() == 0) null
                    else parcel.readInt() != 0,
                    liveDoubtLmpUid = parcel.readString(),
                    sample =
                    if(parcel.readInt()== 0) null
                    else OldSample.CREATOR.createFromParcel(parcel),
                    samples =
                    if(parcel.readInt()==0) null
                    else {
                        // The count is read only after a nonzero flag; a count of 0 maps to an
                        // empty list.
                        val size = parcel.readInt()
                        (0 until size).map {
                            // Each call reads one Sample's fields from the current parcel
                            // position, so size calls consume exactly what the write loop
                            // produced.
                            Sample.CREATOR.createFromParcel(parcel)
                        } as ArrayList<Sample>?
                    },
                    isAutomaticSubjectDetectionEnabled =
                    if(parcel.readInt()==0) null
                    else parcel.readInt() != 0,
                    isFastDoubtEnabled =
                    if(parcel.readInt()==0) null
                    else parcel.readInt() != 0,
                    askPreferredLanguage =
                    if(parcel.readInt()==0) null
                    else parcel.readInt() != 0,
                    preferredLanguage =
                    parcel.readValue(DoubtsConfig::class.java.classLoader) as Language?,
                    maxAttachmentSizeKB =
                    if(parcel.readInt()==0) null
                    else parcel.readLong(),
                    isAIDoubtEnabled =
                    if(parcel.readInt()==0) null
                    else parcel.readInt() != 0

                )
            }

            // Parcel calls this when reading arrays of this type; the slots start null and are
            // filled in afterwards.
            override fun newArray(size: Int): Array<DoubtsConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
