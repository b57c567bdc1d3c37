/*
 * Reads and writes Classes as a flat JSON object of eight string keys through Moshi. fromJson
 * starts every property at null, fills those whose keys appear and skips the rest, then calls the
 * constructor. A missing key and a JSON null therefore give the same result. toJson writes the
 * same eight keys in the same order, so the two directions match.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClassesJsonAdapter(moshi: Moshi) : JsonAdapter<Classes>() {
    /**
     * Index order here must match the when branches in fromJson, which switch on the position
     * selectName returns.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "classTitle", "educatorName", "languageCode", "subject",
        "thumbnail_web", "videoUID", "videoURL", "showLegacyImage"
    )
    /**
     * All eight properties share this one nullable adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "classTitle"
    )

    override fun fromJson(reader: JsonReader): Classes {
        var _reader = reader
        _reader.beginObject()
        var classTitle: String? = null
        var educatorName: String? = null
        var languageCode: String? = null
        var subject: String? = null
        var thumbnailWeb: String? = null
        var videoUID: String? = null
        var ytVideoLink: String? = null
        var showLegacyImage: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names return -1; both the name and its value are skipped so the
                    // next hasNext sees the following key.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // Repeated keys overwrite, so the last occurrence wins.
                0 -> classTitle = nullableStringAdapter.fromJson(_reader)
                1 -> educatorName = nullableStringAdapter.fromJson(_reader)
                2 -> languageCode = nullableStringAdapter.fromJson(_reader)
                3 -> subject = nullableStringAdapter.fromJson(_reader)
                4 -> thumbnailWeb = nullableStringAdapter.fromJson(_reader)
                5 -> videoUID = nullableStringAdapter.fromJson(_reader)
                6 -> ytVideoLink = nullableStringAdapter.fromJson(_reader)
                7 -> showLegacyImage = nullableStringAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // Arguments are positional, so their order must follow the Classes constructor, which is
        // how the videoURL value lands in ytVideoLink.
        return Classes(classTitle, educatorName, languageCode, subject, thumbnailWeb, videoUID, ytVideoLink, showLegacyImage)
    }

    override fun toJson(writer: JsonWriter, classes: Classes?) {
        // Null input throws instead of writing JSON null; wrap with nullSafe to allow it.
        if (classes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classTitle")
        nullableStringAdapter.toJson(writer, classes.classTitle)
        writer.name("educatorName")
        nullableStringAdapter.toJson(writer, classes.educatorName)
        writer.name("languageCode")
        nullableStringAdapter.toJson(writer, classes.languageCode)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, classes.subject)
        writer.name("thumbnail_web")
        nullableStringAdapter.toJson(writer, classes.thumbnailWeb)
        writer.name("videoUID")
        nullableStringAdapter.toJson(writer, classes.videoUID)
        writer.name("videoURL")
        nullableStringAdapter.toJson(writer, classes.ytVideoLink)
        writer.name("showLegacyImage")
        nullableStringAdapter.toJson(writer, classes.showLegacyImage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Classes" + ')'
    }
}
