/*
 * Reads and writes Mentor objects as JSON objects whose eight keys match the property names
 * exactly. fromJson walks the object once, storing each recognised value and clearing one mask bit
 * per key seen. After the object ends, the mask decides between the direct constructor and a
 * default-filling constructor cached in constructorRef. toJson writes all eight keys in
 * option-table order through one shared nullable string adapter.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MentorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Mentor>() {
    /**
     * Indices 0 to 7 here line up with the when branches and with mask bits 1 through 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name",
        "last_name",
        "username",
        "uid",
        "avatar",
        "permalink",
        "relative_link",
        "date_joined")

    /**
     * One adapter serves all eight properties since every one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "first_name")

    @Volatile
    private var constructorRef: Constructor<Mentor>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Mentor").append(')')
    }

    override fun fromJson(reader: JsonReader): Mentor {
        var first_name: String? = null
        var last_name: String? = null
        var username: String? = null
        var uid: String? = null
        var avatar: String? = null
        var permalink: String? = null
        var relative_link: String? = null
        var date_joined: String? = null
        // All bits set; the key at index i clears bit i, whether its value is a string or null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values; if a known key repeats, the last
                    // value wins.
                    reader.skipValue()
                }
                0 -> {
                    first_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    last_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    relative_link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    date_joined = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with the eight low bits cleared, so this holds only when every key
        // appeared. Example: a body with just uid and avatar gives -1 and not 8 and not 0x10,
        // which is -25, and takes the else branch.
        if (mask0 == 0xffffff00.toInt()) {
            return Mentor(
                first_name
            ,
                last_name
            ,
                username
            ,
                uid
            ,
                avatar
            ,
                permalink
            ,
                relative_link
            ,
                date_joined
            )
        } else {
            // Looks for eight String parameters followed by the int mask and the marker, the shape
            // Kotlin uses for a constructor with default arguments; if no such constructor exists,
            // getDeclaredConstructor throws NoSuchMethodException on first use.
            val localConstructor: Constructor<Mentor> = this.constructorRef ?: Mentor::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Set bits in mask0 mark parameters replaced by their defaults; since each Mentor
            // default is null, missing keys end up null on either path.
            return localConstructor.newInstance(
                first_name
            ,
                last_name
            ,
                username
            ,
                uid
            ,
                avatar
            ,
                permalink
            ,
                relative_link
            ,
                date_joined
            ,
            mask0,
                /*DefaultConstructorMarker*/ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Mentor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.first_name)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.last_name)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relative_link)
        writer.name("date_joined")
        nullableStringAdapter.toJson(writer, value_.date_joined)
        writer.endObject()
    }
}
