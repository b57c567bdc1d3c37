/*
 * Binds the practice-story layout, exposing a footer button, a result header, a ViewPager2 and a
 * slide header as typed fields on a ConstraintLayout root. inflate inflates without attaching,
 * adds the root to parent on request and passes it to bind. bind resolves the four ids in the
 * order written and returns an instance only when every one is found; otherwise it throws with the
 * name of the first one missing.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.story.UnStorySlideHeaderView;
import com.quadator.practice.R;
import com.quadator.practice.ui.views.PracticeResultHeader;

public final class FragmentPracticeStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew footerButton;

  /**
   * Read from the id named header, the same name the solution binding maps to an UnHeaderLayout;
   * here the assignment fails with ClassCastException unless the view under that id is a
   * PracticeResultHeader.
   */
  @NonNull
  public final PracticeResultHeader header;

  @NonNull
  public final ViewPager2 practiceStoryViewPager;

  @NonNull
  public final UnStorySlideHeaderView sliderHeader;

  private FragmentPracticeStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew footerButton, @NonNull PracticeResultHeader header,
      @NonNull ViewPager2 practiceStoryViewPager, @NonNull UnStorySlideHeaderView sliderHeader) {
    this.rootView = rootView;
    this.footerButton = footerButton;
    this.header = header;
    this.practiceStoryViewPager = practiceStoryViewPager;
    this.sliderHeader = sliderHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeStoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only and must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_practice_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeStoryBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below while id still holds the id being looked up. For example, if
    // the pager is absent after the button and header were found, id is
    // R.id.practice_story_view_pager and slider_header is never searched.
    missingId: {
      id = R.id.footer_button;
      UnButtonNew footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.header;
      PracticeResultHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.practice_story_view_pager;
      ViewPager2 practiceStoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (practiceStoryViewPager == null) {
        break missingId;
      }

      id = R.id.slider_header;
      UnStorySlideHeaderView sliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (sliderHeader == null) {
        break missingId;
      }

      // All four views are non-null here; a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new FragmentPracticeStoryBinding((ConstraintLayout) rootView, footerButton, header,
          practiceStoryViewPager, sliderHeader);
    }
    // Converts the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
