/*
 * Reads and writes one ExternalApp as a JSON object with seven snake_case keys. fromJson walks the
 * object key by key and stores each matched value in a local variable. For each of the three
 * string properties it reads, it also clears one bit of a mask. When the object closes, the mask
 * decides the path: if all three strings were seen, the constructor is called directly; otherwise
 * a cached reflective constructor fills the missing strings with their defaults. The four booleans
 * must be present and non-null or reading fails, and toJson writes all seven keys back in a fixed
 * order.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only by the field initializers below, to resolve the delegate
 * adapters once per adapter instance.
 */
class PurchaseData_UserSubscription_ExternalAppSubscription_ExternalAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp>() {
    /**
     * The position of each key here is the index selectName returns, so inserting or reordering a
     * key means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "display_name", "icon", "is_phone_required",
            "is_phone_verified", "is_email_required", "is_email_verified")

    /**
     * Shared by name, display_name and icon; the "name" argument only labels errors from the
     * adapter lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Primitive boolean adapter shared by all four flags; fromJson still checks its result for
     * null and rejects it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPhoneRequired")

    /**
     * Holds the defaults constructor after the first read that lacks one of the strings.
     * Concurrent first reads may each look it up, and the later write simply replaces the
     * reference.
     */
    @Volatile
    private var constructorRef:
            Constructor<PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp>? =
        null

    /**
     * Capacity 87 is the exact length of the result: a 21-character prefix, a 65-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(87) {
            append("GeneratedJsonAdapter(").append("PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp").append(')')
        }

    override fun fromJson(reader: JsonReader): PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp {
        var name: String? = null
        var displayName: String? = null
        var icon: String? = null
        var isPhoneRequired: Boolean? = null
        var isPhoneVerified: Boolean? = null
        var isEmailRequired: Boolean? = null
        var isEmailVerified: Boolean? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when name, display_name and icon
        // are read, even when the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the index into options, or -1 for a key not in the table; a repeated key is
            // read again and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays, so extra server fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks name as given, so an explicit JSON null is passed
                    // through instead of the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    isPhoneRequired = booleanAdapter.fromJson(reader)
                    // Checked as soon as the key is read, so the error carries the JSON path of
                    // the null. An absent key is reported only after the loop.
                    if (isPhoneRequired == null) {
                        throw Util.unexpectedNull("isPhoneRequired",
                            "is_phone_required", reader)
                    }
                }
                4 -> {
                    isPhoneVerified = booleanAdapter.fromJson(reader)
                    if (isPhoneVerified == null) {
                        throw Util.unexpectedNull("isPhoneVerified",
                            "is_phone_verified", reader)
                    }
                }
                5 -> {
                    isEmailRequired = booleanAdapter.fromJson(reader)
                    if (isEmailRequired == null) {
                        throw Util.unexpectedNull("isEmailRequired",
                            "is_email_required", reader)
                    }
                }
                6 -> {
                    isEmailVerified = booleanAdapter.fromJson(reader)
                    if (isEmailVerified == null) {
                        throw Util.unexpectedNull("isEmailVerified",
                            "is_email_verified", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: reading all three strings gives -1 with bits 0, 1 and 2 cleared, which is
        // 0xFFFFFFF8, so no default is needed. If only name was read, the mask stays 0xFFFFFFFE,
        // and bits 1 and 2 tell the defaults constructor to supply displayName and icon.
        if (mask == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp(
                name = name,
                displayName = displayName,
                icon = icon,
                isPhoneRequired = isPhoneRequired ?: throw Util.missingProperty("isPhoneRequired",
                    "is_phone_required", reader),
                isPhoneVerified = isPhoneVerified ?: throw Util.missingProperty("isPhoneVerified",
                    "is_phone_verified", reader),
                isEmailRequired = isEmailRequired ?: throw Util.missingProperty("isEmailRequired",
                    "is_email_required", reader),
                isEmailVerified = isEmailVerified ?: throw Util.missingProperty("isEmailVerified",
                    "is_email_verified", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp> =
                this.constructorRef ?: PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor so later reads skip the getDeclaredConstructor
                    // lookup.
                    this.constructorRef = it
                }
            // Arguments match the parameter types given to getDeclaredConstructor: the seven
            // values, then the mask, then null for the marker parameter. Strings whose mask bit is
            // still set get their defaults instead of the null passed here. A missing boolean
            // throws before the call is made.
            return localConstructor.newInstance(
                name,
                displayName,
                icon,
                isPhoneRequired ?: throw Util.missingProperty("isPhoneRequired",
                    "is_phone_required", reader),
                isPhoneVerified ?: throw Util.missingProperty("isPhoneVerified",
                    "is_phone_verified", reader),
                isEmailRequired ?: throw Util.missingProperty("isEmailRequired",
                    "is_email_required", reader),
                isEmailVerified ?: throw Util.missingProperty("isEmailVerified",
                    "is_email_verified", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: PurchaseData.UserSubscription.ExternalAppSubscription.ExternalApp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order. Null strings are handed to the delegate as
        // null, and whether those keys then appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("is_phone_required")
        booleanAdapter.toJson(writer, value_.isPhoneRequired)
        writer.name("is_phone_verified")
        booleanAdapter.toJson(writer, value_.isPhoneVerified)
        writer.name("is_email_required")
        booleanAdapter.toJson(writer, value_.isEmailRequired)
        writer.name("is_email_verified")
        booleanAdapter.toJson(writer, value_.isEmailVerified)
        writer.endObject()
    }
}
