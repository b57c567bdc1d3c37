/*
 * Chaining setters for a SlotModel row: the Slot it shows, its selected state, its visibility and
 * its ids. Each returns the builder for further calls.
 */
package com.quadator.livementorship.v2.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.Slot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the builder interface that Epoxy's processor generates for SlotModel: the chaining
 * setters of SlotModel_.
 */
public interface SlotModelBuilder {
  SlotModelBuilder slotModel(Slot slotModel);

  /**
   * The click callback receives a Slot and is typed as a Kotlin Function1 returning Unit. Kotlin
   * lambdas pass in directly, while Java callers must return Unit.INSTANCE.
   */
  SlotModelBuilder onSlotClick(Function1<? super Slot, Unit> onSlotClick);

  SlotModelBuilder selected(boolean selected);

  SlotModelBuilder id(long id);

  SlotModelBuilder id(CharSequence key);

  SlotModelBuilder show(boolean show);
}
