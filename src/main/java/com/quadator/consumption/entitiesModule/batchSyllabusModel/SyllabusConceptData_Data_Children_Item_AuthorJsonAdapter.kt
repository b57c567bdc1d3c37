/*
 * Converts between JSON objects and SyllabusConceptData.Data.Children.Item.Author values with
 * Moshi, covering eleven snake_case keys from avatar_v1 to level_id. fromJson reads each key
 * through one of three child adapters: string, boolean or integer. It records which keys were seen
 * by clearing bits in a mask. If all eleven appeared, the primary constructor is used directly;
 * otherwise a cached reflective constructor receives the mask and fills the absent properties with
 * their Kotlin defaults. toJson emits the same eleven keys in the same order.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyllabusConceptData_Data_Children_Item_AuthorJsonAdapter(moshi: Moshi) :
        JsonAdapter<SyllabusConceptData.Data.Children.Item.Author>() {
    /**
     * Index in this list equals both the when branch in fromJson and the mask bit cleared for that
     * key, so the three must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar_v1", "avatar", "bio", "first_name", "followers_count", "is_following",
        "is_verified_educator", "last_name", "uid", "username", "level_id")

    /**
     * One instance handles all eight string-valued keys, including followers_count, which is read
     * and written as a String rather than a number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatarV1")

    /**
     * Shared by is_following and is_verified_educator.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    /**
     * Used only for level_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")

    /**
     * Looked up on the first object that lacks some key, then reused; volatile so a stored
     * constructor is seen by other threads.
     */
    @Volatile
    private var constructorRef:
            Constructor<SyllabusConceptData.Data.Children.Item.Author>? = null

    /**
     * Capacity 67 is the exact result length: 21 for the prefix, 45 for the type name and one for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(
            capacity = 67) {
        append("GeneratedJsonAdapter(").append("SyllabusConceptData.Data.Children.Item.Author")
                .append(')')
    }

    override
            fun fromJson(reader: JsonReader): SyllabusConceptData.Data.Children.Item.Author {
        var avatarV1: String? = null
        var avatar: String? = null
        var bio: String? = null
        var firstName: String? = null
        var followersCount: String? = null
        var isFollowing: Boolean? = null
        var isVerifiedEducator: Boolean? = null
        var lastName: String? = null
        var uid: String? = null
        var username: String? = null
        var levelId: Int? = null
        // Starts with every bit set; bits 0 to 10 are cleared as their keys are read, whether the
        // value is a string, a boolean, a number or JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one and its bit simply
            // stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    followersCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // An unmatched name is left unread by selectName, so it and its value are both
                    // skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly the low eleven bits cleared, meaning every key was present.
        if (mask0 == 0xfffff800.toInt()) {
            return SyllabusConceptData.Data.Children.Item.Author(
                    avatarV1 = avatarV1,
                    avatar = avatar,
                    bio = bio,
                    firstName = firstName,
                    followersCount = followersCount,
                    isFollowing = isFollowing,
                    isVerifiedEducator = isVerifiedEducator,
                    lastName = lastName,
                    uid = uid,
                    username = username,
                    levelId = levelId
            )
        } else {
            // Example: JSON with only username and level_id gives -1 with 0x200 and 0x400 cleared,
            // 0xfffff9ff. The nine bits still set make the remaining nine properties take
            // defaults. The lookup lists the eleven property types in declaration order, then the
            // primitive int mask and the marker class.
            val localConstructor: Constructor<SyllabusConceptData.Data.Children.Item.Author> =
                    this.constructorRef ?:
                            SyllabusConceptData.Data.Children.Item.Author::class.java.getDeclaredConstructor(
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Boolean::class.javaObjectType,
                                    Boolean::class.javaObjectType,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Int::class.javaObjectType,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // newInstance is positional, so this argument order must match the parameter types
            // above; null goes to the marker slot.
            return localConstructor.newInstance(
                    avatarV1,
                    avatar,
                    bio,
                    firstName,
                    followersCount,
                    isFollowing,
                    isVerifiedEducator,
                    lastName,
                    uid,
                    username,
                    levelId,
                    mask0,
                    null
            )
        }
    }

    override
            /**
             * Writes all eleven keys in options order, passing nulls to the child adapters, which
             * write them as JSON null.
             */
            fun toJson(writer: JsonWriter, value_: SyllabusConceptData.Data.Children.Item.Author?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)
        writer.endObject()
    }
}
