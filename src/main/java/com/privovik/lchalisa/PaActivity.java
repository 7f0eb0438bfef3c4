/*
 * Shows a fullscreen screen with a banner ad, a title, a long text block and one bundled audio
 * track that is played or paused by tapping a round image. onCreate loads an interstitial into
 * mInterstitialAd, loads the banner, creates the MediaPlayer from R.raw.aa, sets the raavi.ttf
 * font on both text views, and registers this activity as the image click listener and the seek
 * bar listener. The seek bar sets the body text size through the shared field p. Releasing it
 * below 18 snaps it back to 18 and offers the interstitial, while pausing playback shows no ad.
 * onDestroy releases the single player that the click and back handlers use.
 */
package com.privovik.lchalisa;

import android.Manifest;
import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import static android.content.ContentValues.TAG;

/**
 * Implements both listener interfaces itself, so the same instance receives seek bar events and
 * image clicks, and its handlers share fields such as p and mediaPlayer.
 */
public class PaActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Playback toggle; the drawable shows play while stopped and pause while playing, and the
     * completion listener resets it.
     */
    CircleImageView imageView;
    SeekBar seekBar;
    private MediaPlayer mediaPlayer;
    /**
     * t1 shows the title and t2 the body text whose size the seek bar controls.
     */
    public TextView t1,t2;
    Typeface font;
    /**
     * Holds the latest seek bar progress between onProgressChanged and onStopTrackingTouch,
     * starting at 0 until the bar first reports a change.
     */
    int p =0;
    /**
     * Null until the asynchronous load below succeeds and reset to null on failure;
     * displayInterstitialAds relies on that null check.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal must come before setContentView, since window features cannot be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.pa);

        // The load runs in the background; until onAdLoaded runs, any call to
        // displayInterstitialAds just logs.
        InterstitialAd.load(PaActivity.this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        // The banner gets its own request, separate from the interstitial one above, and loads
        // into the adView from the pa layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        // MediaPlayer.create hands back an already prepared player, which is why onClick can call
        // start() directly.
        mediaPlayer = MediaPlayer.create(PaActivity.this, R.raw.aa);
        imageView = findViewById(R.id.imageView);
        imageView.setOnClickListener(this);


        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        // The listener is attached after create has already prepared the player, so nothing in
        // playback waits on it.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
            }
        });

        t1=findViewById(R.id.txt1);
        t2=findViewById(R.id.txt2);
        // Loads the font from the app's assets and sets it on both text views, so the escaped
        // strings below are drawn with it.
        font= Typeface.createFromAsset(getAssets(),"raavi.ttf");
        t1.setTypeface(font);
        t2.setTypeface(font);
        // The title and body are written as Unicode escapes in code rather than taken from string
        // resources, so changing the text means editing these literals.
        t1.setText("\u0a38\u0a3c\u0a4d\u0a30\u0a40 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a06\u0a30\u0a24\u0a40");
        t2.setText("\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e,\u0a2e\u0a3e\u0a08\u0a06 \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a24\u0a41\u0a2e\u0a15\u0a4b \u0a28\u0a3f\u0a38\u0a3c\u0a3f\u0a26\u0a3f\u0a28 \u0a38\u0a47\u0a35\u0a24,\u0a39\u0a30\u0a3f \u0a35\u0a3f\u0a38\u0a3c\u0a28\u0a41 \u0a35\u0a3f\u0a27\u0a3e\u0a24\u0a3e\n" +
                "\n" +
                "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a09\u0a2e\u0a3e \u0a30\u0a3e\u0a2e \u0a2c\u0a4d\u0a30\u0a3e\u0a39\u0a2e\u0a23\u0a40,\u0a24\u0a41\u0a2e \u0a39\u0a40 \u0a1c\u0a17-\u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a38\u0a42\u0a30\u0a3f\u0a06,\u0a1a\u0a70\u0a26\u0a30\u0a2e\u0a3e \u0a27\u0a3f\u0a06\u0a35\u0a24,\u0a28\u0a3e\u0a30\u0a26 \u0a30\u0a3f\u0a38\u0a3c\u0a40 \u0a17\u0a3e\u0a24\u0a3e\n" +
                "\n" +
                "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a26\u0a41\u0a30\u0a17\u0a3e \u0a30\u0a42\u0a2a \u0a28\u0a3f\u0a30\u0a70\u0a1c\u0a28\u0a40,\u0a38\u0a41\u0a16 \u0a38\u0a70\u0a2a\u0a24\u0a3f \u0a21\u0a3e\u0a1f\u0a3e\n" +
                "\u0a1c\u0a4b \u0a15\u0a4b\u0a07 \u0a24\u0a41\u0a2e\u0a15\u0a4b \u0a27\u0a3f\u0a06\u0a35\u0a24,\u0a30\u0a3f\u0a27\u0a3f-\u0a38\u0a3f\u0a27\u0a3f \u0a27\u0a28 \u0a2a\u0a3e\u0a24\u0a3e\n" +
                "\n" +
                "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a24\u0a41\u0a2e \u0a2a\u0a24\u0a3e\u0a32-\u0a28\u0a3f\u0a35\u0a3e\u0a38\u0a3f\u0a28\u0a40,\u0a24\u0a41\u0a2e \u0a39\u0a3f \u0a38\u0a3c\u0a41\u0a2d\u0a26\u0a3e\u0a24\u0a3e\n" +
                "\u0a15\u0a30\u0a4d\u0a2e \u0a2a\u0a4d\u0a30\u0a2d\u0a3e\u0a35 \u0a2a\u0a4d\u0a30\u0a15\u0a3e\u0a38\u0a3c\u0a28\u0a40,\u0a2d\u0a35\u0a3e\u0a28\u0a40\u0a27\u0a40 \u0a24\u0a4d\u0a30\u0a3e\u0a24\u0a3e\n" +
                "\n" +
                "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a1c\u0a3f\u0a38 \u0a18\u0a30 \u0a2e\u0a47\u0a02 \u0a24\u0a41\u0a2e \u0a30\u0a39\u0a3f\u0a24\u0a3f,\u0a38\u0a2d \u0a38\u0a26\u0a17\u0a41\u0a23 \u0a06\u0a24\u0a3e\n" +
                "\u0a38\u0a2d \u0a38\u0a70\u0a2d\u0a3e\u0a35 \u0a39\u0a4b \u0a1c\u0a3e\u0a24\u0a3e,\u0a2e\u0a28 \u0a28\u0a39\u0a40\u0a02 \u0a18\u0a2c\u0a4d\u0a30\u0a24\n" +
                "\n" +
                "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a24\u0a41\u0a2e \u0a2c\u0a3f\u0a28 \u0a2f\u0a71\u0a17 \u0a28 \u0a39\u0a4b\u0a24,\u0a35\u0a38\u0a24\u0a4d\u0a30 \u0a28 \u0a15\u0a4b\u0a07 \u0a2a\u0a24\u0a3e\n" +
                "\u0a16\u0a3e\u0a28 \u0a2a\u0a3e\u0a28 \u0a15\u0a3e \u0a35\u0a48\u0a2d\u0a35,\u0a38\u0a2d \u0a24\u0a41\u0a2e\u0a38\u0a47 \u0a06\u0a24\u0a3e\n" +
                "\n" +
                "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a38\u0a3c\u0a41\u0a2d-\u0a17\u0a41\u0a23 \u0a2e\u0a70\u0a26\u0a30 \u0a38\u0a41\u0a70\u0a26\u0a30,\u0a15\u0a38\u0a3c\u0a40\u0a30\u0a4b\u0a26\u0a3e\u0a27\u0a40 \u0a1c\u0a71\u0a1f\n" +
                "\u0a30\u0a24\u0a28\u0a3e \u0a1a\u0a24\u0a41\u0a30\u0a26\u0a3e\u0a38\u0a3c \u0a24\u0a41\u0a2e \u0a2c\u0a3f\u0a28,\u0a15\u0a4b\u0a07 \u0a28\u0a3e \u0a2a\u0a24\u0a3e\n" +
                "\n" +
                "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\u0a2e\u0a39\u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a1c\u0a40 \u0a15\u0a40 \u0a06\u0a30\u0a24\u0a40,\u0a1c\u0a4b \u0a15\u0a4b\u0a08 \u0a1c\u0a28 \u0a17\u0a3e\u0a24\u0a3e\n" +
                "\u0a09\u0a30 \u0a05\u0a28\u0a70\u0a26 \u0a38\u0a2e\u0a24\u0a3e,\u0a2a\u0a3e\u0a2a \u0a09\u0a24\u0a30 \u0a1c\u0a3e\u0a24\u0a3e\n" +
                "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\n" +
                "\n" +
                "\n");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Fires for user drags and for the setProgress call below. setTextSize(int) uses scaled
        // pixels, so while dragging the text shrinks all the way to size 0 at progress 0.
        p=i;
        t2.setTextSize(p);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The minimum is applied only when the finger lifts. Example: release at 12, p becomes 18,
        // and setProgress makes onProgressChanged run again and set the text to 18.
        if(p<18)
        {
            p=18;
            seekBar.setProgress(p);
            // The interstitial is tied only to a release below 18; releasing at 18 or above
            // returns before any ad is shown.
            displayInterstitialAds();

        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pausing after super.onBackPressed stops the sound once the user backs out. onDestroy
        // then releases the player, as it does on every other way out.
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // Frees the native player. It must come before super.onDestroy, and no handler may use
        // mediaPlayer after this runs.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only imageView has this listener, but the identity check ignores any other view that is
        // routed here.
        if (view == imageView) {
            // The Dexter listener ignores both grant and denial, so the toggle below runs whatever
            // the user answers.
            runtimePermission();
            // isPlaying chooses the branch. Unlike the seek bar path, pausing here shows no
            // interstitial.
            if (mediaPlayer.isPlaying()) {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();

            } else {
                imageView.setImageResource(R.drawable.pause);
                mediaPlayer.start();
                mediaPlayer.start();
            }
            // Resets the icon to play when the track finishes; isPlaying is then false, so the
            // next tap starts the track again from the beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    imageView.setImageResource(R.drawable.play);
                }
            });
        }

    }
    public void runtimePermission() {
        // The rationale callback continues the request at once, so the system permission dialog is
        // shown again with no custom explanation.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        }).check();

    }
    /**
     * Shows the ad if loaded, otherwise logs under the literal tag. The field keeps its value
     * after show(), so repeated low releases pass the same instance again.
     */
    public void displayInterstitialAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(PaActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
