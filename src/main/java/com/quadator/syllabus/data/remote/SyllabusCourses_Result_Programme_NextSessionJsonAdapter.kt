/*
 * Converts NextSession to and from a JSON object with five members: two ints, two strings and a
 * nested properties object. Reading matches each name against an options table, reads the value
 * with the adapter for its type and clears one mask bit; the nested object goes to the Properties
 * adapter obtained from the same Moshi instance. A mask with all five low bits cleared calls the
 * constructor directly, otherwise a cached reflective constructor fills defaults for absent
 * members.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.syllabus.data.remote.SyllabusCourses.Result.Programme.NextSession
import com.quadator.syllabus.data.remote.SyllabusCourses.Result.Programme.NextSession.Properties
import java.lang.reflect.Constructor

class SyllabusCourses_Result_Programme_NextSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextSession>() {
    /**
     * Position in this list is both the when branch and the mask bit: content_type_item_rank is
     * bit 0 and type is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank", "created_at", "properties",
      "rank", "type")

    /**
     * The boxed Integer type lets this adapter return null for a JSON null; it serves both
     * contentTypeItemRank and rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentTypeItemRank")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

    /**
     * Nested properties objects are decoded by whatever adapter Moshi supplies for Properties.
     */
    private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<NextSession>? = null

    /**
     * 66 is 21 prefix characters, 44 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("SyllabusCourses.Result.Programme.NextSession")
          .append(')')
    }

    override fun fromJson(reader: JsonReader): NextSession {
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: Properties? = null
        var rank: Int? = null
        var type: String? = null
        // Each read clears one of the low five bits, so a bit still set after the loop means that
        // member was absent.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null here sets properties to null and still counts as present.
                    properties = nullablePropertiesAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has exactly bits 0 to 4 cleared, reached only when all five members appeared.
        // Example: a missing rank leaves bit 3 set, mask 0xffffffe8, so the else branch runs.
        return if (mask == 0xffffffe0.toInt()) {
            NextSession(
                contentTypeItemRank = contentTypeItemRank,
                createdAt = createdAt,
                properties = properties,
                rank = rank,
                type = type
            )
        }
        else {
            // Parameter types must match the defaults constructor exactly: the two ints as boxed
            // Integer, then the primitive int mask, then the marker.
            val localConstructor: Constructor<NextSession> = this.constructorRef ?:
            NextSession::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Properties::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(contentTypeItemRank, createdAt, properties, rank, type,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NextSession?) {
        if (value_ == null) {
            // Writing a null NextSession needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("properties")
        // Delegates to the Properties adapter, so that object's members appear nested under
        // "properties".
        nullablePropertiesAdapter.toJson(writer, value_.properties)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
