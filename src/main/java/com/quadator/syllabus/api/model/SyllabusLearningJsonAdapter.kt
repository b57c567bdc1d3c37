/*
 * Converts SyllabusLearning to and from its JSON object of data, meta and educator_filter using
 * Moshi adapters obtained in the constructor. fromJson reads the three values while clearing one
 * mask bit per key seen. It then constructs the model directly when all keys appeared, or through
 * a cached reflective default-argument constructor when some are missing. toJson writes all three
 * keys in a fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyllabusLearningJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusLearning>() {
    /**
     * The JSON keys meta and educator_filter map to the properties metaDetails and
     * educatorFilters; selectName indices follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta",
            "educator_filter")

    private val nullableDataAdapter: JsonAdapter<SyllabusLearning.Data?> =
            moshi.adapter(SyllabusLearning.Data::class.java, emptySet(), "data")

    private val nullableMetaDetailsAdapter: JsonAdapter<SyllabusLearning.MetaDetails?> =
            moshi.adapter(SyllabusLearning.MetaDetails::class.java, emptySet(), "metaDetails")

    /**
     * Types.newParameterizedType builds the List<Author> type so Moshi can pick a list adapter
     * that converts each element as an Author.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<SyllabusLearning.Data.Children.Item.Author>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SyllabusLearning.Data.Children.Item.Author::class.java), emptySet(),
                    "educatorFilters")

    /**
     * Set on the first call that needs defaults and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<SyllabusLearning>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(SyllabusLearning)"

    public override fun fromJson(reader: JsonReader): SyllabusLearning {
        var data: SyllabusLearning.Data? = null
        var metaDetails: SyllabusLearning.MetaDetails? = null
        var educatorFilters: List<SyllabusLearning.Data.Children.Item.Author>? = null
        // A set bit marks a property absent from the JSON, left to its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    metaDetails = nullableMetaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null here clears bit 2 too, so educatorFilters becomes null instead
                    // of its default.
                    educatorFilters = nullableListOfAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys appeared; JSON holding
        // only data leaves 0xfffffffe and falls to the reflective branch, where metaDetails and
        // educatorFilters get their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return SyllabusLearning(
                    data = data,
                    metaDetails = metaDetails,
                    educatorFilters = educatorFilters)
        } else {
            // The parameter types are the three properties, the int mask and Moshi's marker type,
            // matching Kotlin's synthetic default-argument constructor.
            @Suppress("UNCHECKED_CAST", "RECEIVER_TYPE_MISMATCH_DUE_TO_TYPE_VARIABLES")
            val localConstructor: Constructor<SyllabusLearning> = this.constructorRef ?:
                    SyllabusLearning::class.java.getDeclaredConstructor(SyllabusLearning.Data::class.java,
                            SyllabusLearning.MetaDetails::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                            data, metaDetails, educatorFilters, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SyllabusLearning?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)

        writer.name("meta")
        nullableMetaDetailsAdapter.toJson(writer, value_.metaDetails)

        writer.name("educator_filter")
        nullableListOfAuthorAdapter.toJson(writer, value_.educatorFilters)

        writer.endObject()
    }
}
