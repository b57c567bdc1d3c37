/*
 * Declares the chained setters for a group header in an Epoxy list. It has the same id, layout,
 * listener and span-size setters as the other cell builders, plus one field of its own. Each
 * setter returns the builder so a header can be configured in a single expression.
 */
package com.quadator.unacademyhome.groups.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface GroupHeaderModelBuilder {

  GroupHeaderModelBuilder id(long id);

  GroupHeaderModelBuilder id(long id, long id2);

  GroupHeaderModelBuilder id(CharSequence key);

  GroupHeaderModelBuilder id(CharSequence key, long id);

  GroupHeaderModelBuilder id(CharSequence key, CharSequence... other);

  /**
   * The varargs overload folds all given numbers into one id, so a header can be keyed by several
   * values at once.
   */
  GroupHeaderModelBuilder id(Number... ids);

  GroupHeaderModelBuilder layout(int layoutRes);

  GroupHeaderModelBuilder onBind(OnModelBoundListener<GroupHeaderModel_, GroupHeaderModel.Holder> onModelBoundListener);

  GroupHeaderModelBuilder onUnbind(OnModelUnboundListener<GroupHeaderModel_, GroupHeaderModel.Holder> onModelUnboundListener);

  GroupHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupHeaderModel_, GroupHeaderModel.Holder> onModelVisibilityStateChangedListener);

  GroupHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupHeaderModel_, GroupHeaderModel.Holder> onModelVisibilityChangedListener);

  /**
   * The callback lets the header choose how many grid spans it takes instead of the default.
   */
  GroupHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * A single flag that the header model reads when it is bound.
   */
  GroupHeaderModelBuilder active(boolean active);
}
