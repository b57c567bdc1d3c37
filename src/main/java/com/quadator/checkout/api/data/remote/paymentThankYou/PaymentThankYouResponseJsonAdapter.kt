/*
 * Converts PaymentThankYouResponse to and from JSON by hand with Moshi's streaming reader and
 * writer. fromJson walks the object once, matching each key by its index in a fixed options table
 * and passing the value to one of three shared nullable adapters. Keys outside the table are
 * skipped. The collected locals then build the data class. toJson writes the ten keys in the same
 * order, and the options list must stay aligned with the numbered when branches.
 */
package com.quadator.checkout.api.data.remote.paymentThankYou

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class PaymentThankYouResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentThankYouResponse>(){
    /**
     * The position of each name here is the index selectName returns, so uid is 0 and
     * access_end_date is 9; reordering or inserting a key means renumbering the when branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "name",
        "order_id",
        "goal",
        "payment_status",
        "starts_at",
        "object_label",
        "content_type_label",
        "class_type",
        "access_end_date"
    )
    /**
     * This one adapter is shared by all seven String fields, so the name uid is passed even though
     * it also reads name, order_id and the other strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid"
    )
    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(
        Goal::class.java,
        emptySet(),
        "goal"
    )
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can decode to null rather than
     * fail as a primitive int; payment_status and class_type both use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "paymentStatus"
    )

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("PaymentThankYouResponse").append(')') }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PaymentThankYouResponse {
        reader.beginObject()
        var uid:String? = null
        var name: String? = null
        var orderId: String? = null
        var goal: Goal? = null
        var paymentStatus: Int? = null
        var startDate: String? = null
        var objectLabel: String? = null
        var contentTypeLabel: String? = null
        var classType: Int? = null
        var accessEndDate: String? = null
        // Keys may come in any order. A repeated key overwrites the earlier value, and a key that
        // never appears leaves its local null.
        while (reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value must be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                }
                4 -> {
                    paymentStatus = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    objectLabel = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    contentTypeLabel = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    classType = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    accessEndDate = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields an instance with all ten properties
        // null.
        return PaymentThankYouResponse(
            uid = uid,
            name = name,
            orderId = orderId,
            goal = goal,
            paymentStatus = paymentStatus,
            startDate = startDate,
            objectLabel = objectLabel,
            contentTypeLabel = contentTypeLabel,
            classType = classType,
            accessEndDate = accessEndDate
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PaymentThankYouResponse?) {
        // A null top-level value is rejected here; to handle it, wrap the adapter in nullSafe(),
        // which deals with null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        // Null properties are still handed to the nullable adapters, and whether the key then
        // appears with a JSON null depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("payment_status")
        nullableIntAdapter.toJson(writer, value.paymentStatus)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("object_label")
        nullableStringAdapter.toJson(writer, value.objectLabel)
        writer.name("content_type_label")
        nullableStringAdapter.toJson(writer, value.contentTypeLabel)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value.classType)
        writer.name("access_end_date")
        nullableStringAdapter.toJson(writer, value.accessEndDate)
        writer.endObject()
    }
}
