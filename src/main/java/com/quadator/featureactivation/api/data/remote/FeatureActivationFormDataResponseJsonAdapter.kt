/*
 * Converts FeatureActivationFormDataResponse to and from a JSON object with the keys
 * ask_questions, terms_cond_deep_link, data and meta. The data and meta values are passed to
 * whatever adapters the given Moshi instance returns for those nested types. While reading,
 * fromJson records in a bit mask which keys appeared. If any key is missing, it builds the object
 * through the Kotlin default-arguments constructor so the class's own defaults fill the gaps, and
 * it caches that constructor after the first lookup.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationFormDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureActivationFormDataResponse>() {
    /**
     * The position of a name in this list is the index selectName returns and the mask bit that
     * branch clears, so reordering the names means reordering the when branches and bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ask_questions",
            "terms_cond_deep_link", "data", "meta")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "askQuestions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "termsCondDeepLink")

    private val nullableDataAdapter: JsonAdapter<FeatureActivationFormDataResponse.Data?> =
            moshi.adapter(FeatureActivationFormDataResponse.Data::class.java, emptySet(), "data")

    private val nullableMetaAdapter: JsonAdapter<FeatureActivationFormDataResponse.Meta?> =
            moshi.adapter(FeatureActivationFormDataResponse.Meta::class.java, emptySet(), "meta")

    /**
     * Holds the reflected defaults constructor once it has been found. It is volatile so a value
     * stored by one thread is seen by others, and a racing first lookup only repeats the same
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureActivationFormDataResponse>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("FeatureActivationFormDataResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureActivationFormDataResponse {
        var askQuestions: Boolean? = null
        var termsCondDeepLink: String? = null
        var data: FeatureActivationFormDataResponse.Data? = null
        var meta: FeatureActivationFormDataResponse.Meta? = null
        // All bits start set, and each key read clears its own bit, so a bit still set marks a
        // property absent from the input. A key given with an explicit null still clears its bit,
        // so the null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its value, however deeply that
                    // value is nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    askQuestions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    termsCondDeepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -0x10 is every bit set except the low four, meaning all four keys were seen, so the
        // plain constructor can be used.
        if (mask0 == -0x10) {
            return FeatureActivationFormDataResponse(
                    askQuestions = askQuestions,
                    termsCondDeepLink = termsCondDeepLink,
                    data = data,
                    meta = meta
            )
        } else {
            // For example, input with only data and meta gives mask0 = -1 and ~4 and ~8 = -13,
            // which leaves bits 0 and 1 set, so askQuestions and termsCondDeepLink take their
            // declared defaults. The parameter list must match the four property types in order,
            // followed by the int mask and the marker.
            val localConstructorRef = this.constructorRef ?:
            FeatureActivationFormDataResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, FeatureActivationFormDataResponse.Data::class.java, FeatureActivationFormDataResponse.Meta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, which exists only to give this
            // constructor its distinct signature.
            return localConstructorRef.newInstance(
                    askQuestions,
                    termsCondDeepLink,
                    data,
                    meta,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all four keys in a fixed order, whatever order they arrived in, and passes null
     * properties to the nested adapters as null.
     */
    override fun toJson(writer: JsonWriter, value: FeatureActivationFormDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ask_questions")
        nullableBooleanAdapter.toJson(writer, value.askQuestions)
        writer.name("terms_cond_deep_link")
        nullableStringAdapter.toJson(writer, value.termsCondDeepLink)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
