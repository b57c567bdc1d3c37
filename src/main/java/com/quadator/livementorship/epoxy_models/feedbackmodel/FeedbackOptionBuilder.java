/*
 * Declares the chaining setters for a feedback option model: the LiveDoubtBSListItem option, its
 * checked state, the SelectionItem.Small data, and a click callback, plus two id forms and show.
 */
package com.quadator.livementorship.epoxy_models.feedbackmodel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.SelectionItem;
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the builder interface that Epoxy's processor generates for FeedbackOption: the chaining
 * setters of FeedbackOption_.
 */
public interface FeedbackOptionBuilder {
  FeedbackOptionBuilder option(LiveDoubtBSListItem option);

  FeedbackOptionBuilder checked(boolean checked);

  FeedbackOptionBuilder data(SelectionItem.Small data);

  /**
   * The callback receives a LiveDoubtBSListItem and returns Unit, so Kotlin callers can pass a
   * lambda that takes the clicked item.
   */
  FeedbackOptionBuilder onClick(Function1<? super LiveDoubtBSListItem, Unit> onClick);

  FeedbackOptionBuilder id(long id);

  FeedbackOptionBuilder id(CharSequence key);

  /**
   * Epoxy's show toggle for the model: false keeps the model but hides its view.
   */
  FeedbackOptionBuilder show(boolean show);
}
