/*
 * Wires the two buttons of the main layout to two web screens. open attaches a click listener that
 * starts the given activity with one string extra holding a page address taken from a string
 * resource.
 */
package com.mi.utvghannalive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The main screen: one button opens the channel page, the other the web page.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.watch_live, MyWebViewForChannel.class, "provider", R.string.channel_url);
        open(R.id.website, MyWebViewActivity.class, "URL", R.string.web_url);
    }

    /**
     * This must run after setContentView, since the button is looked up in activity_main. The
     * address is read on each click, not when the listener is attached.
     */
    private void open(int buttonId, final Class<?> screen, final String key, final int address) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, screen);
                intent.putExtra(key, getString(address));
                startActivity(intent);
            }
        });
    }
}
