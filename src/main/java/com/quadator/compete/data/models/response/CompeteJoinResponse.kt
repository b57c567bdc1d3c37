/*
 * Models the JSON answer to joining a compete match, decoded by Moshi-generated adapters, and lets
 * it and its nested User, Meta and ScholarShip objects pass through Android Parcels. Each nullable
 * number, boolean or nested object is written as an int presence flag (0 for null, 1 otherwise)
 * followed by its value. Each Parcel constructor reads fields back in exactly the order its
 * writeToParcel wrote them, so adding, removing or reordering a field means changing both sides
 * together. An extension at the end turns a User into a CompeteFirebaseUser.
 */
package com.quadator.compete.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON body that lacks any key still decodes, and callers
 * must handle each field being absent.
 */
@JsonClass(generateAdapter = true)
data class CompeteJoinResponse(

	@Json(name = "token")
    val token: String? = null,

	@Json(name = "quiz_uid")
    val quizUID: String? = null,

	@Json(name = "user")
    val user: User? = null,

	@Json(name = "online_avatars")
    val onlineAvatars: List<String>? = null,

	@Json(name = "online_users_count")
    val onlineUsersCount: Int? = null,

	@Json(name = "is_first_compete")
    val isFirstCompete: Boolean? = null,

	@Json(name = "meta")
    val meta: Meta? = null,

	@Json(name = "is_scholarship_game")
    val isScholarshipGame: Boolean? = null,

	@Json(name = "user_language")
    val userLanguage: Int? = null,

	@Json(name = "scholarship")
    val scholarShip: ScholarShip? = null
): Parcelable {
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "avatar")
        val avatar: String? = null,

        @Json(name = "user_badge")
        val userBadge: String? = null,

        @Json(name = "user_rating")
        val userRating: Int? = null,

        @Json(name = "match_key")
        val matchKey: String? = null
    ) :Parcelable {
        /**
         * Reads the avatar, the badge, a presence flag and, only when that flag is nonzero, the
         * rating, then matchKey. For example, a rating of 1200 arrives as the ints 1 then 1200,
         * and a null rating arrives as a single 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
            parcel.writeString(userBadge)
            // The flag lets a null rating survive the trip, because writeInt accepts only a
            // non-null Int.
            if (userRating == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(userRating)
            }
            parcel.writeString(matchKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this companion through the name CREATOR when it rebuilds a User from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
	/**
	 * Mirrors writeToParcel field by field. A nested object is rebuilt through its own CREATOR
	 * only after its flag reads nonzero, and any nonzero int read back for a boolean becomes true.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() ==0 ) null else User.createFromParcel(parcel),
		parcel.createStringArrayList(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else Meta.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else ScholarShip.createFromParcel(parcel)
		) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(token)
		parcel.writeString(quizUID)
		parcel.writeInt(if (user == null) 0 else 1)
		// User writes its fields inline into the same parcel with no length prefix, so User's own
		// read order must stay in step with this sequence.
		user?.writeToParcel(parcel, flags)
		// writeStringList handles a null list by itself, and createStringArrayList reads that back
		// as null, so this field needs no separate flag.
		parcel.writeStringList(onlineAvatars)
		parcel.writeInt(if (onlineUsersCount == null) 0 else 1)
		if (onlineUsersCount != null) parcel.writeInt(onlineUsersCount)
		parcel.writeInt(if (isFirstCompete == null) 0 else 1)
		// After the presence flag, true is stored as 1 and false as 0. This gives three encodings:
		// 0 for null, 1 0 for false, and 1 1 for true.
		if (isFirstCompete != null) parcel.writeInt(if (isFirstCompete) 1 else 0)
		parcel.writeInt(if (meta == null) 0 else 1)
		meta?.writeToParcel(parcel, flags)
		parcel.writeInt(if (isScholarshipGame == null) 0 else 1)
		if (isScholarshipGame != null) parcel.writeInt(if (isScholarshipGame) 1 else 0)
		parcel.writeInt(if (userLanguage == null) 0 else 1)
		if (userLanguage != null) parcel.writeInt(userLanguage)
		parcel.writeInt(if (scholarShip == null) 0 else 1)
		scholarShip?.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CompeteJoinResponse> {
		override fun createFromParcel(parcel: Parcel): CompeteJoinResponse {
			return CompeteJoinResponse(parcel)
		}

		override fun newArray(size: Int): Array<CompeteJoinResponse?> {
			return arrayOfNulls(size)
		}
	}

	@JsonClass(generateAdapter = true)
	data class Meta(

		@Json(name = "match_finding_max_duration")
		val matchFindingMaxDuration: Long? = null,

		@Json(name = "match_key")
		val matchKey: String? = null
	) : Parcelable {
		/**
		 * A null duration is stored as a lone int 0. Otherwise it is stored as int 1 followed by
		 * the long value, and then the matchKey string.
		 */
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() ==0) null else parcel.readLong(),
			parcel.readString()) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(if (matchFindingMaxDuration == null) 0 else 1)
			if (matchFindingMaxDuration != null) parcel.writeLong(matchFindingMaxDuration)
			parcel.writeString(matchKey)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Meta> {
			override fun createFromParcel(parcel: Parcel): Meta {
				return Meta(parcel)
			}

			override fun newArray(size: Int): Array<Meta?> {
				return arrayOfNulls(size)
			}
		}
	}

	@JsonClass(generateAdapter = true)
	data class ScholarShip(

		@Json(name = "games_left")
		val gamesLeft: Int? = null,

		@Json(name = "percentage")
		val percentage: Int? = null
	) : Parcelable {
		/**
		 * Each field carries its own flag. For example, gamesLeft = 3 with percentage = null is
		 * written as 1, 3, 0, and this constructor reads those ints in the same order.
		 */
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt()) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(if (gamesLeft == null) 0 else 1)
			if (gamesLeft != null) parcel.writeInt(gamesLeft)
			parcel.writeInt(if (percentage == null) 0 else 1)
			if (percentage != null) parcel.writeInt(percentage)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<ScholarShip> {
			override fun createFromParcel(parcel: Parcel): ScholarShip {
				return ScholarShip(parcel)
			}

			override fun newArray(size: Int): Array<ScholarShip?> {
				return arrayOfNulls(size)
			}
		}
	}
}

/**
 * Copies only the avatar and userRating into the new object, so userBadge and matchKey are not
 * carried over.
 */
fun CompeteJoinResponse.User.toCompeteFirebaseUser(): CompeteFirebaseUser {
    return CompeteFirebaseUser(
        avatar = avatar,
        rating = userRating,
    )
}
