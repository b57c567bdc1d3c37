/*
 * Declares chaining setters for a cancel-reason row model: each call sets one attribute and
 * returns the builder, so calls can be strung together in one expression.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.Reason;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the builder interface that Epoxy's processor generates for CancelReasonTextModel: the chaining
 * setters of CancelReasonTextModel_.
 */
public interface CancelReasonTextModelBuilder {
  /**
   * Takes a Kotlin function from Reason to Unit; a Java caller's lambda must return Unit.INSTANCE.
   */
  CancelReasonTextModelBuilder onClick(Function1<? super Reason, Unit> function1);

  CancelReasonTextModelBuilder selectedReason(Reason reason);

  CancelReasonTextModelBuilder selected(boolean selected);

  CancelReasonTextModelBuilder option(RadioItemText radioItemText);

  /**
   * Epoxy needs ids to be unique within a controller's models, so use one id form per model.
   */
  CancelReasonTextModelBuilder id(long id);

  CancelReasonTextModelBuilder id(CharSequence charSequence);

  CancelReasonTextModelBuilder show(boolean show);
}
