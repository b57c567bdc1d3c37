/*
 * Converts between a JSON object and an Author across seventeen keys, from avatar to level_id.
 * Adapters for String, Boolean, Int, LevelInfo and AuthorMastHead are fetched from Moshi once,
 * when this adapter is built, and each is shared by every field of its type. fromJson gathers each
 * matched value into a local, then passes them all by name to Author's constructor, so a key
 * missing from the JSON gives null for that argument. toJson writes the keys in the same order as
 * options.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Author>() {

	/**
	 * A name's index in this list is the value selectName returns, so the 17 names map to branches
	 * 0 to 16; for example "uid" is 11 and "id" is 12. Adding or reordering a name means
	 * renumbering the when branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("avatar", "bio", "first_name",
			"followers_count", "is_following", "is_verified_educator", "last_name", "level_info",
			"permalink", "plus_masthead", "relative_link", "uid", "id", "username", "testCount",
			"no_of_tests", "level_id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "avatar")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_following")

	private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
			moshi.adapter(LevelInfo::class.java, emptySet(), "level_info")

	private val nullableAuthorMastHeadAdapter: JsonAdapter<AuthorMastHead?> =
			moshi.adapter(AuthorMastHead::class.java, emptySet(), "plus_masthead")

	/**
	 * Shared by testCount, no_of_tests and level_id; the boxed Integer type lets a JSON null come
	 * back as null instead of failing.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "testCount")

	override fun toString(): String = buildString(28) {
		append("GeneratedJsonAdapter(").append("Author").append(')')
	}

	override fun fromJson(reader: JsonReader): Author {
		var avatar: String? = null
		var bio: String? = null
		var first_name: String? = null
		// followers_count is a String, so a JSON number here comes back in its text form through
		// nextString.
		var followers_count: String? = null
		var is_following: Boolean? = null
		var is_verified_educator: Boolean? = null
		var last_name: String? = null
		var level_info: LevelInfo? = null
		var permalink: String? = null
		var plus_masthead: AuthorMastHead? = null
		var relative_link: String? = null
		var uid: String? = null
		var id: String? = null
		var username: String? = null
		var testCount: Int? = null
		var no_of_tests: Int? = null
		var level_id: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// A key that appears twice is read twice, and the later value replaces the earlier
			// one.
			when (reader.selectName(options)) {
				0 -> avatar = nullableStringAdapter.fromJson(reader)
				1 -> bio = nullableStringAdapter.fromJson(reader)
				2 -> first_name = nullableStringAdapter.fromJson(reader)
				3 -> followers_count = nullableStringAdapter.fromJson(reader)
				4 -> is_following = nullableBooleanAdapter.fromJson(reader)
				5 -> is_verified_educator = nullableBooleanAdapter.fromJson(reader)
				6 -> last_name = nullableStringAdapter.fromJson(reader)
				7 -> level_info = nullableLevelInfoAdapter.fromJson(reader)
				8 -> permalink = nullableStringAdapter.fromJson(reader)
				9 -> plus_masthead = nullableAuthorMastHeadAdapter.fromJson(reader)
				10 -> relative_link = nullableStringAdapter.fromJson(reader)
				11 -> uid = nullableStringAdapter.fromJson(reader)
				12 -> id = nullableStringAdapter.fromJson(reader)
				13 -> username = nullableStringAdapter.fromJson(reader)
				14 -> testCount = nullableIntAdapter.fromJson(reader)
				15 -> no_of_tests = nullableIntAdapter.fromJson(reader)
				// An Int field given a fractional number such as 2.5 fails with a
				// JsonDataException instead of being truncated.
				16 -> level_id = nullableIntAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace, which leaves the reader on the token after this object for
		// the caller.
		reader.endObject()
		return Author(
				avatar = avatar,
				bio = bio,
				first_name = first_name,
				followers_count = followers_count,
				is_following = is_following,
				is_verified_educator = is_verified_educator,
				last_name = last_name,
				level_info = level_info,
				permalink = permalink,
				plus_masthead = plus_masthead,
				relative_link = relative_link,
				uid = uid,
				id = id,
				username = username,
				testCount = testCount,
				no_of_tests = no_of_tests,
				level_id = level_id
		)
	}

	override fun toJson(writer: JsonWriter, value_: Author?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Every key is named in turn; for a null field the nullable adapter writes a JSON null,
		// which the writer keeps or drops depending on its serializeNulls setting.
		writer.beginObject()
		writer.name("avatar")
		nullableStringAdapter.toJson(writer, value_.avatar)
		writer.name("bio")
		nullableStringAdapter.toJson(writer, value_.bio)
		writer.name("first_name")
		nullableStringAdapter.toJson(writer, value_.first_name)
		writer.name("followers_count")
		nullableStringAdapter.toJson(writer, value_.followers_count)
		writer.name("is_following")
		nullableBooleanAdapter.toJson(writer, value_.is_following)
		writer.name("is_verified_educator")
		nullableBooleanAdapter.toJson(writer, value_.is_verified_educator)
		writer.name("last_name")
		nullableStringAdapter.toJson(writer, value_.last_name)
		writer.name("level_info")
		nullableLevelInfoAdapter.toJson(writer, value_.level_info)
		writer.name("permalink")
		nullableStringAdapter.toJson(writer, value_.permalink)
		writer.name("plus_masthead")
		nullableAuthorMastHeadAdapter.toJson(writer, value_.plus_masthead)
		writer.name("relative_link")
		nullableStringAdapter.toJson(writer, value_.relative_link)
		writer.name("uid")
		nullableStringAdapter.toJson(writer, value_.uid)
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.name("username")
		nullableStringAdapter.toJson(writer, value_.username)
		writer.name("testCount")
		nullableIntAdapter.toJson(writer, value_.testCount)
		writer.name("no_of_tests")
		nullableIntAdapter.toJson(writer, value_.no_of_tests)
		writer.name("level_id")
		nullableIntAdapter.toJson(writer, value_.level_id)
		writer.endObject()
	}
}
