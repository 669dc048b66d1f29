/*
 * Shows the splash layout full screen. A background thread then waits one second, starts
 * StartActivity with CLEAR_TOP and finishes the splash, so back from the start screen does not
 * return here.
 */
package solrirel.anniversaryphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       requestWindowFeature(Window.FEATURE_NO_TITLE);
	       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	       setContentView(R.layout.splashactivity);
	       Thread background = new Thread() {
	           @Override
	           public void run() {
	               // Any exception, including an interrupted sleep, lands in the empty catch and
	               // skips the launch, leaving the splash showing.
	               try {
	                   sleep(1000);
	                   Intent intent = new Intent(getApplicationContext(), StartActivity.class);
	                   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                   startActivity(intent);
	                   finish();
	               } catch (Exception e) {
	               }
	           }
	       };
	       background.start();
	   }
}
