/*
 * Splash screen: shows the ma layout fullscreen for 3000 ms, then opens SelActivity and finishes
 * itself so that Back from SelActivity does not return here.
 */
package com.privovik.lchalisa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

public class MaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ma);
        // The Handler is made on the main thread, so run() executes on the UI thread once the 3000
        // ms delay has passed.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                /* Create an Intent that will start SelActivity. */
              finish();
                Intent mainIntent = new Intent(MaActivity.this.getApplicationContext(), SelActivity.class);
                MaActivity.this.startActivity(mainIntent);
                MaActivity.this.finish();
            }
        }, 3000);
    }
}
