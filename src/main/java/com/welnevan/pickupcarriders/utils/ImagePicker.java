/*
 * Shows a sheet with two rows and starts either the camera or a content picker for images, both
 * through this fragment's own startActivityForResult. The answer comes back to onActivityResult,
 * which writes the image to a new cache file. The file's path then goes to the listener set
 * through setListener, and the sheet dismisses itself whatever the outcome. The listener lives
 * only in a field, so it must be set on the instance before it is shown.
 */
package com.welnevan.pickupcarriders.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welnevan.pickupcarriders.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bottom sheet offering Camera or Gallery. The picked image is copied into a file in the cache
 * folder and its absolute path goes to the onUpdate listener; then the sheet closes.
 */
public class ImagePicker extends DialogFragment {

    /**
     * The request codes tell the two answers apart in onActivityResult; any other code is ignored
     * there apart from the closing dismiss.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    View view;
    TextView tvCamera;
    TextView tvGallery;
    onUpdate listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the sheet style before the dialog is built, which is why it happens in onCreate
        // rather than later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialDialogSheet);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // A transparent window background, full width, wrapped height and bottom gravity together
        // make the dialog sit as a sheet along the bottom edge.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_image_picker, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCamera = view.findViewById(R.id.tvCamera);
        tvGallery = view.findViewById(R.id.tvGallery);

        // Row texts come from stored labels; TextUtils.isEmpty is true for null or "", so with no
        // stored label the rows fall back to the English "Camera" and "Gallery".
        String camera = Utility.getStringSharedPreferences(getContext(), Label.LBL_FROM_CAMERA);
        String gallery = Utility.getStringSharedPreferences(getContext(), Label.LBL_FROM_GALLERY);
        tvCamera.setText(TextUtils.isEmpty(camera) ? "Camera" : camera);
        tvGallery.setText(TextUtils.isEmpty(gallery) ? "Gallery" : gallery);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // No output Uri is passed, so a camera app normally returns only a small
                    // thumbnail bitmap in the "data" extra, which the else branch below handles.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } catch (ActivityNotFoundException e) {
                    // Without any camera app the launch throws ActivityNotFoundException; the
                    // sheet then stays open and shows the stored message text.
                    Toast.makeText(getContext(), Utility.getStringSharedPreferences(getContext(),
                            "MSG_DEVICE_NOT_SUPPORT_CAMERA"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_GALLERY);
            }
        });
    }

    /**
     * A gallery pick (and a camera app that returns a Uri) is read from the returned Uri; the
     * plain camera result is the thumbnail bitmap in the extra "data".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null answer or an unknown request code skips all file work and goes
        // straight to dismiss.
        if (resultCode == Activity.RESULT_OK && data != null
                && (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY)) {
            // The millisecond timestamp in the name gives each pick its own file, for example
            // IMG_1583150000000.jpg, so an earlier copy is not overwritten.
            File file = new File(requireContext().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try {
                // A returned Uri, from the gallery or a camera app that gives one, is copied byte
                // for byte; otherwise the thumbnail bitmap is used.
                if (data.getData() != null) {
                    InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the
                    // stream.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    in.close();
                    out.close();
                } else {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    OutputStream out = new FileOutputStream(file);
                    // Stores the thumbnail as JPEG at quality 90, so the file holds only the
                    // thumbnail's small size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                }
                // The listener hears only about a file that was fully written; an IOException
                // skips it and is only logged.
                if (listener != null) {
                    listener.set(file.getAbsolutePath());
                }
            } catch (IOException e) {
                Log.e("ImagePicker", "onActivityResult: " + e.getMessage());
            }
        }
        // Runs on every answer, so the sheet closes after a success, a failure or a cancel alike.
        dismiss();
    }

    /**
     * Must be called before the user picks, since the result is delivered only to the listener
     * held at that moment.
     */
    public void setListener(onUpdate listener) {
        this.listener = listener;
    }

    /**
     * path is the absolute path of the picked image's copy.
     */
    public interface onUpdate {
        void set(String path);
    }
}
