/*
 * Carries optional downtime messages and two optional bank lists as a hand-written Parcelable.
 * Each nullable value is preceded by an int flag, 1 for present and 0 for absent, and each list by
 * its size followed by its elements. The parcel constructors read fields in exactly the order
 * writeToParcel writes them. Any field that is added or reordered must therefore change both sides
 * together, or later reads will shift. Outer writes delegate to the nested types' writeToParcel,
 * and outer reads delegate to their parcel constructors.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class NbIntentData(
    /**Downtime related params*/
    val downtime: Downtime?,

    /**Banks List related params*/
    val popularBanks: List<Banks>?,
    val otherBanks: List<Banks>?
) : Parcelable {

    /**
     * One bank entry; its five strings are written bare, and only the nullable Int needs a
     * presence flag.
     */
    data class Banks(
        var paymentMethod: String? = null,
        var image: String? = null,
        var description: String? = null,
        var grayscaleImageUrl: String? = null,
        var paymentMethodType: String? = null,
        var downtimeState: Int? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A flag of 0 means downtimeState was null and no value follows; otherwise the
                // next int is the value, so state 2 is stored as 1 then 2.
                if(it == 0) null else parcel.readInt()
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentMethod)
            parcel.writeString(image)
            parcel.writeString(description)
            parcel.writeString(grayscaleImageUrl)
            parcel.writeString(paymentMethodType)
            // The flag must come before the value so the constructor knows whether to read a
            // second int.
            parcel.writeInt(downtimeState?.let {
                1
            } ?: kotlin.run {
                0
            })
            downtimeState?.let {
                parcel.writeInt(it)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Banks> {
            override fun createFromParcel(parcel: Parcel): Banks {
                return Banks(parcel)
            }

            override fun newArray(size: Int): Array<Banks?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Downtime(
        val messageDetails: List<MessageDetails>?
    ) : Parcelable{
        /**
         * The layout is a flag, then an item count, then each MessageDetails written inline.
         */
        constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0){
                null
            }else{
                ArrayList<MessageDetails>().apply {
                    val itemCount = parcel.readInt()
                    for(i in 0 until itemCount){
                        // Items are read straight from the shared parcel, so each MessageDetails
                        // must consume exactly the ints and strings its writeToParcel produced.
                        add(MessageDetails.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // An empty list is written as 1 then 0, and it reads back as an empty list rather than
            // null.
            messageDetails?.let {
                parcel.writeInt(1)
                parcel.writeInt(messageDetails.size)
                messageDetails.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        data class MessageDetails(
            val text: String?,
            val state: Int?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().let {
                    // Same flag scheme as Banks: 0 means null, otherwise the next int holds the
                    // state.
                    if(it == 0)  null else parcel.readInt()
                }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
                parcel.writeInt(state?.let {
                    1
                }?: kotlin.run {
                    0
                })
                state?.let {
                    parcel.writeInt(state)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<MessageDetails> {
                override fun createFromParcel(parcel: Parcel): MessageDetails {
                    return MessageDetails(parcel)
                }

                override fun newArray(size: Int): Array<MessageDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Downtime> {
            override fun createFromParcel(parcel: Parcel): Downtime {
                return Downtime(parcel)
            }

            override fun newArray(size: Int): Array<Downtime?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads downtime, then popular banks, then other banks; each starts with a flag, and the lists
     * continue with a size and their items.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // The Downtime constructor is called directly on the same parcel, so it continues from
            // the current read position.
            if(it == 0) null else Downtime(parcel)
        },
        parcel.readInt().let {
            if(it == 0) null else  ArrayList<Banks>().apply {
                val itemCount = parcel.readInt()
                for(i in 0 until itemCount){
                    this.add(Banks.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let {
            if(it == 0) null else  ArrayList<Banks>().apply {
                val itemCount = parcel.readInt()
                for(i in 0 until itemCount){
                    this.add(Banks.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        downtime?.let {
            parcel.writeInt(1)
            // Downtime then writes its own flag, so a downtime with a null message list produces 1
            // followed by 0.
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        popularBanks?.let {
            parcel.writeInt(1)
            parcel.writeInt(popularBanks.size)
            it.forEach {data->
                data.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Other banks are written after popular banks; swapping them here without swapping the
        // constructor would mix up the two lists.
        otherBanks?.let {
            parcel.writeInt(1)
            parcel.writeInt(otherBanks.size)
            it.forEach { data->
                data.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NbIntentData> {
        override fun createFromParcel(parcel: Parcel): NbIntentData {
            return NbIntentData(parcel)
        }

        override fun newArray(size: Int): Array<NbIntentData?> {
            return arrayOfNulls(size)
        }
    }
}
