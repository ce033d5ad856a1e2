// Stand-in for androidx.appcompat's AppCompatActivity (Google's Maven repository cannot be had
// here): an Activity whose support action bar calls hand on to the framework's action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * The real one returns appcompat's ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
