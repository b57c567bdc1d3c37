/*
 * Models a downtime report that Moshi decodes from JSON and that Android passes between components
 * as a Parcelable. The top-level object holds an overall state and message, plus three optional
 * lists: per-app states, message details and events, each element being its own Parcelable type.
 * writeToParcel writes the fields in constructor order and the matching CREATOR reads them back in
 * that same order, so the two sides of each class must change together. Nested elements are
 * written inline through their own writeToParcel and read through their own CREATOR, with no class
 * name in the stream.
 */
package com.quadator.payment.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * apps, messageDetails and events default to null when absent, but state and message have no
 * default and must always be passed, even as null.
 */
@JsonClass(generateAdapter = true)
data class DowntimeInfo(
    val apps: List<Apps>? = null,
    @Json(name = "message_details") var messageDetails: List<MessageDetails>? = null,
    @Json(name = "state") var state: Int?,
    @Json(name = "message") var message: String?,
    @Json(name = "events") var events: List<Events>? = null
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class MessageDetails(
        var text: String? = null,
        var state: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.text)
            // A nullable Int is sent as a presence flag followed by the value. For example, state
            // 3 writes 1 then 3, and null writes only 0, so createFromParcel reads the flag first
            // to learn whether a second int follows.
            if (this.state == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.state!!)
            }
        }

        companion object CREATOR : Parcelable.Creator<MessageDetails> {
            override fun createFromParcel(parcel: Parcel): MessageDetails {
                // Kotlin evaluates arguments left to right, so text is read before the state flag,
                // matching the write order.
                return MessageDetails(
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MessageDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The parcel order for one payment method entry is name, then the state flag and value, then
     * type, then issuer.
     */
    @JsonClass(generateAdapter = true)
    data class Apps(
        @Json(name = "payment_method_name") val paymentMethodName: String?,
        val state: Int?, val type: String?,
        val issuer: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.paymentMethodName)
            if (this.state == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.state)
            }
            parcel.writeString(this.type)
            parcel.writeString(this.issuer)
        }

        companion object CREATOR : Parcelable.Creator<Apps> {
            override fun createFromParcel(parcel: Parcel): Apps {
                return Apps(
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Apps?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Events(
        @Json(name = "payment_method_name") val paymentMethodName: String?,
        @Json(name = "bank_names") val bankNames: List<String>? = null,
        val state: Int?, val type: String?,
        val issuer: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.paymentMethodName)
            // writeStringList carries its own length and null marker, which createStringArrayList
            // reads back, so no extra presence flag is written for bankNames.
            parcel.writeStringList(this.bankNames)
            if (this.state == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.state)
            }
            parcel.writeString(this.type)
            parcel.writeString(this.issuer)
        }

        companion object CREATOR : Parcelable.Creator<Events> {
            override fun createFromParcel(parcel: Parcel): Events {
                return Events(
                    parcel.readString(), parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Events?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is sent as a presence flag, then its size, then every element inline. For two
        // apps the stream starts 1, 2, followed by both entries' fields, while a null list writes
        // only 0.
        if (this.apps == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.apps.size)
            this.apps.forEach { child -> child.writeToParcel(parcel, flags) }
        }
        if (this.messageDetails == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // messageDetails, state and events are var, so Kotlin cannot smart-cast them after the
            // null check and needs the !! here, while apps is val and needs none.
            parcel.writeInt(this.messageDetails!!.size)
            this.messageDetails!!.forEach { child -> child.writeToParcel(parcel, flags) }
        }
        if (this.state == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.state!!)
        }
        // writeString handles null itself, so message is the one field written without a presence
        // flag.
        parcel.writeString(this.message)
        if (this.events == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.events!!.size)
            this.events!!.forEach { child -> child.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<DowntimeInfo> {
        override fun createFromParcel(parcel: Parcel): DowntimeInfo {
            return DowntimeInfo(
                if (parcel.readInt() == 0) null else {
                    val appsSize = parcel.readInt()
                    val appsList: MutableList<Apps> = ArrayList(appsSize)
                    // Elements are built through the nested CREATOR directly because the writer
                    // stored no class name to look one up by.
                    for (index in 0 until appsSize) appsList.add(
                        Apps.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                    appsList
                },
                if (parcel.readInt() == 0) null else {
                    val messageDetailsSize = parcel.readInt()
                    val messageDetailsList: MutableList<MessageDetails> =
                        ArrayList(messageDetailsSize)
                    for (index in 0 until messageDetailsSize) messageDetailsList.add(
                        MessageDetails.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                    messageDetailsList
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), if (parcel.readInt() == 0) null else {
                    val eventsSize = parcel.readInt()
                    val eventsList: MutableList<Events> = ArrayList(eventsSize)
                    for (index in 0 until eventsSize) eventsList.add(
                        Events.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                    eventsList
                }
            )
        }

        override fun newArray(size: Int): Array<DowntimeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
