/*
 * Converts LoginRequest objects to and from a JSON object with snake_case keys, using Moshi.
 * Reading matches each key against a fixed option table and decodes its value with one of four
 * per-type adapters. It also records in an integer bitmask which keys appeared. When every key
 * from client_id through state was seen, the object is built with its normal constructor.
 * Otherwise the mask goes to the Kotlin defaults constructor, found once by reflection and cached,
 * so absent properties take their declared defaults. Writing emits all 26 keys in the same order
 * as the option table.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [LoginRequest], in the form of a generated `JsonAdapter`.
 *
 * Field order and naming match the `@Json(name=…)` annotations
 * on the data class.
 */
class LoginRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginRequest>() {

    /**
     * The position of each name here is the index selectName returns, and for indices 1 to 25 it
     * is also the mask bit that fromJson clears. Reordering or inserting a name therefore shifts
     * the when branches and the bit constants together, and toJson repeats the same names by hand.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "backend", "client_id", "client_secret", "email", "password", "register",
        "first_name", "last_name", "name", "source", "referrer",
        "anonymous_token", "phone", "country_code", "otp",
        "signature", "signature_algorithm", "payload",
        "is_eligible_for_credits", "country_age_group_uid",
        "signup_age_13", "signup_tnc_pp", "signup_promo_calls",
        "access_token", "signup_token", "state"
    )

    /**
     * The third argument is the property name Moshi uses in its error messages; this nullable
     * adapter passes a JSON null through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backend")
    /**
     * The non-null String and Boolean adapters are still read into nullable locals, and fromJson
     * turns a null result into a JsonDataException naming both the property and the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "register")
    /**
     * javaObjectType asks for the boxed Boolean adapter, so the signup flags can be read and
     * written as null, unlike the primitive booleanAdapter above.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "signupAge13")

    @Volatile private var constructorRef: Constructor<LoginRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"

    override fun fromJson(reader: JsonReader): LoginRequest {
        // register, and isEligibleForCredits copied from it, start as false rather than null
        // because both map to primitive boolean parameters. When their keys are absent, the
        // reflective call still gets a value it can unbox, and the mask tells the constructor to
        // use the default instead.
        var register: Boolean? = false
        reader.beginObject()
        var isEligibleForCredits: Boolean? = register
        var backend: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var email: String? = null
        var password: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var name: String? = null
        var source: String? = null
        var referrer: String? = null
        var anonymousToken: String? = null
        var phone: String? = null
        var countryCode: String? = null
        var otp: String? = null
        var signature: String? = null
        var signatureAlgorithm: String? = null
        var payload: String? = null
        var countryAgeGroupUid: String? = null
        var signupAge13: Boolean? = null
        var signupTncPp: Boolean? = null
        var signupPromoCalls: Boolean? = null
        var accessToken: String? = null
        var signupToken: String? = null
        var state: String? = null
        // Starts with all 32 bits set, meaning every defaultable parameter still needs its
        // default; reading the key at option index i (1 to 25) clears bit i. backend, at index 0,
        // has no bit, so its presence never changes which constructor path is taken.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> backend = nullableStringAdapter.fromJson(reader)
                // A JSON null for a non-null key throws here instead of reaching the constructor,
                // which is why the !! calls in the direct path cannot fail.
                1 -> { clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "client_id", reader); mask = mask and 0b10.inv() }
                2 -> { clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret", "client_secret", reader); mask = mask and 0b100.inv() }
                // email, password and the last six keys accept JSON null; their bit is cleared
                // even then, so an explicit null is kept rather than replaced by a default.
                3 -> { email = nullableStringAdapter.fromJson(reader); mask = mask and 0b1000.inv() }
                4 -> { password = nullableStringAdapter.fromJson(reader); mask = mask and 0b10000.inv() }
                5 -> { register = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("register", "register", reader); mask = mask and 0b100000.inv() }
                6 -> { firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader); mask = mask and 0b1000000.inv() }
                7 -> { lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader); mask = mask and 0b10000000.inv() }
                8 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader); mask = mask and 0b100000000.inv() }
                9 -> { source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader); mask = mask and 0b1000000000.inv() }
                10 -> { referrer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referrer", "referrer", reader); mask = mask and 0b10000000000.inv() }
                11 -> { anonymousToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonymousToken", "anonymous_token", reader); mask = mask and 0b100000000000.inv() }
                12 -> { phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader); mask = mask and 0b1000000000000.inv() }
                13 -> { countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "country_code", reader); mask = mask and 0b10000000000000.inv() }
                14 -> { otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader); mask = mask and 0b100000000000000.inv() }
                15 -> { signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature", "signature", reader); mask = mask and 0b1000000000000000.inv() }
                16 -> { signatureAlgorithm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signatureAlgorithm", "signature_algorithm", reader); mask = mask and 0b10000000000000000.inv() }
                17 -> { payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader); mask = mask and 0b100000000000000000.inv() }
                18 -> { isEligibleForCredits = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligibleForCredits", "is_eligible_for_credits", reader); mask = mask and 0b1000000000000000000.inv() }
                19 -> { countryAgeGroupUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryAgeGroupUid", "country_age_group_uid", reader); mask = mask and 0b10000000000000000000.inv() }
                20 -> { signupAge13 = nullableBooleanAdapter.fromJson(reader); mask = mask and 0b100000000000000000000.inv() }
                21 -> { signupTncPp = nullableBooleanAdapter.fromJson(reader); mask = mask and 0b1000000000000000000000.inv() }
                22 -> { signupPromoCalls = nullableBooleanAdapter.fromJson(reader); mask = mask and 0b10000000000000000000000.inv() }
                23 -> { accessToken = nullableStringAdapter.fromJson(reader); mask = mask and 0b100000000000000000000000.inv() }
                24 -> { signupToken = nullableStringAdapter.fromJson(reader); mask = mask and 0b1000000000000000000000000.inv() }
                25 -> { state = nullableStringAdapter.fromJson(reader); mask = mask and 0b10000000000000000000000000.inv() }
            }
        }
        reader.endObject()

        // Every parameter that has a default value was present in the JSON,
        // so the primary constructor can be called directly.
        if (mask == -67108863) {
            // Worked value: bits 1 to 25 together are 2^26 − 2 = 67108862, and −1 with those bits
            // cleared is −67108863. The check above therefore holds only when all 25 keys from
            // client_id to state were read.
            return LoginRequest(
                backend = backend,
                clientId = clientId!!,
                clientSecret = clientSecret!!,
                email = email,
                password = password,
                register = register!!,
                firstName = firstName!!,
                lastName = lastName!!,
                name = name!!,
                source = source!!,
                referrer = referrer!!,
                anonymousToken = anonymousToken!!,
                phone = phone!!,
                countryCode = countryCode!!,
                otp = otp!!,
                signature = signature!!,
                signatureAlgorithm = signatureAlgorithm!!,
                payload = payload!!,
                isEligibleForCredits = isEligibleForCredits!!,
                countryAgeGroupUid = countryAgeGroupUid!!,
                signupAge13 = signupAge13,
                signupTncPp = signupTncPp,
                signupPromoCalls = signupPromoCalls,
                accessToken = accessToken,
                signupToken = signupToken,
                state = state
            )
        }

        // Otherwise go through the synthetic defaults constructor, passing the mask.
        val localConstructor = constructorRef ?: run {
            // Parameter types must match LoginRequest's constructor exactly and in order, followed
            // by the int mask and the marker class. register and isEligibleForCredits are
            // primitive while the signup flags are boxed. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val ctor = LoginRequest::class.java.getDeclaredConstructor(
                String::class.java /* backend */,
                String::class.java /* clientId */,
                String::class.java /* clientSecret */,
                String::class.java /* email */,
                String::class.java /* password */,
                Boolean::class.javaPrimitiveType /* register */,
                String::class.java /* firstName */,
                String::class.java /* lastName */,
                String::class.java /* name */,
                String::class.java /* source */,
                String::class.java /* referrer */,
                String::class.java /* anonymousToken */,
                String::class.java /* phone */,
                String::class.java /* countryCode */,
                String::class.java /* otp */,
                String::class.java /* signature */,
                String::class.java /* signatureAlgorithm */,
                String::class.java /* payload */,
                Boolean::class.javaPrimitiveType /* isEligibleForCredits */,
                String::class.java /* countryAgeGroupUid */,
                Boolean::class.javaObjectType /* signupAge13 */,
                Boolean::class.javaObjectType /* signupTncPp */,
                Boolean::class.javaObjectType /* signupPromoCalls */,
                String::class.java /* accessToken */,
                String::class.java /* signupToken */,
                String::class.java /* state */,
                Int::class.javaPrimitiveType /* mask */,
                Util.DEFAULT_CONSTRUCTOR_MARKER /* marker */
            )
            constructorRef = ctor
            ctor
        }
        // Arguments follow the order of the signature looked up above, and null fills the marker
        // slot. Locals that were never set go in as null, and the constructor replaces them with
        // defaults wherever their mask bit is still set.
        return localConstructor.newInstance(
            backend, clientId, clientSecret, email, password, register,
            firstName, lastName, name, source, referrer, anonymousToken,
            phone, countryCode, otp, signature, signatureAlgorithm, payload,
            isEligibleForCredits, countryAgeGroupUid,
            signupAge13, signupTncPp, signupPromoCalls,
            accessToken, signupToken, state, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        // Null input is rejected rather than written as JSON null; as the message says, wrapping
        // the adapter with nullSafe() allows it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All 26 keys are written every time, in option-table order, with no check for default
        // values. For null values, the writer's serializeNulls setting decides whether the name
        // and value are emitted.
        writer.name("backend"); nullableStringAdapter.toJson(writer, value_.backend)
        writer.name("client_id"); stringAdapter.toJson(writer, value_.clientId)
        writer.name("client_secret"); stringAdapter.toJson(writer, value_.clientSecret)
        writer.name("email"); nullableStringAdapter.toJson(writer, value_.email)
        writer.name("password"); nullableStringAdapter.toJson(writer, value_.password)
        writer.name("register"); booleanAdapter.toJson(writer, value_.register)
        writer.name("first_name"); stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name"); stringAdapter.toJson(writer, value_.lastName)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("source"); stringAdapter.toJson(writer, value_.source)
        writer.name("referrer"); stringAdapter.toJson(writer, value_.referrer)
        writer.name("anonymous_token"); stringAdapter.toJson(writer, value_.anonymousToken)
        writer.name("phone"); stringAdapter.toJson(writer, value_.phone)
        writer.name("country_code"); stringAdapter.toJson(writer, value_.countryCode)
        writer.name("otp"); stringAdapter.toJson(writer, value_.otp)
        writer.name("signature"); stringAdapter.toJson(writer, value_.signature)
        writer.name("signature_algorithm"); stringAdapter.toJson(writer, value_.signatureAlgorithm)
        writer.name("payload"); stringAdapter.toJson(writer, value_.payload)
        writer.name("is_eligible_for_credits"); booleanAdapter.toJson(writer, value_.isEligibleForCredits)
        writer.name("country_age_group_uid"); stringAdapter.toJson(writer, value_.countryAgeGroupUid)
        writer.name("signup_age_13"); nullableBooleanAdapter.toJson(writer, value_.signupAge13)
        writer.name("signup_tnc_pp"); nullableBooleanAdapter.toJson(writer, value_.signupTncPp)
        writer.name("signup_promo_calls"); nullableBooleanAdapter.toJson(writer, value_.signupPromoCalls)
        writer.name("access_token"); nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("signup_token"); nullableStringAdapter.toJson(writer, value_.signupToken)
        writer.name("state"); nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
