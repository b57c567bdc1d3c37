/*
 * Converts ComboData to and from JSON objects with Moshi, handing the add-on list and the primary
 * details to adapters that the Moshi instance supplies at construction. fromJson collects the two
 * known keys into locals and builds ComboData once the object ends, and toJson writes both keys in
 * a fixed order.
 */
package com.quadator.checkout.data.remote.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ComboDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComboData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bundle_add_ons",
        "primary_details")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi supplies an adapter for
     * List<BundleAddOn> rather than for a raw list.
     */
    private val nullableListOfBundleAddOnAdapter: JsonAdapter<List<BundleAddOn>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BundleAddOn::class.java), setOf(),
        "bundleAddOns")

    private val nullablePrimaryDetailsAdapter: JsonAdapter<PrimaryDetails?> =
        moshi.adapter(PrimaryDetails::class.java, setOf(), "primaryDetails")

    override fun fromJson(reader: JsonReader): ComboData {
        var bundleAddOns: List<BundleAddOn>? = null
        var primaryDetails: PrimaryDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys leave their field null; unknown keys fall to -1, where the name and its
            // value are skipped together.
            when (reader.selectName(options)) {
                0 -> {
                    bundleAddOns = nullableListOfBundleAddOnAdapter.fromJson(reader)
                }
                1 -> {
                    primaryDetails = nullablePrimaryDetailsAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComboData(
            bundleAddOns = bundleAddOns,
            primaryDetails = primaryDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComboData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bundle_add_ons")
        nullableListOfBundleAddOnAdapter.toJson(writer, value_.bundleAddOns)
        writer.name("primary_details")
        nullablePrimaryDetailsAdapter.toJson(writer, value_.primaryDetails)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the result: 21 characters for the prefix, 9 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ComboData").append(')')
    }
}
