/*
 * Converts between AuthorsItem and JSON objects with ten snake_case keys, one per nullable
 * property. Reading matches each name against a prebuilt option table, stores the value in a local
 * and clears that key's bit in a mask, skipping unknown keys. If all ten keys appeared, the public
 * constructor runs; otherwise a cached reflective constructor receives the mask so that absent
 * properties keep their declared defaults. Writing emits all ten keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorsItemJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorsItem>() {
    /**
     * A name's position here is the index that selectName returns, which picks the when branch and
     * the mask bit (index n clears bit 1 shl n), so reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "last_name",
            "author_rank", "old_avatar", "avatar", "avatar_v2", "avatar_v3", "avatar_v4",
            "first_name", "username")

    /**
     * One String adapter serves all nine string properties; the "uid" argument labels the lookup
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * javaObjectType asks for a boxed Integer adapter, so a JSON null for author_rank comes back
     * as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "authorRank")

    @Volatile
    private var constructorRef: Constructor<AuthorsItem>? = null

    /**
     * Capacity 33 is the exact output length: 21 for the prefix, 11 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("AuthorsItem").append(')').toString()

    override fun fromJson(reader: JsonReader): AuthorsItem {
        return reader.run {
            var uid: String? = null
            var lastName: String? = null
            var authorRank: Int? = null
            var oldAvatar: String? = null
            var avatar: String? = null
            var avatarV2: String? = null
            var avatarV3: String? = null
            var avatarV4: String? = null
            var firstName: String? = null
            var username: String? = null
            // All bits start set, and each key found clears its bit, so a bit left set marks a
            // property absent from the JSON; a key present with a JSON null still clears its bit.
            var mask = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // selectName left the unmatched name unread, so both the name and its
                        // value are skipped, which ignores unknown keys.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        uid = nullableStringAdapter.fromJson(reader)
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        lastName = nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        authorRank = nullableIntAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        oldAvatar = nullableStringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }
                    4 -> {
                        avatar = nullableStringAdapter.fromJson(reader)
                        mask = mask and 16.inv()
                    }
                    5 -> {
                        avatarV2 = nullableStringAdapter.fromJson(reader)
                        mask = mask and 32.inv()
                    }
                    6 -> {
                        avatarV3 = nullableStringAdapter.fromJson(reader)
                        mask = mask and 64.inv()
                    }
                    7 -> {
                        avatarV4 = nullableStringAdapter.fromJson(reader)
                        mask = mask and 128.inv()
                    }
                    8 -> {
                        firstName = nullableStringAdapter.fromJson(reader)
                        mask = mask and 256.inv()
                    }
                    9 -> {
                        username = nullableStringAdapter.fromJson(reader)
                        mask = mask and 512.inv()
                    }
                }
            }
            endObject()
            // The ten keys clear bits 0 to 9, and -1 with its low ten bits cleared is -1024, so
            // this holds only when every key appeared; a missing avatar_v4, for example, leaves
            // bit 7 set and gives -896.
            if (mask == -1024) {
                AuthorsItem(uid, lastName, authorRank, oldAvatar, avatar, avatarV2,
                        avatarV3, avatarV4, firstName, username)
            } else {
                // Kotlin's synthetic defaults constructor takes the ten values, then the mask as a
                // primitive int (Integer.TYPE), then a marker; author_rank uses
                // Integer::class.java because Int? is boxed.
                val localConstructor: Constructor<AuthorsItem> = constructorRef
                        ?: AuthorsItem::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, Integer::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                        }
                // Set mask bits tell the constructor to ignore the null passed for that slot and
                // use the property's default; the final null fills the marker slot.
                val localResult: AuthorsItem = localConstructor.newInstance(uid, lastName,
                        authorRank, oldAvatar, avatar, avatarV2, avatarV3, avatarV4, firstName,
                        username, mask, null)
                localResult
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthorsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("uid")
            nullableStringAdapter.toJson(this, value_.uid)
            name("last_name")
            nullableStringAdapter.toJson(this, value_.lastName)
            name("author_rank")
            nullableIntAdapter.toJson(this, value_.authorRank)
            name("old_avatar")
            nullableStringAdapter.toJson(this, value_.oldAvatar)
            name("avatar")
            nullableStringAdapter.toJson(this, value_.avatar)
            name("avatar_v2")
            nullableStringAdapter.toJson(this, value_.avatarV2)
            name("avatar_v3")
            nullableStringAdapter.toJson(this, value_.avatarV3)
            name("avatar_v4")
            nullableStringAdapter.toJson(this, value_.avatarV4)
            name("first_name")
            nullableStringAdapter.toJson(this, value_.firstName)
            name("username")
            nullableStringAdapter.toJson(this, value_.username)
            endObject()
        }
    }
}
