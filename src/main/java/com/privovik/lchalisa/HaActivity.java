/*
 * Shows a fullscreen screen with a banner ad, a title, a long text block and one bundled audio
 * track that is played or paused by tapping a round image. onCreate sets everything up once: it
 * starts an interstitial ad load whose callback fills mInterstitialAd, loads the banner, creates
 * the MediaPlayer from R.raw.aa, and registers this activity as the listener for both the image
 * and the seek bar. The seek bar sets the body text size through the shared field p. Pausing
 * playback offers the interstitial if one has loaded. The click, back and destroy handlers all use
 * the single player made in onCreate.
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

public class HaActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Tapped to toggle playback; its drawable is switched between the play and pause icons to
     * match what the player is doing.
     */
    CircleImageView imageView;
    SeekBar seekBar;
    private MediaPlayer mediaPlayer;
    /**
     * t1 shows the title and t2 the body text, whose size follows the seek bar.
     */
    public TextView t1,t2;
    Typeface font;
    /**
     * Last progress reported by the seek bar; onStopTrackingTouch reads it to raise anything under
     * 18 back to 18.
     */
    int p =0;
    /**
     * Stays null until the load callback succeeds and is set back to null on failure, so
     * displayInterstitialAds must check it before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the window cannot take
        // new features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.ha);

        // The load is asynchronous and onCreate carries on at once, so a pause tapped before the
        // callback fires finds no ad and only logs.
        InterstitialAd.load(HaActivity.this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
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

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns a player that is already prepared, so onClick can call
        // start() without a prepare step.
        mediaPlayer = MediaPlayer.create(HaActivity.this, R.raw.aa);
        imageView = findViewById(R.id.imageView);
        imageView.setOnClickListener(this);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
            }
        });


        t1=findViewById(R.id.txt1);
        t2=findViewById(R.id.txt2);

        // The font is read from the app's assets and set on both views so that the text below is
        // drawn with it.
        font=  Typeface.createFromAsset(getAssets(),"mangal.ttf");
        t1.setTypeface(font);
        t2.setTypeface(font);
        t1.setText("श्री लक्ष्मी आरती");
        t2.setText("ॐ जय लक्ष्मी माता, मैया जय लक्ष्मी माता ।\n" +
                "तुमको निशिदिन सेवत, हरि विष्णु विधाता ॥\n" +
                "\n" +
                "ॐ जय लक्ष्मी माता ॥\n" +
                "उमा, रमा, ब्रह्माणी, तुम ही जग माता ।\n" +
                "सूर्य-चन्द्रमा ध्यावत, नारद ऋषि गाता ॥\n" +
                "\n" +
                "ॐ जय लक्ष्मी माता ॥\n" +
                "दुर्गा रुप निरंजनी, सुख सम्पत्ति दाता ।\n" +
                "जो कोई तुमको ध्यावत, ऋद्धि-सिद्धि धन पाता ॥\n" +
                "\n" +
                "ॐ जय लक्ष्मी माता ॥\n" +
                "तुम पाताल-निवासिनि, तुम ही शुभदाता ।\n" +
                "कर्म-प्रभाव-प्रकाशिनी, भवनिधि की त्राता ॥\n" +
                "\n" +
                "ॐ जय लक्ष्मी माता ॥\n" +
                "जिस घर में तुम रहतीं, सब सद्गुण आता ।\n" +
                "सब सम्भव हो जाता, मन नहीं घबराता ॥\n" +
                "\n" +
                "ॐ जय लक्ष्मी माता ॥\n" +
                "तुम बिन यज्ञ न होते, वस्त्र न कोई पाता ।\n" +
                "खान-पान का वैभव, सब तुमसे आता ॥\n" +
                "\n" +
                "ॐ जय लक्ष्मी माता ॥\n" +
                "शुभ-गुण मन्दिर सुन्दर, क्षीरोदधि जाता ।\n" +
                "रत्न चतुर्दश तुम बिन, कोई नहीं पाता ॥\n" +
                "\n" +
                "ॐ जय लक्ष्मी माता ॥\n" +
                "महालक्ष्मी जी की आरती, जो कोई जन गाता ।\n" +
                "उर आनन्द समाता, पाप उतर जाता ॥\n" +
                "\n" +
                "ॐ जय लक्ष्मी माता ॥\n");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        // Runs for drags and also for the setProgress call in onStopTrackingTouch.
        // setTextSize(int) treats the value as scaled pixels, so progress 0 gives text of size 0
        // while dragging.
        p=i;
         t2.setTextSize(p);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The floor is applied only on release. Example: releasing at 10 moves the bar to 18,
        // which triggers onProgressChanged again and sets the text to 18.
        if(p<18)
        {
            p=18;
            seekBar.setProgress(p);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back stops the audio at once; onDestroy then releases the player.
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player's native resources; the player is not usable after this, so no
        // handler may touch it once the activity is destroyed.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == imageView) {
            // The Dexter callbacks do nothing when the permission is granted or denied, so
            // playback below goes ahead whatever the outcome.
            runtimePermission();
            // isPlaying picks the branch. The pause branch also offers the interstitial, so an ad
            // can only appear when the user stops the audio.
            if (mediaPlayer.isPlaying()) {
                imageView.setImageResource(R.drawable.play);
                mediaPlayer.pause();
                displayInterstitialAds();
            } else {
                imageView.setImageResource(R.drawable.pause);
                mediaPlayer.start();
                mediaPlayer.start();
            }
            // When the track ends the icon goes back to play; isPlaying is then false, so the next
            // tap takes the start branch and plays the track again from the beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    imageView.setImageResource(R.drawable.play);
                }
            });
        }

    }
    /**
     * Asks for external storage read access through Dexter. When a rationale is due, the token
     * continues straight away, so the system dialog is shown again without any explanation first.
     */
    public void runtimePermission() {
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
     * Shows the loaded ad, otherwise logs. The field is not cleared after showing, so later calls
     * hand the same ad instance to show().
     */
    public void displayInterstitialAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(HaActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
