package com.quadator.unacademyhome.planner.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link FeedBackCardModel} instances.
 *
 * <p>You may add lifecycle listeners to listen for building, binding, unbinding, and attaching
 * events.
 * <p>Note: You must add the {@linkplain #id(long) id} method call and at least one other method call
 * to this builder.
 */
public interface FeedBackCardModelBuilder {

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  FeedBackCardModelBuilder id(long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  FeedBackCardModelBuilder id(long id1, long id2);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  FeedBackCardModelBuilder id(CharSequence key);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  FeedBackCardModelBuilder id(CharSequence key, long id);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  FeedBackCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Unique identifier for the model. This should be used carefully. See the documentation on
   * {@link EpoxyModel#id()}.
   */
  FeedBackCardModelBuilder id(Number... ids);

  /**
   * Layout Resource used to create the view with this model.
   */
  FeedBackCardModelBuilder layout(int layoutRes);

  /**
   * Function that returns the spanSize of this model in a grid. See
   * {@link EpoxyModel#spanSize(int, int, int)} for details.
   */
  FeedBackCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is a Kotlin function type that takes an Integer and returns Unit. A Java caller
   * implements Function1 and returns Unit.INSTANCE. The "? super Integer" bound also accepts a
   * Function1<Number, Unit> or Function1<Object, Unit>. This is the only model-specific setter
   * here, and it returns the builder for chaining.
   */
  FeedBackCardModelBuilder ratingChangeListener(
      Function1<? super Integer, Unit> ratingChangeListener);

  /**
   * Register a listener to be called when this model is bound to a view.
   * <p>
   * Will be called every time this model is bound.
   */
  FeedBackCardModelBuilder onBind(
      OnModelBoundListener<FeedBackCardModel_, FeedBackCardModel.FeedBackViewHolder>
          onModelBoundListener);

  /**
   * Register a listener to be called when this model is unbound from a view.
   * <p>
   * Will be called every time this model is unbound.
   */
  FeedBackCardModelBuilder onUnbind(
      OnModelUnboundListener<FeedBackCardModel_, FeedBackCardModel.FeedBackViewHolder>
          onModelUnboundListener);

  /**
   * Register a listener to be called when this model becomes visibile to a user. Note that this
   * is called at the moment the model is bound, not when it is actually seen by
   * the user. For more control over visibility you can implement a listener in your views.
   * <p>
   * Will be called every time this model becomes visibile.
   */
  FeedBackCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedBackCardModel_, FeedBackCardModel.FeedBackViewHolder>
          onModelVisibilityStateChangedListener);

  /**
   * Register a listener to be called when the visibility of this model changes.
   * <p>
   * Will be called every time the visibility of this model changes.
   */
  FeedBackCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedBackCardModel_, FeedBackCardModel.FeedBackViewHolder>
          onModelVisibilityChangedListener);
}
