/*
 * Acts as a launch screen: on creation it immediately starts OnlineSearchActivity and finishes
 * itself, so back navigation never returns here.
 */
package com.quavelin.translator.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(SplashActivity.this, OnlineSearchActivity.class);
        startActivity(intent);
        finish();
    }
}
