/*
 * Reads and writes one Subscription as a JSON object with sixteen snake_case keys. fromJson
 * collects each recognised key into a local variable, skips unknown keys, and builds the object
 * with one direct constructor call once the object closes. Only duration is required: it must be
 * present and non-null. Every other key may be absent or null, and then yields a null property.
 * The nested value, the tax breakdown list and the sub-entity list go to adapters Moshi resolves
 * for those types, and toJson writes all sixteen keys back in a fixed order.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Delegate adapters are resolved once in the field initializers below; the Moshi instance itself
 * isn't kept.
 */
class PurchaseData_UserSubscription_SubscriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseData.UserSubscription.Subscription>() {
    /**
     * The index of each key is its branch number in fromJson's when, so any change here must move
     * the branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("content_type_id", "uid", "price",
            "duration", "value", "tax_breakdown", "type", "sub_title", "title", "is_bonus",
            "display_duration", "sub_type", "processor_name", "object_uid", "is_sellable",
            "sub_entities")

    /**
     * Boxed Long, so a JSON null gives a null contentTypeId instead of an error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "contentTypeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Primitive long adapter, used only for duration, the one property that can't be null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "duration")

    /**
     * The nested Value object is read and written by whatever adapter this Moshi instance provides
     * for that type.
     */
    private val nullableValueAdapter:
            JsonAdapter<PurchaseData.UserSubscription.Subscription.Value?> =
        moshi.adapter(PurchaseData.UserSubscription.Subscription.Value::class.java, emptySet(),
            "value")

    /**
     * Types.newParameterizedType builds the List<TaxBreakdown> type, so Moshi returns a list
     * adapter that passes each element through the TaxBreakdown adapter.
     */
    private val nullableListOfTaxBreakdownAdapter:
            JsonAdapter<List<PurchaseData.UserSubscription.Subscription.TaxBreakdown>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PurchaseData.UserSubscription.Subscription.TaxBreakdown::class.java), emptySet(),
            "taxBreakdown")

    /**
     * Shared by type and sub_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBonus")

    /**
     * Builds the List<SubEntity> type the same way as tax_breakdown, so each array element goes
     * through the SubEntity adapter.
     */
    private val nullableListOfNullableSubEntityAdapter:
            JsonAdapter<List<PurchaseData.UserSubscription.Subscription.SubEntity?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PurchaseData.UserSubscription.Subscription.SubEntity::class.java), emptySet(),
            "subEntities")

    /**
     * Capacity 64 is the exact result length: a 21-character prefix, a 42-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(64) {
            append("GeneratedJsonAdapter(").append("PurchaseData.UserSubscription.Subscription").append(')')
        }

    override fun fromJson(reader: JsonReader): PurchaseData.UserSubscription.Subscription {
        var contentTypeId: Long? = null
        var uid: String? = null
        var price: String? = null
        // Held boxed so that null can mean "not seen yet" for a property whose final type is
        // primitive.
        var duration: Long? = null
        var value: PurchaseData.UserSubscription.Subscription.Value? = null
        var taxBreakdown: List<PurchaseData.UserSubscription.Subscription.TaxBreakdown>? = null
        var type: Int? = null
        var subTitle: String? = null
        var title: String? = null
        var isBonus: Boolean? = null
        var displayDuration: String? = null
        var subType: Int? = null
        var processorName: String? = null
        var objectUid: String? = null
        var isSellable: Boolean? = null
        var subEntities: List<PurchaseData.UserSubscription.Subscription.SubEntity?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives -1 for keys outside options; a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For nullable keys, a JSON null and an absent key both end as null, so the two
                // cases can't be told apart after parsing.
                0 -> contentTypeId = nullableLongAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                3 -> {
                    duration = longAdapter.fromJson(reader)
                    // A present-but-null duration fails here with its JSON path; an absent one
                    // fails after the loop through missingProperty.
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                4 -> value = nullableValueAdapter.fromJson(reader)
                5 -> taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
                6 -> type = nullableIntAdapter.fromJson(reader)
                7 -> subTitle = nullableStringAdapter.fromJson(reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                9 -> isBonus = nullableBooleanAdapter.fromJson(reader)
                10 -> displayDuration = nullableStringAdapter.fromJson(reader)
                11 -> subType = nullableIntAdapter.fromJson(reader)
                12 -> processorName = nullableStringAdapter.fromJson(reader)
                13 -> objectUid = nullableStringAdapter.fromJson(reader)
                14 -> isSellable = nullableBooleanAdapter.fromJson(reader)
                15 -> subEntities = nullableListOfNullableSubEntityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so an absent key yields null rather than any
        // constructor default, and no mask or reflective constructor is involved.
        return PurchaseData.UserSubscription.Subscription(
            contentTypeId = contentTypeId,
            uid = uid,
            price = price,
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            value = value,
            taxBreakdown = taxBreakdown,
            type = type,
            subTitle = subTitle,
            title = title,
            isBonus = isBonus,
            displayDuration = displayDuration,
            subType = subType,
            processorName = processorName,
            objectUid = objectUid,
            isSellable = isSellable,
            subEntities = subEntities
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseData.UserSubscription.Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in options order. Null properties are handed to their delegates as null,
        // and the lists and the nested value are serialized by their own adapters.
        writer.beginObject()
        writer.name("content_type_id")
        nullableLongAdapter.toJson(writer, value_.contentTypeId)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("value")
        nullableValueAdapter.toJson(writer, value_.value)
        writer.name("tax_breakdown")
        nullableListOfTaxBreakdownAdapter.toJson(writer, value_.taxBreakdown)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("is_bonus")
        nullableBooleanAdapter.toJson(writer, value_.isBonus)
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value_.displayDuration)
        writer.name("sub_type")
        nullableIntAdapter.toJson(writer, value_.subType)
        writer.name("processor_name")
        nullableStringAdapter.toJson(writer, value_.processorName)
        writer.name("object_uid")
        nullableStringAdapter.toJson(writer, value_.objectUid)
        writer.name("is_sellable")
        nullableBooleanAdapter.toJson(writer, value_.isSellable)
        writer.name("sub_entities")
        nullableListOfNullableSubEntityAdapter.toJson(writer, value_.subEntities)
        writer.endObject()
    }
}
