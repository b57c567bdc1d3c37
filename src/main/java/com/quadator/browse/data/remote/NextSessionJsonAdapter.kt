/*
 * Reads and writes NextSession as a JSON object with the keys properties and rank. The nested
 * object goes to the Properties adapter that Moshi resolves at construction. fromJson clears one
 * bit of mask0 for each key it meets. Only when both keys are present does it call the constructor
 * directly; otherwise it passes the mask to Kotlin's defaults constructor so that absent
 * parameters keep their declared defaults.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextSessionJsonAdapter(moshi: Moshi) : JsonAdapter<NextSession>() {
    private val options: JsonReader.Options = JsonReader.Options.of("properties", "rank")

    private val nullablePropertiesAdapter: JsonAdapter<Properties?> = moshi.adapter(Properties::class.java, emptySet(), "properties")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    @Volatile
    private var constructorRef: Constructor<NextSession>? = null

    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("NextSession").append(')').toString()

    override fun fromJson(reader: JsonReader): NextSession {
        var properties: Properties? = null
        var rank: Int? = null
        reader.beginObject()
        // Bit 0 belongs to properties and bit 1 to rank, matching the parameter order of
        // NextSession.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    properties = nullablePropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys together clear 0xfffffffe and 0xfffffffd, leaving 0xfffffffc. {"rank":2} alone
        // leaves 0xfffffffd, so bit 0 stays set and properties takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return NextSession(
                properties = properties,
                rank = rank,
            )
        }
        var localConstructor: Constructor<NextSession>? = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the constructor exactly: both properties first, then
            // the int mask, then the marker. The trailing null passed below fills the marker slot.
            localConstructor = NextSession::class.java.getDeclaredConstructor(
                Properties::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            properties,
            rank,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: NextSession?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value.properties)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.endObject()
    }
}
