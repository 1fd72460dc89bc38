package com.dorvolia.cosmetology.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvolia.cosmetology.service.DataStore;

/**
 * The launcher: loads the exam data, then opens MainActivity with the launch intent's extras (a
 * tapped notification carries some, and MainActivity then opens the question of the day).
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataStore.getInstance().loadExams();

        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
