/*
 * Binds a feed section rooted at a LinearLayoutCompat, holding its call-to-action button, text,
 * separators, image slider, segmented progress bar, and nested bindings for one title block and
 * four course-info blocks. bind walks the ids in a fixed order. For each included block it first
 * finds that block's root view, then hands the view to the nested binding's bind, so the block's
 * children become reachable through fields such as infoCourseFirst and titleLayout. The first
 * lookup that returns null stops the walk and becomes the reported id. inflate creates the layout
 * and then calls bind.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.quadator.icons.R;
import com.quadator.icons.util.IconsButton;

import pt.mivonia.segmentedprogressbar.SegmentedProgressBar;

public final class ItemAnyfeedCatclSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconsButton btnCta;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView horiSeparator;

  @NonNull
  public final ViewPager imageSlider;

  @NonNull
  public final RelativeLayout imageSliderRoot;

  /**
   * One of four LayoutAnyfeedCourseInfoBinding instances, each built from its own included view,
   * so fields with the same name in different blocks refer to different views.
   */
  @NonNull
  public final LayoutAnyfeedCourseInfoBinding infoCourseFirst;

  @NonNull
  public final LayoutAnyfeedCourseInfoBinding infoCourseFourth;

  @NonNull
  public final LayoutAnyfeedCourseInfoBinding infoCourseSecond;

  @NonNull
  public final LayoutAnyfeedCourseInfoBinding infoCourseThird;

  @NonNull
  public final MaterialCardView rootCard;

  /**
   * The same object as rootView, stored a second time under this name; bind fills it by casting
   * the root rather than searching for it.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final SegmentedProgressBar spb;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final LayoutAnfeedTitleSectionBinding titleLayout;

  @NonNull
  public final AppCompatImageView verticalSeparator;

  private ItemAnyfeedCatclSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IconsButton btnCta, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView horiSeparator, @NonNull ViewPager imageSlider,
      @NonNull RelativeLayout imageSliderRoot,
      @NonNull LayoutAnyfeedCourseInfoBinding infoCourseFirst,
      @NonNull LayoutAnyfeedCourseInfoBinding infoCourseFourth,
      @NonNull LayoutAnyfeedCourseInfoBinding infoCourseSecond,
      @NonNull LayoutAnyfeedCourseInfoBinding infoCourseThird, @NonNull MaterialCardView rootCard,
      @NonNull LinearLayoutCompat rootLayout, @NonNull SegmentedProgressBar spb,
      @NonNull AppCompatImageView titleImage, @NonNull LayoutAnfeedTitleSectionBinding titleLayout,
      @NonNull AppCompatImageView verticalSeparator) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.description = description;
    this.horiSeparator = horiSeparator;
    this.imageSlider = imageSlider;
    this.imageSliderRoot = imageSliderRoot;
    this.infoCourseFirst = infoCourseFirst;
    this.infoCourseFourth = infoCourseFourth;
    this.infoCourseSecond = infoCourseSecond;
    this.infoCourseThird = infoCourseThird;
    this.rootCard = rootCard;
    this.rootLayout = rootLayout;
    this.spb = spb;
    this.titleImage = titleImage;
    this.titleLayout = titleLayout;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedCatclSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the section view with layout params
    // from parent. addView attaches it only when attachToParent is true, and a null parent in that
    // case throws from addView.
    View root = inflater.inflate(R.layout.item_anyfeed_catcl_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedCatclSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every break leaves this block with id naming the view that was not found, skipping the
    // constructor and landing on the throw below.
    missingId: {
      id = R.id.btn_cta;
      IconsButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hori_separator;
      AppCompatImageView horiSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horiSeparator == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ViewPager imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.image_slider_root;
      RelativeLayout imageSliderRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderRoot == null) {
        break missingId;
      }

      id = R.id.info_course_first;
      // Found as a plain View because it is the root of an included layout. Its typed fields come
      // from the nested bind on the next step, which runs before any later lookup such as
      // root_card.
      View infoCourseFirst = ViewBindings.findChildViewById(rootView, id);
      if (infoCourseFirst == null) {
        break missingId;
      }
      LayoutAnyfeedCourseInfoBinding binding_infoCourseFirst = LayoutAnyfeedCourseInfoBinding.bind(infoCourseFirst);

      id = R.id.info_course_fourth;
      View infoCourseFourth = ViewBindings.findChildViewById(rootView, id);
      if (infoCourseFourth == null) {
        break missingId;
      }
      LayoutAnyfeedCourseInfoBinding binding_infoCourseFourth = LayoutAnyfeedCourseInfoBinding.bind(infoCourseFourth);

      id = R.id.info_course_second;
      View infoCourseSecond = ViewBindings.findChildViewById(rootView, id);
      if (infoCourseSecond == null) {
        break missingId;
      }
      LayoutAnyfeedCourseInfoBinding binding_infoCourseSecond = LayoutAnyfeedCourseInfoBinding.bind(infoCourseSecond);

      id = R.id.info_course_third;
      View infoCourseThird = ViewBindings.findChildViewById(rootView, id);
      if (infoCourseThird == null) {
        break missingId;
      }
      LayoutAnyfeedCourseInfoBinding binding_infoCourseThird = LayoutAnyfeedCourseInfoBinding.bind(infoCourseThird);

      id = R.id.root_card;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      // rootLayout needs no lookup or null check because it is the root itself, so this cast and
      // the one passed to the constructor give the same object. A root that is not a
      // LinearLayoutCompat throws ClassCastException here, after the earlier ids have all been
      // found.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.spb;
      SegmentedProgressBar spb = ViewBindings.findChildViewById(rootView, id);
      if (spb == null) {
        break missingId;
      }

      id = R.id.title_image;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutAnfeedTitleSectionBinding binding_titleLayout = LayoutAnfeedTitleSectionBinding.bind(titleLayout);

      id = R.id.vertical_separator;
      AppCompatImageView verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which lists the course-info bindings
      // as first, fourth, second, third. Swapping two of them would still compile but tie a field
      // to the wrong block, since all four share one type.
      return new ItemAnyfeedCatclSectionBinding((LinearLayoutCompat) rootView, btnCta, description,
          horiSeparator, imageSlider, imageSliderRoot, binding_infoCourseFirst,
          binding_infoCourseFourth, binding_infoCourseSecond, binding_infoCourseThird, rootCard,
          rootLayout, spb, titleImage, binding_titleLayout, verticalSeparator);
    }
    // For example, if title_layout is absent, the walk has already passed spb and title_image, and
    // the message names the title_layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
