/*
 * GoalJsonAdapter converts Goal to and from a JSON object whose keys are the snake_case names in
 * options. fromJson keeps one local per field and matches each key by its index in options. It
 * skips keys it does not recognise. It then builds Goal once the object is closed. toJson writes
 * all twelve keys in a fixed order through the same delegate adapters. There is one delegate per
 * distinct field type, shared by every field of that type. Since every Goal field is nullable, a
 * missing key simply leaves that field null, and no key is required.
 */
package com.quadator.checkout.data.remote.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "unused")
public class GoalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Goal>() {
    /**
     * selectName returns the position in this list, so index 0 to 11 must line up with the
     * branches in fromJson. A new key has to be appended here and given its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "child_topology_details",
        "name",
        "originally_for",
        "is_referral_invalid",
        "detailed_referral_error_message",
        "add_for",
        "slug",
        "referral_error_message",
        "uid",
        "display_title",
        "sub_title",
        "primary_child_topology_details"
    )

    /**
     * Types.newParameterizedType builds the full List<ChildTopologyDetail> type, so Moshi can find
     * an adapter for the list's elements.
     */
    private val nullableListOfChildTopologyDetailAdapter:
            JsonAdapter<List<ChildTopologyDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ChildTopologyDetail::class.java), emptySet(),
            "childTopologyDetails")

    /**
     * One adapter serves all seven String fields, not just name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for boxed Double, so a JSON null can come back as null rather than a
     * primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "originallyFor")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReferralInvalid")

    private val nullableChildTopologyDetailAdapter: JsonAdapter<ChildTopologyDetail?> =
        moshi.adapter(ChildTopologyDetail::class.java, emptySet(),
            "primaryChildTopologyDetails")

    /**
     * A capacity of 26 is the exact length of the result, "GeneratedJsonAdapter(Goal)".
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Goal")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): Goal {
        var childTopologyDetails: List<ChildTopologyDetail>? = null
        var name: String? = null
        var originallyFor: Double? = null
        var isReferralInvalid: Boolean? = null
        var detailedReferralErrorMessage: String? = null
        var addFor: Double? = null
        var slug: String? = null
        var referralErrorMessage: String? = null
        var uid: String? = null
        var displayTitle: String? = null
        var subTitle: String? = null
        var primaryChildTopologyDetails: ChildTopologyDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options gives -1. Its name and whole value are both consumed
            // so the reader stays in step with the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice in the object, the later value replaces the earlier one.
                0 -> childTopologyDetails = nullableListOfChildTopologyDetailAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> originallyFor = nullableDoubleAdapter.fromJson(reader)
                3 -> isReferralInvalid = nullableBooleanAdapter.fromJson(reader)
                4 -> detailedReferralErrorMessage = nullableStringAdapter.fromJson(reader)
                5 -> addFor = nullableDoubleAdapter.fromJson(reader)
                6 -> slug = nullableStringAdapter.fromJson(reader)
                7 -> referralErrorMessage = nullableStringAdapter.fromJson(reader)
                8 -> uid = nullableStringAdapter.fromJson(reader)
                9 -> displayTitle = nullableStringAdapter.fromJson(reader)
                10 -> subTitle = nullableStringAdapter.fromJson(reader)
                11 -> primaryChildTopologyDetails =
                        nullableChildTopologyDetailAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There is no check for missing keys. Any field whose key never appeared is passed as
        // null.
        return Goal(
            childTopologyDetails = childTopologyDetails,
            name = name,
            originallyFor = originallyFor,
            isReferralInvalid = isReferralInvalid,
            detailedReferralErrorMessage = detailedReferralErrorMessage,
            addFor = addFor,
            slug = slug,
            referralErrorMessage = referralErrorMessage,
            uid = uid,
            displayTitle = displayTitle,
            subTitle = subTitle,
            primaryChildTopologyDetails = primaryChildTopologyDetails
        )
    }

    /**
     * A null Goal is rejected. Callers that need to write null have to wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Null fields still get their name written,
        // followed by the delegate's null output.
        writer.beginObject()
        writer.name("child_topology_details")
        nullableListOfChildTopologyDetailAdapter.toJson(writer, value_.childTopologyDetails)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("originally_for")
        nullableDoubleAdapter.toJson(writer, value_.originallyFor)
        writer.name("is_referral_invalid")
        nullableBooleanAdapter.toJson(writer, value_.isReferralInvalid)
        writer.name("detailed_referral_error_message")
        nullableStringAdapter.toJson(writer, value_.detailedReferralErrorMessage)
        writer.name("add_for")
        nullableDoubleAdapter.toJson(writer, value_.addFor)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("referral_error_message")
        nullableStringAdapter.toJson(writer, value_.referralErrorMessage)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("display_title")
        nullableStringAdapter.toJson(writer, value_.displayTitle)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("primary_child_topology_details")
        nullableChildTopologyDetailAdapter.toJson(writer, value_.primaryChildTopologyDetails)
        writer.endObject()
    }
}
