/*
 * Declares the setters a duration choice row is built with: visibility, the duration value with
 * its index and selected state, a click callback, side margins, and several id and span setters.
 * Every method returns the builder, so calls can be chained from Java or Kotlin. The interface
 * holds no state of its own.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands for the builder interface that Epoxy's processor generates for DurationItemModel: the chaining
 * setters of DurationItemModel_.
 */
public interface DurationItemModelBuilder {
  DurationItemModelBuilder id(long id);

  DurationItemModelBuilder id_3(CharSequence key);

  DurationItemModelBuilder id(CharSequence key);

  DurationItemModelBuilder spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DurationItemModelBuilder spanSizeOverride_3(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DurationItemModelBuilder show(boolean show);

  DurationItemModelBuilder duration(int duration);

  DurationItemModelBuilder index(int index);

  DurationItemModelBuilder selected(boolean selected);

  /**
   * Function0<Unit> is how a Kotlin lambda with no arguments appears from Java.
   */
  DurationItemModelBuilder onDurationClick(Function0<Unit> onDurationClick);

  DurationItemModelBuilder marginLeft(float marginLeft);

  DurationItemModelBuilder marginRight(float marginRight);
}
