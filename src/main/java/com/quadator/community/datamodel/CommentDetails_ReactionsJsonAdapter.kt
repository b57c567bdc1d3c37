/*
 * Reads and writes CommentDetails.Reactions, whose only JSON key is "like". If "like" is present,
 * fromJson clears one mask bit and builds the object directly. If it is absent, fromJson calls the
 * defaults-aware constructor through reflection, so the class default applies, and caches that
 * constructor for later calls. toJson writes the single key back.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentDetails_ReactionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDetails.Reactions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("like")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "like")

    @Volatile
    private var constructorRef: Constructor<CommentDetails.Reactions>? = null

    /**
     * 46 is the exact length of the built string: 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CommentDetails.Reactions").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentDetails.Reactions {
        var like: Int? = 0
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
                    // A JSON null for "like" throws instead of falling back to the default; a
                    // repeated key keeps its last value.
                    like = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "like", "like", reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared; an object without "like", such as {}, keeps mask0 at -1 and
        // goes through the reflective constructor.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommentDetails.Reactions(
                    like!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CommentDetails.Reactions::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
            // A mask of -1 tells the constructor to ignore the placeholder 0 and use the default
            // for like.
            return localConstructor.newInstance(
                    like,
                    mask0,
                    null)
        }
    }

    /**
     * Null input throws; nullSafe() is needed to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, reactions: CommentDetails.Reactions?) {
        if (reactions == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("like")
        intAdapter.toJson(writer, reactions.like)
        writer.endObject()
    }
}
