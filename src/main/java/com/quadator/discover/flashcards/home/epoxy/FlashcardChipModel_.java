/*
 * Extends the flash-card chip model with fluent setters, holder creation, optional bound, unbound
 * and visibility listeners, and value-based equality. The setters for the click handler, the
 * selection and the topic group data each call onMutation first, then store the value on the
 * parent and return this so calls can be chained. Equality and hashing decide when the list treats
 * two chips as the same, and they compare the click handler and listeners only by whether each is
 * set.
 */
package com.quadator.discover.flashcards.home.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.discover.data.remote.Flashcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FlashcardChipModel_ extends FlashcardChipModel implements GeneratedModel<FlashcardChipModel.ViewHolder> {
  /**
   * Each listener is optional, and every callback below checks its field for null before calling
   * it.
   */
  private OnModelBoundListener<FlashcardChipModel_, FlashcardChipModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FlashcardChipModel_, FlashcardChipModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FlashcardChipModel_, FlashcardChipModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FlashcardChipModel_, FlashcardChipModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FlashcardChipModel.ViewHolder dataBindingHolder,
      final int position) {
    // no op
  }

  @Override
  public void handlePostBind(final FlashcardChipModel.ViewHolder holder, final int position) {
    // Runs after the parent has bound the holder, so the listener sees the chip already populated.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(FlashcardChipModel.ViewHolder holder) {
    // The parent unbinds first and the listener is told afterwards. This is the reverse of the
    // visibility callbacks below, where the listener runs before the parent.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FlashcardChipModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FlashcardChipModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public FlashcardChipModel_ onClick(Function0<Unit> onClick) {
    // onMutation comes before the write so that Epoxy can reject a change to a model that has
    // already been added to a controller.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public FlashcardChipModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public FlashcardChipModel_ data(Flashcard.TopicGroup data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chained calls stay on this class.
   */
  @Override
  public FlashcardChipModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FlashcardChipModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlashcardChipModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view group is not used; the holder is created empty.
   */
  @Override
  public FlashcardChipModel.ViewHolder createNewHolder(ViewParent parent) {
    return new FlashcardChipModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FlashcardChipModel_)) return false;
    if (!super.equals(o)) return false;
    FlashcardChipModel_ that = (FlashcardChipModel_) o;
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
    // The click handler counts only by presence. Two chips with the same data and selection but
    // different click lambdas compare equal and are not rebound, while a chip with a handler and
    // one without compare unequal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals, so equal models always hash alike: each listener and the click handler add 1
    // when set and 0 when unset, and selection adds 1 or 0. For example, starting from h with all
    // four listeners unset, the value after those four steps is 31^4*h, which is 923521*h, and int
    // overflow wraps silently.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getSelected() ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows only selection and data; the click handler and listeners are left out.
    return "FlashcardChipModel_{" +
        "selected=" + getSelected() +
        ", data=" + getData() +
        "}" + super.toString();
  }
}
