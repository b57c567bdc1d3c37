/*
 * Converts ProfileUpdateUserData to and from a JSON object with ten keys. fromJson reads each key
 * through an adapter for its type and records in a bit mask which keys appeared. It then builds
 * the object with the plain constructor when all ten appeared. Otherwise it uses reflection to
 * call the Kotlin default-argument constructor, which fills in the declared defaults for the
 * missing keys. That constructor is looked up once and kept in constructorRef for later calls, and
 * toJson always writes all ten keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileUpdateUserDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileUpdateUserData>() {
    /**
     * The list order fixes both the selectName index and the mask bit: index n clears bit 1 shl n,
     * so "preferences" at index 9 owns 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "first_name",
        "last_name",
        "email",
        "bio",
        "password",
        "new_password",
        "accepted",
        "language",
        "preferences"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "username"
        )

    /**
     * These adapters are for non-nullable primitives, so a JSON null for accepted or language
     * fails the parse instead of falling back to the default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(), "accepted"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(), "language"
        )

    /**
     * A JSON null for preferences fails in fromJson, while an absent key leaves the property at
     * its empty ArrayList default.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(), "preferences"
        )

    @Volatile
    private var constructorRef: Constructor<ProfileUpdateUserData>? = null
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProfileUpdateUserData").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileUpdateUserData {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var bio: String? = null
        var password: String? = null
        var newPassword: String? = null
        var accepted: Boolean = false
        var language: Int = 0
        // This is nullable only to mean "not yet read"; whenever bit 9 of mask0 is cleared, it
        // holds a non-null list.
        var preferences: List<String>? = null
        // Starts with all bits set, and each key that is read clears its bit, so any bit still set
        // among the low ten means that property takes its default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    newPassword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accepted", "accepted", reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    language = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "language", "language", reader
                    )
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    preferences = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("preferences", "preferences", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise the synthetic one fills in defaults.
        return if (mask0 == 0xfffffc00.toInt()) {

            ProfileUpdateUserData(
                username = username,
                firstName = firstName,
                lastName = lastName,
                email = email,
                bio = bio,
                password = password,
                newPassword = newPassword,
                accepted = accepted,
                language = language,
                preferences = preferences!!
            )
        } else {
            // The parameter types follow the property order, then the Int mask and the marker type
            // that Kotlin appends to its default-argument constructor.
            val localConstructor: Constructor<ProfileUpdateUserData> = this.constructorRef ?:
            ProfileUpdateUserData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Int::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For each set bit, the value passed in is ignored and the default is used, so the
            // false, 0 and null placeholders for missing keys never reach the object; the trailing
            // null fills the marker slot.
            localConstructor.newInstance(
                username,
                firstName,
                lastName,
                email,
                bio,
                password,
                newPassword,
                accepted,
                language,
                preferences,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileUpdateUserData?) {
        // A null value is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("new_password")
        nullableStringAdapter.toJson(writer, value.newPassword)
        writer.name("accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.name("language")
        intAdapter.toJson(writer, value.language)
        writer.name("preferences")
        listOfStringAdapter.toJson(writer, value.preferences)
        writer.endObject()
    }
}
