/*
 * Carries the parameters that describe a practice session request and moves them between Android
 * components, either built from a loosely typed map or rebuilt from a Parcel. `from` reads
 * selected keys out of a HashMap, casting each value and leaving any missing or mistyped entry as
 * null. `writeToParcel` and `Creator.createFromParcel` form a matched pair that write and read
 * every field in one fixed order. Any field added, removed or reordered must change both methods
 * the same way, or every later field will be read from the wrong position.
 */
package com.quadator.practice.api.data.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlin.math.roundToInt

@Keep
data class PracticeSessionRequest(

    val UIDs: String? = null,

    val topologyUid: String? = null,

    val topologyLevel: String? = null,

    val topologyName: String? = null,

    val noOfQuestions: Int? = null,

    val language: Int? = null,

    val examUID: String? = null,

    val pyqPractice: Boolean? = null,

    val incorrectAttemptsPractice: Boolean? = null,

    val quizUID: String? = null,

    val sessionUID: String? = null,

    val isDPPFlow: Boolean? = null,

    val isLivePracticeFlow: Boolean? = null,

    var isReattempt: Boolean? = null,

    var isCompleted: Boolean? = null,

    val isD7Flow: Boolean? = null,

    val isResumeFlow: Boolean? = null,

    val carouselNumber: Int? = null,

    val lpss: String? = null,

    val subject: String? = null,

    val isCustomPractice: Boolean? = null,

    val difficulty: List<Int?>? = null,

    val time: Int? = null
) : Parcelable {

    /**
     * Strings go through writeString, which handles null itself; every nullable Int or Boolean is
     * written as a presence flag (0 for null, 1 otherwise), followed by the value only when
     * present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(UIDs)
        parcel.writeString(topologyUid)
        parcel.writeString(topologyLevel)
        parcel.writeString(topologyName)
        // Example: noOfQuestions = 10 writes 1 then 10, while null writes a single 0, so a present
        // value costs two ints and a null one costs one.
        noOfQuestions.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it) } }
        language.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(examUID)
        // A Boolean is stored as an int after its flag: true writes 1,1, false writes 1,0 and null
        // writes just 0.
        pyqPractice.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        incorrectAttemptsPractice.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
        parcel.writeString(quizUID)
        parcel.writeString(sessionUID)
        isDPPFlow.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }}
        isLivePracticeFlow.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)} }
        isReattempt.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)} }
        isCompleted.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)} }
        isD7Flow.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)} }
        isResumeFlow.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)} }
        carouselNumber.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(lpss)
        parcel.writeString(subject)
        isCustomPractice.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)} }
        // The list writes its own flag, then its size, then each element with its own flag. For
        // example, [2, null, 5] writes 1, 3, 1, 2, 0, 1, 5.
        difficulty.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { integer -> integer.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it) } } } } }
        time.let { if (it == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it) } }
    }

    /**
     * Returns 0 because no field holds a file descriptor or another special object that needs
     * marking.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeSessionRequest> = Creator()

        @JvmStatic
        fun from(params: HashMap<String, Any>?): PracticeSessionRequest {
            // A null map gives a request with every field null; carouselNumber, isCustomPractice,
            // difficulty and time are never read from the map, so they stay null either way.
            return params?.let {
                PracticeSessionRequest(
                    UIDs = getValue(it, "UIDs") as? String,
                    topologyUid = getValue(it, "topologyUid") as? String,
                    topologyLevel = getValue(it, "topologyLevel") as? String,
                    topologyName = getValue(it, "topologyName") as? String,
                    noOfQuestions = (getValue(it, "noOfQuestions") as? Double)?.roundToInt(),
                    language = (getValue(it, "language") as? Double)?.roundToInt(),
                    examUID = getValue(it, "examUID") as? String,
                    lpss = getValue(it, "practiceLpss") as? String,
                    pyqPractice = getValue(it, "pyqPractice") as? Boolean,
                    incorrectAttemptsPractice = getValue(it, "incorrectAttemptsPractice") as? Boolean,
                    quizUID = getValue(it, "quizUID") as? String,
                    sessionUID = getValue(it, "sessionUID") as? String,
                    isDPPFlow = getValue(it, "isDPPFlow") as? Boolean,
                    isLivePracticeFlow = getValue(it, "isLivePractice") as? Boolean,
                    isReattempt = getValue(it, "isAttempted") as? Boolean,
                    isCompleted = getValue(it, "isCompleted") as? Boolean,
                    subject = getValue(it, "subject_name") as? String,
                    isD7Flow = getValue(it, "isD7Flow") as? Boolean,
                    isResumeFlow = getValue(it, "isResumeFlow") as? Boolean
                )
            } ?: PracticeSessionRequest()
        }

        /**
         * Returns the mapped value when the key exists and null otherwise; a key present with a
         * null value also yields null.
         */
        fun getValue(map: HashMap<String, Any>, key: String): Any? {
            return if (map.containsKey(key)) map[key] else null
        }
    }

    class Creator : Parcelable.Creator<PracticeSessionRequest> {
        /**
         * Reads must mirror writeToParcel field for field: each flag is read first, and the value
         * int is consumed only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): PracticeSessionRequest {
            return PracticeSessionRequest(
                UIDs = parcel.readString(),
                topologyUid = parcel.readString(),
                topologyLevel = parcel.readString(),
                topologyName = parcel.readString(),
                noOfQuestions = parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                language = parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                examUID = parcel.readString(),
                pyqPractice = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                incorrectAttemptsPractice = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                quizUID = parcel.readString(),
                sessionUID = parcel.readString(),
                isDPPFlow = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                isLivePracticeFlow = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                isReattempt = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                isCompleted = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                isD7Flow = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                isResumeFlow = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                carouselNumber = parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                lpss = parcel.readString(),
                subject = parcel.readString(),
                isCustomPractice = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                difficulty = parcel.readInt().let {
                    // A nonzero flag means a size follows; the ArrayList is created with that size
                    // as its capacity and then filled with that many elements.
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<Int?>(size).apply {
                            repeat(size) {
                                // Each element reads its own flag, so for 1, 3, 1, 2, 0, 1, 5 the
                                // decoded list is [2, null, 5].
                                this.add(if(parcel.readInt() == 0) null else parcel.readInt() )
                            }
                        }
                    }
                },
                time = parcel.readInt().let { if(it == 0) null else parcel.readInt() }
            )
        }

        /**
         * Supplies a null-filled array of the requested size for the Parcelable machinery to
         * populate.
         */
        override fun newArray(size: Int): Array<PracticeSessionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
