/*
 * Shows a list of country codes fetched from the API and returns the one the user taps to the
 * calling activity. onCreate reads the current selection, then render inflates the layout, binds
 * the views and sets up the adapter. fetchCountryCodes then loads the list off the main thread and
 * fills the adapter. A tap reaches onCountrySelect through CountryCodeItem.ParentInterface, which
 * puts the code, phone code and flag URL into a RESULT_OK intent and finishes.
 */
package com.quadator.consumption.unacademyapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.quadator.consumption.unacademyapp.adapterItems.CountryCodeItem;
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeSelectActivity extends MainBaseActivity implements CountryCodeItem.ParentInterface {

    public FastItemAdapter fastAdapterCountryCodes;
    @BindView(R.id.list_country_code)
    public RecyclerView listCountryCode;

    /**
     * Null when the caller sent no "selected_country_code" extra. It is passed on unchanged to
     * CountryCodeItem.convert.
     */
    public String selectedCountryCode = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedCountryCode = getIntent().getStringExtra("selected_country_code");

        render();
    }

    public void render() {
        // setContentView must come before ButterKnife.bind, which looks up the RecyclerView in
        // this layout; listCountryCode stays null until the bind.
        setContentView(R.layout.select_country_code_layout);
        ButterKnife.bind(this);

        listCountryCode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created before the fetch starts, so onSuccess always finds it set.
        fastAdapterCountryCodes = new FastItemAdapter();
        listCountryCode.setAdapter(fastAdapterCountryCodes);

        fetchCountryCodes();
    }

    public final void fetchCountryCodes() {
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // adapter may be changed. The subscription is handed to addDisposable.
        addDisposable(QuadatorModelManager.getInstance().getApiService().getCountryCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<CountryInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<CountryInfo> countryInfo) {
                        // This activity is passed as the items' parent, so taps come back to
                        // onCountrySelect.
                        List<CountryCodeItem> itemList = CountryCodeItem.convert(countryInfo, CountryCodeSelectActivity.this, selectedCountryCode);
                        // Old items are cleared before the new ones are added, so a repeated fetch
                        // replaces the list instead of appending to it.
                        fastAdapterCountryCodes.clear();
                        fastAdapterCountryCodes.add(itemList);
                        fastAdapterCountryCodes.notifyAdapterDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing can be picked from an empty list, so the caller gets no result.
                        showToastMessage(getString(R.string.something_went_wrong));
                        finish();
                    }
                }));
    }

    @Override
    public void onCountrySelect(CountryInfo info) {
        // The caller reads back the extras under the keys country_code, country_phone_code and
        // country_flag.
        Intent intent = new Intent();
        intent.putExtra("country_code", info.code);
        intent.putExtra("country_phone_code", info.phone_code);
        intent.putExtra("country_flag", info.flag_icon_url);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
