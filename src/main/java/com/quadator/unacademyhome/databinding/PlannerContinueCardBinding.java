/*
 * Binds the planner continue card layout, whose root must be an UnShadowCard, to typed fields for
 * its close icon, leading icon, title and topic title. The root view is also exposed a second time
 * as the parent container field. inflate creates the tree and delegates to bind; bind looks up the
 * four child ids in order and throws on the first one it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

public final class PlannerContinueCardBinding implements ViewBinding {
  /**
   * Typed as UnShadowCard because the layout's root is that card; bind casts to it twice.
   */
  @NonNull
  private final UnShadowCard rootView;

  @NonNull
  public final AppCompatImageView plannerContinueClose;

  @NonNull
  public final AppCompatImageView plannerContinueIcon;

  @NonNull
  public final UnShadowCard plannerContinueParentContainer;

  @NonNull
  public final AppCompatTextView plannerContinueTitle;

  @NonNull
  public final AppCompatTextView plannerContinueTopicTitle;

  private PlannerContinueCardBinding(@NonNull UnShadowCard rootView,
      @NonNull AppCompatImageView plannerContinueClose,
      @NonNull AppCompatImageView plannerContinueIcon,
      @NonNull UnShadowCard plannerContinueParentContainer,
      @NonNull AppCompatTextView plannerContinueTitle,
      @NonNull AppCompatTextView plannerContinueTopicTitle) {
    this.rootView = rootView;
    this.plannerContinueClose = plannerContinueClose;
    this.plannerContinueIcon = plannerContinueIcon;
    this.plannerContinueParentContainer = plannerContinueParentContainer;
    this.plannerContinueTitle = plannerContinueTitle;
    this.plannerContinueTopicTitle = plannerContinueTopicTitle;
  }

  @Override
  @NonNull
  public UnShadowCard getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerContinueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerContinueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when requested, attaching is done separately so that
    // the card root is the view that gets bound.
    View root = inflater.inflate(R.layout.planner_continue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerContinueCardBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the last id tried, which is the first one missing.
    missingId: {
      id = R.id.planner_continue_close;
      AppCompatImageView plannerContinueClose = (AppCompatImageView) rootView.findViewById(id);
      if (plannerContinueClose == null) {
        break missingId;
      }

      id = R.id.planner_continue_icon;
      AppCompatImageView plannerContinueIcon = (AppCompatImageView) rootView.findViewById(id);
      if (plannerContinueIcon == null) {
        break missingId;
      }

      // The root card doubles as the parent container
      UnShadowCard plannerContinueParentContainer = (UnShadowCard) rootView;

      // No lookup or null check was needed for the container above, so the next id checked after
      // planner_continue_icon is the title.
      id = R.id.planner_continue_title;
      AppCompatTextView plannerContinueTitle = (AppCompatTextView) rootView.findViewById(id);
      if (plannerContinueTitle == null) {
        break missingId;
      }

      // The id is spelled planner_continue_topicTitle, mixing camel case into the resource name;
      // it must match the layout exactly.
      id = R.id.planner_continue_topicTitle;
      AppCompatTextView plannerContinueTopicTitle = (AppCompatTextView) rootView.findViewById(id);
      if (plannerContinueTopicTitle == null) {
        break missingId;
      }

      // rootView and plannerContinueParentContainer are the same object, so getRoot and the field
      // return one view.
      return new PlannerContinueCardBinding((UnShadowCard) rootView, plannerContinueClose,
          plannerContinueIcon, plannerContinueParentContainer, plannerContinueTitle,
          plannerContinueTopicTitle);
    }
    // getResourceName gives the package:id/entry form of the first missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
