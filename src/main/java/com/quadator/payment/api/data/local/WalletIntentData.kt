/*
 * Defines a Parcelable bundle of wallet payment options, an optional downtime notice and one
 * boolean flag, so it can pass between Android components. Each class writes its own fields in
 * `writeToParcel`, and its nested `Creator` reads them back in exactly the same order. Nullable
 * lists and ints are prefixed with a 1/0 presence int, and a list then stores its size. Nested
 * objects are written inline by calling their `writeToParcel`, so the whole object becomes one
 * flat sequence of values.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class WalletIntentData(

    val downtime: Downtime?,
    val wallets: List<Wallet>?,
    val isPhonePeQcLiteEnabled: Boolean
) : Parcelable {

    data class Downtime(
        val messageDetails: List<MessageDetails>?
    ) : Parcelable {
        data class MessageDetails(
            val text: String?,
            val state: Int?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
                // Nullable ints are written as a presence flag followed by the value
                if (state == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(state)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Reads must mirror `writeToParcel` field for field, because Parcel values carry no
             * names and a missed read shifts every later value.
             */
            class Creator : Parcelable.Creator<MessageDetails> {
                override fun createFromParcel(parcel: Parcel): MessageDetails {
                    return MessageDetails(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<MessageDetails?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MessageDetails> = Creator()
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Downtime.Creator reads this flag to tell a null list from an empty one, which is
            // written as 1 followed by size 0.
            parcel.writeInt(messageDetails?.let { 1 } ?: 0)
            messageDetails?.let { typedListNotNull ->
                parcel.writeInt(typedListNotNull.size)
                // Elements get no presence flag of their own, so the element type cannot be
                // nullable.
                typedListNotNull.forEach { item -> item.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Downtime> {
            override fun createFromParcel(parcel: Parcel): Downtime {
                val list = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // For example, the ints 1 and 2 lead to two MessageDetails records read one
                    // after another into a list sized in advance.
                    ArrayList<MessageDetails>(size).apply {
                        repeat(size) { add(MessageDetails.CREATOR.createFromParcel(parcel)) }
                    }
                }
                return Downtime(list)
            }

            override fun newArray(size: Int): Array<Downtime?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Downtime> = Creator()
        }
    }

    data class Wallet(
        val description: String? = null,
        val grayscaleImageUrl: String? = null,
        val image: String? = null,
        val paymentMethod: String? = null,
        private val paymentMethodType: String? = null,
        var downtimeState: Int? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(grayscaleImageUrl)
            parcel.writeString(image)
            parcel.writeString(paymentMethod)
            parcel.writeString(paymentMethodType)
            // The local copy gives a stable value for the smart cast, since a `var` property
            // cannot be smart-cast directly.
            val state = downtimeState
            if (state == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(state)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Wallet> {
            override fun createFromParcel(parcel: Parcel): Wallet {
                return Wallet(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Wallet?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Wallet> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(downtime?.let { 1 } ?: 0)
        // The Downtime body follows this flag directly and then writes its own list flag, so a
        // present Downtime with a null list is written as 1, 0.
        downtime?.writeToParcel(parcel, flags)
        parcel.writeInt(wallets?.let { 1 } ?: 0)
        wallets?.let { typedListNotNull ->
            parcel.writeInt(typedListNotNull.size)
            typedListNotNull.forEach { item -> item.writeToParcel(parcel, flags) }
        }
        // For example, downtime null, one Wallet with downtimeState 3, and true are written as 0,
        // 1, 1, five strings, 1, 3, 1.
        parcel.writeInt(if (isPhonePeQcLiteEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WalletIntentData> {
        override fun createFromParcel(parcel: Parcel): WalletIntentData {
            val downtime = if (parcel.readInt() == 0) null else Downtime.CREATOR.createFromParcel(parcel)
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Wallet>(size).apply {
                    repeat(size) { add(Wallet.CREATOR.createFromParcel(parcel)) }
                }
            }
            // The boolean is read last to match its write position, and any nonzero int counts as
            // true.
            return WalletIntentData(downtime, list, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WalletIntentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletIntentData> = Creator()
    }
}
