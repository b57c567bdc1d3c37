/*
 * Converts one PaymentType JSON object to and from PaymentGoogleBillingMetadata.Value.PaymentType
 * with Moshi. The constructor resolves three delegate adapters once, and fromJson and toJson both
 * send each field through them. The two list adapters handle info_items and payment_method_icons,
 * and one shared string adapter handles the other three keys. Reading accepts missing, unknown and
 * reordered keys, while writing emits the five keys in a fixed order.
 */
package com.quadator.payment.data.remote.paymentMethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentGoogleBillingMetadata_Value_PaymentTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentGoogleBillingMetadata.Value.PaymentType>() {
    /**
     * Key order sets the indices that selectName returns and that the when in fromJson matches, so
     * inserting a key here means renumbering those branches; for example, "title" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info_items",
        "payment_method_icons",
        "payment_method_single_icon", "title", "type")

    /**
     * Item objects are read by whatever adapter the Moshi instance resolves for InfoItem; the last
     * argument names the property for Moshi's messages.
     */
    private val nullableListOfNullableInfoItemAdapter:
            JsonAdapter<List<PaymentGoogleBillingMetadata.Value.PaymentType.InfoItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                PaymentGoogleBillingMetadata.Value.PaymentType.InfoItem::class.java), emptySet(),
            "infoItems")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "paymentMethodIcons")
    /**
     * Shared by payment_method_single_icon, title and type, even though it is labelled with the
     * first property's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "paymentMethodSingleIcon")

    /**
     * Capacity 68 is the exact length: 21 characters of prefix, 46 of the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("PaymentGoogleBillingMetadata.Value.PaymentType")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentGoogleBillingMetadata.Value.PaymentType {
        var infoItems: List<PaymentGoogleBillingMetadata.Value.PaymentType.InfoItem>? = null
        var paymentMethodIcons: List<String>? = null
        var paymentMethodSingleIcon: String? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value, and a missing key leaves its variable null.
            when (reader.selectName(this.options)) {
                0 -> infoItems = this.nullableListOfNullableInfoItemAdapter.fromJson(reader)
                1 -> paymentMethodIcons = this.nullableListOfNullableStringAdapter.fromJson(reader)
                2 -> paymentMethodSingleIcon = this.nullableStringAdapter.fromJson(reader)
                3 -> title = this.nullableStringAdapter.fromJson(reader)
                4 -> type = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentGoogleBillingMetadata.Value.PaymentType(
            infoItems = infoItems,
            paymentMethodIcons = paymentMethodIcons,
            paymentMethodSingleIcon = paymentMethodSingleIcon,
            title = title,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentGoogleBillingMetadata.Value.PaymentType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null, and whether the null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("info_items")
        this.nullableListOfNullableInfoItemAdapter.toJson(writer, value_.infoItems)
        writer.name("payment_method_icons")
        this.nullableListOfNullableStringAdapter.toJson(writer, value_.paymentMethodIcons)
        writer.name("payment_method_single_icon")
        this.nullableStringAdapter.toJson(writer, value_.paymentMethodSingleIcon)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
