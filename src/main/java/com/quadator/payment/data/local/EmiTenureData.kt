/*
 * Models the rows of an EMI tenure list as a sealed type with three cases: a Heading text, a
 * TenureItem holding one tenure option's display strings, raw integer amounts, bank and source
 * details and nested OrderEmiData, and a PhoneNo string. Each case is Parcelable: writeToParcel
 * writes its fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Because the class is sealed, a when over EmiTenureData can match
 * all three cases exhaustively.
 */
package com.quadator.payment.data.local

import android.os.Parcel
import android.os.Parcelable
import com.quadator.payment.utils.EmiUtils

sealed class EmiTenureData : Parcelable {

    data class Heading(val heading: String) : EmiTenureData() {
        /**
         * The !! throws if a null string is read here, but writeToParcel never writes null because
         * heading is non-null.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(heading)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable mechanism looks up.
         */
        companion object CREATOR : Parcelable.Creator<Heading> {
            override fun createFromParcel(parcel: Parcel): Heading {
                return Heading(parcel)
            }

            override fun newArray(size: Int): Array<Heading?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TenureItem(
        val id: String,
        val duration: String,
        val isNotCostEmi: Boolean,
        val pricePerMonth: String,
        val emiValue: String,
        val interestCharged: String,
        val noCostDiscount: String,
        val total: String,
        val durationRaw: Int,
        val perMonthPriceRaw: Int,
        val interestRaw: Int,
        val bankId: String,
        val totalRaw: Int,
        val emiSourceType: EmiUtils.EmiSourceType,
        val orderEmiData: OrderEmiData,
        val bankName: String,
    ) : EmiTenureData() {
        /**
         * Each read must match writeToParcel one for one, because every readString or readInt
         * takes the next slot; if a field is added on only one side, every later read picks up its
         * neighbour's value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            EmiUtils.EmiSourceType.valueOf(parcel.readString()!!),
            OrderEmiData.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(duration)
            // The boolean is stored as an int because the constructor reads it back with readInt()
            // != 0, so 1 restores true and 0 restores false.
            parcel.writeInt(if (isNotCostEmi) 1 else 0)
            parcel.writeString(pricePerMonth)
            parcel.writeString(emiValue)
            parcel.writeString(interestCharged)
            parcel.writeString(noCostDiscount)
            parcel.writeString(total)
            parcel.writeInt(durationRaw)
            parcel.writeInt(perMonthPriceRaw)
            parcel.writeInt(interestRaw)
            parcel.writeString(bankId)
            parcel.writeInt(totalRaw)
            // The enum is stored by name, so renaming an EmiSourceType constant makes valueOf
            // throw IllegalArgumentException for data written under the old name.
            parcel.writeString(emiSourceType.name)
            // OrderEmiData is written inline rather than with writeParcelable, so the constructor
            // reads it with OrderEmiData.CREATOR at this exact position, between totalRaw and
            // bankName.
            orderEmiData.writeToParcel(parcel, flags)
            parcel.writeString(bankName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TenureItem> {
            override fun createFromParcel(parcel: Parcel): TenureItem {
                return TenureItem(parcel)
            }

            override fun newArray(size: Int): Array<TenureItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PhoneNo(val phoneNo: String) : EmiTenureData() {
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneNo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PhoneNo> {
            override fun createFromParcel(parcel: Parcel): PhoneNo {
                return PhoneNo(parcel)
            }

            override fun newArray(size: Int): Array<PhoneNo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
