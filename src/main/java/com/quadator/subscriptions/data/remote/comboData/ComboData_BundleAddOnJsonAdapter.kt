/*
 * Maps the twelve-key JSON object of a bundle add-on onto ComboData.BundleAddOn and back. The six
 * nested adapters are shared by type. One string adapter serves name,
 * detailed_referral_error_message, slug, referral_error_message and uid. One double adapter serves
 * originally_for and add_for, and one boolean adapter serves is_referral_invalid and
 * offer_activation_allowed. The list, subscription and referral adapters each serve one key.
 * fromJson collects each value into a local that starts null and builds the object once the JSON
 * object ends; toJson writes all twelve keys in option-table order.
 */
package com.quadator.subscriptions.data.remote.comboData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.subscriptions.data.remote.subscriptions.Subscription

class ComboData_BundleAddOnJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ComboData.BundleAddOn>() {
    /**
     * The trailing comma after "uid" adds no option: the table holds 12 names, indexed 0 to 11 in
     * the order fromJson's branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "originally_for",
            "topology_details",
            "is_referral_invalid",
            "detailed_referral_error_message",
            "add_for",
            "subscription",
            "referral",
            "offer_activation_allowed",
            "slug",
            "referral_error_message",
            "uid",)

    /**
     * The "name" label is only the property name passed to the lookup; the same adapter is reused
     * for all five string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType selects the boxed java.lang.Double, so the adapter's type matches Double?
     * rather than the primitive double; a JSON integer such as 5 is read as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "originallyFor")

    private val nullableListOfTopologyDetailAdapter:
            JsonAdapter<List<com.quadator.subscriptions.data.remote.comboData.ComboData.TopologyDetail>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            com.quadator.subscriptions.data.remote.comboData.ComboData.TopologyDetail::class.java),
            emptySet(), "topologyDetails")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReferralInvalid")

    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
            moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    private val nullableReferralAdapter: JsonAdapter<ComboData.Referral?> =
            moshi.adapter(ComboData.Referral::class.java, emptySet(), "referral")

    /**
     * Capacity 43 is 21 characters for the prefix, 21 for ComboData.BundleAddOn and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ComboData.BundleAddOn").append(')')
    }

    override fun fromJson(reader: JsonReader): ComboData.BundleAddOn {
        var name: String? = null
        var originallyFor: Double? = null
        var topologyDetails: List<ComboData.TopologyDetail>? = null
        var isReferralInvalid: Boolean? = null
        var detailedReferralErrorMessage: String? = null
        var addFor: Double? = null
        var subscription: Subscription? = null
        var referral: ComboData.Referral? = null
        var offerActivationAllowed: Boolean? = null
        var slug: String? = null
        var referralErrorMessage: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index matches its position in the option table; for example, index 5 is add_for
            // and stores into addFor. An absent key leaves its local null, and the constructor
            // receives null for it.
            when (reader.selectName(options)) {
            0 -> name = nullableStringAdapter.fromJson(reader)
            1 -> originallyFor = nullableDoubleAdapter.fromJson(reader)
            2 -> topologyDetails = nullableListOfTopologyDetailAdapter.fromJson(reader)
            3 -> isReferralInvalid = nullableBooleanAdapter.fromJson(reader)
            4 -> detailedReferralErrorMessage = nullableStringAdapter.fromJson(reader)
            5 -> addFor = nullableDoubleAdapter.fromJson(reader)
            6 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
            7 -> referral = nullableReferralAdapter.fromJson(reader)
            8 -> offerActivationAllowed = nullableBooleanAdapter.fromJson(reader)
            9 -> slug = nullableStringAdapter.fromJson(reader)
            10 -> referralErrorMessage = nullableStringAdapter.fromJson(reader)
            11 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComboData.BundleAddOn(
                name = name,
                originallyFor = originallyFor,
                topologyDetails = topologyDetails,
                isReferralInvalid = isReferralInvalid,
                detailedReferralErrorMessage = detailedReferralErrorMessage,
                addFor = addFor,
                subscription = subscription,
                referral = referral,
                offerActivationAllowed = offerActivationAllowed,
                slug = slug,
                referralErrorMessage = referralErrorMessage,
                uid = uid)
    }

    override fun toJson(writer: JsonWriter, value_: ComboData.BundleAddOn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in option-table order regardless of the order they were read in, and null
        // properties are still passed to their adapters.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("originally_for")
        nullableDoubleAdapter.toJson(writer, value_.originallyFor)
        writer.name("topology_details")
        nullableListOfTopologyDetailAdapter.toJson(writer, value_.topologyDetails)
        writer.name("is_referral_invalid")
        nullableBooleanAdapter.toJson(writer, value_.isReferralInvalid)
        writer.name("detailed_referral_error_message")
        nullableStringAdapter.toJson(writer, value_.detailedReferralErrorMessage)
        writer.name("add_for")
        nullableDoubleAdapter.toJson(writer, value_.addFor)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value_.subscription)
        writer.name("referral")
        nullableReferralAdapter.toJson(writer, value_.referral)
        writer.name("offer_activation_allowed")
        nullableBooleanAdapter.toJson(writer, value_.offerActivationAllowed)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("referral_error_message")
        nullableStringAdapter.toJson(writer, value_.referralErrorMessage)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
