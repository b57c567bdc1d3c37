/*
 * Converts EducatorBlock to and from JSON one level below the response. fromJson matches
 * block_type, educators and topology against fixed options and reads each with a delegate adapter
 * for String, a list of Educator, or Topology. It clears one mask bit per key found. With all
 * three keys it calls the public constructor. Otherwise it uses the cached defaults constructor
 * found by reflection and passes it the mask. toJson emits the three keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse.Educator
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse.EducatorBlock
import java.lang.reflect.Constructor

class SubjectWiseEducatorResponse_EducatorBlockJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorBlock>() {
    /**
     * Indexes 0, 1 and 2 correspond to the when branches below and to mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_type", "educators", "topology")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "blockType")

    /**
     * The element type is built with javaObjectType so that Moshi is asked for a List
     * parameterized by the boxed Educator class.
     */
    private val nullableListOfNullableEducatorAdapter:
            JsonAdapter<List<Educator?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Educator::class.javaObjectType), emptySet(), "educators")

    private val nullableTopologyAdapter: JsonAdapter<Topology?> =
            moshi.adapter(Topology::class.java, emptySet(), "topology")

    /**
     * The defaults constructor is looked up once and reused. The volatile field lets other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<EducatorBlock>? = null

    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("SubjectWiseEducatorResponse.EducatorBlock").append(')')
        }

    override fun fromJson(reader: JsonReader): EducatorBlock {
        var blockType: String? = null
        var educators: List<Educator?>? = null
        var topology: Topology? = null
        // The three low bits track the three keys. When every key appears, the mask is 0xFFFFFFF8,
        // which is -8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blockType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    educators = nullableListOfNullableEducatorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    topology = nullableTopologyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with block_type and educators but no topology clears bits 0 and 1
        // only, leaving 0xFFFFFFFC. That is not 0xFFFFFFF8, so the reflective branch supplies
        // topology's null default.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return EducatorBlock(
                blockType,
                educators,
                topology
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<EducatorBlock> =
                this.constructorRef ?: EducatorBlock::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Topology::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The argument list must match the looked-up signature: the three values, the int
            // mask, then null for the marker. The mask's set bits choose the defaulted arguments.
            return localConstructor.newInstance(
                blockType,
                educators,
                topology,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected here rather than written, so a caller needing JSON null must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: EducatorBlock?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written, and null values go out as JSON null through their
        // delegate adapters, so the output lists every key even when the input omitted some.
        writer.beginObject()
        writer.name("block_type")
        nullableStringAdapter.toJson(writer, value.blockType)
        writer.name("educators")
        nullableListOfNullableEducatorAdapter.toJson(writer, value.educators)
        writer.name("topology")
        nullableTopologyAdapter.toJson(writer, value.topology)
        writer.endObject()
    }
}
