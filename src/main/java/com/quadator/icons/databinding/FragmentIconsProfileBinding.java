/*
 * Binds the fragment_icons_profile layout. It has a CoordinatorLayout root with two sections, a
 * goal drop-down, a toolbar layout, a scroll view and two IconsButtons, plus two included
 * sub-layouts wrapped in their own bindings. inflate builds the tree and forwards it to bind,
 * which may also be given a tree inflated elsewhere. bind resolves nine ids in declaration order
 * and turns daily_activity and itcl_layout into nested binding objects as it goes. It throws on
 * the first id it cannot find, so a returned binding means all nine ids were found.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;
import com.quadator.icons.util.IconsButton;

public final class FragmentIconsProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayoutCompat activitySection;

    /**
     * Wraps the included view with id daily_activity; its inner views are reached through this
     * nested binding.
     */
    @NonNull
    public final IconsProfileDailyActivityLayoutBinding dailyActivity;

    @NonNull
    public final IconsButton faq;

    @NonNull
    public final LinearLayoutCompat goalDropDown;

    /**
     * Nested binding for the view with id itcl_layout. It is separate from itclSection, which is
     * the plain LinearLayoutCompat with id itcl_section.
     */
    @NonNull
    public final ProfileItclSectionBinding itclLayout;

    @NonNull
    public final LinearLayoutCompat itclSection;

    @NonNull
    public final RelativeLayout layoutToolbar;

    /**
     * A ScrollView in this layout, looked up under the id refresh_graphy.
     */
    @NonNull
    public final ScrollView refreshGraphy;

    @NonNull
    public final IconsButton settings;

    private FragmentIconsProfileBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayoutCompat activitySection,
            @NonNull IconsProfileDailyActivityLayoutBinding dailyActivity,
            @NonNull IconsButton faq, @NonNull LinearLayoutCompat goalDropDown,
            @NonNull ProfileItclSectionBinding itclLayout,
            @NonNull LinearLayoutCompat itclSection, @NonNull RelativeLayout layoutToolbar,
            @NonNull ScrollView refreshGraphy, @NonNull IconsButton settings) {
        this.rootView = rootView;
        this.activitySection = activitySection;
        this.dailyActivity = dailyActivity;
        this.faq = faq;
        this.goalDropDown = goalDropDown;
        this.itclLayout = itclLayout;
        this.itclSection = itclSection;
        this.layoutToolbar = layoutToolbar;
        this.refreshGraphy = refreshGraphy;
        this.settings = settings;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIconsProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout parameters; attaching happens below, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_icons_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIconsProfileBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.activity_section;
            LinearLayoutCompat activitySection = ViewBindings.findChildViewById(rootView, id);
            if (activitySection == null) {
                break missingId;
            }

            id = R.id.daily_activity;
            // Fetched as View because the root type belongs to the nested binding. A missing
            // include is reported under daily_activity before any of its children are examined.
            View dailyActivity = ViewBindings.findChildViewById(rootView, id);
            if (dailyActivity == null) {
                break missingId;
            }
            // Built immediately, so the nested binding's own lookups run before faq and the later
            // ids are checked.
            IconsProfileDailyActivityLayoutBinding binding_dailyActivity = IconsProfileDailyActivityLayoutBinding.bind(dailyActivity);

            id = R.id.faq;
            IconsButton faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.goal_drop_down;
            LinearLayoutCompat goalDropDown = ViewBindings.findChildViewById(rootView, id);
            if (goalDropDown == null) {
                break missingId;
            }

            id = R.id.itcl_layout;
            View itclLayout = ViewBindings.findChildViewById(rootView, id);
            if (itclLayout == null) {
                break missingId;
            }
            ProfileItclSectionBinding binding_itclLayout = ProfileItclSectionBinding.bind(itclLayout);

            id = R.id.itcl_section;
            LinearLayoutCompat itclSection = ViewBindings.findChildViewById(rootView, id);
            if (itclSection == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.refresh_graphy;
            // R.id.refresh_graphy is the same id constant FragmentHomeBinding uses for its
            // SwipeRefreshLayout. The generic lookup takes its type from this variable, so the
            // view type comes from this layout, not from the id.
            ScrollView refreshGraphy = ViewBindings.findChildViewById(rootView, id);
            if (refreshGraphy == null) {
                break missingId;
            }

            id = R.id.settings;
            IconsButton settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            // The cast requires the CoordinatorLayout root of fragment_icons_profile; any other
            // root type throws ClassCastException.
            return new FragmentIconsProfileBinding((CoordinatorLayout) rootView, activitySection,
                    binding_dailyActivity, faq, goalDropDown, binding_itclLayout, itclSection,
                    layoutToolbar, refreshGraphy, settings);
        }
        // id still holds the last id tried. For example, if settings alone is missing, all eight
        // earlier lookups succeed and the message ends in a name of the form package:id/settings.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
