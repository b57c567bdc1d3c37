/*
 * Converts between UserDetails and JSON objects keyed "full_name", "avatar", "uid", "first_name",
 * "last_name" and "id" using Moshi. fromJson records which keys appeared in a bitmask. If every
 * key was read, it calls the six-argument constructor directly. Otherwise it calls, through
 * reflection, the constructor overload that takes that mask, so UserDetails fills in its own
 * defaults for the missing keys. toJson writes all six keys in a fixed order through the same two
 * nested adapters.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserDetails>() {
    /**
     * A name's position in this list is the branch number that selectName returns in fromJson, and
     * it is also that field's mask bit, so reordering the names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("full_name", "avatar", "uid",
            "first_name", "last_name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fullName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * The constructor is looked up on first need and then reused; the volatile write lets other
     * threads see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<UserDetails>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("UserDetails").append(')') }

    override fun fromJson(reader: JsonReader): UserDetails {
        reader.beginObject()
        var fullName: String? = null
        var avatar: String? = null
        var uid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var id: Int? = null
        // Each bit that stays set marks a property left to its default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default while an absent key keeps it.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // With all six keys present, bits 0 to 5 are cleared, leaving 0xffffffc0, and the plain
        // constructor is used. If only "id" is missing, the mask is 0xffffffe0 and the reflective
        // path runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return UserDetails(fullName, avatar, uid, firstName, lastName, id)
        } else {
            // The parameter list must match the overload exactly: the six field types, an int mask
            // and the marker type; a mismatch makes getDeclaredConstructor throw.
            val localConstructor: Constructor<UserDetails> = this.constructorRef ?:
                    UserDetails::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(fullName, avatar, uid, firstName, lastName, id, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserDetails?) {
        // This adapter never writes a JSON null for a whole UserDetails; callers that need that
        // must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
