/*
 * Converts between JSON objects and SyllabusConceptData.Data.TopicGroup values with Moshi, using
 * the keys name, title and uid, all nullable strings handled by one shared string adapter.
 * fromJson clears a mask bit for each key it reads and skips any other key. It then calls the
 * primary constructor when all three keys were seen, or a cached reflective constructor that
 * applies defaults for the missing ones. toJson writes the three keys back in the same order.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyllabusConceptData_Data_TopicGroupJsonAdapter(moshi: Moshi) :
        JsonAdapter<SyllabusConceptData.Data.TopicGroup>() {
    /**
     * Index 0, 1 or 2 returned by selectName selects the branch in fromJson and the mask bit 0x1,
     * 0x2 or 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Cached on first use by the missing-key path in fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<SyllabusConceptData.Data.TopicGroup>? = null

    /**
     * Capacity 57 is 21 prefix characters, 35 for the type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(
            capacity = 57) {
        append("GeneratedJsonAdapter(").append("SyllabusConceptData.Data.TopicGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): SyllabusConceptData.Data.TopicGroup {
        var name: String? = null
        var title: String? = null
        var uid: String? = null
        // Bits 0 to 2 are cleared as name, title and uid are read, even for a JSON null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown names must be skipped explicitly, along with their values, since
                    // selectName does not consume them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only name clears bit 0x1, giving 0xfffffffe, not 0xfffffff8, so the
        // else branch builds the object with defaults for title and uid.
        if (mask0 == 0xfffffff8.toInt()) {
            return SyllabusConceptData.Data.TopicGroup(
                    name = name,
                    title = title,
                    uid = uid
            )
        } else {
            val localConstructor: Constructor<SyllabusConceptData.Data.TopicGroup> =
                    this.constructorRef ?:
                            SyllabusConceptData.Data.TopicGroup::class.java.getDeclaredConstructor(
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            return localConstructor.newInstance(
                    name,
                    title,
                    uid,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null argument throws; non-null values have all three properties written, null ones
     * included.
     */
    override fun toJson(writer: JsonWriter, value_: SyllabusConceptData.Data.TopicGroup?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
