/*
 * Defines the kinds of line item a payment summary can hold as a sealed family of parcelable value
 * types, so each item can cross an Android Parcel and come back as the same subclass. Each
 * subclass writes its fields in writeToParcel and reads them back in its CREATOR in exactly the
 * same order and with matching types. A Parcel stores no field names, so reordering or adding a
 * field on one side only misaligns every later read. Booleans are stored as ints, and String
 * properties declared non-null are read back with a non-null assertion.
 */
package com.quadator.payment.api.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, every kind of item is declared in this file, so a when over
 * SummaryItem can be exhaustive without an else branch.
 */
sealed class SummaryItem : Parcelable {

    data class GoalItem(
        val heading: String,
        val subHeading: String,
        val amount: String,
        val googleAmount: String? = null,
        val isComboItem: Boolean = false
    ) : SummaryItem() {
        /**
         * Returns 0 because no field holds a file descriptor; the same holds for every subclass
         * below.
         */
        override fun describeContents() = 0
        companion object {
            /**
             * JvmField exposes CREATOR as a public static field on GoalItem, which is where
             * Android looks it up by reflection when unparceling; without it the object is
             * reachable only through the companion and unparceling fails.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<GoalItem> {
                override fun createFromParcel(parcel: Parcel): GoalItem {
                    // Reads in writeToParcel's order: heading, subHeading and amount with
                    // assertions, then the nullable googleAmount, then the int flag. An assertion
                    // could only fail on a null in a required slot, which writeToParcel never
                    // writes because those properties are non-null.
                    return GoalItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }
                // Returns an array of the requested size with every slot null, as the Creator
                // contract expects; the same holds for every newArray below.
                override fun newArray(size: Int): Array<GoalItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(heading)
            out.writeString(subHeading)
            out.writeString(amount)
            out.writeString(googleAmount)
            // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats
            // any nonzero value as true.
            out.writeInt(if (isComboItem) 1 else 0)
        }
    }

    data class StoreItem(
        val contentTypeId: Long,
        val uid: String,
        val imageUrl: String?,
        val heading: String,
        val subHeading: String,
        val amount: String,
        val googleAmount: String? = null
    ) : SummaryItem() {
        override fun describeContents() = 0
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StoreItem> {
                override fun createFromParcel(parcel: Parcel): StoreItem {
                    // The long comes first because writeToParcel writes it first; imageUrl and
                    // googleAmount are the only slots read without an assertion because they may
                    // be null.
                    return StoreItem(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }
                override fun newArray(size: Int): Array<StoreItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This order is the layout createFromParcel relies on: a long, then uid, imageUrl,
            // heading, subHeading, amount and googleAmount.
            out.writeLong(contentTypeId)
            out.writeString(uid)
            out.writeString(imageUrl)
            out.writeString(heading)
            out.writeString(subHeading)
            out.writeString(amount)
            out.writeString(googleAmount)
        }
    }

    data class BreakdownItem(
        val heading: String,
        val amount: String
    ) : SummaryItem() {
        override fun describeContents() = 0
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BreakdownItem> {
                override fun createFromParcel(parcel: Parcel): BreakdownItem {
                    return BreakdownItem(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }
                override fun newArray(size: Int): Array<BreakdownItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(heading)
            out.writeString(amount)
        }
    }

    data class Summary(
        val heading: String,
        val amount: String,
        val googleProductType: String? = null,
        val googleAmount: String? = null,
        val savedPrice: String? = null
    ) : SummaryItem() {
        override fun describeContents() = 0
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Summary> {
                override fun createFromParcel(parcel: Parcel): Summary {
                    // Only heading and amount are required; the three nullable strings follow in
                    // the order googleProductType, googleAmount, savedPrice, matching
                    // writeToParcel.
                    return Summary(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }
                override fun newArray(size: Int): Array<Summary?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(heading)
            out.writeString(amount)
            out.writeString(googleProductType)
            out.writeString(googleAmount)
            out.writeString(savedPrice)
        }
    }

    data class ReferralItem(
        val heading: String,
        val isReferralApplied: Boolean,
        val amount: String?
    ) : SummaryItem() {
        override fun describeContents() = 0
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReferralItem> {
                override fun createFromParcel(parcel: Parcel): ReferralItem {
                    // The flag sits between the two strings, so the int read must stay second;
                    // reading a string in its place would shift every later value.
                    return ReferralItem(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()
                    )
                }
                override fun newArray(size: Int): Array<ReferralItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(heading)
            out.writeInt(if (isReferralApplied) 1 else 0)
            out.writeString(amount)
        }
    }

    data class RefundItem(
        val heading: String,
        val subHeading: String,
        val amount: String
    ) : SummaryItem() {
        override fun describeContents() = 0
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RefundItem> {
                override fun createFromParcel(parcel: Parcel): RefundItem {
                    return RefundItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }
                override fun newArray(size: Int): Array<RefundItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(heading)
            out.writeString(subHeading)
            out.writeString(amount)
        }
    }

    data class CouponsAndOffersItem(
        val referralCode: String? = null,
        val isReferralApplied: Boolean
    ) : SummaryItem() {
        override fun describeContents() = 0
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponsAndOffersItem> {
                override fun createFromParcel(parcel: Parcel): CouponsAndOffersItem {
                    // The nullable referralCode comes first and is read without an assertion, and
                    // the applied flag follows as an int written 1 or 0.
                    return CouponsAndOffersItem(
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CouponsAndOffersItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(referralCode)
            out.writeInt(if (isReferralApplied) 1 else 0)
        }
    }
}
