package com.welnevan.pickupcarriders.view;

import android.content.Intent;
import android.os.Bundle;

import com.welnevan.pickupcarriders.view.home.HomePageActivity;
import com.welnevan.pickupcarriders.view.languageselection.LanguageSelectionActivity;

/**
 * Launcher. A signed-in user (IS_LOGIN, set by VerifyOTPActivity and HomePageActivity) goes
 * straight to the home page; anyone else starts at the language list, which then goes on to the
 * intro.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (appPrefrence.getBoolean("IS_LOGIN")) {
            intent = new Intent(this, HomePageActivity.class);
        } else {
            intent = new Intent(this, LanguageSelectionActivity.class);
            intent.putExtra("statusback", "SPLASH");
        }
        startActivity(intent);
        finish();
    }
}
