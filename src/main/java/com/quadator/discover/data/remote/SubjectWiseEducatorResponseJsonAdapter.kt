/*
 * Reads and writes SubjectWiseEducatorResponse by walking the JSON object key by key. Each value
 * goes to a nested adapter taken from the Moshi instance, and each key found is recorded as a
 * cleared bit in a mask. When both keys are present, fromJson calls the plain constructor.
 * Otherwise it reflectively calls the Kotlin constructor that takes the mask, so absent properties
 * get their declared null defaults. toJson always writes both keys, even when their values are
 * null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse.EducatorBlock
import java.lang.reflect.Constructor

class SubjectWiseEducatorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectWiseEducatorResponse>() {
    /**
     * Indexes 0 and 1 of these names select the when branches in fromJson and the mask bits they
     * clear, so their order must stay in step with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("educator_block", "topology_block")

    private val nullableEducatorBlockAdapter: JsonAdapter<EducatorBlock?> =
            moshi.adapter(EducatorBlock::class.java, emptySet(),
        "educatorBlock")

    private val nullableListOfNullableTopologyAdapter:
            JsonAdapter<List<Topology?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Topology::class.javaObjectType), emptySet(), "topologyBlock")

    /**
     * Filled on the first reflective lookup and reused afterwards. If two threads race here, each
     * repeats the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SubjectWiseEducatorResponse>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("SubjectWiseEducatorResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SubjectWiseEducatorResponse {
        var educatorBlock: EducatorBlock? = null
        var topologyBlock: List<Topology?>? = null
        // All bits start set, and bits 0 and 1 are cleared as their keys are read. A key given as
        // JSON null still counts as present, and a repeated key keeps its later value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    educatorBlock = nullableEducatorBlockAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    topologyBlock = nullableListOfNullableTopologyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with only educator_block leaves mask0 at -1 and not 1, which is
        // 0xFFFFFFFE. That fails this test, so the reflective branch runs and the still-set bit 1
        // makes topologyBlock take its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SubjectWiseEducatorResponse(
                educatorBlock,
                topologyBlock
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<SubjectWiseEducatorResponse> =
                this.constructorRef ?: SubjectWiseEducatorResponse::class.java.getDeclaredConstructor(
                    EducatorBlock::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                educatorBlock,
                topologyBlock,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SubjectWiseEducatorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("educator_block")
        nullableEducatorBlockAdapter.toJson(writer, value.educatorBlock)
        writer.name("topology_block")
        nullableListOfNullableTopologyAdapter.toJson(writer, value.topologyBlock)
        writer.endObject()
    }
}
