/*
 * Maps the free class tab page between JSON and FreeClassTabResponse. The JSON has five keys:
 * filters, filters_applied, next, previous and results. Element adapters for the list, the nested
 * filter type and strings are fetched from Moshi once, when the adapter is built. fromJson fills
 * locals while clearing one mask bit per key seen. It then builds the object directly when all
 * five keys appeared, or through a cached reflective constructor that applies defaults for the
 * missing ones. toJson writes all five keys in the same order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FreeClassTabResponse>() {
    /**
     * The selectName indices 0 to 4 follow this list, and so do mask bits 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters", "filters_applied",
        "next", "previous", "results")

    /**
     * Types.newParameterizedType builds the List<Filter> type, so Moshi returns a list adapter
     * that delegates each element to the Filter adapter.
     */
    private val nullableListOfNullableFilterAdapter: JsonAdapter<List<FreeClassTabResponse.Filter?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FreeClassTabResponse.Filter::class.java), emptySet(), "filters")

    private val nullableFiltersAppliedAdapter: JsonAdapter<FreeClassTabResponse.FiltersApplied?> =
        moshi.adapter(FreeClassTabResponse.FiltersApplied::class.java,
        emptySet(), "filtersApplied")

    /**
     * next and previous both read through this one string adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    private val nullableListOfNullableResultAdapter: JsonAdapter<List<FreeClassTabResponse.Result?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FreeClassTabResponse.Result::class.java), emptySet(), "results")

    /**
     * Filled on the first read that lacks a key. Later partial reads reuse the cached constructor
     * instead of repeating the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse>? = null

    /**
     * The capacity of 42 is 21 for the prefix, 20 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FreeClassTabResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FreeClassTabResponse {
        var filters: List<FreeClassTabResponse.Filter?>? = null
        var filtersApplied: FreeClassTabResponse.FiltersApplied? = null
        var next: String? = null
        var previous: String? = null
        var results: List<FreeClassTabResponse.Result?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) { 
            // An unknown key is skipped with its value. A key given twice keeps its last value,
            // and its bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filters = nullableListOfNullableFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    filtersApplied = nullableFiltersAppliedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    results = nullableListOfNullableResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has bits 0 to 4 cleared. Example: a body with only results gives 0xffffffef,
        // so bits 0 to 3 stay set and filters, filtersApplied, next and previous take their
        // defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // The casts only change the static element type. Generics are erased, so null elements
            // read from JSON are not rejected here.
            @Suppress("UNCHECKED_CAST")
            return FreeClassTabResponse(
                filters = filters as List<FreeClassTabResponse.Filter>?,
                filtersApplied = filtersApplied,
                next = next,
                previous = previous,
                results = results as List<FreeClassTabResponse.Result>?
            )
        } else {
            // Two List parameters appear because erasure removes their element types. Their
            // position, and the Int mask and marker at the end, must match the declared
            // constructor.
            val localConstructor: Constructor<FreeClassTabResponse> =
                this.constructorRef ?: FreeClassTabResponse::class.java.getDeclaredConstructor(List::class.java,
                        FreeClassTabResponse.FiltersApplied::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    }
            // The lists are passed as read, without the element-type cast used on the direct path.
            return localConstructor.newInstance(filters, filtersApplied, next, previous, results,
                mask0, null)
        }
    }

    /**
     * A null value throws rather than writing JSON null. Each nested value is delegated to the
     * same adapter that fromJson uses for it.
     */
    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        nullableListOfNullableFilterAdapter.toJson(writer, value_.filters)
        writer.name("filters_applied")
        nullableFiltersAppliedAdapter.toJson(writer, value_.filtersApplied)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfNullableResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
