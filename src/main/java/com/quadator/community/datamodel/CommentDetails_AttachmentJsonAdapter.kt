/*
 * Reads and writes CommentDetails.Attachment as a JSON object with four keys. fromJson matches
 * each key against an option table and reads its value through a shared long or nullable string
 * delegate. It clears one mask bit per key seen and skips unknown keys. With all four keys present
 * it calls the constructor directly; otherwise it calls the defaults-aware constructor through
 * reflection and caches it. toJson writes the four keys back in the same order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentDetails_AttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDetails.Attachment>() {
    /**
     * This order fixes the when branches and the mask bits: contentType 0, fileName 1, size 2, url
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentType", "fileName",
            "size", "url")

    /**
     * Used for both contentType and size, which are read as long numbers and may not be JSON null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fileName")

    @Volatile
    private var constructorRef: Constructor<CommentDetails.Attachment>? = null

    /**
     * 47 is the exact length of the built string: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CommentDetails.Attachment").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentDetails.Attachment {
        var contentType: Long? = 0L
        var fileName: String? = null
        var size: Long? = 0L
        var url: String? = null
        // Bits 0 to 3 start set, and each is cleared when its key is read; a repeated key keeps
        // its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null contentType or size throws a JsonDataException instead of using the
                    // default.
                    contentType = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "contentType", "contentType", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "size", "size", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared; if only url is missing, bit 3 stays set, mask0 is
        // -8, and the reflective path lets Kotlin apply the url default.
        if (mask0 == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommentDetails.Attachment(
                    contentType!!,
                    fileName,
                    size!!,
                    url)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CommentDetails.Attachment::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
            // Arguments follow the looked-up parameter types: four values, the mask, then a null
            // marker; the zero placeholder for a missing long is ignored because its bit is still
            // set.
            return localConstructor.newInstance(
                    contentType,
                    fileName,
                    size,
                    url,
                    mask0,
                    null)
        }
    }

    /**
     * A null attachment throws; wrap the adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, attachment: CommentDetails.Attachment?) {
        if (attachment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentType")
        longAdapter.toJson(writer, attachment.contentType)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, attachment.fileName)
        writer.name("size")
        longAdapter.toJson(writer, attachment.size)
        writer.name("url")
        nullableStringAdapter.toJson(writer, attachment.url)
        writer.endObject()
    }
}
