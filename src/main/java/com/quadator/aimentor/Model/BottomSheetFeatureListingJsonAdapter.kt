/*
 * Converts between JSON objects and BottomSheetFeatureListing for Moshi. fromJson matches each key
 * against the options table and reads its value with the matching delegate adapter. It also clears
 * one mask bit for each optional field it sees, and that mask decides whether to call the public
 * constructor or the reflective default-filling one cached in constructorRef. toJson writes the
 * four fields back under the same JSON names.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * @see JsonAdapter
 */
class BottomSheetFeatureListingJsonAdapter(moshi: Moshi) :
    JsonAdapter<BottomSheetFeatureListing>() {
    /**
     * selectName returns each name's position in this list, so the when branches in fromJson
     * depend on this order.
     */
    private val options = JsonReader.Options.of(
        "actions", "plan_type", "quota_details",
        "limit_exceeded_cta_details"
    )
    private val nullableListOfActionAdapter: JsonAdapter<List<Action>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Action::class.java),
            emptySet(),
            "actions"
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "planType")
    private val nullableQuotaDetailsAdapter: JsonAdapter<QuotaDetails?> =
        moshi.adapter(QuotaDetails::class.java, emptySet(), "quotaDetails")
    /**
     * The element type here is not nullable, so fromJson rejects a JSON null for this field
     * instead of storing it.
     */
    private val listOfLimitExceededCtaDetailsAdapter: JsonAdapter<List<LimitExceededCtaDetails>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LimitExceededCtaDetails::class.java),
            emptySet(),
            "limitExceededCtaDetails"
        )

    /**
     * This is set on first use of the default-filling constructor so later parses skip the
     * reflective lookup, and it is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<BottomSheetFeatureListing?>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BottomSheetFeatureListing" + ")"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BottomSheetFeatureListing? {
        var actions: List<Action>? = null
        var planType: Int? = null
        var quotaDetails: QuotaDetails? = null
        var limitExceededCtaDetails: List<LimitExceededCtaDetails>? = null
        // All bits start set, and each optional key that is read clears its bit; a bit still set
        // tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actions = nullableListOfActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    planType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    quotaDetails = nullableQuotaDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // This required field has no mask bit: an explicit JSON null throws here,
                    // while a missing key is caught after the loop.
                    limitExceededCtaDetails = listOfLimitExceededCtaDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "limitExceededCtaDetails", "limit_exceeded_cta_details", reader
                        )
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0x1, 0x2 and 0x4 cleared, so every defaulted field was present and no
        // defaults are needed.
        if (mask0 == -8) {
            return BottomSheetFeatureListing(
                actions = actions,
                planType = planType,
                quotaDetails = quotaDetails,
                limitExceededCtaDetails = limitExceededCtaDetails
                    ?: throw Util.missingProperty(
                        "limitExceededCtaDetails", "limit_exceeded_cta_details", reader
                    )
            )
        } else {
            // For example, JSON holding only actions and limit_exceeded_cta_details gives mask0 =
            // -2, which leaves bits 0x2 and 0x4 set, so planType and quotaDetails take their
            // declared defaults. The lookup lists the parameter types plus the int mask and marker
            // that Kotlin adds for default arguments.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BottomSheetFeatureListing?>? =
                this.constructorRef ?: BottomSheetFeatureListing::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType, QuotaDetails::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor!!.newInstance(
                actions,
                planType,
                quotaDetails,
                limitExceededCtaDetails
                    ?: throw Util.missingProperty(
                        "limitExceededCtaDetails", "limit_exceeded_cta_details", reader
                    ),
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BottomSheetFeatureListing?) {
        // Null is refused rather than written; callers that need nullable output wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All four names are always emitted, but whether an entry with a null value appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("actions")
        nullableListOfActionAdapter.toJson(writer, value_.actions)
        writer.name("plan_type")
        nullableIntAdapter.toJson(writer, value_.planType)
        writer.name("quota_details")
        nullableQuotaDetailsAdapter.toJson(writer, value_.quotaDetails)
        writer.name("limit_exceeded_cta_details")
        listOfLimitExceededCtaDetailsAdapter.toJson(writer, value_.limitExceededCtaDetails)
        writer.endObject()
    }
}
