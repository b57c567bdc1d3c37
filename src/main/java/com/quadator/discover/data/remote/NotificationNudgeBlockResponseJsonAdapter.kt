/*
 * Converts NotificationNudgeBlockResponse to and from a JSON object whose only known key is data,
 * passing the nested object to the NotificationInfoData adapter that moshi supplies. fromJson
 * skips all other keys and records in a one-bit mask whether data appeared. It then builds the
 * result either directly or through a cached reflective constructor that applies defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationNudgeBlockResponseJsonAdapter(moshi: Moshi
) : JsonAdapter<NotificationNudgeBlockResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableNotificationInfoDataAdapter: JsonAdapter<NotificationInfoData?> =
            moshi.adapter(NotificationInfoData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<NotificationNudgeBlockResponse>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("NotificationNudgeBlockResponse").append(')') }

    override fun fromJson(reader: JsonReader): NotificationNudgeBlockResponse {
        var data: NotificationInfoData? = null
        // Bit 0 stays set until the data key is read; a repeated data key simply overwrites the
        // earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableNotificationInfoDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means data appeared, possibly as an explicit null; when data is absent, mask0 stays
        // -1 and the reflective path gives data its default.
        if (mask0 == -2) {
            return NotificationNudgeBlockResponse(
                    data = data
            )
        } else {
            // The constructor is looked up the first time it is needed and stored in the volatile
            // constructorRef for later calls.
            val localConstructor: Constructor<NotificationNudgeBlockResponse> = this.constructorRef ?:
                    NotificationNudgeBlockResponse::class.java.getDeclaredConstructor(NotificationInfoData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationNudgeBlockResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // data is always written, even when it is null.
        writer.beginObject()
        writer.name("data")
        nullableNotificationInfoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
