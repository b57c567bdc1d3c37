/*
 * Converts a NextSession JSON object to and from EdProfileFreeLiveClass.NextSession, which holds
 * two nullable ints, two nullable strings and a nested Properties object. fromJson reads the known
 * keys, skips any others and clears one mask bit per key read. A complete object goes straight to
 * the constructor, while a partial one goes through a cached reflective constructor that fills in
 * defaults for the bits still set. toJson writes all five keys back in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdProfileFreeLiveClass_NextSessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<EdProfileFreeLiveClass.NextSession>() {
    private val options =
        JsonReader.Options.of("content_type_item_rank", "created_at", "properties", "rank", "type")

    /**
     * Shared by content_type_item_rank and rank. The property name given here is only the one
     * Moshi reports for this lookup.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "contentTypeItemRank"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "createdAt"
    )

    private val nullablePropertiesAdapter =
        moshi.adapter<EdProfileFreeLiveClass.Properties?>(
            EdProfileFreeLiveClass.Properties::class.java,
            emptySet(), "properties"
        )

    @Volatile
    private var constructorRef: Constructor<EdProfileFreeLiveClass.NextSession>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"EdProfileFreeLiveClass.NextSession"})"

    override fun fromJson(reader: JsonReader): EdProfileFreeLiveClass.NextSession {
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: EdProfileFreeLiveClass.Properties? = null
        var rank: Int? = null
        var type: String? = null
        // Bits 0 to 4 follow the order of the options table.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // The nested object is read entirely by the adapter Moshi returns for
                    // Properties, so unknown keys inside it are handled there and not by the -1
                    // branch below.
                    properties = nullablePropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all five keys are present, the low five bits are cleared, giving 0xffffffe0.
        return if (mask0 == 0xffffffe0.toInt()) {
            EdProfileFreeLiveClass.NextSession(contentTypeItemRank, createdAt, properties, rank, type)
        } else {
            // For example, JSON with only rank and type clears bits 3 and 4, giving 0xffffffe7.
            // contentTypeItemRank, createdAt and properties then take their defaults. The
            // parameter types listed must match the constructor's declared order, followed by the
            // int mask and the marker.
            val localConstructor =
                constructorRef ?: EdProfileFreeLiveClass.NextSession::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    EdProfileFreeLiveClass.Properties::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                contentTypeItemRank, createdAt, properties, rank, type,
                mask0, null
            )
        }
    }

    /**
     * Rejects a null NextSession itself; a null properties value is passed on to the Properties
     * adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: EdProfileFreeLiveClass.NextSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)

        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value_.properties)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
