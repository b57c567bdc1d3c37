/*
 * Converts QuotaDetails to and from a JSON object with snake_case keys. fromJson reads each known
 * key through one shared QuotaInfo adapter, skips unknown keys, and records in a bit mask which
 * defaulted properties appeared. When a defaulted property is missing, the object is built through
 * a reflective constructor that takes the mask, and that constructor is cached after its first
 * lookup. toJson always writes all four keys in a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class QuotaDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<QuotaDetails>() {
    /**
     * The list position of each name is the index selectName returns: 0 talktime, 1 message, 2
     * request, 3 access.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "talktime_details",
        "message_details",
        "class_summary_request_details",
        "class_summary_access_details")

    /**
     * Volatile makes a constructor found on one thread visible to the others; if two threads race
     * on first use, each looks it up and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuotaDetails>? = null
    /**
     * One adapter serves all four properties because they share the type QuotaInfo; the last
     * argument is only the property name Moshi attaches to errors.
     */
    private val nullableQuotaInfoAdapter: JsonAdapter<QuotaInfo?> =
        moshi.adapter(QuotaInfo::class.java, emptySet(), "talktimeDetails")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("QuotaDetails")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QuotaDetails {
        var talktimeDetails: QuotaInfo? = null
        var messageDetails: QuotaInfo? = null
        var classSummaryRequestDetails: QuotaInfo? = null
        var classSummaryAccessDetails: QuotaInfo? = null

        // Every bit starts set, meaning "use the default"; bit 2 (value 4) belongs to
        // classSummaryRequestDetails and bit 3 (value 8) to classSummaryAccessDetails.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // talktimeDetails
                    talktimeDetails = nullableQuotaInfoAdapter.fromJson(reader)
                }

                1 -> {
                    // messageDetails
                    messageDetails = nullableQuotaInfoAdapter.fromJson(reader)
                }

                2 -> {
                    // classSummaryRequestDetails
                    classSummaryRequestDetails = nullableQuotaInfoAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, because the key was
                    // present and its value counts as supplied.
                    mask = mask and 4.inv()
                }

                3 -> {
                    // classSummaryAccessDetails
                    classSummaryAccessDetails = nullableQuotaInfoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with the bits 4 and 8 cleared, so this branch runs only when both defaulted
        // keys appeared; with just the request key, the mask is -5 and the reflective path is
        // taken.
        if (mask == -13) {
            // All parameters with defaults are set, we can use the constructor directly.
            return QuotaDetails(
                talktimeDetails = talktimeDetails,
                messageDetails = messageDetails,
                classSummaryRequestDetails = classSummaryRequestDetails,
                classSummaryAccessDetails = classSummaryAccessDetails
            )
        }

        // At least one parameter with a default value is missing, we need to call the synthetic
        // constructor and use the mask.
        val localConstructor: Constructor<QuotaDetails> =
            this.constructorRef ?: QuotaDetails::class.java.getDeclaredConstructor(
                QuotaInfo::class.java,
                QuotaInfo::class.java,
                QuotaInfo::class.java,
                QuotaInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

        // The constructor applies the declared default to every parameter whose mask bit is still
        // set, and the trailing null fills the marker parameter.
        val `instance` = localConstructor.newInstance(
            talktimeDetails,
            messageDetails,
            classSummaryRequestDetails,
            classSummaryAccessDetails,
            mask,
            null
        )
        return `instance`
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: QuotaDetails?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written even for null properties, so the output always holds all four names.
        writer.name("talktime_details")
        nullableQuotaInfoAdapter.toJson(writer, value_.talktimeDetails)

        writer.name("message_details")
        nullableQuotaInfoAdapter.toJson(writer, value_.messageDetails)

        writer.name("class_summary_request_details")
        nullableQuotaInfoAdapter.toJson(writer, value_.classSummaryRequestDetails)

        writer.name("class_summary_access_details")
        nullableQuotaInfoAdapter.toJson(writer, value_.classSummaryAccessDetails)

        writer.endObject()
    }
}
