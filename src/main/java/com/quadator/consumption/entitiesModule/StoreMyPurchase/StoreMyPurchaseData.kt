/*
 * Models a purchase record that Moshi parses from JSON through generated adapters, with snake_case
 * keys mapped onto camelCase properties by @Json. It also makes the record Parcelable so Android
 * can carry it in a Parcel. The nested types ProductMetaInfo (with Language and SubEntities) and
 * Subscription each write their fields in a fixed order and read them back through a private
 * Parcel constructor in that same order. Nullable objects, numbers, booleans and typed lists are
 * preceded by an int flag (0 for null, 1 for present), while strings rely on Parcel's own null
 * encoding. Any change to a write order must be mirrored in the matching constructor, or every
 * later field is misread.
 */
package com.quadator.consumption.entitiesModule.StoreMyPurchase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreMyPurchaseData(
    @Json(name = "started_at") val startedAt: String?,
    @Json(name = "expired_at") val expiredAt: String?,
    @Json(name = "product_details") val productMetaInfo: ProductMetaInfo?,
    @Json(name = "subscription") val subscription: Subscription?
): Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Each flag int is read first, and
     * createFromParcel then consumes the nested object's bytes in place before the next flag is
     * read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProductMetaInfo.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Subscription.createFromParcel(parcel)
    )

    /**
     * Writes startedAt, expiredAt, then a flag plus the ProductMetaInfo body, then a flag plus the
     * Subscription body. Nested objects are written inline with no class name, so the reader must
     * already know which type comes next.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startedAt)
        parcel.writeString(expiredAt)
        if (productMetaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productMetaInfo.writeToParcel(parcel, flags)
        }
        if (subscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field here writes a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field that Android requires on a
     * Parcelable class in order to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<StoreMyPurchaseData> {
        override fun createFromParcel(parcel: Parcel): StoreMyPurchaseData {
            return StoreMyPurchaseData(parcel)
        }

        override fun newArray(size: Int): Array<StoreMyPurchaseData?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class ProductMetaInfo(
        val uid: String?,
        @Json(name = "goal_uid") val goalUid: String?,
        @Json(name = "no_of_recorded_classes") val noOfRecordedClass: Int?,
        @Json(name = "no_of_tests") val noOfTest: Int?,
        @Json(name = "no_of_live_classes") val noOfLiveClasses: Int?,
        @Json(name = "content_type") val contentType: String?,
        @Json(name = "syllabus_tag") val syllabusTag: String?,
        val title: String?,
        val languages: List<Language>?,
        @Json(name = "additional_features") val additionalFeatures: List<String>?,
        val thumbnail: String?,
        @Json(name = "sub_entities") val subEntities: List<SubEntities>?
    ): Parcelable {
        /**
         * Example: noOfRecordedClass = 5 is stored as the ints 1, 5, and null is stored as a
         * single 0. A two-item languages list is stored as 1, 2, then the two Language records.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<Language>().apply {
                // The element count follows the flag, and the loop consumes exactly that many
                // Language records, so the count and the elements must stay adjacent.
                val size = parcel.readInt()
                for (index in 0 until size) {
                    add(Language.createFromParcel(parcel))
                }
            },
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<SubEntities>().apply {
                val size = parcel.readInt()
                for (index in 0 until size) {
                    add(SubEntities.createFromParcel(parcel))
                }
            }
        )

        /**
         * Mirrors the private constructor field by field. The three Int counts, languages and
         * subEntities each carry a presence flag, and the strings carry none.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            parcel.writeString(goalUid)
            if (noOfRecordedClass == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(noOfRecordedClass)
            }
            if (noOfTest == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(noOfTest)
            }
            if (noOfLiveClasses == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(noOfLiveClasses)
            }
            parcel.writeString(contentType)
            parcel.writeString(syllabusTag)
            parcel.writeString(title)
            if (languages == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size is written before the elements so the reader knows how many to read. An
                // empty list writes 1, 0 and is restored as an empty list, distinct from null,
                // which writes 0.
                parcel.writeInt(languages.size)
                for (i in 0 until languages.size) {
                    languages[i].writeToParcel(parcel, flags)
                }
            }
            // Paired with createStringArrayList in the constructor. That pair handles null and the
            // length itself, so no flag is written here.
            parcel.writeStringList(additionalFeatures)
            parcel.writeString(thumbnail)
            // Uses the same flag, size and elements layout as languages.
            if (subEntities == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subEntities.size)
                for (i in 0 until subEntities.size) {
                    subEntities[i].writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductMetaInfo> {
            override fun createFromParcel(parcel: Parcel): ProductMetaInfo {
                return ProductMetaInfo(parcel)
            }

            override fun newArray(size: Int): Array<ProductMetaInfo?> {
                return arrayOfNulls(size)
            }
        }

        @JsonClass(generateAdapter = true)
        data class Language(
            val label: String?,
            val code: Int?
        ): Parcelable {
            /**
             * The label comes first, then the code with its presence flag. For example, code 3 is
             * stored as 1, 3.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            /**
             * Must stay in the same order as the constructor above.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(label)
                if (code == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(code)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Language> {
                override fun createFromParcel(parcel: Parcel): Language {
                    return Language(parcel)
                }

                override fun newArray(size: Int): Array<Language?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class SubEntities(
            val label: String?
        ): Parcelable {
            /**
             * Holds only one string, so the Parcel layout is a single writeString/readString pair.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(label)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SubEntities> {
                override fun createFromParcel(parcel: Parcel): SubEntities {
                    return SubEntities(parcel)
                }

                override fun newArray(size: Int): Array<SubEntities?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Subscription(
        val uid : String?,
        @Json(name = "content_type_id") val contentIdType : Int?,
        @Json(name = "object_uid") val objectUid : String?,
        @Json(name = "access_end_date") val accessEndDate : String?,
        @Json(name = "duration") val duration : Int?,
        @Json(name = "is_active") val isActive : Boolean?
    ) : Parcelable {
        /**
         * Reads uid, a flagged contentIdType, objectUid, accessEndDate, a flagged duration, then a
         * flagged isActive. For isActive, any nonzero stored int becomes true.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Writes fields in the order the constructor reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            if (contentIdType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(contentIdType)
            }
            parcel.writeString(objectUid)
            parcel.writeString(accessEndDate)
            if (duration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            }
            // Booleans travel as ints. true writes 1, 1; false writes 1, 0; null writes a single
            // 0.
            if (isActive == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isActive) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Supplies the Subscription instances that StoreMyPurchaseData's constructor reads after a
         * nonzero flag.
         */
        companion object CREATOR : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                return Subscription(parcel)
            }

            override fun newArray(size: Int): Array<Subscription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
