/*
 * Shows a settings screen with three parts: emailed preferences drawn as checkboxes, a language
 * dropdown and a choice of download storage. Each part is filled in separately. The preferences
 * list and the language list come from two independent asynchronous requests, and each request
 * wires its own save button only once its data arrives. The storage choice is read from and
 * written to a local boolean setting with no network call. The views are bound in onCreateView,
 * and setup() runs from onActivityCreated, so every bound field exists before any listener touches
 * it.
 */
package com.quadator.consumption.unacademyapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.SettingsActivity;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.models.EmailPreference;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.models.GeneralUserFormData;
import com.quadator.quadator_model.models.Language;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsPreferencesFragment extends BaseFragment {

    /**
     * Container that receives one inflated checkbox row per preference returned by the server.
     */
    @BindView(R.id.preference_list)
    public LinearLayout preferenceList;

    @BindView(R.id.save_button)
    public Button saveButton;

    @BindView(R.id.save_language_button)
    public Button saveLanguageButton;

    @BindView(R.id.language_dropdown)
    public Spinner languageDropdown;

    @BindView(R.id.save_button_download_options)
    public Button saveDownloadButton;

    @BindView(R.id.download_radio_group)
    public RadioGroup downloadRadioGroup;

    @BindView(R.id.download_options_border)
    public View borderDownloadOptions;

    @BindView(R.id.download_preferences_text)
    public TextView downloadPreferencesText;

    /**
     * Signed-in user from the host activity; only its language is read here.
     */
    public PrivateUser user;

    /**
     * Parsed from the server response; the checkbox listeners edit these same objects in place, so
     * submit() reads the user's current choices from this list.
     */
    public List<EmailPreference> preferences;

    public List<Language> languages;

    public ArrayAdapter<Language> languageAdapter;

    /**
     * Language code, not a list index; it starts as the user's stored language and follows the
     * dropdown selection.
     */
    public int selectedLanguage;

    /**
     * Kept from onCreateView so the preferences callback can inflate rows after the request
     * completes.
     */
    public LayoutInflater inflater;

    public View fragmentView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a SettingsActivity, because the user is read from its authUtil.
        user = ((SettingsActivity) getActivity()).authUtil.getPrivateUser();
        // Seeding from the stored language lets setupDropdown() preselect the matching entry.
        selectedLanguage = user.getLanguage();
        // Runs here instead of in onCreateView so that ButterKnife has already bound every view
        // that setup() uses.
        setup();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        fragmentView = inflater.inflate(R.layout.settings_preferences_fragment, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setup() {
        // Retrofit's enqueue runs the request off the main thread and delivers these callbacks
        // back on it, so the views can be changed directly inside them.
        QuadatorModelManager.getInstance().getApiService().fetchPreferences().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A failed status, an empty body or a body without a "preferences" key leaves the
                // list empty and the save button without a listener.
                if (!response.isSuccessful() || response.body() == null || !response.body().has("preferences")) {
                    return;
                }
                // Gson turns the JSON array into a typed list, and the TypeToken keeps the element
                // type that erasure would otherwise lose.
                preferences = new Gson().fromJson(response.body().get("preferences"), new TypeToken<List<EmailPreference>>() {}.getType());
                for (final EmailPreference preference : preferences) {
                    // Passing the parent with attachToRoot false applies the row layout's params;
                    // addView below does the actual attaching.
                    View preferenceView = inflater.inflate(R.layout.checkbox, preferenceList, false);
                    CheckBox checkBox = preferenceView.findViewById(R.id.checkbox);
                    // The preference name is set as the hint text, not as the checkbox label.
                    checkBox.setHint(preference.name);
                    checkBox.setChecked(preference.value);
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton btn, boolean checked) {
                            // Writes straight into the captured preference, so no separate state
                            // needs syncing before submit().
                            preference.value = checked;
                        }
                    });
                    preferenceList.addView(preferenceView);
                }

                // Set only after preferences is assigned, so submit() is never reached through
                // this button with a null list.
                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                });
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });

        // Independent of the preferences request above; either one may finish first.
        QuadatorModelManager.getInstance().getApiService().fetchLanguages().enqueue(new Callback<List<Language>>() {
            @Override
            public void onResponse(Call<List<Language>> call, Response<List<Language>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // The dropdown and its save button are set up only after a successful response
                // with a body.
                languages = response.body();
                setupDropdown();
                saveLanguageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitLanguage();
                    }
                });
            }

            @Override
            public void onFailure(Call<List<Language>> call, Throwable t) {

            }
        });

        // The storage choice is shown only when external memory is available; otherwise all four
        // related views are hidden.
        if (QuadatorApplication.getInstance().getDownloadHelper().externalMemoryAvailable()) {
            downloadRadioGroup.setVisibility(View.VISIBLE);
            downloadPreferencesText.setVisibility(View.VISIBLE);
            saveDownloadButton.setVisibility(View.VISIBLE);
            borderDownloadOptions.setVisibility(View.VISIBLE);

            // The setting defaults to false, so a user who never saved a choice sees "phone"
            // selected.
            if (QuadatorApplication.getInstance().getBooleanPreference("use_sd_card", false)) {
                downloadRadioGroup.check(R.id.radio_save_to_sdcard);
            } else {
                downloadRadioGroup.check(R.id.radio_save_to_phone);
            }

            // Skips the radio buttons' check animation, so the restored choice appears at once
            // when the screen opens.
            downloadRadioGroup.jumpDrawablesToCurrentState();

            saveDownloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // True only when the SD card option is checked; any other state, including
                    // none checked, saves false.
                    boolean use_sd_card = downloadRadioGroup.getCheckedRadioButtonId() == R.id.radio_save_to_sdcard;
                    QuadatorApplication.getInstance().setBooleanPreference("use_sd_card", use_sd_card);
                    String success = "Preference updated successfully";
                    SnackHelper.showSuccessSnackbar((SettingsActivity) getActivity(), success);
                }
            });
        } else {
            downloadRadioGroup.setVisibility(View.GONE);
            downloadPreferencesText.setVisibility(View.GONE);
            saveDownloadButton.setVisibility(View.GONE);
            borderDownloadOptions.setVisibility(View.GONE);
        }
    }

    public void setupDropdown() {
        try {
            // The adapter shows each Language through its toString() in a stock dropdown row.
            languageAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    languages);
            languageDropdown.setAdapter(languageAdapter);
            // Stays 0 when no code matches. For example, codes [1, 3, 5] with selectedLanguage 3
            // give position 1.
            int selectedPosition = 0;
            for (Language language : languages) {
                if(language.language_code == selectedLanguage) {
                    selectedPosition = languages.indexOf(language);
                }
            }
            languageDropdown.setSelection(selectedPosition);
            languageDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the list position back to a code, so submitLanguage() sends a language
                    // code and not an index.
                    selectedLanguage = languages.get(position).language_code;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception ignore) {

        }
    }

    /**
     * Sends only the ids of checked preferences. For example, ids 4 (checked), 7 (unchecked) and 9
     * (checked) send [4, 9].
     */
    public void submit() {
        GeneralUserFormData data = new GeneralUserFormData();
        for (EmailPreference preference : preferences) {
            if (preference.value) {
                data.preferences.add(preference.id);
            }
        }
        ((SettingsActivity) getActivity()).showLoadingDialog("Saving...");
        QuadatorModelManager.getInstance().getApiService().updatePreferences(data).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                SettingsActivity activity = (SettingsActivity) getActivity();
                // Retrofit calls onResponse for error status codes as well, so the status is
                // checked here; only transport failures reach onFailure.
                if (response.isSuccessful()) {
                    // The user refresh runs before the activity check, so it still happens if the
                    // fragment has been detached in the meantime.
                    ApplicationHelper.updateMe(QuadatorApplication.getInstance());
                }
                // The fragment may no longer be attached when the response arrives, and then there
                // is no dialog or snackbar to update.
                if (activity == null) {
                    return;
                }
                activity.dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    activity.handleFormErrors(new Exception("Request failed with status " + response.code()));
                    return;
                }
                // The success message is built from the response body's JSON.
                SnackHelper.showSuccessSnackbar(activity, response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                SettingsActivity activity = (SettingsActivity) getActivity();
                if (activity == null) {
                    return;
                }
                activity.dismissLoadingDialog();
                activity.handleFormErrors(t);
            }
        });
    }

    /**
     * Sends only the language field; the other fields of the form data stay at their defaults.
     */
    public void submitLanguage() {
        ((SettingsActivity) getActivity()).showLoadingDialog("Saving...");
        GeneralUserFormData data = new GeneralUserFormData();
        data.language = selectedLanguage;
        QuadatorModelManager.getInstance().getApiService().updateUserDetails(data).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                ((SettingsActivity) getActivity()).dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    ((SettingsActivity) getActivity()).handleFormErrors(new Exception("Request failed with status " + response.code()));
                    return;
                }
                // The user is refreshed only after a successful status, so the stored language
                // changes only when the server has accepted it.
                ApplicationHelper.updateMe(QuadatorApplication.getInstance());
                SnackHelper.showSuccessSnackbar((SettingsActivity) getActivity(), response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ((SettingsActivity) getActivity()).dismissLoadingDialog();
                ((SettingsActivity) getActivity()).handleFormErrors(t);
            }
        });
    }

}
