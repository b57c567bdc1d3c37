/*
 * Holds the result of a finished compete game as parsed from JSON by Moshi, and lets it travel
 * between Android components as a Parcelable. Moshi fills the top-level class and its nested types
 * from snake_case keys through generated adapters. Every field is nullable and defaults to null,
 * so absent keys are tolerated. Parcel support is hand-written for the top-level class and most
 * nested types: writeToParcel emits fields in a fixed sequence, and the matching
 * CREATOR.createFromParcel reads them back in that same sequence, so the two must always be edited
 * together. LeaderBoard and LeaderboardUser rely on @Parcelize generation instead, and a few
 * helpers derive badges, win type text and streak completion from the raw fields.
 */
package com.quadator.compete.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.utils.CompeteWinType
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class CompeteResultResponse(
    @Json(name = "players")
    val players: List<CompeteUserStats>? = null,
    @Json(name = "winner_uid")
    val winnerUID: String? = null,
    @Json(name = "online_users_count")
    val onlineUsersCount: Int? = null,
    @Json(name = "is_first_compete")
    val isFirstCompete: Boolean? = null,
    @Json(name = "is_rematch_allowed")
    val isRematchAllowed: Boolean? = null,
    @Json(name = "win_type")
    val winType: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "sub_title")
    val subTitle: String? = null,
    @Json(name = "share_base_url")
    val shareBaseUrl: String? = null,
    @Json(name = "exam")
    val exam: String? = null,
    @Json(name = "is_scholarship_game")
    val isScholarshipGame: Boolean? = null,
    @Json(name = "scholarship")
    val scholarShip: ScholarShip? = null,
    @Json(name = "auto_game_play")
    val autoGamePlay: AutoGamePlay? = null,
    @Json(name = "solutions")
    val solutions: Solutions? = null,
    @Json(name = "session_uid")
    val sessionUID: String? = null,
    @Json(name = "is_milestone")
    val isMilestone: Boolean? = null,
    @Json(name = "milestone")
    val milestone: Milestone? = null,
    @Json(name = "ratings")
    val ratings: Ratings? = null,
    @Json(name = "streak")
    val streak: Streak? = null,
    @Json(name = "end_screen_views_order")
    val endScreenViewsOrder: List<Int>? = null,
    @Json(name = "leader_board")
    val leaderBoard: LeaderBoard? = null
):Parcelable {
    /**
     * The leaderboard around the user before ("old") and after ("new") this game.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LeaderBoard(
        @Json(name = "old")
        val old: List<LeaderboardUser>? = null,
        @Json(name = "new")
        val new: List<LeaderboardUser>? = null
    ) : Parcelable

    // Parcelable through @Parcelize, so unlike the hand-written siblings its parcel layout is
    // generated from the constructor and needs no manual matching of write and read order.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LeaderboardUser(
        @Json(name = "avatar")
        val avatar: String? = null,
        @Json(name = "rank")
        val rank: Int? = null,
        @Json(name = "rating")
        val rating: Int? = null,
        @Json(name = "uid")
        val uid: String? = null,
        @Json(name = "first_name")
        val firstName: String? = null
    ) : Parcelable

    // Hand-written Parcelable. The string goes first through writeString, which carries null by
    // itself, and then each Int is preceded by a 0/1 presence flag.
    @JsonClass(generateAdapter = true)
    data class Milestone(
        @Json(name = "text")
        val text: String? = null,
        @Json(name = "type")
        val type: Int? = null,
        @Json(name = "value")
        val value: Int? = null
    ):Parcelable {
        /**
         * Returning 0 declares that no file descriptors or other special objects are carried in
         * the parcel; every hand-written type in this class does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For text "x", type null and value 5 the parcel receives "x", 0, 1, 5, and
         * createFromParcel below consumes exactly that sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            if (type == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(type)
            }
            if (value == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(value)
            }
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
         * framework looks up when unparcelling a Milestone.
         */
        companion object CREATOR : Parcelable.Creator<Milestone> {
            override fun createFromParcel(parcel: Parcel): Milestone {
                val text: String? = parcel.readString()
                // The flag is read first, and only when it is nonzero is the following int
                // consumed as the value. A null field therefore occupies one int and a present
                // field occupies two.
                val type: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val value: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                return Milestone(text, type, value)
            }

            /**
             * Lets the framework build typed arrays; entries start as null and are filled by the
             * caller.
             */
            override fun newArray(size: Int): Array<Milestone?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Five optional counters, all parcelled as flag-plus-value pairs in declaration order.
    @JsonClass(generateAdapter = true)
    data class Streak(
        @Json(name = "current_streak")
        val currentStreak: Int? = null,
        @Json(name = "questions_attempt_threshold")
        val questionsAttemptThreshold: Int? = null,
        @Json(name = "questions_attempted")
        val questionsAttempted: Int? = null,
        @Json(name = "watch_minutes")
        val watchMinutes: Int? = null,
        @Json(name = "watch_minutes_threshold")
        val watchMinutesThreshold: Int? = null
    ):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order must match the reads in createFromParcel. Since every field is an int,
         * swapping two writes would not fail; it would silently shift values into the wrong
         * fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (currentStreak == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(currentStreak)
            }
            if (questionsAttemptThreshold == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(questionsAttemptThreshold)
            }
            if (questionsAttempted == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(questionsAttempted)
            }
            if (watchMinutes == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(watchMinutes)
            }
            if (watchMinutesThreshold == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(watchMinutesThreshold)
            }
        }

        companion object CREATOR : Parcelable.Creator<Streak> {
            override fun createFromParcel(parcel: Parcel): Streak {
                // Each read pair mirrors one write block above, in the same order.
                val currentStreak: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val questionsAttemptThreshold: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val questionsAttempted: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val watchMinutes: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val watchMinutesThreshold: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                return Streak(
                    currentStreak,
                    questionsAttemptThreshold,
                    questionsAttempted,
                    watchMinutes,
                    watchMinutesThreshold,
                )
            }

            override fun newArray(size: Int): Array<Streak?> {
                return arrayOfNulls(size)
            }
        }
    }

    // An optional average plus two optional lists whose elements may themselves be null, so a list
    // needs both a list-level flag and per-element flags.
    @JsonClass(generateAdapter = true)
    data class Ratings(
        @Json(name = "avg_rating")
        val avgRating: Int? = null,
        @Json(name = "x_ratings")
        val xRatings: List<Int?>? = null,
        @Json(name = "y_ratings")
        val yRatings: List<Int?>? = null
    ):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (avgRating == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(avgRating)
            }
            // A list is written as a flag, then its size, then one flag-plus-value per element.
            // For xRatings [4, null] this gives 1, 2, 1, 4, 0, while a null list gives just 0.
            if (xRatings == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(xRatings.size)
                for (element in xRatings) {
                    if (element == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeInt(element)
                    }
                }
            }
            if (yRatings == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(yRatings.size)
                for (element in yRatings) {
                    if (element == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeInt(element)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Ratings> {
            override fun createFromParcel(parcel: Parcel): Ratings {
                val avgRating: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                // List(count) runs the lambda once per index in order, so each element's flag and
                // value are taken from the parcel one after another. An empty list is written with
                // size 0 and reads back as an empty list, not as null.
                val xRatings: List<Int?>? = if (parcel.readInt() == 0) null else {
                    val xRatings_count = parcel.readInt()
                    List(xRatings_count) {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    }
                }
                val yRatings: List<Int?>? = if (parcel.readInt() == 0) null else {
                    val yRatings_count = parcel.readInt()
                    List(yRatings_count) {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    }
                }
                return Ratings(avgRating, xRatings, yRatings)
            }

            override fun newArray(size: Int): Array<Ratings?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Two optional integers, parcelled as flag-plus-value pairs with gamesLeft first.
    @JsonClass(generateAdapter = true)
    data class ScholarShip(
        @Json(name = "games_left")
        val gamesLeft: Int? = null,
        @Json(name = "percentage")
        val percentage: Int? = null
    ):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (gamesLeft == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(gamesLeft)
            }
            if (percentage == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(percentage)
            }
        }

        companion object CREATOR : Parcelable.Creator<ScholarShip> {
            override fun createFromParcel(parcel: Parcel): ScholarShip {
                val gamesLeft: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val percentage: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                return ScholarShip(gamesLeft, percentage)
            }

            override fun newArray(size: Int): Array<ScholarShip?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Three optional integers, parcelled as flag-plus-value pairs in the order exitGameFlow,
    // autoStartGameTimer, gameStartBufferTime.
    @JsonClass(generateAdapter = true)
    data class AutoGamePlay(
        @Json(name = "exit_game_flow")
        val exitGameFlow: Int? = null,
        @Json(name = "auto_start_game_timer")
        val autoStartGameTimer: Int? = null,
        @Json(name = "game_start_buffer_time")
        val gameStartBufferTime: Int? = null
    ):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (exitGameFlow == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(exitGameFlow)
            }
            if (autoStartGameTimer == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(autoStartGameTimer)
            }
            if (gameStartBufferTime == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(gameStartBufferTime)
            }
        }

        companion object CREATOR : Parcelable.Creator<AutoGamePlay> {
            override fun createFromParcel(parcel: Parcel): AutoGamePlay {
                val exitGameFlow: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val autoStartGameTimer: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val gameStartBufferTime: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                return AutoGamePlay(exitGameFlow, autoStartGameTimer, gameStartBufferTime)
            }

            override fun newArray(size: Int): Array<AutoGamePlay?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Three optional strings followed by two optional streak counts; isStreakCompleted compares
    // the two counts.
    @JsonClass(generateAdapter = true)
    data class Solutions(
        @Json(name = "current_streak_icon")
        val currentStreakIcon: String? = null,
        @Json(name = "previous_streak_icon")
        val previousStreakIcon: String? = null,
        @Json(name = "tooltip_text")
        val tooltipText: String? = null,
        @Json(name = "current_streak")
        val currentStreak:Int? = null,
        @Json(name = "expected_streak")
        val expectedStreak:Int? = null
    ):Parcelable {
        /**
         * True only when both counts are present, the target is positive and the current count has
         * reached it. For example, 3 of 3 gives true, 2 of 3 gives false, any count against a
         * target of 0 gives false, and a missing value gives false.
         */
        fun isStreakCompleted(): Boolean {
            return currentStreak != null && expectedStreak != null &&
                    expectedStreak >0 &&
                    currentStreak >= expectedStreak
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The strings come first with no flags because writeString records null itself; the reader
         * mirrors this with three readString calls before the flagged ints.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(currentStreakIcon)
            out.writeString(previousStreakIcon)
            out.writeString(tooltipText)
            if (currentStreak == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(currentStreak)
            }
            if (expectedStreak == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(expectedStreak)
            }
        }

        companion object CREATOR : Parcelable.Creator<Solutions> {
            override fun createFromParcel(parcel: Parcel): Solutions {
                val currentStreakIcon: String? = parcel.readString()
                val previousStreakIcon: String? = parcel.readString()
                val tooltipText: String? = parcel.readString()
                val currentStreak: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val expectedStreak: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                return Solutions(currentStreakIcon, previousStreakIcon, tooltipText, currentStreak, expectedStreak)
            }

            override fun newArray(size: Int): Array<Solutions?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Looks up the raw winType through CompeteWinType.from and returns that entry's text. When the
    // lookup yields null, the method returns null rather than a default.
    fun getWinTypeParameter(): String? {
        val winType = CompeteWinType.from(winType) ?: return null
        return winType.text
    }

    // One player's rank and rating before and after the game; the players list holds these
    // entries, and each one parcels itself inline.
    @JsonClass(generateAdapter = true)
    data class CompeteUserStats(
        @Json(name = "uid")
        val uid: String? = null,
        @Json(name = "new_rank")
        val newRank: Int? = null,
        @Json(name = "new_rating")
        val newRating: Int? = null,
        @Json(name = "old_rank")
        val oldRank: Int? = null,
        @Json(name = "old_rating")
        val oldRating: Int? = null,
        @Json(name = "is_first_compete")
        val isFirstCompete: Boolean? = null
    ):Parcelable {
        
        /**
         * Reports a badge change by comparing CompeteBadges.from applied to the old and the new
         * rating. Only ratings matter here, so a rank change with both ratings mapping to the same
         * badge gives false.
         */
        fun isLevelGotChanged(): Boolean {
            val oldBadge = CompeteBadges.from(oldRating)
            val newBadge = CompeteBadges.from(newRating)
            return oldBadge != newBadge
        }
        /**
         * Uses the same lookup as isLevelGotChanged, so the badge shown always agrees with the
         * change check.
         */
        fun getOldBadge(): CompeteBadges {
            return CompeteBadges.from(oldRating)
        }
        fun getNewBadge(): CompeteBadges {
            return CompeteBadges.from(newRating)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * isFirstCompete takes two ints: the presence flag, then 1 for true or 0 for false. A null
         * value writes only the single 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(uid)
            if (newRank == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(newRank)
            }
            if (newRating == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(newRating)
            }
            if (oldRank == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(oldRank)
            }
            if (oldRating == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(oldRating)
            }
            if (isFirstCompete == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isFirstCompete) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<CompeteUserStats> {
            override fun createFromParcel(parcel: Parcel): CompeteUserStats {
                val uid: String? = parcel.readString()
                val newRank: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val newRating: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val oldRank: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val oldRating: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                // A flag of 0 gives null. After a flag of 1, the next int gives false when it is 0
                // and true when it is any other value.
                val isFirstCompete: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                return CompeteUserStats(uid, newRank, newRating, oldRank, oldRating, isFirstCompete)
            }

            override fun newArray(size: Int): Array<CompeteUserStats?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0 like the hand-written nested types, declaring no special objects in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // players gets a flag and a count, then each CompeteUserStats writes its own fields inline
        // with no per-element flag, because the list type forbids null entries. The reader calls
        // CompeteUserStats.createFromParcel the same number of times.
        if (players == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(players.size)
            for (element in players) {
                element.writeToParcel(out, flags)
            }
        }
        // Strings such as winnerUID go straight through writeString, which encodes null itself and
        // so needs no flag.
        out.writeString(winnerUID)
        if (onlineUsersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(onlineUsersCount)
        }
        // Booleans take a flag and then 1 or 0. For isFirstCompete false the parcel gets 1, 0,
        // whereas null gives a single 0.
        if (isFirstCompete == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFirstCompete) 1 else 0)
        }
        if (isRematchAllowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRematchAllowed) 1 else 0)
        }
        if (winType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(winType)
        }
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(shareBaseUrl)
        out.writeString(exam)
        if (isScholarshipGame == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isScholarshipGame) 1 else 0)
        }
        // Nested objects get a presence flag and then write their fields inline through their own
        // writeToParcel, so their layout becomes part of this one. Changing a nested class's write
        // order therefore also means changing its createFromParcel.
        if (scholarShip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            scholarShip.writeToParcel(out, flags)
        }
        if (autoGamePlay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            autoGamePlay.writeToParcel(out, flags)
        }
        if (solutions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            solutions.writeToParcel(out, flags)
        }
        out.writeString(sessionUID)
        if (isMilestone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isMilestone) 1 else 0)
        }
        if (milestone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            milestone.writeToParcel(out, flags)
        }
        if (ratings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ratings.writeToParcel(out, flags)
        }
        if (streak == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            streak.writeToParcel(out, flags)
        }
        // endScreenViewsOrder holds non-null Ints, so each element is written bare after the size,
        // unlike the flagged elements of the Ratings lists.
        if (endScreenViewsOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(endScreenViewsOrder.size)
            for (element in endScreenViewsOrder) {
                out.writeInt(element)
            }
        }
        // leaderBoard is the only field written with writeParcelable, which records the class name
        // and handles null itself, so no presence flag is written here. Its position must match
        // the readParcelable call, which is the last read below.
        out.writeParcelable(leaderBoard, flags)
    }

    // Reads fields in exactly the order writeToParcel wrote them. Because most values are plain
    // ints, a single mismatch would misalign every later read without raising an error.
    companion object CREATOR : Parcelable.Creator<CompeteResultResponse> {
        override fun createFromParcel(parcel: Parcel): CompeteResultResponse {
            // Rebuilds the players list by reading the count and calling
            // CompeteUserStats.createFromParcel once per entry. A count of 0 yields an empty list,
            // and a flag of 0 yields null.
            val players: List<CompeteUserStats>? = if (parcel.readInt() == 0) null else {
                val players_count = parcel.readInt()
                List(players_count) {
                    CompeteUserStats.createFromParcel(parcel)
                }
            }
            val winnerUID: String? = parcel.readString()
            val onlineUsersCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val isFirstCompete: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRematchAllowed: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val winType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val title: String? = parcel.readString()
            val subTitle: String? = parcel.readString()
            val shareBaseUrl: String? = parcel.readString()
            val exam: String? = parcel.readString()
            val isScholarshipGame: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Each nested reader runs only after a nonzero flag and consumes exactly the fields
            // its writer produced, so the next read starts at the right place.
            val scholarShip: ScholarShip? = if (parcel.readInt() == 0) null else ScholarShip.createFromParcel(parcel)
            val autoGamePlay: AutoGamePlay? = if (parcel.readInt() == 0) null else {
                AutoGamePlay.createFromParcel(parcel)
            }
            val solutions: Solutions? = if (parcel.readInt() == 0) null else Solutions.createFromParcel(parcel)
            val sessionUID: String? = parcel.readString()
            val isMilestone: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val milestone: Milestone? = if (parcel.readInt() == 0) null else {
                Milestone.createFromParcel(parcel)
            }
            val ratings: Ratings? =
                if (parcel.readInt() == 0) null else Ratings.createFromParcel(parcel)
            val streak: Streak? = if (parcel.readInt() == 0) null else Streak.createFromParcel(parcel)
            val endScreenViewsOrder: List<Int>? = if (parcel.readInt() == 0) null else {
                val endScreenViewsOrder_count = parcel.readInt()
                List(endScreenViewsOrder_count) {
                    parcel.readInt()
                }
            }
            // The LeaderBoard class loader is passed so readParcelable can resolve the class name
            // stored by writeParcelable. A leaderBoard written as null comes back as null.
            val leaderBoard: LeaderBoard? = parcel.readParcelable(LeaderBoard::class.java.classLoader)
            // Arguments are positional and follow the constructor's declaration order, so a new
            // property must be added here, to writeToParcel and to the reads above, all at the
            // same position.
            return CompeteResultResponse(
                players,
                winnerUID,
                onlineUsersCount,
                isFirstCompete,
                isRematchAllowed,
                winType,
                title,
                subTitle,
                shareBaseUrl,
                exam,
                isScholarshipGame,
                scholarShip,
                autoGamePlay,
                solutions,
                sessionUID,
                isMilestone,
                milestone,
                ratings,
                streak,
                endScreenViewsOrder,
                leaderBoard,
            )
        }

        /**
         * Lets the framework create typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CompeteResultResponse?> {
            return arrayOfNulls(size)
        }
    }

}
