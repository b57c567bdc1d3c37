/*
 * Shows a course's audience, language and description, passed in as intent extras, in a window
 * almost as tall as the screen. Tapping the dismiss button sets a pending transition and closes
 * the screen.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quadator.consumption.unacademyapp.databinding.ActivityCourseOverviewBinding;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;

public class CourseOverviewActivity extends AppCompatActivity {
    private ActivityCourseOverviewBinding binding;

    public String targeted_for;
    public String objective;
    public String language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.targeted_for = getIntent().getStringExtra("targeted_for");
        this.language = getIntent().getStringExtra("language");
        this.objective = getIntent().getStringExtra("objective");

        super.onCreate(savedInstanceState);

        binding = ActivityCourseOverviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        render();
    }

    public void render() {
        // Full width, and a height equal to the screen height minus 24 dp converted to pixels.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ApplicationHelper.getScreenHeightPixels(this) - ApplicationHelper.dpToPixels(24));

        binding.courseTargetedFor.setText(this.targeted_for);
        binding.courseLanguage.setText(this.language);
        binding.courseDescription.setText(this.objective);

        // Only the audience label and value are hidden when that extra is missing or empty; the
        // language and description views stay visible whatever their value.
        if(this.targeted_for == null || this.targeted_for.isEmpty()) {
            binding.courseTargetedForLabel.setVisibility(View.GONE);
            binding.courseTargetedFor.setVisibility(View.GONE);
        }

        binding.dismissBtn.setOnClickListener(v -> {
            // Called ahead of finish; bottom_down is passed as the enter animation and no_change
            // as the exit animation of the pending transition.
            overridePendingTransition(R.anim.bottom_down, R.anim.no_change);
            finish();
        });
    }

    @Override
    public void onDestroy(){
        binding = null;
        super.onDestroy();
    }
}
