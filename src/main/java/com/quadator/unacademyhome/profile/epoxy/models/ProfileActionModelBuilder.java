/*
 * Declares chained setters for a profile action row in an Epoxy list. Listeners are typed on
 * ProfileActionModel_ and ProfileActionModel.Holder. The row's data is a ProfileAction, an
 * ActionMargin, a click callback and a divider flag.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ProfileActionModelBuilder {
  // Epoxy required methods

  ProfileActionModelBuilder id(long id);

  ProfileActionModelBuilder id(CharSequence key);

  ProfileActionModelBuilder id(CharSequence key, long id);

  ProfileActionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProfileActionModelBuilder id(Number... ids);

  ProfileActionModelBuilder id(long id1, long id2);

  ProfileActionModelBuilder layout(int layoutRes);

  ProfileActionModelBuilder onBind(OnModelBoundListener<ProfileActionModel_, ProfileActionModel.Holder> listener);

  ProfileActionModelBuilder onUnbind(OnModelUnboundListener<ProfileActionModel_, ProfileActionModel.Holder> listener);

  ProfileActionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileActionModel_, ProfileActionModel.Holder> listener);

  ProfileActionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileActionModel_, ProfileActionModel.Holder> listener);

  // Model field methods

  ProfileActionModelBuilder profileAction(ProfileAction profileAction);

  ProfileActionModelBuilder margin(ActionMargin margin);

  /**
   * The callback takes a ProfileAction argument and returns Unit, so the handler is given an
   * action value rather than a bare click.
   */
  ProfileActionModelBuilder onClick(
      Function1<? super ProfileAction, Unit> onClick);

  /**
   * A primitive boolean, so it cannot be null and falls back to false when unset, as Java fields
   * do.
   */
  ProfileActionModelBuilder showDivider(boolean showDivider);

  ProfileActionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
