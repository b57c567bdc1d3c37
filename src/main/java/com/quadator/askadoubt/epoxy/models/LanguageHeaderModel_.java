/*
 * Wraps the language header row for Epoxy, whose one setting is the header text. headerText calls
 * onMutation and then stores the string through the base setter. Binding, unbinding and visibility
 * events go to the base model and to any of four optional listeners that are non-null. equals and
 * hashCode compare the header text by value but the listeners only by presence, so Epoxy treats a
 * changed heading as a change and ignores swapped listener instances.
 */
package com.quadator.askadoubt.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LanguageHeaderModel_ extends LanguageHeaderModel implements GeneratedModel<LanguageHeaderModel.LanguageHeaderHolder> {
  /**
   * Each listener is optional, and its callback is skipped while it is null.
   */
  private OnModelBoundListener<LanguageHeaderModel_, LanguageHeaderModel.LanguageHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LanguageHeaderModel_, LanguageHeaderModel.LanguageHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LanguageHeaderModel_, LanguageHeaderModel.LanguageHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LanguageHeaderModel_, LanguageHeaderModel.LanguageHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LanguageHeaderModel_() {
    super();
  }

  /**
   * There is no pre-bind step, and only handlePostBind notifies a listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LanguageHeaderModel.LanguageHeaderHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final LanguageHeaderModel.LanguageHeaderHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(LanguageHeaderModel.LanguageHeaderHolder holder) {
    // The base unbind runs first, and only then is the unbound listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LanguageHeaderModel.LanguageHeaderHolder holder) {
    // The listener is notified before the base visibility handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LanguageHeaderModel.LanguageHeaderHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * A null header text is accepted, and equals treats two null texts as equal.
   */
  public LanguageHeaderModel_ headerText(String headerText) {
    // onMutation precedes the write so Epoxy can check the model has not been changed after being
    // given to a controller.
    onMutation();
    super.setHeaderText(headerText);
    return this;
  }

  /**
   * The narrowed return type keeps chains such as new
   * LanguageHeaderModel_().id(3).headerText("Hindi") compiling, since headerText exists only here.
   */
  @Override
  public LanguageHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LanguageHeaderModel_ id(CharSequence s1) {
    super.id(s1);
    return this;
  }

  @Override
  public LanguageHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LanguageHeaderModel.LanguageHeaderHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new LanguageHeaderModel.LanguageHeaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LanguageHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    LanguageHeaderModel_ that = (LanguageHeaderModel_) o;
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
    // String equals is case-sensitive, so "Hindi" and "hindi" make the models differ and Epoxy
    // rebinds the row.
    if (getHeaderText() != null ? !getHeaderText().equals(that.getHeaderText()) : that.getHeaderText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no listeners and header text "a", whose hash is 97, the result is 31^5 × the base hash
    // + 97 = 28629151 × the base hash + 97.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeaderText() != null ? getHeaderText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The header text is printed first, followed by the base model's own description.
    return "LanguageHeaderModel_{"
        + "headerText=" + getHeaderText()
        + "}"
        + super.toString();
  }
}
