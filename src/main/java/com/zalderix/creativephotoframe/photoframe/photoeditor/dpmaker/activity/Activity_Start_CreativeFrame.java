/*
 * Starts the gallery picker under request code 1 and, on a successful pick, forwards the chosen
 * URI as a string to the category screen. The launcher then finishes whatever the outcome.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: asks the gallery for the photo that every later screen forwards as "imageUri", opens
 * the category screen with it and finishes. Without a picked photo it only finishes.
 */
public class Activity_Start_CreativeFrame extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After a recreation the picker is already showing and its result
        // still arrives, so asking again would open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick, a null intent or a missing data URI skips the next screen, and the
        // launcher simply closes.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            startActivity(new Intent(this, Activity_CategoryList_CreativeFrame.class).putExtra("imageUri", intent.getData().toString()));
        }
        // Runs in every case, so pressing back on later screens never lands on this empty
        // launcher.
        finish();
    }
}
