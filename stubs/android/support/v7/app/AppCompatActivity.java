// Stand-in for the support library's AppCompatActivity, which is served only as an AAR: a plain
// Activity, so that the screens run on the platform's own activity and theme.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support library's class, this adds nothing to Activity: no app-compat delegate or
 * action bar.
 */
public class AppCompatActivity extends Activity {
}
