/*
 * Converts an ExtraBlockInfo JSON object, with keys cta_list, header and sub_header, to and from
 * ExtraBlockInfo. The list is read and written element by element through Moshi's Cta adapter, and
 * both strings use one shared String adapter. fromJson tracks present keys in a bit mask and uses
 * the primary constructor only when all three were seen. Otherwise it falls back to a cached
 * reflective constructor so that defaults fill the gaps.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.Cta
import com.quadator.discover.data.remote.DailyScholarshipTestResponse.ExtraBlockInfo
import java.lang.reflect.Constructor

class DailyScholarshipTestResponse_ExtraBlockInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraBlockInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cta_list", "header", "sub_header")

    /**
     * The adapter is requested for the parameterized type List<Cta>, so Moshi handles each element
     * with its Cta adapter and a JSON null gives a null list.
     */
    private val nullableListOfCtaAdapter: JsonAdapter<List<Cta>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Cta::class.java), emptySet(),
            "ctaList")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "header")

    @Volatile
    private var constructorRef: Constructor<ExtraBlockInfo>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("DailyScholarshipTestResponse.ExtraBlockInfo")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        var ctaList: List<Cta>? = null
        var header: String? = null
        var subHeader: String? = null
        // The three keys map to bits 0 to 2, and the 0xfffffff8 tested below is -1 with those bits
        // cleared. With only header present, mask0 ends at 0xfffffffd, so ctaList and subHeader
        // take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ctaList = nullableListOfCtaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subHeader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt()) {
            return ExtraBlockInfo(
                    ctaList = ctaList,
                    header = header,
                    subHeader = subHeader
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
            // MutableList::class.java is java.util.List, the erased JVM type of the List<Cta>
            // parameter, so the lookup matches the constructor's signature. The found constructor
            // is cached for later calls.
            val constructor: Constructor<ExtraBlockInfo> = localConstructor ?:
                    ExtraBlockInfo::class.java.getDeclaredConstructor(
                            MutableList::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            return constructor.newInstance(
                    ctaList,
                    header,
                    subHeader,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null ExtraBlockInfo throws, while a null ctaList or header is passed to its adapter. Keys
     * are written in options order.
     */
    override fun toJson(writer: JsonWriter, value: ExtraBlockInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta_list")
        nullableListOfCtaAdapter.toJson(writer, value.ctaList)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, value.subHeader)
        writer.endObject()
    }
}
