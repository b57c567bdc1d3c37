/*
 * Converts JSON objects to and from CompeteSolutionResponse.Topology with Moshi, translating keys
 * such as parent_uid and modified_at to Kotlin properties. fromJson reads keys in any order,
 * decodes each with an Int, String or Boolean delegate, and records which of the ten properties it
 * saw in a bit mask. A full mask goes to the plain constructor; otherwise a reflective
 * constructor, looked up once and cached, fills defaults for the missing ones. toJson writes every
 * key in the table's order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteSolutionResponse_TopologyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompeteSolutionResponse.Topology>() {
    /**
     * Index order defines selectName's result and the bit each branch clears, from 1 for
     * access_level up to 512 for uid; reordering here without the branches would store values in
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_level", "description",
        "is_active", "level", "modified_at", "name", "parent_uid", "rank", "title", "uid")

    /**
     * Shared by accessLevel, level and rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "accessLevel")

    /**
     * Shared by description, modifiedAt, name, parentUid, title and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isActive")

    @Volatile
    private var constructorRef: Constructor<CompeteSolutionResponse.Topology>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CompeteSolutionResponse.Topology")
        append(')')
    }


    override fun fromJson(reader: JsonReader): CompeteSolutionResponse.Topology {
        var accessLevel: Int? = null
        var description: String? = null
        var isActive: Boolean? = null
        var level: Int? = null
        var modifiedAt: String? = null
        var name: String? = null
        var parentUid: String? = null
        var rank: Int? = null
        var title: String? = null
        var uid: String? = null

        reader.beginObject()
        // Starts with every bit set; each matched key clears its bit even when its value is JSON
        // null, so explicit nulls are kept rather than defaulted.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    accessLevel = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isActive = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    level = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    modifiedAt = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    parentUid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    rank = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    // Unknown keys are discarded with their entire value so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All ten properties were read: use the plain constructor, else the synthetic one that fills defaults.
        return if (mask == 0xfffffc00.toInt()) {
            CompeteSolutionResponse.Topology(accessLevel, description, isActive, level, modifiedAt, name, parentUid, rank, title, uid)
        } else {
            // Example: JSON without rank and title leaves bits 128 and 256 set, so mask is
            // 0xfffffd80 and the constructor uses declared defaults for those two. The lookup
            // takes the ten property types, a primitive int for the mask and the marker type;
            // newInstance passes mask and null for the marker.
            val localConstructor: Constructor<CompeteSolutionResponse.Topology>? = this.constructorRef
            (localConstructor ?: CompeteSolutionResponse.Topology::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
                .newInstance(accessLevel, description, isActive, level, modifiedAt, name, parentUid, rank, title, uid, mask, null)
        }
    }

    /**
     * Throws instead of writing JSON null for a null object; callers needing nullable output wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CompeteSolutionResponse.Topology?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the options table's order; null properties are
        // passed to the delegates, and the writer's serializeNulls setting decides whether they
        // appear.
        writer.beginObject()
        writer.name("access_level")
        this.nullableIntAdapter.toJson(writer, value_.accessLevel)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("is_active")
        this.nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("level")
        this.nullableIntAdapter.toJson(writer, value_.level)
        writer.name("modified_at")
        this.nullableStringAdapter.toJson(writer, value_.modifiedAt)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent_uid")
        this.nullableStringAdapter.toJson(writer, value_.parentUid)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
