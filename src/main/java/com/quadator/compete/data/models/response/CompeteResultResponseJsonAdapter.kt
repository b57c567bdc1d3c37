/*
 * Converts the JSON result of a compete session to and from CompeteResultResponse with Moshi,
 * mapping snake_case keys such as winner_uid onto the model's properties. Reading walks the object
 * key by key and hands each known value to a per-type delegate adapter, obtained from the Moshi
 * instance at construction. While reading, it records in a bitmask which of the 21 properties
 * appeared. When all appeared, the primary constructor is called; otherwise a reflective
 * default-argument constructor fills the absent ones with their declared defaults, and that
 * constructor is kept in constructorRef after its first lookup. Writing emits every property in
 * the same fixed key order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteResultResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompeteResultResponse>() {

  /**
   * The order of these names defines the indexes selectName returns, so index i here must match
   * case i in fromJson and bit i of the mask; inserting a key shifts every later case and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("players",
      "winner_uid",
      "online_users_count",
      "is_first_compete",
      "is_rematch_allowed",
      "win_type",
      "title",
      "sub_title",
      "share_base_url",
      "exam",
      "is_scholarship_game",
      "scholarship",
      "auto_game_play",
      "solutions",
      "session_uid",
      "is_milestone",
      "milestone",
      "ratings",
      "streak",
      "end_screen_views_order",
      "leader_board")

  /**
   * Built from a parameterized List<CompeteUserStats> type, so each element of the players array
   * is read by whatever adapter Moshi resolves for CompeteUserStats.
   */
  private val nullableListOfCompeteUserStatsAdapter:
      JsonAdapter<List<CompeteResultResponse.CompeteUserStats>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CompeteResultResponse.CompeteUserStats::class.java), emptySet(), "players")

  /**
   * One String adapter serves winner_uid, title, sub_title, share_base_url, exam and session_uid;
   * it is nullable, so a JSON null yields null rather than failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "winnerUID")

  /**
   * Uses the boxed Integer class so the delegate accepts and returns null; it is shared by
   * online_users_count and win_type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "onlineUsersCount")

  /**
   * Shared by is_first_compete, is_rematch_allowed, is_scholarship_game and is_milestone, all read
   * as boxed Booleans that may be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFirstCompete")

  private val nullableScholarShipAdapter:
      JsonAdapter<CompeteResultResponse.ScholarShip?> =
      moshi.adapter(CompeteResultResponse.ScholarShip::class.java, emptySet(), "scholarShip")

  private val nullableAutoGamePlayAdapter:
      JsonAdapter<CompeteResultResponse.AutoGamePlay?> =
      moshi.adapter(CompeteResultResponse.AutoGamePlay::class.java, emptySet(), "autoGamePlay")

  private val nullableSolutionsAdapter: JsonAdapter<CompeteResultResponse.Solutions?> =
      moshi.adapter(CompeteResultResponse.Solutions::class.java, emptySet(), "solutions")

  private val nullableMilestoneAdapter: JsonAdapter<CompeteResultResponse.Milestone?> =
      moshi.adapter(CompeteResultResponse.Milestone::class.java, emptySet(), "milestone")

  private val nullableRatingsAdapter: JsonAdapter<CompeteResultResponse.Ratings?> =
      moshi.adapter(CompeteResultResponse.Ratings::class.java, emptySet(), "ratings")

  private val nullableStreakAdapter: JsonAdapter<CompeteResultResponse.Streak?> =
      moshi.adapter(CompeteResultResponse.Streak::class.java, emptySet(), "streak")

  /**
   * The List<Integer> type keeps end_screen_views_order as boxed integers in array order.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "endScreenViewsOrder")

  private val nullableLeaderBoardAdapter: JsonAdapter<CompeteResultResponse.LeaderBoard?> =
      moshi.adapter(CompeteResultResponse.LeaderBoard::class.java, emptySet(), "leaderBoard")

  @Volatile
  private var constructorRef: Constructor<CompeteResultResponse>? = null

  /**
   * The capacity 43 is the exact length of the built string: 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse").append(')') }

  /**
   * Consumes exactly one JSON object and returns a new model. It throws whatever the reader or a
   * delegate adapter throws on malformed input, including when the current token is null rather
   * than an object.
   */
  override fun fromJson(reader: JsonReader): CompeteResultResponse {
    // All 32 bits start set, and bit i is cleared when key i of options is read. After the loop, a
    // set bit among bits 0–20 marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    var players: List<CompeteResultResponse.CompeteUserStats>? = null
    var winnerUID: String? = null
    var onlineUsersCount: Int? = null
    var isFirstCompete: Boolean? = null
    var isRematchAllowed: Boolean? = null
    var winType: Int? = null
    var title: String? = null
    var subTitle: String? = null
    var shareBaseUrl: String? = null
    var exam: String? = null
    var isScholarshipGame: Boolean? = null
    var scholarShip: CompeteResultResponse.ScholarShip? = null
    var autoGamePlay: CompeteResultResponse.AutoGamePlay? = null
    var solutions: CompeteResultResponse.Solutions? = null
    var sessionUID: String? = null
    var isMilestone: Boolean? = null
    var milestone: CompeteResultResponse.Milestone? = null
    var ratings: CompeteResultResponse.Ratings? = null
    var streak: CompeteResultResponse.Streak? = null
    var endScreenViewsOrder: List<Int>? = null
    var leaderBoard: CompeteResultResponse.LeaderBoard? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not in options is dropped along with its whole value, nested objects included,
          // so extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with JSON null still clears its bit, so an explicit null overrides the
          // property's default while a missing key does not; a repeated key overwrites the earlier
          // value.
          players = nullableListOfCompeteUserStatsAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, and each later case clears the next bit, up to bit 20 for
          // leader_board.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          winnerUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          onlineUsersCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isFirstCompete = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isRematchAllowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          winType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          shareBaseUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          exam = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isScholarshipGame = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          scholarShip = nullableScholarShipAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          autoGamePlay = nullableAutoGamePlayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          solutions = nullableSolutionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          sessionUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isMilestone = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          milestone = nullableMilestoneAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          ratings = nullableRatingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          streak = nullableStreakAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          endScreenViewsOrder = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          leaderBoard = nullableLeaderBoardAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        else -> {
        }
      }
    }
    // Fails unless the object closes here, after every name in it has been consumed.
    reader.endObject()
    // 0xffe00000 is what remains when bits 0–20 are all cleared, meaning all 21 keys were seen. A
    // body with only players and title leaves 0xffffffbe instead and takes the reflective branch.
    return if (mask0 == 0xffe00000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      CompeteResultResponse(
          players = players,
          winnerUID = winnerUID,
          onlineUsersCount = onlineUsersCount,
          isFirstCompete = isFirstCompete,
          isRematchAllowed = isRematchAllowed,
          winType = winType,
          title = title,
          subTitle = subTitle,
          shareBaseUrl = shareBaseUrl,
          exam = exam,
          isScholarshipGame = isScholarshipGame,
          scholarShip = scholarShip,
          autoGamePlay = autoGamePlay,
          solutions = solutions,
          sessionUID = sessionUID,
          isMilestone = isMilestone,
          milestone = milestone,
          ratings = ratings,
          streak = streak,
          endScreenViewsOrder = endScreenViewsOrder,
          leaderBoard = leaderBoard
      )
    } else {
      // Requests the Kotlin synthetic constructor that takes the 21 properties in declaration
      // order, followed by an int defaults mask and a DefaultConstructorMarker.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CompeteResultResponse> =
          this.constructorRef ?:
          CompeteResultResponse::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, CompeteResultResponse.ScholarShip::class.java,
              CompeteResultResponse.AutoGamePlay::class.java,
              CompeteResultResponse.Solutions::class.java, String::class.java,
              Boolean::class.javaObjectType, CompeteResultResponse.Milestone::class.java,
              CompeteResultResponse.Ratings::class.java, CompeteResultResponse.Streak::class.java,
              List::class.java, CompeteResultResponse.LeaderBoard::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Storing the constructor means the reflective lookup happens only on the first
              // partial object; later calls reuse it.
              this.constructorRef = it }
      // mask0 is passed as the defaults mask: each set bit among 0–20 makes that parameter take
      // its default instead of the passed null, and bits 21–31 match no parameter. The trailing
      // null fills the marker slot.
      localConstructor.newInstance(players,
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
          mask0,
          null)
    }
  }

  /**
   * Writes the object with all 21 keys in options order, and rejects a null model instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, response: CompeteResultResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by exactly one value. A null property goes to its nullable delegate,
    // and whether it then appears as JSON null or is dropped depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("players")
    nullableListOfCompeteUserStatsAdapter.toJson(writer, response.players)
    writer.name("winner_uid")
    nullableStringAdapter.toJson(writer, response.winnerUID)
    writer.name("online_users_count")
    nullableIntAdapter.toJson(writer, response.onlineUsersCount)
    writer.name("is_first_compete")
    nullableBooleanAdapter.toJson(writer, response.isFirstCompete)
    writer.name("is_rematch_allowed")
    nullableBooleanAdapter.toJson(writer, response.isRematchAllowed)
    writer.name("win_type")
    nullableIntAdapter.toJson(writer, response.winType)
    writer.name("title")
    nullableStringAdapter.toJson(writer, response.title)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, response.subTitle)
    writer.name("share_base_url")
    nullableStringAdapter.toJson(writer, response.shareBaseUrl)
    writer.name("exam")
    nullableStringAdapter.toJson(writer, response.exam)
    writer.name("is_scholarship_game")
    nullableBooleanAdapter.toJson(writer, response.isScholarshipGame)
    writer.name("scholarship")
    nullableScholarShipAdapter.toJson(writer, response.scholarShip)
    writer.name("auto_game_play")
    nullableAutoGamePlayAdapter.toJson(writer, response.autoGamePlay)
    writer.name("solutions")
    nullableSolutionsAdapter.toJson(writer, response.solutions)
    writer.name("session_uid")
    nullableStringAdapter.toJson(writer, response.sessionUID)
    writer.name("is_milestone")
    nullableBooleanAdapter.toJson(writer, response.isMilestone)
    writer.name("milestone")
    nullableMilestoneAdapter.toJson(writer, response.milestone)
    writer.name("ratings")
    nullableRatingsAdapter.toJson(writer, response.ratings)
    writer.name("streak")
    nullableStreakAdapter.toJson(writer, response.streak)
    writer.name("end_screen_views_order")
    nullableListOfIntAdapter.toJson(writer, response.endScreenViewsOrder)
    writer.name("leader_board")
    nullableLeaderBoardAdapter.toJson(writer, response.leaderBoard)
    writer.endObject()
  }
}
