/*
 * Converts NextSession to and from a JSON object with the keys properties and rank. Each value is
 * handed to an adapter obtained from the supplied Moshi. Reading records in a bitmask which keys
 * appeared. When both appeared it calls the ordinary constructor; otherwise it calls Kotlin's
 * default-argument constructor, found by reflection once and then cached. Writing emits both keys
 * in a fixed order.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextSession>() {
    /**
     * selectName returns the index of the matched key in this list, so the order of these names
     * fixes the case numbers below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("properties", "rank")

    private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
        moshi.adapter<Properties?>(Properties::class.java, emptySet(), "properties")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "rank"
    )

    @Volatile
    private var constructorRef: Constructor<NextSession>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("NextSession").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NextSession {
        var properties: Properties? = null
        var rank: Int? = null
        // All bits start set. Bit 0 is cleared once properties is read and bit 1 once rank is
        // read, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    properties = this.nullablePropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    rank = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals -4 only when both bits are clear. With only rank present the mask is -3,
        // so the code falls through and the set bit 0 tells the default-argument constructor to
        // use the default for properties.
        if (mask0 == -4) {
            return NextSession(
                properties = properties,
                rank = rank
            )
        }
        // The lookup needs the exact parameter list: both field types, then an int mask, then the
        // marker type.
        val localConstructor: Constructor<NextSession> = this.constructorRef ?: NextSession::class.java.getDeclaredConstructor(
            Properties::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            properties,
            rank, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, session: NextSession?) {
        if (session == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("properties")
        this.nullablePropertiesAdapter.toJson(writer, session.properties)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, session.rank)
        writer.endObject()
    }
}
