/*
 * Converts NotificationToken to and from a two-key JSON object, using one shared nullable String
 * adapter for both values. fromJson walks the object key by key and constructs the token only
 * after endObject. A truncated or malformed object therefore throws from the reader instead of
 * returning a partial result.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationToken>() {
    override fun toString(): String = """GeneratedJsonAdapter(${"NotificationToken"})"""

    private val options: JsonReader.Options = JsonReader.Options.of("token", "timestamp")

    /**
     * Both properties share this adapter, so changing either field's type would need a separate
     * adapter here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
                "token")

    override fun fromJson(reader: JsonReader): NotificationToken {
        var token: String? = null
        var timestamp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matching is by name, not position, so {"timestamp":"t","token":"k"} still fills both
            // fields.
            when (reader.selectName(this.options)) {
                0 -> token = this.nullableStringAdapter.fromJson(reader)
                1 -> timestamp = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationToken(
                    token = token,
                    timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationToken?) {
        // A null token is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value_.token)
        writer.name("timestamp")
        this.nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
