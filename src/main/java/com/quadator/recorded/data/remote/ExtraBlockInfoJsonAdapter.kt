/*
 * Converts ExtraBlockInfo to and from a JSON object with nine keys. fromJson stores each known
 * key's value in a local. mask0 tracks only the six properties that have defaults, count through
 * label, while subHeader, ctaList and tabs simply stay null if absent. If all six were present,
 * the constructor is called directly; otherwise the cached defaults constructor is invoked with
 * the mask. toJson writes all nine keys in a fixed order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBlockInfo>() {

    /**
     * Positions 0 to 8 here are the when branch numbers, and positions 2 to 7 are also the mask
     * bit numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sub_header", "cta_list", "count",
        "description", "entity_type", "header", "id", "label", "tabs")

    /**
     * One String adapter serves all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subHeader")

    /**
     * The list adapters are built from parameterized types, so the element types Cta and
     * Course.Tab are kept for nested decoding.
     */
    private val nullableListOfCtaAdapter: JsonAdapter<List<Cta>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Cta::class.java), emptySet(), "ctaList")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableListOfTabAdapter: JsonAdapter<List<Course.Tab>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Course.Tab::class.java), emptySet(), "tabs")

    /**
     * Cached after the first reflective lookup; concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ExtraBlockInfo>? = null

    /**
     * 36 is 21 prefix characters plus 14 for ExtraBlockInfo plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        var subHeader: String? = null
        var ctaList: List<Cta>? = null
        var count: Int? = null
        var description: String? = null
        var entityType: String? = null
        var header: String? = null
        var id: String? = null
        var label: String? = null
        var tabs: List<Course.Tab>? = null
        // Bits 2 to 7 correspond to count through label, and a key read with JSON null still
        // clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Keys without defaults clear no bit, because the defaults constructor only
                // consults the bits of parameters that have defaults.
                0 -> subHeader = nullableStringAdapter.fromJson(reader)
                1 -> ctaList = nullableListOfCtaAdapter.fromJson(reader)
                2 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    entityType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> tabs = nullableListOfTabAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xffffff03 has exactly bits 2 to 7 clear. For example, JSON with only count and header
        // yields 0xffffffdb, which leaves bits 3, 4, 6 and 7 set, so description, entityType, id
        // and label get their null defaults.
        if (mask0 == 0xffffff03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ExtraBlockInfo(
                subHeader,
                ctaList,
                count,
                description,
                entityType,
                header,
                id,
                label,
                tabs
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ExtraBlockInfo::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                subHeader,
                ctaList,
                count,
                description,
                entityType,
                header,
                id,
                label,
                tabs,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; wrapping the adapter with nullSafe() lets it write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub_header")
        // Null properties are passed to the nested adapters, so whether a key appears with null
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.name("cta_list")
        nullableListOfCtaAdapter.toJson(writer, value_.ctaList)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("entity_type")
        nullableStringAdapter.toJson(writer, value_.entityType)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("tabs")
        nullableListOfTabAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }
}
