/*
 * Converts DcEmiEligibility to and from a JSON object with the keys is_eligible and tenure.
 * fromJson matches each key by its index in options and passes the value to a Boolean or nullable
 * Int adapter taken from Moshi when this adapter is built. Unknown keys are skipped, and a
 * repeated key keeps its last value. toJson writes is_eligible and then tenure.
 */
package com.quadator.payment.data.remote.emi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DcEmiEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<DcEmiEligibility>() {
    /**
     * The index order here has to match the when branches in fromJson: 0 is is_eligible and 1 is
     * tenure.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_eligible", "tenure")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isEligible")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "tenure")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DcEmiEligibility").append(')')
    }

    public override fun fromJson(reader: JsonReader): DcEmiEligibility {
        var isEligible: Boolean? = null
        var tenure: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for is_eligible throws here. A missing key throws later, when the
                // object is built.
                0 -> isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible",
                        "is_eligible", reader)
                1 -> tenure = nullableIntAdapter.fromJson(reader)
                else -> {
                    // selectName gives -1 for a key not in options, so both the name and its value
                    // are consumed and parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DcEmiEligibility(
                isEligible = isEligible ?: throw Util.missingProperty("isEligible", "is_eligible",
                        reader),
                tenure = tenure,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DcEmiEligibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_eligible")
        booleanAdapter.toJson(writer, value_.isEligible)
        writer.name("tenure")
        nullableIntAdapter.toJson(writer, value_.tenure)
        writer.endObject()
    }
}
