/*
 * Converts CommunityPostReactionRequest to and from a JSON object holding is_active and reaction.
 * fromJson loops over the object's names and routes the two known ones, by their index in options,
 * to the boolean or string adapter. It skips the rest and checks that both were seen only after
 * endObject. toJson writes the keys in the same order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityPostReactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityPostReactionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_active", "reaction")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reaction")

    override fun fromJson(reader: JsonReader): CommunityPostReactionRequest {
        reader.beginObject()
        var isActive: Boolean? = null
        var reaction: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is is_active because it comes first in options. A null read here throws
                // at once instead of waiting for the missing-property check.
                0 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                    }
                }
                1 -> {
                    reaction = stringAdapter.fromJson(reader)
                    if (reaction == null) {
                        throw Util.unexpectedNull("reaction", "reaction", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must be present: {"is_active":false} throws for reaction, while
        // {"reaction":"like","is_active":true} works because key order in the input does not
        // matter.
        return CommunityPostReactionRequest(
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                reaction = reaction ?: throw Util.missingProperty("reaction", "reaction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommunityPostReactionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)

        writer.name("reaction")
        stringAdapter.toJson(writer, value.reaction)

        writer.endObject()
    }

    /**
     * A capacity of 50 is the exact length: 21 for GeneratedJsonAdapter(, plus 28 for the class
     * name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CommunityPostReactionRequest").append(')')
    }
}
