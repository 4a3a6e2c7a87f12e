/*
 * Shows the terms and conditions page in a WebView, choosing the page by the language code stored
 * in preferences. onViewCreated binds the WebView and then calls initiliase, which sets up the
 * view, builds the URL, starts the load and attaches a client. That client shows a loading
 * indicator while the page loads and a toast if loading fails. onResume sets the toolbar title
 * from a stored label.
 */
package com.welnevan.pickupcarriders.view.generalsection;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.utils.Label;
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;

public class TermsConditionFragment extends BaseFragment {
    /**
     * Url starts empty and is set once in initiliase; LANGUAGE_DEFAULT_CODE is read there too.
     */
    String Url = "", LANGUAGE_DEFAULT_CODE;
    @BindView(R.id.webviewTermsCondition)
    WebView webviewTermsCondition;
    View view;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_terms_condition, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        initiliase();
    }

    private void initiliase() {
        // The stored code selects the page: a code of "en" makes the file name end in
        // TERM_CONDITION_en.html.
        LANGUAGE_DEFAULT_CODE = appPrefrence.getString("LANGUAGE_DEFAULT_CODE");
        Log.e("language_id", "PrivacyPolicyFragment>>" + LANGUAGE_DEFAULT_CODE);
        // JavaScript, zoom controls, a wide viewport and overview mode let the page run its
        // scripts and start zoomed out to fit the screen width.
        webviewTermsCondition.getSettings().setJavaScriptEnabled(true);
        webviewTermsCondition.getSettings().setBuiltInZoomControls(true);
        webviewTermsCondition.getSettings().setUseWideViewPort(true);
        webviewTermsCondition.getSettings().setLoadWithOverviewMode(true);
        Url = "https://storage.example/fetch/static_pages/fetch/cms/consumer_TERM_CONDITION_" + LANGUAGE_DEFAULT_CODE + ".html";
        Log.e("language_id", "Url>>" + Url);
        webviewTermsCondition.loadUrl(Url);
        webviewTermsCondition.setWebViewClient(new WebViewClient() {

            // Shows the WebView's error description as a short toast.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Loading appears as each page starts and is hidden in onPageFinished.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                webviewTermsCondition.getUrl();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the same label key used for the terms row on the settings screen.
        base.setToolbar(Utility.getStringSharedPreferences(base, Label.LBL_TERMS_AND_CONDITIONS), false);
    }
}
