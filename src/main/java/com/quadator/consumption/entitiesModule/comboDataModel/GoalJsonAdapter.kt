/*
 * Converts between JSON objects and Goal values with Moshi, handing each property to a nested
 * adapter that is fetched once when this adapter is built. fromJson matches each key against the
 * options table, keeps the decoded value in a local variable, and builds Goal from those locals
 * only after the closing brace. toJson writes the twelve keys in the same fixed order. The key
 * strings, their option indexes and the when branches must stay aligned, because the index that
 * selectName returns is what picks the field.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
    /**
     * Order matters here: selectName returns a key's position in this list, so index 0 is
     * child_topology_details and 11 is primary_child_topology_details, matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("child_topology_details", "name",
        "originally_for", "is_referral_invalid", "detailed_referral_error_message", "add_for",
        "slug", "referral_error_message", "uid", "display_title", "sub_title",
        "primary_child_topology_details")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves
     * ChildTopologyDetail as the element type instead of a raw List.
     */
    private val nullableListOfChildTopologyDetailAdapter:
            JsonAdapter<List<ChildTopologyDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ChildTopologyDetail::class.java), emptySet(), "childTopologyDetails")

    /**
     * This one adapter serves all seven string keys, so any change to it affects every one of
     * those fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be read; both originally_for
     * and add_for share this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "originallyFor")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isReferralInvalid")

    private val nullableChildTopologyDetailAdapter: JsonAdapter<ChildTopologyDetail?> =
        moshi.adapter(ChildTopologyDetail::class.java, emptySet(),
            "primaryChildTopologyDetails")

    override fun toString(): String {
        // The capacity of 26 is the exact output length: 21 characters for
        // "GeneratedJsonAdapter(", 4 for "Goal" and 1 for the closing parenthesis.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Goal").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Goal {
        // Every local starts as null, so a key missing from the JSON leaves its Goal property
        // null. If a key appears twice, the later value overwrites the earlier one.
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
        // beginObject needs the next token to be an object, so a top-level JSON null or array
        // fails here instead of returning null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> childTopologyDetails = this.nullableListOfChildTopologyDetailAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> originallyFor = this.nullableDoubleAdapter.fromJson(reader)
                3 -> isReferralInvalid = this.nullableBooleanAdapter.fromJson(reader)
                4 -> detailedReferralErrorMessage = this.nullableStringAdapter.fromJson(reader)
                5 -> addFor = this.nullableDoubleAdapter.fromJson(reader)
                6 -> slug = this.nullableStringAdapter.fromJson(reader)
                7 -> referralErrorMessage = this.nullableStringAdapter.fromJson(reader)
                8 -> uid = this.nullableStringAdapter.fromJson(reader)
                9 -> displayTitle = this.nullableStringAdapter.fromJson(reader)
                10 -> subTitle = this.nullableStringAdapter.fromJson(reader)
                11 -> primaryChildTopologyDetails = this.nullableChildTopologyDetailAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the parameter order of Goal's
        // constructor.
        return Goal(
            childTopologyDetails,
            name,
            originallyFor,
            isReferralInvalid,
            detailedReferralErrorMessage,
            addFor,
            slug,
            referralErrorMessage,
            uid,
            displayTitle,
            subTitle,
            primaryChildTopologyDetails
        )
    }

    override fun toJson(writer: JsonWriter, value: Goal?) {
        // A null Goal throws instead of being written as JSON null, so call sites that may hold
        // null need the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // A name is written for every property, even a null one. If the JsonWriter's
            // serializeNulls setting is off, a null value drops its name from the output.
            writer.name("child_topology_details")
            this.nullableListOfChildTopologyDetailAdapter.toJson(writer, value.childTopologyDetails)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value.name)
            writer.name("originally_for")
            this.nullableDoubleAdapter.toJson(writer, value.originallyFor)
            writer.name("is_referral_invalid")
            this.nullableBooleanAdapter.toJson(writer, value.isReferralInvalid)
            writer.name("detailed_referral_error_message")
            this.nullableStringAdapter.toJson(writer, value.detailedReferralErrorMessage)
            writer.name("add_for")
            this.nullableDoubleAdapter.toJson(writer, value.addFor)
            writer.name("slug")
            this.nullableStringAdapter.toJson(writer, value.slug)
            writer.name("referral_error_message")
            this.nullableStringAdapter.toJson(writer, value.referralErrorMessage)
            writer.name("uid")
            this.nullableStringAdapter.toJson(writer, value.uid)
            writer.name("display_title")
            this.nullableStringAdapter.toJson(writer, value.displayTitle)
            writer.name("sub_title")
            this.nullableStringAdapter.toJson(writer, value.subTitle)
            writer.name("primary_child_topology_details")
            this.nullableChildTopologyDetailAdapter.toJson(writer, value.primaryChildTopologyDetails)
            writer.endObject()
        }
    }
}
