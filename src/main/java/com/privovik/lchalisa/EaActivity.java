/*
 * Presents a full-screen page with a fixed title and lyric text, a seek bar for the text size, and
 * an image that toggles one bundled audio track. onCreate requests an interstitial ad in the
 * background, loads a banner, prepares the player and connects the seek bar and the image to the
 * activity itself. Releasing the seek bar below 18 snaps it to 18. A back press offers the
 * interstitial, if one has loaded, and pauses the audio, and onDestroy releases the player.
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

import static android.content.ContentValues.TAG;

public class EaActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public TextView t1;
    public TextView t2;

    CircleImageView imageView;
    SeekBar seekBar;
    private MediaPlayer mediaPlayer;
    int p = 0;
    /**
     * Set only by the load callback; it is null until an ad loads and again after a failed load,
     * which displayInterstitialAds tests.
     */
    private InterstitialAd mInterstitialAd;
    Typeface font;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android only accepts window features before the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.la);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load finishes later in a callback, so the field can still be null if the user leaves
        // the screen quickly.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.

                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        AdRequest adRequest1 = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest1);

        // The create factory returns a prepared player, so the first tap can start playback
        // directly.
        mediaPlayer = MediaPlayer.create(this, R.raw.aa);

        imageView = findViewById(R.id.imageView);
        imageView.setOnClickListener(this);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });

        t1 = findViewById(R.id.txt1);
        t2 = findViewById(R.id.txt2);
        String laxa = "Om Jai Lakshmi Mata,Maiya Jai Lakshmi Mata\n" +
                "Tumko Nishidin Sevat,Hari Vishnu Vidhata\n" +
                "\n" +
                "Om Jai Lakshmi Mata\n" +
                "Uma Rama Brahmani,Tum Hi Jag-Mata\n" +
                "Surya, Chandrama Dhyavat, Naarad Rishi Gata\n" +
                "\n" +
                "Om Jai Lakshmi Mata\n" +
                "Durga Roop Niranjani,Sukh Sampatti Data\n" +
                "Jo Koi Tumko Dhyavat,Riddhi-Siddhi Dhan Pata\n" +
                "\n" +
                "Om Jai Lakshmi Mata\n" +
                "Tum Patal-Nivasini, Tum Hi Shubhdata\n" +
                "Karma Prabhav Prakashini, Bhavanidhi Ki Trata\n" +
                "\n" +
                "Om Jai Lakshmi Mata\n" +
                "Jis Ghar Mein Tum Rahti, Sab Sadgun Aata\n" +
                "Sab Sambhav Ho Jata,Man Nahi Ghabrata\n" +
                "\n" +
                "Om Jai Lakshmi Mata\n" +
                "Tum Bin Yagya Na Hote, Vastra Na Koi Pata\n" +
                "Khan Pan Ka Vaibhav, Sab Tumase Aata\n" +
                "\n" +
                "Om Jai Lakshmi Mata\n" +
                "Shubh-Gun Mandir Sundar,Kshirodadhi Jata \n" +
                "Ratna Chaturdash Tum Bin, Koi Nahi Pata\n" +
                "\n" +
                "Om Jai Lakshmi Mata\n" +
                "Mahalakshmi Ji Ki Aarti,Jo Koi Jan Gata\n" +
                "Ur Anand Samata,Paap Utar Jata\n" +
                "Om Jai Lakshmi Mata\n" +
                "\n";
        t1.setText("Shri Laxmi Aarti");
        t2.setText(laxa);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the text size in scaled pixels, so a bar at 30 gives 30sp text.
        p = progress;
        t2.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A drag ending at 12 becomes 18, and setProgress triggers onProgressChanged again, which
        // applies 18sp. Unlike in EActivity, no ad is shown on release.
        if (p < 18) {
            p = 18;
            seekBar.setProgress(p);
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed finishes the activity first. The interstitial is then asked to show
        // if it has loaded, and the pause stops the audio before onDestroy releases the player.
        super.onBackPressed();
        displayInterstitialAds();
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        if (v == imageView) {
            // Runs on each tap without waiting for its result, so the toggle below goes ahead
            // regardless.
            runtimePermission();
            // The icon names the next action: play while paused, pause while playing.
            if (mediaPlayer.isPlaying()) {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();
            } else {
                imageView.setImageResource(R.drawable.pause);
                mediaPlayer.start();
                mediaPlayer.start();
            }
            // Replaced on every tap. When the track finishes, the icon returns to play so the next
            // tap starts it again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imageView.setImageResource(R.drawable.play);
                }
            });
        }
    }


    public void runtimePermission() {
        Dexter.withContext(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing lets the system permission dialog be shown again instead of leaving
                // the request pending.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    public void displayInterstitialAds() {
        // Shows only an ad stored by the load callback; otherwise it logs the miss and does
        // nothing else.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
