/*
 * Reads and writes SolutionAttachment as a JSON object keyed content, content_type, created_at,
 * rank and uid, passing each value to a nullable Moshi adapter fetched once per adapter instance.
 * fromJson matches names by index and skips unknown ones. It tracks in mask0 which properties were
 * present, then calls the reflective default-argument constructor cached in constructorRef. toJson
 * writes every key in a fixed order and throws on a null value rather than emitting JSON null.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SolutionAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionAttachment>() {

    /**
     * Position in this list is the index selectName reports, and the when branches in fromJson
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "content_type",
        "created_at",
        "rank",
        "uid",
    )

    private val nullableContentAdapter: JsonAdapter<Content?> =
        moshi.adapter(Content::class.java, emptySet(), "content")

    /**
     * This adapter serves both contentType and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentType")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    @Suppress("SyntheticAccessor")
    override fun toString(): String = "GeneratedJsonAdapter(SolutionAttachment)"

    @Volatile
    private var constructorRef: Constructor<SolutionAttachment>? = null

    @Suppress("SyntheticAccessor")
    override fun fromJson(reader: JsonReader): SolutionAttachment {
        var content: Content? = null
        var contentType: String? = null
        var createdAt: Long? = null
        var rank: Int? = null
        var uid: String? = null
        // Each field read clears its bit, so the default constructor keeps the read value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a key still clears its bit, so the constructor gets null instead of
            // the default; both are null here, so the result is the same.
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    createdAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Bit n matches the nth constructor parameter; if all five keys appear, mask0
                    // ends as 0xffffffe0 and no default is used.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next hasNext or selectName would land
                    // on it instead of on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameter types mirror SolutionAttachment's declaration order, followed by the Int mask
        // and the marker; any change to the data class needs the same change here and in
        // newInstance.
        val localConstructor: Constructor<SolutionAttachment> = this.constructorRef ?: SolutionAttachment::class.java.getDeclaredConstructor(
            Content::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        val localInstance = localConstructor.newInstance(
            content,
            contentType,
            createdAt,
            rank,
            uid,
            mask0,
            null,
        )
        return localInstance
    }

    @Suppress("SyntheticAccessor")
    override fun toJson(writer: JsonWriter, value: SolutionAttachment?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        nullableContentAdapter.toJson(writer, value.content)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
