/*
 * Reads and writes Data objects as JSON objects with snake_case keys, handing each property to a
 * nullable adapter obtained from the Moshi instance. fromJson gathers each recognised key into a
 * local, skips unknown keys, and uses a bit mask to track which of the nine defaulted properties
 * appeared. Only when one of those is missing does it build Data through a reflected Kotlin
 * default-arguments constructor, which is cached in constructorRef. toJson writes all 27
 * properties in a fixed order. Nested "data" and "banks" values go back through Moshi, so a Data
 * can hold more Data, either directly or inside Bank entries.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay in
     * step with the branch numbers in fromJson and with the mask bit positions. Inserting a key in
     * the middle would shift every later index and break both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("due_date",
            "no_cost_emi_minimum_subscription_duration", "bank_name", "pay_in_parts_enabled",
            "no_cost_emi_available", "no_cost_emi_min_amount", "no_cost_emi_monthly_min_amount",
            "interest", "is_phone_number_required", "duration", "emi_provider", "min_amount",
            "payment_method_type", "meta_info", "data", "payment_method", "image", "description",
            "grayscale_image_url", "is_top_bank", "upi_suffix", "downtime", "banks", "type",
            "amount_breakdown", "branch_locator_url", "valid_upto_days")

    /**
     * This one adapter serves every String property, such as dueDate, bankName, emiProvider and
     * image, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dueDate")

    /**
     * Int properties use the boxed type so that a JSON null maps to null. A fractional or
     * out-of-range number makes Moshi's Int adapter throw instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "noCostEmiMinimumSubscriptionDuration")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "payInPartsEnabled")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "interest")

    private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> = moshi.adapter(MetaInfo::class.java,
            emptySet(), "metaInfo")

    /**
     * Resolving List<Data> asks Moshi for a Data adapter again, which lets nested "data" arrays
     * decode recursively through this same adapter type.
     */
    private val nullableListOfDataAdapter: JsonAdapter<List<Data>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(), "data")

    private val nullableDowntimeAdapter: JsonAdapter<Data.Downtime?> = moshi.adapter(Data.Downtime::class.java, emptySet(), "downtime")

    private val nullableListOfBankAdapter: JsonAdapter<List<Data.Bank>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Data.Bank::class.java), emptySet(), "banks")

    private val nullableInstallmentDetailsAdapter: JsonAdapter<Data.InstallmentDetails?> = moshi.adapter(Data.InstallmentDetails::class.java, emptySet(), "amountBreakdown")

    /**
     * Filled lazily with the default-arguments constructor the first time an object lacks a
     * defaulted key. It is volatile so a reference stored by one thread is seen by others; two
     * threads racing here only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(Data)"

    /**
     * Every property starts as null, so an absent key with no default ends up null in the result,
     * just as an explicit JSON null would. When a key repeats, the last value read wins.
     */
    public override fun fromJson(reader: JsonReader): Data {
        var dueDate: String? = null
        var noCostEmiMinimumSubscriptionDuration: Int? = null
        var bankName: String? = null
        var payInPartsEnabled: Boolean? = null
        var noCostEmiAvailable: Boolean? = null
        var noCostEmiMinAmount: Int? = null
        var noCostEmiMonthlyMinAmount: Int? = null
        var interest: Double? = null
        var isPhoneNumberRequired: Boolean? = null
        var duration: Int? = null
        var emiProvider: String? = null
        var minAmount: Int? = null
        var paymentMethodType: String? = null
        var metaInfo: MetaInfo? = null
        var data: List<Data>? = null
        var paymentMethod: String? = null
        var image: String? = null
        var description: String? = null
        var grayscaleImageUrl: String? = null
        var isTopBank: Boolean? = null
        var upiSuffix: String? = null
        var downtime: Data.Downtime? = null
        var banks: List<Data.Bank>? = null
        var type: String? = null
        var amountBreakdown: Data.InstallmentDetails? = null
        var branchLocatorUrl: String? = null
        var validUptoDays: Int? = null
        // Bits left set mark constructor parameters that take their default value.
        var mask0 = -1
        // Input that is not a JSON object makes the reader throw here. A value of the wrong type
        // makes the delegated adapter throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dueDate = nullableStringAdapter.fromJson(reader)
                1 -> noCostEmiMinimumSubscriptionDuration = nullableIntAdapter.fromJson(reader)
                2 -> bankName = nullableStringAdapter.fromJson(reader)
                3 -> payInPartsEnabled = nullableBooleanAdapter.fromJson(reader)
                4 -> noCostEmiAvailable = nullableBooleanAdapter.fromJson(reader)
                5 -> noCostEmiMinAmount = nullableIntAdapter.fromJson(reader)
                6 -> noCostEmiMonthlyMinAmount = nullableIntAdapter.fromJson(reader)
                7 -> interest = nullableDoubleAdapter.fromJson(reader)
                8 -> isPhoneNumberRequired = nullableBooleanAdapter.fromJson(reader)
                9 -> duration = nullableIntAdapter.fromJson(reader)
                10 -> emiProvider = nullableStringAdapter.fromJson(reader)
                11 -> minAmount = nullableIntAdapter.fromJson(reader)
                12 -> {
                    paymentMethodType = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 12 records that payment_method_type was present, even if its
                    // value was JSON null, so the constructor receives that null instead of the
                    // declared default. Each branch from 12 to 20 clears the bit that matches its
                    // own index.
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    metaInfo = nullableMetaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    data = nullableListOfDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    grayscaleImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    isTopBank = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    upiSuffix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> downtime = nullableDowntimeAdapter.fromJson(reader)
                22 -> banks = nullableListOfBankAdapter.fromJson(reader)
                23 -> type = nullableStringAdapter.fromJson(reader)
                24 -> amountBreakdown = nullableInstallmentDetailsAdapter.fromJson(reader)
                25 -> branchLocatorUrl = nullableStringAdapter.fromJson(reader)
                26 -> validUptoDays = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects and
                    // arrays included, so extra fields do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFE00FFF is all ones with bits 12 to 20 cleared, meaning every defaulted key was seen,
        // and the plain constructor below is enough. For example, if only upi_suffix is missing,
        // bit 20 stays set and mask0 is 0xFFF00FFF, so the reflective path runs and upiSuffix
        // takes its default.
        if (mask0 != 0xFFE00FFF.toInt()) {
            // The lookup lists the 27 property types, then an int for the mask, then the marker
            // type, matching the signature of Kotlin's default-arguments constructor. Boxed
            // classes are used because every property is nullable.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            Data::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, MetaInfo::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Data.Downtime::class.java, List::class.java, String::class.java,
                    Data.InstallmentDetails::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Inside this constructor, each parameter whose mask bit is still set gets its
            // declared default, so the null passed for it is ignored. The trailing null fills the
            // marker slot.
            return constructor.newInstance(dueDate, noCostEmiMinimumSubscriptionDuration,
                    bankName, payInPartsEnabled, noCostEmiAvailable, noCostEmiMinAmount,
                    noCostEmiMonthlyMinAmount, interest, isPhoneNumberRequired, duration,
                    emiProvider, minAmount, paymentMethodType, metaInfo, data, paymentMethod, image,
                    description, grayscaleImageUrl, isTopBank, upiSuffix, downtime, banks, type,
                    amountBreakdown, branchLocatorUrl, validUptoDays, mask0, null)
        }
        // This line is reached only when all nine defaulted keys appeared, so passing every local
        // directly loses no default.
        return Data(dueDate, noCostEmiMinimumSubscriptionDuration, bankName, payInPartsEnabled,
                noCostEmiAvailable, noCostEmiMinAmount, noCostEmiMonthlyMinAmount, interest,
                isPhoneNumberRequired, duration, emiProvider, minAmount, paymentMethodType,
                metaInfo, data, paymentMethod, image, description, grayscaleImageUrl, isTopBank,
                upiSuffix, downtime, banks, type, amountBreakdown, branchLocatorUrl, validUptoDays)
    }

    /**
     * Writes every property in the order of the options list, nulls included. The writer's
     * serializeNulls setting decides whether a null becomes a name/null pair or is dropped.
     * Passing a null Data throws; a nullSafe wrapper is needed to write null.
     */
    public override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("no_cost_emi_minimum_subscription_duration")
        nullableIntAdapter.toJson(writer, value_.noCostEmiMinimumSubscriptionDuration)
        writer.name("bank_name")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("pay_in_parts_enabled")
        nullableBooleanAdapter.toJson(writer, value_.payInPartsEnabled)
        writer.name("no_cost_emi_available")
        nullableBooleanAdapter.toJson(writer, value_.noCostEmiAvailable)
        writer.name("no_cost_emi_min_amount")
        nullableIntAdapter.toJson(writer, value_.noCostEmiMinAmount)
        writer.name("no_cost_emi_monthly_min_amount")
        nullableIntAdapter.toJson(writer, value_.noCostEmiMonthlyMinAmount)
        writer.name("interest")
        nullableDoubleAdapter.toJson(writer, value_.interest)
        writer.name("is_phone_number_required")
        nullableBooleanAdapter.toJson(writer, value_.isPhoneNumberRequired)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("emi_provider")
        nullableStringAdapter.toJson(writer, value_.emiProvider)
        writer.name("min_amount")
        nullableIntAdapter.toJson(writer, value_.minAmount)
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("meta_info")
        nullableMetaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.name("data")
        // Child Data objects in this list are written by this same adapter type through Moshi, so
        // each level of nesting adds one recursive call.
        nullableListOfDataAdapter.toJson(writer, value_.data)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("grayscale_image_url")
        nullableStringAdapter.toJson(writer, value_.grayscaleImageUrl)
        writer.name("is_top_bank")
        nullableBooleanAdapter.toJson(writer, value_.isTopBank)
        writer.name("upi_suffix")
        nullableStringAdapter.toJson(writer, value_.upiSuffix)
        writer.name("downtime")
        nullableDowntimeAdapter.toJson(writer, value_.downtime)
        writer.name("banks")
        nullableListOfBankAdapter.toJson(writer, value_.banks)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("amount_breakdown")
        nullableInstallmentDetailsAdapter.toJson(writer, value_.amountBreakdown)
        writer.name("branch_locator_url")
        nullableStringAdapter.toJson(writer, value_.branchLocatorUrl)
        writer.name("valid_upto_days")
        nullableIntAdapter.toJson(writer, value_.validUptoDays)
        writer.endObject()
    }
}
