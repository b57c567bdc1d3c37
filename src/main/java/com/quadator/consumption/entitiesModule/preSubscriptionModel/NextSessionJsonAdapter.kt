/*
 * Converts NextSession to and from JSON. fromJson matches six snake_case keys in any order and
 * records which were seen in a bitmask. It then calls the plain constructor, or, if any key was
 * missing, Kotlin's defaults constructor, which it finds by reflection and caches. toJson writes
 * all six keys through three per-type delegate adapters.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextSessionJsonAdapter(moshi: Moshi) : JsonAdapter<NextSession>() {
    /**
     * The key order here sets the indexes selectName returns, so it must match the when branches
     * and the bit positions in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content_type_item_rank",
        "created_at",
        "properties",
        "rank",
        "type",
        "quiz_secondary_type"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "contentTypeItemRank"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt"
    )

    private val nullablePropertiesAdapter: JsonAdapter<Properties?> = moshi.adapter(
        Properties::class.java,
        emptySet(),
        "properties"
    )

    @Volatile
    private var constructorRef: Constructor<NextSession>? = null

    override fun toString(): String {
        val result = with(StringBuilder(33)) {
            append("GeneratedJsonAdapter")
            append('(')
            append("NextSession")
            append(')')
        }
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): NextSession {
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: Properties? = null
        var rank: Int? = null
        var type: String? = null
        var quizSecondaryType: Int? = null
        // All bits start set, and each key read clears its own bit, bit 0 through bit 5 in options
        // order, so the low bits still set mark parameters left to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    properties = nullablePropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    quizSecondaryType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six fields were read, so no defaults are needed
        if (mask0 == -64) {
            // This is -1 with the low six bits cleared, which equals -64; a key sent as JSON null
            // still counts as read.
            return NextSession(
                contentTypeItemRank,
                createdAt,
                properties,
                rank,
                type,
                quizSecondaryType
            )
        } else {
            // Looks up the synthetic constructor Kotlin emits for default parameters: the six
            // fields, then an int mask and a DefaultConstructorMarker.
            val localConstructor: Constructor<NextSession> = this.constructorRef
                ?: NextSession::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java,
                    Properties::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: with only rank and type present, mask0 is -1 with bits 3 and 4 cleared,
            // which is -25, so the other four parameters take their defaults; the marker argument
            // is passed as null.
            val result = localConstructor.newInstance(
                contentTypeItemRank,
                createdAt,
                properties,
                rank,
                type,
                quizSecondaryType,
                mask0,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: NextSession?) {
        if (value == null) {
            // A null value is rejected; callers that need nulls must use the nullSafe wrapper, as
            // the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order; with Moshi's default writer a null value also
        // drops its name, unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value.properties)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("quiz_secondary_type")
        nullableIntAdapter.toJson(writer, value.quizSecondaryType)
        writer.endObject()
    }
}
