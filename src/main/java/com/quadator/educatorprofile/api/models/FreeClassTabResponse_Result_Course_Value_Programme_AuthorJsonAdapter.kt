/*
 * Reads and writes the JSON object for FreeClassTabResponse.Result.Course.Value.Programme.Author
 * with Moshi, using one shared nullable String adapter for all eight properties. fromJson tracks
 * which keys appeared in a bit mask. It calls the primary constructor when all eight appeared, and
 * otherwise a cached reflected defaults constructor so absent properties take their declared
 * defaults. toJson writes the eight keys in option order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_Programme_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.Author>() {
    /**
     * Index n here pairs with mask bit 1 shl n in fromJson, from avatar at 0x1 to username at
     * 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1",
        "first_name", "last_name", "permalink", "relative_link", "uid", "username")

    /**
     * The name argument does not bind this adapter to avatar; every property goes through it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.Result.Course.Value.Programme.Author>? =
        null

    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Programme.Author")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value.Programme.Author {
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        // Every bit starts set; each recognised key clears its own bit, even when its value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the unmatched key, so the name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // A repeated key overwrites the earlier value, and the mask bit stays cleared.
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all clear, so every key appeared. Example: an object
        // with only uid and username clears 0x40 and 0x80, giving 0xffffff3f, which takes the
        // defaults path. An empty object leaves mask0 at -1, so all eight properties take
        // defaults.
        if (mask0 == 0xffffff00.toInt()) {
            return FreeClassTabResponse.Result.Course.Value.Programme.Author(avatar, avatarV1,
                firstName, lastName, permalink, relativeLink, uid, username)
        } else {
            // The parameter types are eight Strings, then the int mask and the marker class; they
            // must track Author's property list and the newInstance arguments below.
            val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.Programme.Author> =
                this.constructorRef ?:
            FreeClassTabResponse.Result.Course.Value.Programme.Author::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The mask tells the constructor which arguments to replace with declared defaults;
            // the final null fills the marker slot.
            return localConstructor.newInstance(
                avatar,
                avatarV1,
                firstName,
                lastName,
                permalink,
                relativeLink,
                uid,
                username,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null properties go to the String adapter as null; whether the key is then emitted depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value_: FreeClassTabResponse.Result.Course.Value.Programme.Author?) {
        // A null Author is not written as JSON null; it throws instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
