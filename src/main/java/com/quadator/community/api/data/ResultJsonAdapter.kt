/*
 * Converts Result to and from a JSON object of five optional list keys. Three list adapters are
 * built once at construction, and the Community list adapter is reused for all three community
 * keys. fromJson fills locals by each key's index in options, skips unknown keys, and builds the
 * Result with null for any key that never appeared. toJson writes the five keys in the order of
 * options.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  /**
   * Each name's position is the index that the when in fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exclusive_direct_groups",
      "muted_communities", "active_communities", "top_educator_communities", "live_events")

  private val nullableListOfExclusiveGroupAdapter: JsonAdapter<List<ExclusiveGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExclusiveGroup::class.java),
      emptySet(), "exclusiveGroup")

  /**
   * mutedCommunities only labels error messages; this same adapter also reads and writes
   * activeCommunities and topEducatorCommunities.
   */
  private val nullableListOfCommunityAdapter: JsonAdapter<List<Community>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Community::class.java), emptySet(),
      "mutedCommunities")

  private val nullableListOfLiveEventAdapter: JsonAdapter<List<LiveEvent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LiveEvent::class.java), emptySet(),
      "liveEvents")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')') }

  /**
   * Example: {"live_events":[],"muted_communities":null} gives liveEvents as an empty list and
   * every other field null, because an explicit null and an absent key both leave the local null.
   */
  public override fun fromJson(reader: JsonReader): Result {
    var exclusiveGroup: List<ExclusiveGroup>? = null
    var mutedCommunities: List<Community>? = null
    var activeCommunities: List<Community>? = null
    var topEducatorCommunities: List<Community>? = null
    var liveEvents: List<LiveEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> exclusiveGroup = nullableListOfExclusiveGroupAdapter.fromJson(reader)
        1 -> mutedCommunities = nullableListOfCommunityAdapter.fromJson(reader)
        2 -> activeCommunities = nullableListOfCommunityAdapter.fromJson(reader)
        3 -> topEducatorCommunities = nullableListOfCommunityAdapter.fromJson(reader)
        4 -> liveEvents = nullableListOfLiveEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, ready for
          // hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Result(
        exclusiveGroup = exclusiveGroup,
        mutedCommunities = mutedCommunities,
        activeCommunities = activeCommunities,
        topEducatorCommunities = topEducatorCommunities,
        liveEvents = liveEvents
    )
  }

  /**
   * List elements are written by the ExclusiveGroup, Community and LiveEvent adapters that Moshi
   * resolved for these list types.
   */
  public override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exclusive_direct_groups")
    nullableListOfExclusiveGroupAdapter.toJson(writer, value_.exclusiveGroup)
    writer.name("muted_communities")
    nullableListOfCommunityAdapter.toJson(writer, value_.mutedCommunities)
    writer.name("active_communities")
    nullableListOfCommunityAdapter.toJson(writer, value_.activeCommunities)
    writer.name("top_educator_communities")
    nullableListOfCommunityAdapter.toJson(writer, value_.topEducatorCommunities)
    writer.name("live_events")
    nullableListOfLiveEventAdapter.toJson(writer, value_.liveEvents)
    writer.endObject()
  }
}
