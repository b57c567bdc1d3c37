/*
 * Reads and writes AIDoubtSubmitResponse with Moshi, sending each of the four snake_case keys
 * through an adapter for its field type. fromJson records which keys it saw in a bitmask. When all
 * four appear, it calls the primary constructor. Otherwise it calls the Kotlin synthetic defaults
 * constructor, so missing fields get their declared defaults. toJson always names all four keys,
 * in a fixed order.
 */
package com.quadator.askadoubt.model.aIDoubts

import java.lang.reflect.Constructor

class AIDoubtSubmitResponseJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AIDoubtSubmitResponse>() {

    /**
     * The index of each name here is the case number selectName returns in fromJson, and the same
     * index is the mask bit that case clears.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "daily_limit_exceeded",
            "doubt_number",
            "solution",
            "sub_cta_details"
        )
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "dailyLimitExceeded")
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "doubtNumber")
    private val nullableListOfSolutionAdapter: com.squareup.moshi.JsonAdapter<List<Solution>?> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, Solution::class.java), emptySet(), "solution")

    private val nullableSubCtaDetailsAdapter: com.squareup.moshi.JsonAdapter<SubCtaDetails?> =
        moshi.adapter(SubCtaDetails::class.java, kotlin.collections.emptySet(), "subCtaDetails")

    /**
     * Cached after the first reflective lookup, and volatile so other threads see the stored
     * reference; two threads racing on the first lookup only store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<AIDoubtSubmitResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AIDoubtSubmitResponse").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): AIDoubtSubmitResponse {
        var dailyLimitExceeded: Boolean? = false
        var solution: List<Solution>? = null
        var doubtNumber: Int? = null
        var subCtaDetails: SubCtaDetails? = null
        // A set bit means that parameter was absent and should take its default. -1 starts with
        // every bit set, and each key read clears its bit, from bit 0 for dailyLimitExceeded to
        // bit 3 for subCtaDetails.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here fails because the property is a non-null Boolean;
                    // only an absent key falls back to false.
                    dailyLimitExceeded = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("dailyLimitExceeded", "daily_limit_exceeded", reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    doubtNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    solution = nullableListOfSolutionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    subCtaDetails = nullableSubCtaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
            }
        }
        reader.endObject()

        // Example: input with only doubt_number and solution clears bits 1 and 2, leaving
        // 0xfffffff9. The reflective path then runs, and bits 0 and 3 make the constructor use
        // defaults for dailyLimitExceeded and subCtaDetails.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AIDoubtSubmitResponse(
                dailyLimitExceeded = dailyLimitExceeded as Boolean,
                doubtNumber = doubtNumber,
                solution = solution,
                subCtaDetails = subCtaDetails
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AIDoubtSubmitResponse> = this.constructorRef ?: AIDoubtSubmitResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Int::class.javaObjectType, List::class.java, SubCtaDetails::class.java,
                    Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which arguments to replace with defaults; the
            // trailing null fills its marker parameter.
            localConstructor.newInstance(dailyLimitExceeded, doubtNumber, solution, subCtaDetails, mask0, null)
        }
    }
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: AIDoubtSubmitResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order regardless of which keys were present when the
        // value was parsed.
        writer.beginObject()
        writer.name("daily_limit_exceeded")
        booleanAdapter.toJson(writer, value_.dailyLimitExceeded)
        writer.name("doubt_number")
        nullableIntAdapter.toJson(writer, value_.doubtNumber)
        writer.name("solution")
        nullableListOfSolutionAdapter.toJson(writer, value_.solution)
        writer.name("sub_cta_details")
        nullableSubCtaDetailsAdapter.toJson(writer, value_.subCtaDetails)
        writer.endObject()
    }
}
