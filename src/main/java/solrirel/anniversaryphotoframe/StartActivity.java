/*
 * The first screen after the splash. Its button opens GalleryCameraActivity, while back opens
 * ExitActivity instead of leaving. In onCreate it registers a receiver for the "ACTION_CLOSE"
 * broadcast, and in onDestroy it unregisters it. That way the screen stays alive underneath the
 * exit screen and finishes only when the broadcast arrives.
 */
package solrirel.anniversaryphotoframe;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StartActivity extends Activity {
    // ExitActivity's "Yes" sends "ACTION_CLOSE", which closes this screen and so the app.
    private BroadcastReceiver close = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.startactivity);
        // The receiver exists only between this call and onDestroy, so a close broadcast sent
        // before onCreate is never seen.
        registerReceiver(close, new IntentFilter("ACTION_CLOSE"));
        findViewById(R.id.bstart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), GalleryCameraActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Not finished here: ExitActivity's "No" comes back to this screen.
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate. Leaving the receiver registered after the
        // activity is gone would leak it.
        unregisterReceiver(close);
        super.onDestroy();
    }
}
