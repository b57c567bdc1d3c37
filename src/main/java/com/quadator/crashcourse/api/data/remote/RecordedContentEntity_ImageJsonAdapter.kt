/*
 * Converts JSON objects with the keys bg_color, url, url_dark and web_url to and from
 * RecordedContentEntity.Image. fromJson reads the keys in any order and records in a bit mask
 * which ones appeared. It then calls the plain constructor or Kotlin's defaults constructor.
 * toJson writes the four keys back in a fixed order, and both directions share one String?
 * adapter.
 */
package com.quadator.crashcourse.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Image
import java.lang.reflect.Constructor

class RecordedContentEntity_ImageJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Image>() {
    /**
     * selectName returns a name's position in this list, 0 for bg_color to 3 for web_url, and -1
     * for any other key.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of(
        "bg_color",
        "url",
        "url_dark",
        "web_url"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "bgColor"
    )

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    /**
     * The capacity 49 is the exact result length: 21 prefix characters, 27 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RecordedContentEntity.Image").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Image {
        var bgColor: String? = null
        var url: String? = null
        var urlDark: String? = null
        var webUrl: String? = null
        // Every bit starts set, and reading field i clears bit i, so a set bit means the key was
        // absent. A key sent as JSON null still clears its bit, so that property gets null instead
        // of its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bgColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    urlDark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    webUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only an object with all four keys reaches 0xfffffff0. An object holding just url leaves
        // 0xfffffffd and takes the else branch, and a repeated key clears the same bit again with
        // the last value winning.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters have been used, return value.
            return Image(
                bgColor = bgColor,
                url = url,
                urlDark = urlDark,
                webUrl = webUrl
            )
        } else {
            // The lookup runs once and is cached in the volatile field; threads racing here only
            // repeat the same lookup.
            val localConstructor: Constructor<Image> = constructorRef ?:
            Image::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply { constructorRef = this }
            // For each set mask bit, the defaults constructor substitutes the declared default;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                bgColor,
                url,
                urlDark,
                webUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: com.quadator.crashcourse.api.data.remote.RecordedContentEntity.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bg_color")
        nullableStringAdapter.toJson(writer, value.bgColor)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("url_dark")
        nullableStringAdapter.toJson(writer, value.urlDark)
        writer.name("web_url")
        nullableStringAdapter.toJson(writer, value.webUrl)
        writer.endObject()
    }
}
