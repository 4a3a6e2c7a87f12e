/*
 * Shows the privacy policy page in a WebView, choosing the page by the language code saved in the
 * app's preferences. Once the view is bound, the settings are applied, the page address is built
 * from that code and loaded, and a client is set that shows the loader while a page loads, hides
 * it when done, and shows a toast with the error description on a failed load. onResume sets the
 * toolbar title from a saved label.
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
import com.welnevan.pickupcarriders.utils.Utility;
import com.welnevan.pickupcarriders.view.BaseFragment;

public class PrivacyPolicyFragment extends BaseFragment {

    View view;
    @BindView(R.id.webview_privacy_policy)
    WebView webview_privacy_policy;
    String Url = "";
    String LANGUAGE_DEFAULT_CODE;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initiliase();
    }

    private void initiliase() {
        LANGUAGE_DEFAULT_CODE = appPrefrence.getString("LANGUAGE_DEFAULT_CODE");
        Log.e("language_id", "PrivacyPolicyFragment>>" + LANGUAGE_DEFAULT_CODE);

        // JavaScript is allowed for the loaded page; wide viewport with overview mode fits a wide
        // page to the screen width, and built-in zoom lets the user enlarge it.
        webview_privacy_policy.getSettings().setJavaScriptEnabled(true);
        webview_privacy_policy.getSettings().setBuiltInZoomControls(true);
        webview_privacy_policy.getSettings().setUseWideViewPort(true);
        webview_privacy_policy.getSettings().setLoadWithOverviewMode(true);
        // Privacy policy page for the stored language code
        Url = "https://cms.example/static_pages/cms/consumer_PRIVACY_POLICY_" + LANGUAGE_DEFAULT_CODE + ".html";
        Log.e("language_id", "Url>>" + Url);
        webview_privacy_policy.loadUrl(Url);

        webview_privacy_policy.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The description comes from the WebView and is shown as is.
                Toast.makeText(base, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();

                webview_privacy_policy.getUrl();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so the title is back after returning from another screen.
        base.setToolbar(Utility.getStringSharedPreferences(base, "LBL_PRIVACY_POLICY"), false);

    }
}
