/*
 * Converts the TrialClasses wrapper, a list of TrialClassesData plus a MetaInfo, to and from a
 * JSON object with the keys data and meta_info. Each list element goes through whatever
 * TrialClassesData adapter Moshi resolves for the parameterized List type.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class TrialClassesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrialClasses>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta_info")

    /**
     * Types.newParameterizedType builds List<TrialClassesData> at runtime, because a plain class
     * literal cannot carry the element type.
     */
    private val nullableListOfTrialClassesDataAdapter: JsonAdapter<List<TrialClassesData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TrialClassesData::class.java), emptySet(), "data")

    private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> =
        moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

    override fun toString(): String = "GeneratedJsonAdapter(TrialClasses)"

    override fun fromJson(reader: JsonReader): TrialClasses {
        var data: List<TrialClassesData>? = null
        var metaInfo: MetaInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfTrialClassesDataAdapter.fromJson(reader)
                1 -> metaInfo = nullableMetaInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither parameter needs a defaults mask. An object with neither key yields
        // TrialClasses(null, null), and a repeated key keeps its last value because later reads
        // overwrite the local.
        return TrialClasses(data, metaInfo)
    }

    override fun toJson(writer: JsonWriter, value_: TrialClasses?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // A null list or MetaInfo is passed to its delegate as is, in the same key order that
        // fromJson accepts.
        nullableListOfTrialClassesDataAdapter.toJson(writer, value_.data)
        writer.name("meta_info")
        nullableMetaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.endObject()
    }
}
