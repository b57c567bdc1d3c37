/*
 * Reads and writes SyllabusLearning as a JSON object with the keys data, meta and educator_filter,
 * handing the nested values to adapters taken from Moshi. No key is required. fromJson records in
 * a bit mask which keys appeared. When all three were seen, it calls the normal constructor.
 * Otherwise it calls a reflectively found constructor that fills in the missing ones with their
 * declared defaults. That constructor is looked up once and kept in constructorRef.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearningJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusLearning>() {

    /**
     * The JSON key meta maps to the property metaDetails, and educator_filter maps to
     * educatorFilters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta", "educator_filter")

    private val nullableDataAdapter: JsonAdapter<SyllabusLearning.Data?> =
        moshi.adapter(SyllabusLearning.Data::class.java, emptySet(), "data")

    private val nullableMetaDetailsAdapter: JsonAdapter<SyllabusLearning.MetaDetails?> =
        moshi.adapter(SyllabusLearning.MetaDetails::class.java, emptySet(), "metaDetails")

    /**
     * The parameterized List type keeps Author as the element type, so each entry is decoded as an
     * Author rather than as a raw map.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<SyllabusLearning.Data.Children.Item.Author>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SyllabusLearning.Data.Children.Item.Author::class.java), emptySet(), "educatorFilters")

    /**
     * A constructor stored by one thread becomes visible to others. Two threads that race may both
     * do the lookup, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SyllabusLearning>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SyllabusLearning").append(')')
    }

    override fun fromJson(reader: JsonReader): SyllabusLearning {
        var data: SyllabusLearning.Data? = null
        var metaDetails: SyllabusLearning.MetaDetails? = null
        var educatorFilters: List<SyllabusLearning.Data.Children.Item.Author>? = null
        // Each property read clears its bit; remaining bits tell the defaults constructor what to fill in
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    metaDetails = this.nullableMetaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    educatorFilters = this.nullableListOfAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, which means all three keys were read. Higher bits
        // are never cleared, so the test cannot be against zero. With only data present, the mask
        // is -2, and the defaults path runs with bits 1 and 2 still set.
        return if (mask0 == -8) {
            SyllabusLearning(data = data, metaDetails = metaDetails,
                educatorFilters = educatorFilters)
        } else {
            // This parameter list must match the defaults constructor: the three properties, an
            // Int mask and the marker class. Any change to SyllabusLearning's constructor
            // parameters must be mirrored here.
            val localConstructor: Constructor<SyllabusLearning> = this.constructorRef
                ?: SyllabusLearning::class.java.getDeclaredConstructor(SyllabusLearning.Data::class.java,
                    SyllabusLearning.MetaDetails::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. A key present as JSON null has its bit
            // cleared, so its field gets null, not its default.
            localConstructor.newInstance(data, metaDetails, educatorFilters, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SyllabusLearning?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableDataAdapter.toJson(writer, value.data)
        writer.name("meta")
        this.nullableMetaDetailsAdapter.toJson(writer, value.metaDetails)
        writer.name("educator_filter")
        this.nullableListOfAuthorAdapter.toJson(writer, value.educatorFilters)
        writer.endObject()
    }
}
