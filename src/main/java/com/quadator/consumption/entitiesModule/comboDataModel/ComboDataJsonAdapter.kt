/*
 * Converts ComboData to and from JSON by hand, mapping the keys "bundle_add_ons" and
 * "primary_details" onto its two fields. The adapters for the list and for PrimaryDetails are
 * looked up once from the given Moshi instance when this adapter is built, and then reused.
 * fromJson walks the object's keys and dispatches on each key's index in options. toJson writes
 * both keys every time and hands each field value, null included, to its sub-adapter.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ComboDataJsonAdapter(moshi: Moshi) : JsonAdapter<ComboData>() {

    /**
     * The order of these names fixes the indexes 0 and 1 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bundle_add_ons", "primary_details")
    private val nullableListOfBundleAddOnAdapter: JsonAdapter<List<BundleAddOn>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BundleAddOn::class.java), emptySet(), "bundleAddOns")
    private val nullablePrimaryDetailsAdapter: JsonAdapter<PrimaryDetails?> = moshi.adapter(PrimaryDetails::class.java, emptySet(), "primaryDetails")

    override fun fromJson(reader: JsonReader): ComboData {
        reader.beginObject()
        var bundleAddOns: List<BundleAddOn>? = null
        var primaryDetails: PrimaryDetails? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    bundleAddOns = nullableListOfBundleAddOnAdapter.fromJson(reader)
                }
                1 -> {
                    primaryDetails = nullablePrimaryDetailsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null.
        return ComboData(bundleAddOns, primaryDetails)
    }

    override fun toJson(writer: JsonWriter, value: ComboData?) {
        // A null top-level value is rejected here. Callers that need null must wrap this adapter
        // with nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bundle_add_ons")
        nullableListOfBundleAddOnAdapter.toJson(writer, value.bundleAddOns)
        writer.name("primary_details")
        nullablePrimaryDetailsAdapter.toJson(writer, value.primaryDetails)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 31 equals the length of "GeneratedJsonAdapter(ComboData)", so the
        // builder never grows.
        return StringBuilder(31).apply {
            append("GeneratedJsonAdapter").append('(').append("ComboData").append(')')
        }.toString()
    }
}
