/*
 * Builds an Epoxy list model for one FAQ heading row on top of CompeteFaqHeadingModel. Chained
 * setters store the FAQ item, an expanded-state int and a click callback in the parent, and each
 * setter calls onMutation first. While Epoxy binds, unbinds and tracks visibility, each of those
 * callbacks forwards to its own optional listener field when that field is set. equals and
 * hashCode decide whether Epoxy treats two instances as the same content, and they count a
 * listener only by whether it is set.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.data.models.response.FaqDataItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CompeteFaqHeadingModel_ extends CompeteFaqHeadingModel
    implements GeneratedModel<CompeteFaqHeadingModel.HeadingViewHolder> {
  /**
   * Each of these four optional callbacks stays null unless assigned. A null one is skipped
   * wherever it would be called, so binding works the same with none of them set.
   */
  private OnModelBoundListener<CompeteFaqHeadingModel_, CompeteFaqHeadingModel.HeadingViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteFaqHeadingModel_, CompeteFaqHeadingModel.HeadingViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteFaqHeadingModel_, CompeteFaqHeadingModel.HeadingViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteFaqHeadingModel_, CompeteFaqHeadingModel.HeadingViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CompeteFaqHeadingModel.HeadingViewHolder dataBindingHolder, final int position) {
  }

  /**
   * Epoxy calls this after the parent's bind, so the listener sees the holder already filled,
   * together with the adapter position of the row.
   */
  @Override
  public void handlePostBind(final CompeteFaqHeadingModel.HeadingViewHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(CompeteFaqHeadingModel.HeadingViewHolder holder) {
    // The parent's own unbind work finishes before the listener hears about it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompeteFaqHeadingModel.HeadingViewHolder holder) {
    // Here the listener runs before the parent's handling, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompeteFaqHeadingModel.HeadingViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation runs before the value is written so that Epoxy's mutation check can catch a change
   * made after the model was added to a built list. Returning this keeps calls chainable.
   */
  public CompeteFaqHeadingModel_ faqItem(FaqDataItem faqItem) {
    onMutation();
    super.setFaqItem(faqItem);
    return this;
  }

  public CompeteFaqHeadingModel_ expandedState(int expandedState) {
    onMutation();
    super.setExpandedState(expandedState);
    return this;
  }

  public CompeteFaqHeadingModel_ onClickFaq(Function0<Unit> expandFAQ) {
    onMutation();
    super.setOnClickFaq(expandFAQ);
    return this;
  }

  @Override
  public CompeteFaqHeadingModel.HeadingViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used. The holder starts empty, and Epoxy binds its views to it
    // afterwards.
    return new HeadingViewHolder();
  }

  /**
   * These overrides only narrow the return type, so id and show can be chained with the setters on
   * this class.
   */
  @Override
  public CompeteFaqHeadingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompeteFaqHeadingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteFaqHeadingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompeteFaqHeadingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompeteFaqHeadingModel_ that = (CompeteFaqHeadingModel_) o;
    // Listeners are compared by whether they are set, not by instance. Two models that hold
    // different listener objects still count as equal.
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
    // Two null items match and a null item never matches a non-null one; otherwise
    // FaqDataItem.equals decides.
    if (getFaqItem() != null ? !getFaqItem().equals(that.getFaqItem()) : that.getFaqItem() != null) {
      return false;
    }
    if (getExpandedState() != that.getExpandedState()) {
      return false;
    }
    // The callback is compared through its own equals, so the equality of the function object
    // decides whether the rows differ.
    if (getOnClickFaq() != null ? !getOnClickFaq().equals(that.getOnClickFaq()) : that.getOnClickFaq() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, in line with equals. Example: with
    // super.hashCode() 0, every listener, the item and the callback null, and expandedState 2, the
    // result stays 0 until the expandedState step makes it 2, and the callback step then gives 31
    // * 2 = 62.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFaqItem() != null ? getFaqItem().hashCode() : 0);
    result = 31 * result + getExpandedState();
    result = 31 * result + (getOnClickFaq() != null ? getOnClickFaq().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only faqItem and expandedState are printed. The callback and the listeners are left out, and
    // the parent's string follows the closing brace.
    return "CompeteFaqHeadingModel_{"
        + "faqItem=" + getFaqItem()
        + ", expandedState=" + getExpandedState()
        + "}"
        + super.toString();
  }
}
