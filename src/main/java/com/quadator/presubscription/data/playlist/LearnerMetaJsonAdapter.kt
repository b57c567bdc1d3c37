/*
 * Converts LearnerMeta to and from a JSON object with two optional string keys, cta_header and
 * last_watched_lesson_uid. Reading matches each key against a prepared name list, sends both
 * matches through one shared nullable string adapter, and skips unknown keys. Writing emits both
 * keys in a fixed order through that same adapter.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LearnerMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LearnerMeta>() {
    /**
     * Index order here is the case order in fromJson: 0 is cta_header and 1 is
     * last_watched_lesson_uid.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cta_header", "last_watched_lesson_uid")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "ctaHeader"
        )

    override fun toString(): String = "GeneratedJsonAdapter(LearnerMeta)"

    override fun fromJson(reader: JsonReader): LearnerMeta {
        // Keys missing from the input leave these null, and a key repeated in the input keeps its
        // last value.
        var ctaHeader: String? = null
        var lastWatchedLessonUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ctaHeader = nullableStringAdapter.fromJson(reader)
                1 -> lastWatchedLessonUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LearnerMeta(
            ctaHeader = ctaHeader,
            lastWatchedLessonUid = lastWatchedLessonUid
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LearnerMeta?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta_header")
        nullableStringAdapter.toJson(writer, value.ctaHeader)
        writer.name("last_watched_lesson_uid")
        nullableStringAdapter.toJson(writer, value.lastWatchedLessonUid)
        writer.endObject()
    }
}
