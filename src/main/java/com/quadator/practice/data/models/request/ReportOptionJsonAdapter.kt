/*
 * Converts ReportOption to and from JSON objects keyed id, name, rank and value. fromJson matches
 * each key against a prepared options table and tracks which properties arrived in a bit mask. It
 * then calls the plain constructor if all four arrived, or a reflectively found defaults
 * constructor that fills the rest. toJson writes the four keys in fixed order through delegate
 * adapters.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ReportOption>() {

    @Volatile
    private var constructorRef: Constructor<ReportOption>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "rank", "value")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReportOption").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportOption {
        // All bits start set. Reading id, name, rank or value clears bit 0, 1, 2 or 3, so a bit
        // left set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var rank: Int? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped with their values, so extra JSON fields are
            // ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // -16 is every bit set except the low four, so all keys were present. With only id and
        // name read, mask0 is -4, bits 2 and 3 remain, and the reflected path runs.
        return if (mask0 == -16) {
            ReportOption(id, name, rank, value)
        } else {
            // Parameters are the four properties, the int mask and a marker, matching the
            // constructor Kotlin provides for classes with default arguments.
            val localConstructor: Constructor<ReportOption> =
                this.constructorRef ?: ReportOption::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                rank,
                value,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
