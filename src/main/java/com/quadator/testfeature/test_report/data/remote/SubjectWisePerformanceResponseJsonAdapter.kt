/*
 * Converts the top-level subject-wise performance JSON object to and from
 * SubjectWisePerformanceResponse, handing the "subject_details" value and the "blocks" array to
 * adapters obtained from the Moshi instance at construction. fromJson records which keys appeared
 * in a bitmask. When both keys appeared it calls the normal constructor. Otherwise it calls a
 * reflected constructor that takes the mask and fills absent parameters with their declared
 * defaults. toJson writes both keys in a fixed order and rejects a null root value.
 */
package com.quadator.testfeature.test_report.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse.Block
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse.SubjectDetails
import java.lang.reflect.Constructor

class SubjectWisePerformanceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubjectWisePerformanceResponse>() {

    /**
     * selectName returns the position in this list (0 or 1) or -1 for any other key, so the order
     * here must match the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject_details", "blocks")

    private val nullableSubjectDetailsAdapter: JsonAdapter<SubjectDetails?> =
        moshi.adapter(SubjectDetails::class.java, emptySet(), "subjectDetails")

    private val nullableListOfNullableBlockAdapter: JsonAdapter<List<Block?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Block::class.java
        ), emptySet(), "blocks"
    )

    /**
     * Caches the reflected defaults constructor after its first lookup; if two threads race, both
     * look up and store the same constructor, so either result works.
     */
    @Volatile
    private var constructorRef: Constructor<SubjectWisePerformanceResponse>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SubjectWisePerformanceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SubjectWisePerformanceResponse {
        var subjectDetails: SubjectDetails? = null
        var blocks: List<Block?>? = null
        // A set bit means that parameter was not seen; -1 starts with every bit set and each
        // matched key clears only its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    subjectDetails = nullableSubjectDetailsAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 0, so null is passed instead of the
                    // default; on a repeated key the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    blocks = nullableListOfNullableBlockAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present clears bits 0 and 1, giving 0xfffffffc; the upper bits stay set and do
        // not matter here.
        return if (mask0 == 0xfffffffc.toInt()) {
            SubjectWisePerformanceResponse(subjectDetails, blocks)
        } else {
            // Example: with only "blocks" present the mask is 0xfffffffd, bit 0 is still set and
            // subjectDetails takes its declared default.
            val localConstructor = this.constructorRef ?: SubjectWisePerformanceResponse::class.java
                    .getDeclaredConstructor(
                        SubjectDetails::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .apply {
                        this@SubjectWisePerformanceResponseJsonAdapter.constructorRef = this
                    }
            // The trailing null fills the constructor-marker parameter.
            localConstructor.newInstance(subjectDetails, blocks, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SubjectWisePerformanceResponse?) {
        // A null root cannot be written here; callers needing that must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject_details")
        nullableSubjectDetailsAdapter.toJson(writer, value.subjectDetails)
        writer.name("blocks")
        nullableListOfNullableBlockAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }
}
