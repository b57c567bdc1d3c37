/*
 * Converts SolutionAttachment to and from JSON using the keys content, content_type, created_at,
 * rank and uid. fromJson reads the keys in any order and passes content to the Content adapter
 * taken from the Moshi instance. It tracks which keys appeared in a five-bit mask. If all five
 * appeared, it calls the plain constructor; otherwise it calls the Kotlin default-arguments
 * constructor, looked up once by reflection and cached in a volatile field, so missing keys get
 * their declared defaults. toJson always writes the five keys in a fixed order.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SolutionAttachmentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SolutionAttachment>() {

    @Volatile
    private var constructorRef: Constructor<SolutionAttachment>? = null

    /**
     * Positions 0 to 4 here must stay aligned with the when branches in fromJson and with the mask
     * bits 0x1, 0x2, 0x4, 0x8 and 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
            "content_type", "created_at", "rank", "uid")
    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java, emptySet(),
            "content")
    /**
     * A single nullable String adapter serves both content_type and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "contentType")
    /**
     * javaObjectType requests the boxed Long, so a JSON null for created_at can be returned as
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "createdAt")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    /**
     * The capacity 40 is the exact result length: a 21-character prefix, 18 characters of class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SolutionAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): SolutionAttachment {
        var content: Content? = null
        var contentType: String? = null
        var createdAt: Long? = null
        var rank: Int? = null
        var uid: String? = null
        // Each branch clears one bit: content 0x1, content_type 0x2, created_at 0x4, rank 0x8 and
        // uid 0x10. A JSON null still clears its bit, and a duplicate key overwrites the earlier
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    createdAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // For an unknown key selectName returns -1 without consuming the name, so the
                    // name and its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xffffffe0 has the low five bits cleared, meaning every key was read. Example:
        // content, rank and uid alone leave mask0 = 0xffffffe6, so content_type and createdAt get
        // their defaults through the reflective constructor.
        return if (mask0 == 0xffffffe0.toInt()) {
            SolutionAttachment(
                    content = content,
                    contentType = contentType,
                    createdAt = createdAt,
                    rank = rank,
                    uid = uid
            )
        } else {
            // The lookup uses the five property types, then an Int mask and the marker type; the
            // result is stored so later calls skip reflection.
            val localConstructor: Constructor<SolutionAttachment> = this.constructorRef ?:
                SolutionAttachment::class.java.getDeclaredConstructor(Content::class.java, String::class.java,
                        Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor which properties take their defaults,
            // and the final null fills the marker parameter.
            localConstructor.newInstance(
                    content,
                    contentType,
                    createdAt,
                    rank,
                    uid,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SolutionAttachment?) {
        // Null input throws instead of producing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties go to the writer as nulls, and the writer's serializeNulls setting
        // decides whether those name/value pairs appear in the output.
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
