/*
 * Holds the state of a filter row with language and topic group chips, for an Epoxy list. Chained
 * setters call onMutation before they store a value in the base model and return this, which also
 * meets GoalEducatorsFilterModelBuilder. equals and hashCode work out whether a rebuilt row
 * differs from the old one: the two FilterItem values and three visibility and order flags are
 * compared directly, while the chip click callback and the four listener fields count only as set
 * or unset. The bind, unbind and visibility hooks hand each event to a listener field if it is
 * non-null, and to the base model.
 */
package com.quadator.browse.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.browse.epoxy.controller.FilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unchecked", "deprecation"})
public class GoalEducatorsFilterModel_ extends GoalEducatorsFilterModel implements GeneratedModel<GoalEducatorsFilterModel.GoalEducatorFilterHolder>, GoalEducatorsFilterModelBuilder {
  // These four listener fields start as null and are read only in the hooks below and in equals
  // and hashCode, where just their null-ness counts.
  private OnModelBoundListener<GoalEducatorsFilterModel_, GoalEducatorsFilterModel.GoalEducatorFilterHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GoalEducatorsFilterModel_, GoalEducatorsFilterModel.GoalEducatorFilterHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GoalEducatorsFilterModel_, GoalEducatorsFilterModel.GoalEducatorFilterHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GoalEducatorsFilterModel_, GoalEducatorsFilterModel.GoalEducatorFilterHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GoalEducatorsFilterModel_() {
    super();
  }

  @Override
  @SuppressWarnings({"MissingSuperCall", "unchecked"})
  public GoalEducatorsFilterModel.GoalEducatorFilterHolder createNewHolder(
      @NotNull ViewParent parent) {
    // Ignores the parent and returns a new holder; the holder gets its views once Epoxy binds it.
    return new GoalEducatorsFilterModel.GoalEducatorFilterHolder();
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void handlePreBind(@NotNull EpoxyViewHolder holder,
      @NotNull GoalEducatorsFilterModel.GoalEducatorFilterHolder holder_, int position) {
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void handlePostBind(@NotNull GoalEducatorsFilterModel.GoalEducatorFilterHolder holder_,
      int position) {
    // Fires after binding has finished, with the position the row was bound at; when no listener
    // is set, nothing else happens here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_, position);
    }
  }

  @Override
  public void unbind(@NotNull GoalEducatorsFilterModel.GoalEducatorFilterHolder holder_) {
    // Base model unbinding runs first, and the listener is told afterwards with the same holder.
    super.unbind(holder_);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder_);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NotNull GoalEducatorsFilterModel.GoalEducatorFilterHolder holder) {
    // The listener hears the new state before the base model's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      @NotNull GoalEducatorsFilterModel.GoalEducatorFilterHolder holder) {
    // Passes the four size values on unchanged, first to the listener if set, then to the base
    // model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public GoalEducatorsFilterModel_ language(@Nullable FilterItem language) {
    // onMutation comes first so Epoxy can reject changing a model it has already accepted into a
    // built list; only then is the value stored.
    onMutation();
    super.setLanguage(language);
    return this;
  }

  public GoalEducatorsFilterModel_ topicGroup(@Nullable FilterItem topicGroup) {
    onMutation();
    super.setTopicGroup(topicGroup);
    return this;
  }

  public GoalEducatorsFilterModel_ languageFilterVisible(boolean languageFilterVisible) {
    onMutation();
    super.setLanguageFilterVisible(languageFilterVisible);
    return this;
  }

  public GoalEducatorsFilterModel_ topicGroupFilterVisible(boolean topicGroupFilterVisible) {
    onMutation();
    super.setTopicGroupFilterVisible(topicGroupFilterVisible);
    return this;
  }

  // Stores the flag that decides whether the topic group filter comes before the language one;
  // like the other flags, it takes part in equals and hashCode.
  public GoalEducatorsFilterModel_ shouldShowTopicGroupFilterFirst(
      boolean shouldShowTopicGroupFilterFirst) {
    onMutation();
    super.setShouldShowTopicGroupFilterFirst(shouldShowTopicGroupFilterFirst);
    return this;
  }

  public GoalEducatorsFilterModel_ onChipClick(
      @NotNull Function2<? super Integer, ? super Boolean, Unit> onChipClick) {
    onMutation();
    super.setOnChipClick(onChipClick);
    return this;
  }

  @Override
  public GoalEducatorsFilterModel_ id(long id) {
    // Returns this typed as GoalEducatorsFilterModel_ so the chain can continue with the setters
    // above.
    super.id(id);
    return this;
  }

  @Override
  public GoalEducatorsFilterModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoalEducatorsFilterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GoalEducatorsFilterModel_)) return false;
    // The base model's equality, which includes the id among other things, must hold before the
    // fields of this class are compared.
    if (!super.equals(o)) return false;
    GoalEducatorsFilterModel_ that = (GoalEducatorsFilterModel_) o;
    // Listeners are compared by null-ness only: a row with one set and a row without differ, but
    // two different listeners match.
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
    // Null-safe comparison through FilterItem.equals. Both null counts as a match, and one null
    // against a non-null value is a mismatch.
    if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
      return false;
    }
    if (getTopicGroup() != null ? !getTopicGroup().equals(that.getTopicGroup()) : that.getTopicGroup() != null) {
      return false;
    }
    if (getLanguageFilterVisible() != that.getLanguageFilterVisible()) {
      return false;
    }
    if (getTopicGroupFilterVisible() != that.getTopicGroupFilterVisible()) {
      return false;
    }
    if (getShouldShowTopicGroupFilterFirst() != that.getShouldShowTopicGroupFilterFirst()) {
      return false;
    }
    // Only presence is compared, matching the 1 or 0 this callback adds to hashCode.
    if ((getOnChipClick() == null) != (that.getOnChipClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line multiplies the running value by 31 and adds this field's part. For example, from 3
    // with the listener set, 31 * 3 + 1 = 94; unset would give 93.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
    result = 31 * result + (getTopicGroup() != null ? getTopicGroup().hashCode() : 0);
    // The three flags add 1 when true and 0 when false, so the row's hash changes whenever a flag
    // does.
    result = 31 * result + (getLanguageFilterVisible() ? 1 : 0);
    result = 31 * result + (getTopicGroupFilterVisible() ? 1 : 0);
    result = 31 * result + (getShouldShowTopicGroupFilterFirst() ? 1 : 0);
    result = 31 * result + (getOnChipClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback and listeners are left out of the text, and the base model's own string is
    // added after the closing brace.
    return "GoalEducatorsFilterModel_{"
        + "language=" + getLanguage()
        + ", topicGroup=" + getTopicGroup()
        + ", languageFilterVisible=" + getLanguageFilterVisible()
        + ", topicGroupFilterVisible=" + getTopicGroupFilterVisible()
        + ", shouldShowTopicGroupFilterFirst=" + getShouldShowTopicGroupFilterFirst()
        + "}"
        + super.toString();
  }
}
