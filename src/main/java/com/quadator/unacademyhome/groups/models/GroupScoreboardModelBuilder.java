/*
 * Declares the chained setters for a group scoreboard card in an Epoxy list. After the shared id,
 * layout, listener and span-size setters, it takes a user uid, the GroupInfo to show, and a
 * leaderboard click callback. Every setter returns the builder. Its listeners are typed to
 * GroupScoreboardModel.ScoreboardHolder rather than to a generic holder.
 */
package com.quadator.unacademyhome.groups.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.groupModel.GroupInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GroupScoreboardModelBuilder {

  GroupScoreboardModelBuilder id(long id);

  GroupScoreboardModelBuilder id(long id, long id2);

  GroupScoreboardModelBuilder id(CharSequence key);

  GroupScoreboardModelBuilder id(CharSequence key, long id);

  GroupScoreboardModelBuilder id(CharSequence key, CharSequence... other);

  GroupScoreboardModelBuilder id(Number... ids);

  GroupScoreboardModelBuilder layout(int layoutRes);

  GroupScoreboardModelBuilder onBind(OnModelBoundListener<GroupScoreboardModel_, GroupScoreboardModel.ScoreboardHolder> onModelBoundListener);

  GroupScoreboardModelBuilder onUnbind(OnModelUnboundListener<GroupScoreboardModel_, GroupScoreboardModel.ScoreboardHolder> onModelUnboundListener);

  GroupScoreboardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupScoreboardModel_, GroupScoreboardModel.ScoreboardHolder> onModelVisibilityStateChangedListener);

  GroupScoreboardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupScoreboardModel_, GroupScoreboardModel.ScoreboardHolder> onModelVisibilityChangedListener);

  GroupScoreboardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * A String uid that the model receives next to the group info.
   */
  GroupScoreboardModelBuilder userUid(String userUid);

  /**
   * The GroupInfo is the group data that the card displays.
   */
  GroupScoreboardModelBuilder groupInfo(GroupInfo groupInfo);

  /**
   * A Function0 takes no argument, so the click passes no data and must return Unit when written
   * in Java.
   */
  GroupScoreboardModelBuilder onLeaderBoardClick(Function0<Unit> onLeaderBoardClick);
}
