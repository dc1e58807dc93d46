/*
 * Displays the bitmap held by the ScreenshotHolder singleton and wires two buttons. One returns to
 * the previous screen. The other opens the creations screen on top of this one.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import unnamed.ScreenshotHolder;

/**
 * Shows the picture the editor has just saved. A button opens My creations; back returns.
 */
public class Activity_Save_CreativeFrame extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_cvframe);
        ((ImageView) findViewById(R.id.imgSaved)).setImageBitmap(ScreenshotHolder.getInstance().bitmap);
        findViewById(R.id.Imgback).setOnClickListener(v -> onBackPressed());
        // This screen is not finished, so pressing back on the creations screen returns here.
        findViewById(R.id.llMyCreation).setOnClickListener(v -> startActivity(new Intent(this, Activity_Creation_CreativeFrame.class)));
    }
}
