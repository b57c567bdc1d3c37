/*
 * Reads and writes TrackingDetails as a JSON object with one optional string field, uid, through
 * Moshi's streaming reader and writer; on reading, extra keys are skipped and a missing uid is
 * allowed.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NoteDetailBlock_Data_TrackingDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NoteDetailBlock.Data.TrackingDetails>() {
    /**
     * selectName matches names against this list, giving 0 for uid and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.TrackingDetails").append(')') }

    override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.TrackingDetails {
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and a JSON null both leave uid null, so an empty object {} yields
                // TrackingDetails(uid = null).
                0 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value unread; for example,
                    // {"uid":"a","x":[1]} skips x and still yields uid "a".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoteDetailBlock.Data.TrackingDetails(
                uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: NoteDetailBlock.Data.TrackingDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
