/*
 * Plays one bundled audio track full screen with a play/pause image, and shows a title and a long
 * passage in a font loaded from assets, with a seek bar that sets the passage's text size.
 * onCreate wires it all up: it starts an interstitial ad load into mInterstitialAd, loads a
 * banner, creates the MediaPlayer and registers this activity as both the seek bar listener and
 * the image's click listener. Image taps toggle playback and swap the icon, and seek bar callbacks
 * write the progress into p and the text size, with a floor of 18 applied when a drag ends.
 * Pressing back shows the interstitial if one has loaded and pauses playback, and onDestroy
 * releases the player.
 */
package com.privovik.lchalisa;

import static android.content.ContentValues.TAG;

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

import androidx.annotation.NonNull;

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

/**
 * The activity is its own SeekBar and click listener, so the seek bar's callbacks and every tap on
 * the registered image are handled by the methods below instead of separate listener objects.
 */
public class PActivity extends Activity implements SeekBar.OnSeekBarChangeListener,View.OnClickListener{

    /**
     * Stays null until onAdLoaded stores an ad, and is set back to null when a load fails, so
     * displayInterstitialAds can use a null check to tell whether an ad is ready.
     */
    private InterstitialAd mInterstitialAd ;
    /**
     * Created once in onCreate, toggled by onClick, paused by onBackPressed and released in
     * onDestroy, so it must not be used after onDestroy runs.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Only t2 is resized by the seek bar; t1 keeps the size from the layout.
     */
    public TextView t1,t2;
    Typeface font;
    /**
     * Holds the last seek bar progress, used directly as t2's text size (setTextSize(float) is in
     * scaled pixels) and checked against the floor of 18 in onStopTrackingTouch.
     */
    int p =0;


    CircleImageView imageView;
    SeekBar seekBar;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first;
        // asking after the content is set makes the platform throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.p);


