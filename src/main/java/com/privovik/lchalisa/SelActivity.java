/*
 * Shows the selection screen full screen without a title bar and sends each button tap to its
 * reading screen. BUTTONS and SCREENS are parallel arrays: the button at index i opens the
 * activity class at that same index, so both must keep the same length and order. onCreate makes
 * this activity the one click listener for every button, and onClick finds the tapped view's index
 * by its id.
 */
package com.privovik.lchalisa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Selection screen opened by the splash. Each of its six buttons opens one reading screen, and back
 * from that screen returns here.
 */
public class SelActivity extends Activity implements View.OnClickListener {
    private static final int[] BUTTONS = {R.id.btnE, R.id.btnEa, R.id.btnH, R.id.btnHa, R.id.btnP, R.id.btnPa};
    private static final Class<?>[] SCREENS = {EActivity.class, EaActivity.class, HActivity.class,
            HaActivity.class, PActivity.class, PaActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sel);
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < BUTTONS.length; i++) {
            // A view whose id is not in BUTTONS matches no index and starts nothing.
            if (v.getId() == BUTTONS[i]) {
                startActivity(new Intent(this, SCREENS[i]));
            }
        }
    }
}
