/*
 * Carries the arguments for a WebSocket session through a Parcel. createFromParcel must read the
 * fields in the same order that writeToParcel writes them: the mode's name, contextualFlow,
 * sessionId, a 0/1 flag followed by QuotaDetails only when the flag is 1, and then userDetails.
 */
package com.quadator.aimentor.data

import android.os.Parcel
import android.os.Parcelable

data class WebSocketArgs(
  val mode: WebSocketMode,
  val contextualFlow: Int,
  val sessionId: String,
  val quotaDetails: QuotaDetails? = null,
  val userDetails: String? = null
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<WebSocketArgs> {
    override fun createFromParcel(parcel: Parcel) = WebSocketArgs(
      mode = WebSocketMode.valueOf(parcel.readString()!!),
      contextualFlow = parcel.readInt(),
      sessionId = parcel.readString()!!,
      quotaDetails = parcel.readInt().let { if (it == 0) null else QuotaDetails.CREATOR.createFromParcel(parcel) },
      userDetails = parcel.readString()
    )

    override fun newArray(size: Int): Array<WebSocketArgs?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(mode.name)
    writeInt(contextualFlow)
    writeString(sessionId)
    // The flag tells the reader whether QuotaDetails data follows, since it may be absent.
    if (quotaDetails != null) {
      writeInt(1)
      quotaDetails.writeToParcel(dest, flags)
    } else writeInt(0)
    writeString(userDetails)
  }
}
