/*
 * Carries downtime notices, a list of card payment methods, an optional phone number and a
 * required currency code between Android components by flattening them into a Parcel. Each nested
 * type writes its own fields in writeToParcel, and its CREATOR reads them back in the same order.
 * The outer writeToParcel delegates to Downtime and Card, and Downtime in turn delegates to
 * MessageDetails and Events. Nullable ints, nested objects and lists are preceded by an int flag,
 * 0 for null and 1 for present, and the reader checks that flag before reading anything further.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class CardIntentData(
    val downtime: Downtime?,
    val card: List<Card>?,
    val phoneNo: String?,
    val currency: String
) : Parcelable {
    /**
     * Both lists are optional, and a null list and an empty list are written differently: flag 0
     * alone, versus flag 1 followed by size 0. They therefore come back as distinct values after a
     * round trip.
     */
    data class Downtime(
        val messageDetails: List<MessageDetails>?,
        val events: List<Events>?
    ) : Parcelable {
        data class Events(
            val paymentMethodName: String?,
            val bankNames: List<String>?,
            val state: Int?,
            val type: String?,
            val issuer: String?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Events> {
                /**
                 * Reads fields in exactly the order writeToParcel writes them. The state flag is
                 * read first and the value int only when the flag is nonzero, so a null state
                 * consumes one int and a present state consumes two.
                 */
                override fun createFromParcel(parcel: Parcel): Events = Events(
                    paymentMethodName = parcel.readString(),
                    bankNames = parcel.createStringArrayList(),
                    state = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = parcel.readString(),
                    issuer = parcel.readString()
                )

                override fun newArray(size: Int): Array<Events?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(paymentMethodName)
                // writeStringList records a null list on its own and createStringArrayList turns
                // that back into null, so bankNames needs no separate presence flag, unlike state.
                out.writeStringList(bankNames)
                // For example, state 3 is written as the ints 1, 3, while a null state is written
                // as the single int 0.
                if (state == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(state)
                }
                out.writeString(type)
                out.writeString(issuer)
            }
        }

        data class MessageDetails(
            val text: String?,
            val state: Int?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<MessageDetails> {
                override fun createFromParcel(parcel: Parcel): MessageDetails = MessageDetails(
                    text = parcel.readString(),
                    state = if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<MessageDetails?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Same layout as Events: the text string, then the state flag, then the state value
             * only if it is present.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(text)
                if (state == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(state)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Downtime> {
            /**
             * Rebuilds each list by reading its presence flag, then the element count, then that
             * many records through the element CREATOR. With two message details the stream begins
             * 1, 2, then two MessageDetails records, and only after those comes the events flag.
             */
            override fun createFromParcel(parcel: Parcel): Downtime = Downtime(
                messageDetails = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Pre-sized to the count read from the parcel, so adding the elements does not
                    // trigger a resize.
                    ArrayList<MessageDetails>(size).apply {
                        repeat(size) {
                            add(MessageDetails.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                events = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Events>(size).apply {
                        repeat(size) {
                            add(Events.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<Downtime?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The messageDetails block must come before the events block, because createFromParcel
         * reads them in that order. Swapping them would make the reader parse event fields as
         * message details.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (messageDetails == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                messageDetails.size.also { out.writeInt(it) }
                for (element in messageDetails) {
                    element.writeToParcel(out, flags)
                }
            }
            if (events == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                events.size.also { out.writeInt(it) }
                for (element in events) {
                    element.writeToParcel(out, flags)
                }
            }
        }
    }

    data class Card(
        val description: String? = null,
        val paymentMethod: String? = null,
        val grayscaleImageUrl: String? = null,
        val image: String? = null,
        val paymentMethodType: String? = null
    ) : Parcelable {
        /**
         * Card has no nullable primitives, so its five strings are read back directly in
         * declaration order. readString returns null wherever null was written.
         */
        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card = Card(
                description = parcel.readString(),
                paymentMethod = parcel.readString(),
                grayscaleImageUrl = parcel.readString(),
                image = parcel.readString(),
                paymentMethodType = parcel.readString()
            )

            override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(description)
            out.writeString(paymentMethod)
            out.writeString(grayscaleImageUrl)
            out.writeString(image)
            out.writeString(paymentMethodType)
        }
    }

    companion object CREATOR : Parcelable.Creator<CardIntentData> {
        /**
         * Reads the downtime flag and record, then the card flag, size and records, then phoneNo
         * and currency. currency is read with !!, so a parcel holding a null currency string
         * throws NullPointerException instead of producing an object.
         */
        override fun createFromParcel(parcel: Parcel): CardIntentData = CardIntentData(
            downtime = if (parcel.readInt() == 0) null else Downtime.CREATOR.createFromParcel(parcel),
            card = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Card>(size).apply {
                    repeat(size) {
                        add(Card.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            phoneNo = parcel.readString(),
            currency = parcel.readString()!!
        )

        /**
         * Called by the framework when it unparcels arrays of this type; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<CardIntentData?> = arrayOfNulls(size)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (downtime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Downtime writes only its own fields; the presence flag just written here is what
            // lets the reader decide whether to call Downtime.CREATOR.
            downtime.writeToParcel(out, flags)
        }
        if (card == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            card.size.also { out.writeInt(it) }
            for (element in card) {
                element.writeToParcel(out, flags)
            }
        }
        out.writeString(phoneNo)
        out.writeString(currency)
    }
}
