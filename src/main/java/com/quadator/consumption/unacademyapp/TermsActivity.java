/*
 * Shows the terms page in the shared web view screen, opened directly or when one of four terms
 * links is dispatched to it. The title is assigned before the parent's onCreate, and the page
 * loads after the browser is set up.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;

@DeepLink(value = {"https://quadator.com/terms", "https://www.quadator.com/terms", "https://quadator.com/course/terms/", "https://www.quadator.com/course/terms/"})
public class TermsActivity extends WebviewActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        toolbarTitle = "Terms & Conditions";
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupBrowserInternal() {
        super.setupBrowserInternal();
        browser.loadUrl("https://quadator.com/terms?header=false&in_app=true");
    }
}
