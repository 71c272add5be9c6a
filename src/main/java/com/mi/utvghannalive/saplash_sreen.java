package com.mi.utvghannalive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class saplash_sreen extends AppCompatActivity {



// Splash screen timer


    private final int SPLASH_DISPLAY_LENGTH = 170;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saplash_sreen);
        // After 170 ms the main screen opens and this one finishes, so Back from the main screen
        // does not return here.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                /* Create an Intent that will start the main activity. */
                Intent mainIntent = new Intent(saplash_sreen.this,MainActivity.class);
                saplash_sreen.this.startActivity(mainIntent);
                saplash_sreen.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
