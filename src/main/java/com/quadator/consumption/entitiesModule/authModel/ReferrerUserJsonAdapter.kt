/*
 * Reads and writes a ReferrerUser as a JSON object with a single username field. Other names are
 * skipped, and a null or absent username throws instead of building the object.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReferrerUserJsonAdapter(moshi: Moshi) : JsonAdapter<ReferrerUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    public override fun fromJson(reader: JsonReader): ReferrerUser {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated username key keeps the last value; a JSON null throws unexpectedNull.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so a missing username fails once the whole object
        // has been consumed.
        return ReferrerUser(
                username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ReferrerUser?) {
        // Rejects null; use nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    /**
     * 34 = 21 for "GeneratedJsonAdapter(" + 12 for "ReferrerUser" + 1 for ")".
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReferrerUser").append(')')
    }
}
