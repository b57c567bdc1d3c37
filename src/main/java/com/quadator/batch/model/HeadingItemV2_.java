/*
 * Wraps HeadingItemV2 as an Epoxy model that carries a heading string, a nullable Integer text
 * appearance and a tag. Each value is set through a chainable method that calls onMutation before
 * writing the superclass field. Epoxy builds the ViewHolder through createNewHolder and runs
 * handlePreBind, bind and handlePostBind in that order, with unbind on recycling. Optional bound,
 * unbound and visibility listeners are invoked when set. equals and hashCode cover the three
 * values plus whether each listener is present.
 */
package com.quadator.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public class HeadingItemV2_ extends HeadingItemV2 implements GeneratedModel<HeadingItemV2.ViewHolder> {
  /**
   * A null listener means no callback. These fields affect equality only through their nullness.
   */
  private OnModelBoundListener<HeadingItemV2_, HeadingItemV2.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeadingItemV2_, HeadingItemV2.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeadingItemV2_, HeadingItemV2.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeadingItemV2_, HeadingItemV2.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Overrides the return type so a key-based id can be chained with headingText, textAppearance
   * and tag.
   */
  public HeadingItemV2_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeadingItemV2_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeadingItemV2.ViewHolder createNewHolder(ViewParent parent) {
    return new HeadingItemV2.ViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final HeadingItemV2.ViewHolder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(final HeadingItemV2.ViewHolder holder, int position) {
    // Called after the inherited bind has filled the holder, so a bound listener sees the final
    // heading state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(HeadingItemV2.ViewHolder holder) {
    // Superclass cleanup runs before the unbound listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeadingItemV2.ViewHolder holder) {
    // The listener sees the new visibility state before the superclass reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeadingItemV2.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public HeadingItemV2_ headingText(String headingText) {
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller. Only then is the value stored.
    onMutation();

    super.setHeadingText(headingText);
    return this;
  }

  /**
   * textAppearance is a boxed Integer, so null is accepted. equals treats two null appearances as
   * a match.
   */
  public HeadingItemV2_ textAppearance(Integer textAppearance) {
    onMutation();

    super.setTextAppearance(textAppearance);
    return this;
  }

  public HeadingItemV2_ tag(@NotNull String tag) {
    onMutation();

    super.setTag(tag);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeadingItemV2_)) return false;
    if (!super.equals(o)) return false;
    HeadingItemV2_ that = (HeadingItemV2_) o;
    // Listener identity is ignored. Two models whose bound listeners are both non-null compare
    // equal here, whatever the listener objects are.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Heading, appearance and tag are each compared null-safely, so null on both sides counts as
    // equal.
    if (getHeadingText() != null ? !getHeadingText().equals(that.getHeadingText()) : that.getHeadingText() != null) {
      return false;
    }
    if (getTextAppearance() != null ? !getTextAppearance().equals(that.getTextAppearance()) : that.getTextAppearance() != null) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
   return true;
  }

  @Override
  public int hashCode() {
    // Built in the same order as equals. With every listener and value null, the result is
    // super.hashCode() times 31 to the seventh power, wrapping on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeadingText() != null ? getHeadingText().hashCode() : 0);
    result = 31 * result + (getTextAppearance() != null ? getTextAppearance().hashCode() : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
   return result;
  }

  @Override
  public String toString() {
    // Prints the three values, then appends the superclass string after the closing brace.
    return "HeadingItemV2_{"
        + "headingText=" + getHeadingText()
        + ", textAppearance=" + getTextAppearance()
        + ", tag=" + getTag()
        + "}"
        + super.toString();
  }

  @Override
  public HeadingItemV2_ id(long id) {
    super.id(id);
    return this;
  }
}
