/*
 * Shows a full-screen page with a fixed title and a long lyric text, a seek bar that sets the text
 * size, and a tappable image that plays or pauses one bundled audio track. onCreate sets
 * everything up: it starts an interstitial ad load in the background, loads a banner, builds the
 * media player, and registers the activity as listener for the seek bar and the image. The seek
 * bar callbacks share the field p, and releasing the bar below 18 snaps it back to 18 and shows
 * the interstitial if one has arrived. Back press pauses the player and onDestroy releases it.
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
 * Acts as its own seek bar and click listener, so the callbacks below read and write the same
 * fields that onCreate sets.
 */
public class EActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public TextView t1;
    public TextView t2;
    CircleImageView imageView;
    SeekBar seekBar;
    private MediaPlayer mediaPlayer;
    /**
     * Last progress reported by the seek bar, kept so onStopTrackingTouch can check where the drag
     * ended.
     */
    int p = 0;
    /**
     * Filled in only by the load callback in onCreate; it stays null until an ad arrives and is
     * reset to null after a failed load, which displayInterstitialAds checks.
     */
    private InterstitialAd mInterstitialAd;
    Typeface font;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because Android throws once
        // the content has been set; the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.e);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so onCreate returns before the ad is ready, and a seek bar
        // release soon after the screen opens can find the field still null.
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
        com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest1);

        // MediaPlayer.create returns an already prepared player, so start can be called on the
        // first tap without waiting for a prepare callback.
        mediaPlayer = MediaPlayer.create(this, R.raw.ch);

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

        t1.setText("Shri Laxmi Chalisa");
        String ch = "॥ Doha ॥\n" +
                "Maatu Lakshmi Kari Kripa,Hridaya Mein Vaas।\n" +
                "Manokamna Siddha Kari,Paruvahu Meri Aas॥\n" +
                "॥ Sortha ॥\n" +
                "Yahi Mor Ardas,Hath Jod Vinati karun।\n" +
                "Sab Vidhi Karau Suvas,Jai Janani Jagadambika।\n" +
                "॥ Chaupai ॥\n" +
                "Sindu Suta Main Sumirau Tohi।Gyan, Buddhi, Vidya Do Mohi॥\n" +
                "Tum Samaan Nahi Koi Upkari।Sab Vidhi Puravahu Aas Hamari॥\n" +
                "\n" +
                "Jai Jai Jagat Janani Jagadamba।Sabaki Tum Hi Ho Avalamba॥\n" +
                "Tum Hi Ho Sab Ghat Ghat Vaasi।Vinati Yahi Hamari Khaasi॥\n" +
                "\n" +
                "Jagajanani Jai Sindhu Kumari।Dinan ki Tum Ho Hitakari॥\n" +
                "Vinavaun Nitya Tumahin Maharani।Kripa Karau Jaga Janani Bhavani॥\n" +
                "\n" +
                "Kehi Vidhi Stuti Karaun Tihari।Sudhi Lijai Aparadh Bisari॥\n" +
                "Kripa Drishti Chitavavo Mam Ori।Jaga Janani Vinati Sun Mori॥\n" +
                "\n" +
                "Gyan Buddhi Jai Sukh Ki Data।Sankat Haro Hamari Mata॥\n" +
                "Kshirasindhu Jab Vishnu Mathayo।Chaudah Ratna Sindhu Mein Payo॥\n" +
                "\n" +
                "Chaudah Ratna Mein Tum Sukharasi।Seva Kiyo Prabu Bani Dasi॥\n" +
                "Jab Jab Janma Jahan Prabhu Linha।Roop Badal Tahan Seva Kinha॥\n" +
                "\n" +
                "Svayan Vishnu Jab Nar Tanu Dhara।Linheu Avadhapuri Avatara॥\n" +
                "Tab Tum Pragat Janakapur Mahin।Seva Kiyo Hridaya Pulakahin॥\n" +
                "\n" +
                "Apanaya Tohi Antaryami।Vishva Vidit Tribhuvan Ki Swami॥\n" +
                "Tum Sam Prabal Shakti Nahin Aani।Kahan Lau Mahima Kahaun Bakhani॥\n" +
                "\n" +
                "Man Kram Vachan Karai Sevakai।Man Ichchhita Vanchhit Phal Pai॥\n" +
                "Taji Chhal Kapat Aur Chaturai।Pujahin Vividh Bhanti Man Lai॥\n" +
                "\n" +
                "Aur Haal Main Kahaun Bujhai।Jo Yah Paath Karai Man Lai॥\n" +
                "Tako Koi Kashta Noi।Man Ichchhita Pavai Phal Soi॥\n" +
                "\n" +
                "Trahi Trahi Jai Dukh Nivarini।Trividh Taap Bhav Bandhan Harini॥\n" +
                "Jo Chalisa Pade Padave।Dhyana Lagakar Sunai Sunavai॥\n" +
                "\n" +
                "Takau Koi Na Rog Satavai।Putra Aadi Dhan Sampatti Pavai॥\n" +
                "Putrahin Aru Sampatti Hina।Andh Badhir Kodhi Ati Dina॥\n" +
                "\n" +
                "Vipra Bolaya Kai Paath Karavai।Shanka Dil Mein Kabhi Na Lavai॥\n" +
                "Paath Karavai Din Chalisa।Ta Par Kripa Karain Gaurisa॥\n" +
                "\n" +
                "Sukh Sampatti Bahut Si Pavai।Kami Nahin Kaahu Ki Avai॥\n" +
                "Barah Maas Karai Jo Puja।Tehi Sam Dhanya Aur Nahin Duja॥\n" +
                "\n" +
                "Pratidin Paath Karai Man Mahin।Un Sam Koi Jag Mein Kahun Naahin॥\n" +
                "Bahuvidhi Kya Mai Karaun Badai।Leya Pariksha Dhyana Lagai॥\n" +
                "\n" +
                "Kari Vishvas Karai Vrat Nema।Hoy Siddha Upajai Ur Prema॥\n" +
                "Jai Jai Jai Lakshmi Bhavani।Sab Mein Vyapita Ho Gun Khaani॥\n" +
                "\n" +
                "Tumharo Tej Prabal Jag Mahin।Tum Sam Kou Dayalu Kahun Naahin॥\n" +
                "Mohi Anath Ki Sudhi Ab Lijai।Sankat Kaati Bhakti Mohi Dijai॥\n" +
                "\n" +
                "Bhul Chuk Kari Kshama Hamari।Darshan Dajai Dasha Nihari॥\n" +
                "Bin Darshan Vyakul Adhikari।Tumahi Achhat Dukh Sahate Bhaari॥\n" +
                "\n" +
                "Nahin Mohin Gyan Buddhi Hai Tan Mein।Sab Janat Ho Apane Man Mein॥\n" +
                "Roop Chaturbhuja Karake Dharan।Kashta Mor Ab Karahu Nivaran॥\n" +
                "Kehi Prakar Main Karaun Badai।Gyan Buddhi Mohin Nahin Adhikai॥\n" +
                "॥ Doha ॥\n" +
                "Trahi Trahi Dukh Harini,Haro Vegi Sab Tras।\n" +
                "Jayati Jayati Jai Lakshmi,Karo Shatru Ko Naash॥\n" +
                "Ramdas Dhari Dhyan Nit,Vinay Karat Kar Jor।\n" +
                "Maatu Lakshmi Daas Par,Karahu Daya Ki Kor॥\n" +
                "\n";

        t2.setText(ch);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value goes straight into setTextSize, which reads it as scaled pixels, so a
        // bar at 24 gives 24sp text; values near 0 shrink the text until the release handler
        // corrects them.
        p = progress;
        t2.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing the bar enforces a minimum of 18. A drag ending at 10 sets p to 18 and calls
        // setProgress, which calls onProgressChanged again and resizes the text to 18sp, and then
        // the interstitial is offered. A release at 18 or above changes neither the size nor the
        // ad.
        if (p < 18) {
            p = 18;
            seekBar.setProgress(p);
            displayInterstitialAds();
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed finishes the activity, and the pause stops the audio at once rather
        // than waiting for onDestroy to release the player.
        super.onBackPressed();
        mediaPlayer.pause();
    }

    /**
     * Releases the player, however the screen ends, so that no audio or native player outlives it.
     */
    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        if (v == imageView) {
            // The permission check runs on every tap and does not wait for its answer, so playback
            // below goes ahead whatever the user decides.
            runtimePermission();
            // The icon shows the action the next tap will take: play while paused, pause while
            // playing.
            if (mediaPlayer.isPlaying()) {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();
            } else {
                imageView.setImageResource(R.drawable.pause);
                mediaPlayer.start();
                mediaPlayer.start();
            }
            // The listener is set again on every tap, replacing the previous one. When the track
            // ends it resets the icon to play, so the next tap starts playback again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imageView.setImageResource(R.drawable.play);
                }
            });
        }
    }


    /**
     * Asks for storage read access through Dexter; the grant and deny callbacks do nothing with
     * the outcome.
     */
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
                // Continuing the request lets the system dialog appear again after an earlier
                // denial, instead of leaving the request pending.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    public void displayInterstitialAds() {
        // show works only once the load callback has stored an ad; otherwise nothing is shown and
        // the miss is only logged.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
