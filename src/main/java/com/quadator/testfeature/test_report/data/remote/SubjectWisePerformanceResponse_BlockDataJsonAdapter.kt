/*
 * Converts one block's data object, with keys "chapters", "graph_data" and "remark", to and from
 * SubjectWisePerformanceResponse.BlockData. Each value goes to an adapter from the Moshi instance:
 * a list of chapters, a list of graph points typed as
 * TestPerformanceResponse.PerformanceGraph.Data, and a single remark. fromJson clears one mask bit
 * per key it reads. It then picks the direct constructor when all three were read, or the cached
 * reflected defaults constructor otherwise. toJson writes the three keys in the same order the
 * options list declares.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectWisePerformanceResponse_BlockDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubjectWisePerformanceResponse.BlockData>() {

    /**
     * Indexes 0, 1 and 2 returned by selectName map to the when branches below and to mask bits 0,
     * 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chapters", "graph_data", "remark"
    )

    private val nullableListOfNullableChapterAdapter: JsonAdapter<List<SubjectWisePerformanceResponse.Chapter?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubjectWisePerformanceResponse.Chapter::class.java
            ), emptySet(), "chapters"
        )

    /**
     * Graph points reuse the element type declared under TestPerformanceResponse rather than a
     * type of their own.
     */
    private val nullableListOfNullableDataAdapter: JsonAdapter<List<TestPerformanceResponse.PerformanceGraph.Data?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TestPerformanceResponse.PerformanceGraph.Data::class.java
            ), emptySet(), "graphData"
        )

    private val nullableRemarkAdapter: JsonAdapter<SubjectWisePerformanceResponse.Remark?> =
        moshi.adapter(
            SubjectWisePerformanceResponse.Remark::class.java,
            emptySet(), "remark"
        )

    /**
     * Filled lazily by the first fromJson call that has a missing key; later calls reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<SubjectWisePerformanceResponse.BlockData>? = null

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
            .append("SubjectWisePerformanceResponse.BlockData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SubjectWisePerformanceResponse.BlockData {
        var chapters: List<SubjectWisePerformanceResponse.Chapter?>? = null
        var graphData: List<TestPerformanceResponse.PerformanceGraph.Data?>? = null
        var remark: SubjectWisePerformanceResponse.Remark? = null
        // Bits 0 to 2 track chapters, graphData and remark; a bit still set after the loop means
        // that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped, so extra fields sent by the server do not cause a
                    // failure.
                    reader.skipValue()
                }

                0 -> {
                    chapters = nullableListOfNullableChapterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    graphData = nullableListOfNullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    remark = nullableRemarkAdapter.fromJson(reader)
                    // A key with a JSON null value counts as present, so remark becomes null
                    // rather than its declared default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // All three present clears the low three bits: 0xffffffff becomes 0xfffffff8.
        return if (mask0 == 0xfffffff8.toInt()) {
            SubjectWisePerformanceResponse.BlockData(
                chapters = chapters,
                graphData = graphData,
                remark = remark
            )
        } else {
            // The parameter types must match the defaults constructor exactly: the three
            // properties, then an int mask and the marker type. Example: if "remark" is missing,
            // the mask is 0xfffffffc, bit 2 is set, and remark takes its default.
            val localConstructor = this.constructorRef ?: SubjectWisePerformanceResponse.BlockData::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    SubjectWisePerformanceResponse.Remark::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@SubjectWisePerformanceResponse_BlockDataJsonAdapter.constructorRef = this }
            // Passes null for the marker parameter after the mask.
            localConstructor.newInstance(chapters, graphData, remark, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, data: SubjectWisePerformanceResponse.BlockData?) {
        if (data == null) {
            // Throws instead of writing null; wrapping with nullSafe() is the way to write a null
            // BlockData.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Whether a null property still emits its key depends on the writer's serializeNulls
        // setting.
        writer.name("chapters")
        nullableListOfNullableChapterAdapter.toJson(writer, data.chapters)
        writer.name("graph_data")
        nullableListOfNullableDataAdapter.toJson(writer, data.graphData)
        writer.name("remark")
        nullableRemarkAdapter.toJson(writer, data.remark)
        writer.endObject()
    }
}