        ///        aDS        ///
        String adUnitID = "ca-app-pub-0000000000000000/0000000000";
        // A default request with no extra targeting, used only for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous: onCreate returns at once and one of the callbacks runs later,
        // so the ad may still be missing if back is pressed early.
        InterstitialAd.load(this,adUnitID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Only logs; the ad is not shown here but later, from
                        // displayInterstitialAds.
                        Log.i(TAG, "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the field keeps displayInterstitialAds from showing an ad after
                        // a failed load.
                        mInterstitialAd = null;
                    }
                });
        // The banner gets its own request, separate from the interstitial's.
        AdRequest adRequesta = new AdRequest.Builder().build();
        // The view must exist in R.layout.p; if it were missing, findViewById would return null
        // and loadAd would throw.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequesta);


        // MediaPlayer.create returns a player that is already prepared, so onClick can call start
        // on the first tap without a separate prepare step.
        mediaPlayer=MediaPlayer.create(this,R.raw.ch);
        imageView=findViewById(R.id.imageView);
        imageView.setOnClickListener(this);
        seekBar=findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        // The body is empty, so nothing happens when preparation completes; playback starts only
        // on a tap.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer mp){
            }});
        t1 = findViewById(R.id.txt1);
        t2 = findViewById(R.id.txt2);
        // createFromAsset fails with an exception if the font file is missing from assets, so
        // onCreate depends on it being bundled.
        font = Typeface.createFromAsset(getAssets(),"raavi.ttf");
        t1.setTypeface(font);
        t2.setTypeface(font);
        // The title is a fixed literal written as Unicode escapes, drawn with the asset font set
        // just above.
        t1.setText("\u0a38\u0a3c\u0a4d\u0a30\u0a40 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a1a\u0a3e\u0a32\u0a40\u0a38\u0a3e");
        // The passage is one literal built by joining escaped lines, with blank "\n" lines between
        // the blocks; its size is later changed by the seek bar through p.
        t2.setText("\u0965 \u0a26\u0a4b\u0a39\u0a3e\u0965\n" +
                "\n" +
                "\u0a2e\u0a3e\u0a24\u0a41 \u0a32\u0a15\u0a4d\u0a36\u0a4d\u0a2e\u0a40 \u0a15\u0a30\u0a3f \u0a15\u0a4d\u0a30\u0a3f\u0a2a\u0a3e, \u0a15\u0a30\u0a4b \u0a39\u0a4d\u0a30\u0a26\u0a2f \u0a2e\u0a47\u0a02 \u0a35\u0a3e\u0a38\u0964\n" +
                "\u0a2e\u0a28\u0a4b\u0a15\u0a3e\u0a2e\u0a28\u0a3e \u0a38\u0a3f\u0a26\u0a4d\u0a18 \u0a15\u0a30\u0a3f, \u0a2a\u0a30\u0a41\u0a35\u0a39\u0a41 \u0a2e\u0a47\u0a30\u0a40 \u0a06\u0a38\u0965\n" +
                "\n" +
                "\u0965 \u0a38\u0a4b\u0a30\u0a20\u0a3e\u0965\n" +
                "\n" +
                "\u0a2f\u0a39\u0a40 \u0a2e\u0a4b\u0a30 \u0a05\u0a30\u0a26\u0a3e\u0a38, \u0a39\u0a3e\u0a25 \u0a1c\u0a4b\u0a5c \u0a35\u0a3f\u0a28\u0a24\u0a40 \u0a15\u0a30\u0a41\u0a70\u0964\n" +
                "\u0a38\u0a2c \u0a35\u0a3f\u0a27\u0a3f \u0a15\u0a30\u0a4c \u0a38\u0a41\u0a35\u0a3e\u0a38, \u0a1c\u0a2f \u0a1c\u0a28\u0a28\u0a3f \u0a1c\u0a17\u0a26\u0a70\u0a2c\u0a3f\u0a15\u0a3e\u0965\n" +
                "\n" +
                "\u0965 \u0a1a\u0a4c\u0a2a\u0a3e\u0a08 \u0965\n" +
                "\n" +
                "\u0a38\u0a3f\u0a28\u0a4d\u0a27\u0a41 \u0a38\u0a41\u0a24\u0a3e \u0a2e\u0a48\u0a02 \u0a38\u0a41\u0a2e\u0a3f\u0a30\u0a4c \u0a24\u0a4b\u0a39\u0a40\u0964\n" +
                "\u0a17\u0a3f\u0a06\u0a28 \u0a2c\u0a41\u0a26\u0a4d\u0a18\u0a3f \u0a35\u0a3f\u0a18\u0a3e \u0a26\u0a4b \u0a2e\u0a4b\u0a39\u0a40 \u0965\n" +
                "\n" +
                "\u0a24\u0a41\u0a2e \u0a38\u0a2e\u0a3e\u0a28 \u0a28\u0a39\u0a3f\u0a70 \u0a15\u0a4b\u0a08 \u0a09\u0a2a\u0a15\u0a3e\u0a30\u0a40\u0964 \u0a38\u0a2c \u0a35\u0a3f\u0a27\u0a3f \u0a2a\u0a41\u0a30\u0a35\u0a39\u0a41 \u0a06\u0a38 \u0a39\u0a2e\u0a3e\u0a30\u0a40\u0965\n" +
                "\u0a1c\u0a2f \u0a1c\u0a2f \u0a1c\u0a17\u0a24 \u0a1c\u0a28\u0a28\u0a3f \u0a1c\u0a17\u0a26\u0a2e\u0a4d\u0a2c\u0a3e\u0964 \u0a38\u0a2c\u0a15\u0a40 \u0a24\u0a41\u0a2e \u0a39\u0a40 \u0a39\u0a4b \u0a05\u0a35\u0a32\u0a2e\u0a4d\u0a2c\u0a3e\u09651\u0965\n" +
                "\n" +
                "\u0a24\u0a41\u0a2e \u0a39\u0a40 \u0a39\u0a4b \u0a38\u0a2c \u0a18\u0a1f \u0a18\u0a1f \u0a35\u0a3e\u0a38\u0a40\u0964 \u0a35\u0a3f\u0a28\u0a24\u0a40 \u0a2f\u0a39\u0a40 \u0a39\u0a2e\u0a3e\u0a30\u0a40 \u0a16\u0a3e\u0a38\u0a40\u0965\n" +
                "\u0a1c\u0a17\u0a1c\u0a28\u0a28\u0a40 \u0a1c\u0a2f \u0a38\u0a3f\u0a28\u0a4d\u0a27\u0a41 \u0a15\u0a41\u0a2e\u0a3e\u0a30\u0a40\u0964 \u0a26\u0a40\u0a28\u0a28 \u0a15\u0a40 \u0a24\u0a41\u0a2e \u0a39\u0a4b \u0a39\u0a3f\u0a24\u0a15\u0a3e\u0a30\u0a40\u09652\u0965\n" +
                "\n" +
                "\u0a35\u0a3f\u0a28\u0a35\u0a4c\u0a02 \u0a28\u0a3f\u0a24\u0a4d\u0a2f \u0a24\u0a41\u0a2e\u0a39\u0a3f\u0a70 \u0a2e\u0a39\u0a3e\u0a30\u0a3e\u0a28\u0a40\u0964 \u0a15\u0a4d\u0a30\u0a3f\u0a2a\u0a3e \u0a15\u0a30\u0a4c \u0a1c\u0a17 \u0a1c\u0a28\u0a28\u0a3f \u0a2d\u0a35\u0a3e\u0a28\u0a40\u0965\n" +
                "\u0a15\u0a47\u0a39\u0a3f \u0a35\u0a3f\u0a27\u0a3f \u0a38\u0a4d\u0a24\u0a41\u0a24\u0a3f \u0a15\u0a30\u0a4c\u0a02 \u0a24\u0a3f\u0a39\u0a3e\u0a30\u0a40\u0964 \u0a38\u0a41\u0a27\u0a3f \u0a32\u0a40\u0a1c\u0a48 \u0a05\u0a2a\u0a30\u0a3e\u0a27 \u0a2c\u0a3f\u0a38\u0a3e\u0a30\u0a40\u09653\u0965\n" +
                "\n" +
                "\u0a15\u0a4d\u0a30\u0a3f\u0a2a\u0a3e \u0a26\u0a4d\u0a30\u0a36\u0a4d\u0a1f\u0a3f \u0a1a\u0a3f\u0a24\u0a35\u0a35\u0a4b \u0a2e\u0a2e \u0a13\u0a30\u0a40\u0964 \u0a1c\u0a17\u0a1c\u0a28\u0a28\u0a40 \u0a35\u0a3f\u0a28\u0a24\u0a40 \u0a38\u0a41\u0a28 \u0a2e\u0a4b\u0a30\u0a40\u0965\n" +
                "\u0a17\u0a3f\u0a06\u0a28 \u0a2c\u0a41\u0a26\u0a4d\u0a18\u0a3f \u0a1c\u0a2f \u0a38\u0a41\u0a16 \u0a15\u0a40 \u0a26\u0a3e\u0a24\u0a3e\u0964 \u0a38\u0a70\u0a15\u0a1f \u0a39\u0a30\u0a4b \u0a39\u0a2e\u0a3e\u0a30\u0a40 \u0a2e\u0a3e\u0a24\u0a3e\u09654\u0965\n" +
                "\n" +
                "\u0a15\u0a4d\u0a36\u0a40\u0a30\u0a38\u0a3f\u0a28\u0a4d\u0a27\u0a41 \u0a1c\u0a2c \u0a35\u0a3f\u0a36\u0a4d\u0a23\u0a41 \u0a2e\u0a25\u0a3e\u0a2f\u0a4b\u0964 \u0a1a\u0a4c\u0a26\u0a39 \u0a30\u0a24\u0a4d\u0a28 \u0a38\u0a3f\u0a28\u0a4d\u0a27\u0a41 \u0a2e\u0a47\u0a02 \u0a2a\u0a3e\u0a2f\u0a4b\u0965\n" +
                "\u0a1a\u0a4c\u0a26\u0a39 \u0a30\u0a24\u0a4d\u0a28 \u0a2e\u0a47\u0a02 \u0a24\u0a41\u0a2e \u0a38\u0a41\u0a16\u0a30\u0a3e\u0a38\u0a40\u0964 \u0a38\u0a47\u0a35\u0a3e \u0a15\u0a3f\u0a2f\u0a4b \u0a2a\u0a4d\u0a30\u0a2d\u0a41 \u0a2c\u0a28\u0a3f \u0a26\u0a3e\u0a38\u0a40\u09655\u0965\n" +
                "\n" +
                "\u0a1c\u0a2c \u0a1c\u0a2c \u0a1c\u0a28\u0a4d\u0a2e \u0a1c\u0a39\u0a3e\u0a70 \u0a2a\u0a4d\u0a30\u0a2d\u0a41 \u0a32\u0a40\u0a28\u0a4d\u0a39\u0a3e\u0964 \u0a30\u0a41\u0a2a \u0a2c\u0a26\u0a32 \u0a24\u0a39\u0a70 \u0a38\u0a47\u0a35\u0a3e \u0a15\u0a40\u0a28\u0a4d\u0a39\u0a3e\u0965\n" +
                "\u0a38\u0a4d\u0a35\u0a2f\u0a70 \u0a35\u0a3f\u0a36\u0a4d\u0a23\u0a41 \u0a1c\u0a2c \u0a28\u0a30 \u0a24\u0a28\u0a41 \u0a27\u0a3e\u0a30\u0a3e\u0964 \u0a32\u0a40\u0a28\u0a4d\u0a39\u0a47\u0a09 \u0a05\u0a35\u0a27\u0a2a\u0a41\u0a30\u0a40 \u0a05\u0a35\u0a24\u0a3e\u0a30\u0a3e\u09656\u0965\n" +
                "\n" +
                "\u0a24\u0a2c \u0a24\u0a41\u0a2e \u0a2a\u0a4d\u0a30\u0a17\u0a1f \u0a1c\u0a28\u0a15\u0a2a\u0a41\u0a30 \u0a2e\u0a3e\u0a39\u0a40\u0a02\u0964 \u0a38\u0a47\u0a35\u0a3e \u0a15\u0a3f\u0a2f\u0a4b \u0a39\u0a4d\u0a30\u0a26\u0a2f \u0a2a\u0a41\u0a32\u0a15\u0a3e\u0a39\u0a40\u0a02\u0965\n" +
                "\u0a05\u0a2a\u0a28\u0a3e\u0a2f\u0a3e \u0a24\u0a4b\u0a39\u0a3f \u0a05\u0a28\u0a4d\u0a24\u0a30\u0a4d\u0a2f\u0a3e\u0a2e\u0a40\u0964 \u0a35\u0a3f\u0a36\u0a4d\u0a35 \u0a35\u0a3f\u0a26\u0a3f\u0a24 \u0a24\u0a4d\u0a30\u0a3f\u0a2d\u0a41\u0a35\u0a28 \u0a15\u0a40 \u0a38\u0a4d\u0a35\u0a3e\u0a2e\u0a40\u09657\u0965\n" +
                "\n" +
                "\u0a24\u0a41\u0a2e \u0a38\u0a2e \u0a2a\u0a4d\u0a30\u0a2c\u0a32 \u0a36\u0a15\u0a4d\u0a24\u0a3f \u0a28\u0a39\u0a40\u0a02 \u0a06\u0a28\u0a40\u0964 \u0a15\u0a39\u0a70 \u0a32\u0a4c \u0a2e\u0a39\u0a3f\u0a2e\u0a3e \u0a15\u0a39\u0a4c\u0a02 \u0a2c\u0a16\u0a3e\u0a28\u0a40\u0965\n" +
                "\u0a2e\u0a28 \u0a15\u0a4d\u0a30\u0a2e \u0a35\u0a1a\u0a28 \u0a15\u0a30\u0a48 \u0a38\u0a47\u0a35\u0a15\u0a3e\u0a08\u0964 \u0a2e\u0a28 \u0a07\u0a1a\u0a4d\u0a1b\u0a3f\u0a24 \u0a35\u0a3e\u0a70\u0a1b\u0a3f\u0a24 \u0a2b\u0a32 \u0a2a\u0a3e\u0a08\u09658\u0965\n" +
                "\n" +
                "\u0a24\u0a1c\u0a3f \u0a1b\u0a32 \u0a15\u0a2a\u0a1f \u0a14\u0a30 \u0a1a\u0a24\u0a41\u0a30\u0a3e\u0a08\u0964 \u0a2a\u0a42\u0a1c\u0a39\u0a3f\u0a70 \u0a35\u0a3f\u0a35\u0a3f\u0a27 \u0a2d\u0a3e\u0a70\u0a24\u0a3f \u0a2e\u0a28\u0a32\u0a3e\u0a08\u0965\n" +
                "\u0a14\u0a30 \u0a39\u0a3e\u0a32 \u0a2e\u0a48\u0a02 \u0a15\u0a39\u0a4c\u0a02 \u0a2c\u0a41\u0a1d\u0a3e\u0a08\u0964 \u0a1c\u0a4b \u0a2f\u0a39 \u0a2a\u0a3e\u0a20 \u0a15\u0a30\u0a48 \u0a2e\u0a28 \u0a32\u0a3e\u0a08\u09659\u0965\n" +
                "\n" +
                "\u0a24\u0a3e\u0a15\u0a4b \u0a15\u0a4b\u0a08 \u0a15\u0a36\u0a4d\u0a1f \u0a28\u0a4b\u0a08\u0964 \u0a2e\u0a28 \u0a07\u0a1a\u0a4d\u0a1b\u0a3f\u0a24 \u0a2a\u0a3e\u0a35\u0a48 \u0a2b\u0a32 \u0a38\u0a4b\u0a08\u0965\n" +
                "\u0a24\u0a4d\u0a30\u0a3e\u0a39\u0a3f \u0a24\u0a4d\u0a30\u0a3e\u0a39\u0a3f \u0a1c\u0a2f \u0a26\u0a41:\u0a16 \u0a28\u0a3f\u0a35\u0a3e\u0a30\u0a3f\u0a23\u0a3f\u0964 \u0a24\u0a4d\u0a30\u0a3f\u0a35\u0a3f\u0a27 \u0a24\u0a3e\u0a2a \u0a2d\u0a35 \u0a2c\u0a70\u0a27\u0a28 \u0a39\u0a3e\u0a30\u0a3f\u0a23\u0a40\u096510\u0965\n" +
                "\n" +
                "\u0a1c\u0a4b \u0a1a\u0a3e\u0a32\u0a40\u0a38\u0a3e \u0a2a\u0a5c\u0a48 \u0a2a\u0a5c\u0a3e\u0a35\u0a48\u0964 \u0a27\u0a4d\u0a2f\u0a3e\u0a28 \u0a32\u0a17\u0a3e\u0a15\u0a30 \u0a38\u0a41\u0a28\u0a48 \u0a38\u0a41\u0a28\u0a3e\u0a35\u0a48\u0965\n" +
                "\u0a24\u0a3e\u0a15\u0a4c \u0a15\u0a4b\u0a08 \u0a28 \u0a30\u0a4b\u0a17 \u0a38\u0a24\u0a3e\u0a35\u0a48\u0964 \u0a2a\u0a41\u0a24\u0a4d\u0a30 \u0a06\u0a26\u0a3f \u0a27\u0a28 \u0a38\u0a2e\u0a4d\u0a2a\u0a24\u0a4d\u0a24\u0a3f \u0a2a\u0a3e\u0a35\u0a48\u096511\u0965\n" +
                "\n" +
                "\u0a2a\u0a41\u0a24\u0a4d\u0a30\u0a39\u0a40\u0a28 \u0a05\u0a30\u0a41 \u0a38\u0a70\u0a2a\u0a24\u0a3f \u0a39\u0a40\u0a28\u0a3e\u0964 \u0a05\u0a28\u0a4d\u0a27 \u0a2c\u0a27\u0a3f\u0a30 \u0a15\u0a4b\u0a5c\u0a40 \u0a05\u0a24\u0a3f \u0a26\u0a40\u0a28\u0a3e\u0965\n" +
                "\u0a35\u0a3f\u0a2a\u0a4d\u0a30 \u0a2c\u0a4b\u0a32\u0a3e\u0a2f \u0a15\u0a48 \u0a2a\u0a3e\u0a20 \u0a15\u0a30\u0a3e\u0a35\u0a48\u0964 \u0a36\u0a70\u0a15\u0a3e \u0a26\u0a3f\u0a32 \u0a2e\u0a47\u0a02 \u0a15\u0a2d\u0a40 \u0a28 \u0a32\u0a3e\u0a35\u0a48\u096512\u0965\n" +
                "\n" +
                "\u0a2a\u0a3e\u0a20 \u0a15\u0a30\u0a3e\u0a35\u0a48 \u0a26\u0a3f\u0a28 \u0a1a\u0a3e\u0a32\u0a40\u0a38\u0a3e\u0964 \u0a24\u0a3e \u0a2a\u0a30 \u0a15\u0a4d\u0a30\u0a3f\u0a2a\u0a3e \u0a15\u0a30\u0a48\u0a02 \u0a17\u0a4c\u0a30\u0a40\u0a38\u0a3e\u0965\n" +
                "\u0a38\u0a41\u0a16 \u0a38\u0a2e\u0a4d\u0a2a\u0a24\u0a4d\u0a24\u0a3f \u0a2c\u0a39\u0a41\u0a24 \u0a38\u0a40 \u0a2a\u0a3e\u0a35\u0a48\u0964 \u0a15\u0a2e\u0a40 \u0a28\u0a39\u0a40\u0a02 \u0a15\u0a3e\u0a39\u0a42 \u0a15\u0a40 \u0a06\u0a35\u0a48\u096513\u0965\n" +
                "\n" +
                "\u0a2c\u0a3e\u0a30\u0a39 \u0a2e\u0a3e\u0a38 \u0a15\u0a30\u0a48 \u0a1c\u0a4b \u0a2a\u0a42\u0a1c\u0a3e\u0964 \u0a24\u0a47\u0a39\u0a3f \u0a38\u0a2e \u0a27\u0a28\u0a4d\u0a2f \u0a14\u0a30 \u0a28\u0a39\u0a3f\u0a70 \u0a26\u0a42\u0a1c\u0a3e\u0965\n" +
                "\u0a2a\u0a4d\u0a30\u0a24\u0a3f\u0a26\u0a3f\u0a28 \u0a2a\u0a3e\u0a20 \u0a15\u0a30\u0a48 \u0a2e\u0a28 \u0a2e\u0a3e\u0a39\u0a40\u0964 \u0a09\u0a28 \u0a38\u0a2e \u0a15\u0a4b\u0a07 \u0a1c\u0a17 \u0a2e\u0a47\u0a02 \u0a15\u0a39\u0a41\u0a70 \u0a28\u0a3e\u0a39\u0a40\u0a02\u096514\u0965\n" +
                "\n" +
                "\u0a2c\u0a39\u0a41\u0a35\u0a3f\u0a27\u0a3f \u0a15\u0a4d\u0a2f\u0a3e \u0a2e\u0a48\u0a02 \u0a15\u0a30\u0a4c\u0a02 \u0a2c\u0a5c\u0a3e\u0a08\u0964 \u0a32\u0a47\u0a2f \u0a2a\u0a30\u0a40\u0a15\u0a4d\u0a36\u0a3e \u0a27\u0a4d\u0a2f\u0a3e\u0a28 \u0a32\u0a17\u0a3e\u0a08\u0965\n" +
                "\u0a15\u0a30\u0a3f \u0a35\u0a3f\u0a36\u0a4d\u0a35\u0a3e\u0a38 \u0a15\u0a30\u0a48 \u0a35\u0a4d\u0a30\u0a24 \u0a28\u0a47\u0a2e\u0a3e\u0964 \u0a39\u0a4b\u0a2f \u0a38\u0a3f\u0a26\u0a4d\u0a18 \u0a09\u0a2a\u0a1c\u0a48 \u0a09\u0a30 \u0a2a\u0a4d\u0a30\u0a47\u0a2e\u0a3e\u096515\u0965\n" +
                "\n" +
                "\u0a1c\u0a2f \u0a1c\u0a2f \u0a1c\u0a2f \u0a32\u0a15\u0a4d\u0a36\u0a4d\u0a2e\u0a40 \u0a2d\u0a35\u0a3e\u0a28\u0a40\u0964 \u0a38\u0a2c \u0a2e\u0a47\u0a02 \u0a35\u0a4d\u0a2f\u0a3e\u0a2a\u0a3f\u0a24 \u0a39\u0a4b \u0a17\u0a41\u0a23 \u0a16\u0a3e\u0a28\u0a40\u0965\n" +
                "\u0a24\u0a41\u0a2e\u0a4d\u0a39\u0a30\u0a4b \u0a24\u0a47\u0a1c \u0a2a\u0a4d\u0a30\u0a2c\u0a32 \u0a1c\u0a17 \u0a2e\u0a3e\u0a39\u0a40\u0a02\u0964 \u0a24\u0a41\u0a2e \u0a38\u0a2e \u0a15\u0a4b\u0a09 \u0a26\u0a2f\u0a3e\u0a32\u0a41 \u0a15\u0a39\u0a41\u0a70 \u0a28\u0a3e\u0a39\u0a3f\u0a70\u096516\u0965\n" +
                "\n" +
                "\u0a2e\u0a4b\u0a39\u0a3f \u0a05\u0a28\u0a3e\u0a25 \u0a15\u0a40 \u0a38\u0a41\u0a27\u0a3f \u0a05\u0a2c \u0a32\u0a40\u0a1c\u0a48\u0964 \u0a38\u0a70\u0a15\u0a1f \u0a15\u0a3e\u0a1f\u0a3f \u0a2d\u0a15\u0a4d\u0a24\u0a3f \u0a2e\u0a4b\u0a39\u0a3f \u0a26\u0a40\u0a1c\u0a48\u0965\n" +
                "\u0a2d\u0a42\u0a32 \u0a1a\u0a42\u0a15 \u0a15\u0a30\u0a3f \u0a15\u0a4d\u0a36\u0a2e\u0a3e \u0a39\u0a2e\u0a3e\u0a30\u0a40\u0964 \u0a26\u0a30\u0a4d\u0a36\u0a28 \u0a26\u0a1c\u0a48 \u0a26\u0a36\u0a3e \u0a28\u0a3f\u0a39\u0a3e\u0a30\u0a40\u096517\u0965\n" +
                "\n" +
                "\u0a2c\u0a3f\u0a28 \u0a26\u0a30\u0a4d\u0a36\u0a28 \u0a35\u0a4d\u0a2f\u0a3e\u0a15\u0a41\u0a32 \u0a05\u0a27\u0a3f\u0a15\u0a3e\u0a30\u0a40\u0964 \u0a24\u0a41\u0a2e\u0a39\u0a3f \u0a05\u0a1b\u0a24 \u0a26\u0a41:\u0a16 \u0a38\u0a39\u0a24\u0a47 \u0a2d\u0a3e\u0a30\u0a40\u0965\n" +
                "\u0a28\u0a39\u0a3f\u0a70 \u0a2e\u0a4b\u0a39\u0a3f\u0a70 \u0a17\u0a3f\u0a06\u0a28 \u0a2c\u0a41\u0a26\u0a4d\u0a18\u0a3f \u0a39\u0a48 \u0a24\u0a28 \u0a2e\u0a47\u0a02\u0964 \u0a38\u0a2c \u0a1c\u0a3e\u0a28\u0a24 \u0a39\u0a4b \u0a05\u0a2a\u0a28\u0a47 \u0a2e\u0a28 \u0a2e\u0a47\u0a02\u096518\u0965\n" +
                "\n" +
                "\u0a30\u0a41\u0a2a \u0a1a\u0a24\u0a41\u0a30\u0a4d\u0a2d\u0a41\u0a1c \u0a15\u0a30\u0a15\u0a47 \u0a27\u0a3e\u0a30\u0a23\u0964 \u0a15\u0a36\u0a4d\u0a1f \u0a2e\u0a4b\u0a30 \u0a05\u0a2c \u0a15\u0a30\u0a39\u0a41 \u0a28\u0a3f\u0a35\u0a3e\u0a30\u0a23\u0965\n" +
                "\u0a15\u0a47\u0a39\u0a3f \u0a2a\u0a4d\u0a30\u0a15\u0a3e\u0a30 \u0a2e\u0a48\u0a02 \u0a15\u0a30\u0a4c\u0a02 \u0a2c\u0a5c\u0a3e\u0a08\u0964 \u0a17\u0a3f\u0a06\u0a28 \u0a2c\u0a41\u0a26\u0a4d\u0a18\u0a3f \u0a2e\u0a4b\u0a39\u0a3f \u0a28\u0a39\u0a3f\u0a70 \u0a05\u0a27\u0a3f\u0a15\u0a3e\u0a08\u096519\u0965\n" +
                "\n" +
                "\u0965 \u0a26\u0a4b\u0a39\u0a3e\u0965\n" +
                "\u0a24\u0a4d\u0a30\u0a3e\u0a39\u0a3f \u0a24\u0a4d\u0a30\u0a3e\u0a39\u0a3f \u0a26\u0a41\u0a16 \u0a39\u0a3e\u0a30\u0a3f\u0a23\u0a40, \u0a39\u0a30\u0a4b \u0a35\u0a47\u0a17\u0a3f \u0a38\u0a2c \u0a24\u0a4d\u0a30\u0a3e\u0a38\u0964\n" +
                "\u0a1c\u0a2f\u0a24\u0a3f \u0a1c\u0a2f\u0a24\u0a3f \u0a1c\u0a2f \u0a32\u0a15\u0a4d\u0a36\u0a4d\u0a2e\u0a40, \u0a15\u0a30\u0a4b \u0a36\u0a24\u0a4d\u0a30\u0a41 \u0a15\u0a4b \u0a28\u0a3e\u0a36\u0965\n" +
                "\u0a30\u0a3e\u0a2e\u0a26\u0a3e\u0a38 \u0a27\u0a30\u0a3f \u0a27\u0a4d\u0a2f\u0a3e\u0a28 \u0a28\u0a3f\u0a24, \u0a35\u0a3f\u0a28\u0a2f \u0a15\u0a30\u0a24 \u0a15\u0a30 \u0a1c\u0a4b\u0a30\u0964\n" +
                "\u0a2e\u0a3e\u0a24\u0a41 \u0a32\u0a15\u0a4d\u0a36\u0a4d\u0a2e\u0a40 \u0a26\u0a3e\u0a38 \u0a2a\u0a30, \u0a15\u0a30\u0a39\u0a41 \u0a26\u0a2f\u0a3e \u0a15\u0a40 \u0a15\u0a4b\u0a30\u0965\n")
        ;


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs on every progress change, including the one caused by setProgress in
        // onStopTrackingTouch, so t2 follows the bar live. For example, dragging to 0 calls
        // setTextSize(0), hiding the text until release raises it to 18.
        p=progress;
        t2.setTextSize(p);

    }

    /**
     * Nothing needs doing when a drag starts; the floor is applied only when it ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Limits the size once the drag ends instead of on every move. Releasing at 10 sets p to
        // 18, and setProgress(18) triggers onProgressChanged again, which sets t2 to 18. Releasing
        // at 18 or higher leaves the value as it is.
        if(p<18){
            p=18;
            seekBar.setProgress(p);
        }
    }
    /**
     * super.onBackPressed by default finishes the activity. The interstitial is then shown with
     * this activity as its host, and playback is paused, so the audio stops as soon as the user
     * leaves.
     */
    public void onBackPressed() {
        super.onBackPressed();
        displayInterstitialAds();
        mediaPlayer.pause();
    }

    /**
     * This releases the player however the screen ends, so its native resources go with it.
     */
    protected void onDestroy() {
        // When the user leaves with back, this follows the pause in onBackPressed. The player is
        // released before super.onDestroy, and any later call on mediaPlayer would use a released
        // player.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The image is the only view that registers this listener, but the check keeps other views
        // from toggling playback if they are ever wired here.
        if(view==imageView)
        {
            // The permission check runs on every tap, and playback toggles right after whatever
            // the result, since the grant and deny callbacks are empty and the audio comes from a
            // bundled raw resource.
            runtimePermission();
            // The icon always shows the action the next tap will take: while playing, switch to
            // the play icon and pause; otherwise switch to the pause icon and start.
            if(mediaPlayer.isPlaying()){
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();
            }else {
                imageView.setImageResource(R.drawable.pause);
                // start resumes from the paused position, and after the track has completed it
                // plays again from the beginning.
                mediaPlayer.start();
                mediaPlayer.start();
            }
            // A new completion listener is set on each tap and replaces the previous one. When the
            // track ends it puts the play icon back, so the next tap sees isPlaying false and
            // restarts playback.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                @Override
                public void onCompletion(MediaPlayer mp){
                    imageView.setImageResource(R.drawable.play);
                }});
        }
    }
    public void runtimePermission(){
        // Dexter checks READ_EXTERNAL_STORAGE and asks the system for it if it is not yet granted;
        // check() starts the request and the listener methods receive the outcome.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {



                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Continuing the token sends the request on to the system prompt without
                        // showing a rationale first.
                        permissionToken.continuePermissionRequest();

                    }
                }).check();

    }

    /**
     * Shows the interstitial only if a load has succeeded. If it is still loading or failed, a
     * debug message is logged and nothing is shown.
     */
    public void displayInterstitialAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
