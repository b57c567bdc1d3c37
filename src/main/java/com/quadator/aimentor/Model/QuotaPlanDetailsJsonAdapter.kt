/*
 * Moshi adapter for QuotaPlanDetails that records which keys were present while reading. When both
 * keys are present, the normal constructor is called. When either key is absent, Kotlin's
 * defaults-aware constructor is called reflectively so the declared default applies.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuotaPlanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<QuotaPlanDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("talktime_details", "message_details")

    private val nullableBsPlanDetailsAdapter: JsonAdapter<BsPlanDetails?> =
        moshi.adapter(BsPlanDetails::class.java, emptySet(), "talktimeDetails")

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("QuotaPlanDetails").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): QuotaPlanDetails {
        var talktimeDetails: BsPlanDetails? = null
        var messageDetails: BsPlanDetails? = null
        // The mask starts as -1 (all bits set). Bit 0 is cleared when talktime_details is read,
        // and bit 1 when message_details is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    talktimeDetails =
                            nullableBsPlanDetailsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    messageDetails =
                            nullableBsPlanDetailsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared, so both keys were seen. If only
        // talktime_details was present, the mask is -1 and ~1 = 0xfffffffe, which falls through to
        // the reflective path with bit 1 still set.
        return if (mask == 0xfffffffc.toInt())  {
            QuotaPlanDetails(
                talktimeDetails = talktimeDetails,
                messageDetails = messageDetails
            )
        } else {
            // The constructor taking (BsPlanDetails, BsPlanDetails, int mask, marker) uses the
            // default value for each argument whose mask bit is set. The marker argument is passed
            // as null.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
            QuotaPlanDetails::class.java.getDeclaredConstructor(BsPlanDetails::class.java, BsPlanDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(talktimeDetails, messageDetails, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, details: QuotaPlanDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("talktime_details")
        nullableBsPlanDetailsAdapter.toJson(writer, details.talktimeDetails)
        writer.name("message_details")
        nullableBsPlanDetailsAdapter.toJson(writer, details.messageDetails)
        writer.endObject()
    }

    /**
     * This is filled lazily on the first partial object. Volatile makes the cached constructor
     * visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuotaPlanDetails>? = null
}
