package com.welnevan.pickupcarriders.utils;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks at start-up, in one request, for every runtime permission the app needs: location (map
 * pickers), camera and storage (profile and document photos), phone (SOS and driver calls) and
 * contacts (invite friends). Permissions already granted are left out.
 */
public class Permission_Runtime {

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS
    };

    public static void askForPermission(int requestCode, Activity activity) {
        if (Utility.isPermissionNotGranted(activity, PERMISSIONS)) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
        }
    }
}
