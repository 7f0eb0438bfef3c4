/*
 * Full-screen screen that shows a long block of Devanagari verse in a bundled font, plays a
 * bundled audio track that is toggled by tapping a circular image, lets a seek bar set the verse
 * text size, and shows banner and interstitial ads. The one MediaPlayer is created in onCreate,
 * driven by onClick and onBackPressed, and released in onDestroy, so every player call depends on
 * onCreate having run first. The interstitial is requested once in onCreate and kept in a field
 * that onClick's pause branch reads through displayInterstitialAds. The field p carries the seek
 * bar value from onProgressChanged to onStopTrackingTouch.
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

public class HActivity extends Activity implements SeekBar.OnSeekBarChangeListener,
		View.OnClickListener {
	SeekBar seekBar;
	CircleImageView imageView;
	private MediaPlayer mediaPlayer;
	public TextView t1;
	public TextView t2;
	Typeface font;
	/**
	 * Last seek bar progress, used directly as the verse text size; onStopTrackingTouch raises it
	 * to at least 18.
	 */
	int p = 0;
	/**
	 * Stays null until the asynchronous load in onCreate succeeds, and is set back to null if the
	 * load fails.
	 */
	private InterstitialAd mInterstitialAd;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

	
		setContentView(R.layout.h);
		
		
		AdRequest adRequest = new AdRequest.Builder().build();

		// The load returns at once and reports later through the callback, so an early pause tap
		// can still find no ad.
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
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

		// The banner is loaded with its own request into the AdView that the layout declares.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		AdView adView2 = this.findViewById(R.id.adView);
		adView2.loadAd(adRequest1);

		mediaPlayer = MediaPlayer.create(HActivity.this, R.raw.ch);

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
		// The font is loaded from the app assets and applied to both text views so the heading and
		// verse render in the same typeface.
		font = Typeface.createFromAsset(getAssets(), "mangal.ttf");
		t1.setTypeface(font);
		t2.setTypeface(font);

		t1.setText("श्री लक्ष्मी चालीसा");
		// Section headings sit on their own lines, and an extra newline separates couplets so they
		// read as stanzas.
		t2.setText("॥दोहा॥\n" + "मातु लक्ष्मी करि कृपा, करो हृदय में वास।"
				+ "\n"
				+ "मनोकामना सिद्ध करि, परुवहु मेरी आस॥\n"

				+ "॥सोरठा॥\n" + "यही मोर अरदास, हाथ जोड़ विनती करुं।"
				+ "\n"
				+ "सब विधि करौ सुवास, जय जननि जगदम्बिका॥\n"

				+ "॥चौपाई॥\n" + "सिन्धु सुता मैं सुमिरौ तोही। ज्ञान, बुद्धि, विद्या दो मोही॥"
				+ "\n"
				+ "तुम समान नहिं कोई उपकारी। सब विधि पुरवहु आस हमारी॥"
				+ "\n" + "\n" + "जय जय जगत जननि जगदम्बा। सबकी तुम ही हो अवलम्बा॥"
				+ "\n"
				+ "तुम ही हो सब घट घट वासी। विनती यही हमारी खासी॥"
				+ "\n"
				+ "\n"
				+ "जगजननी जय सिन्धु कुमारी। दीनन की तुम हो हितकारी॥"
				+ "\n"
				+ "विनवौं नित्य तुमहिं महारानी। कृपा करौ जग जननि भवानी॥"
				+ "\n" + "\n"
				+ "केहि विधि स्तुति करौं तिहारी। सुधि लीजै अपराध बिसारी॥"
				+ "\n"
				+ "कृपा दृष्टि चितववो मम ओरी। जगजननी विनती सुन मोरी॥"
				+ "\n" + "\n"
				+ "ज्ञान बुद्धि जय सुख की दाता। संकट हरो हमारी माता॥"
				+ "\n"
				+ "क्षीरसिन्धु जब विष्णु मथायो। चौदह रत्न सिन्धु में पायो॥"
				+ "\n" + "\n"
				+ "चौदह रत्न में तुम सुखरासी। सेवा कियो प्रभु बनि दासी॥"
				+ "\n"
				+ "जब जब जन्म जहां प्रभु लीन्हा। रुप बदल तहं सेवा कीन्हा॥"
				+ "\n" + "\n"
				+ "स्वयं विष्णु जब नर तनु धारा। लीन्हेउ अवधपुरी अवतारा॥"
				+ "\n"
				+ "तब तुम प्रगट जनकपुर माहीं। सेवा कियो हृदय पुलकाहीं॥"
				+ "\n" + "\n"
				+ "अपनाया तोहि अन्तर्यामी। विश्व विदित त्रिभुवन की स्वामी॥"
				+ "\n"
				+ "तुम सम प्रबल शक्ति नहीं आनी। कहं लौ महिमा कहौं बखानी॥"
				+ "\n"
				+ "\n"
				+ "मन क्रम वचन करै सेवकाई। मन इच्छित वाञ्छित फल पाई॥"
				+ "\n"
				+ "तजि छल कपट और चतुराई। पूजहिं विविध भांति मनलाई॥"
				+ "\n"
				+ "\n" + "और हाल मैं कहौं बुझाई। जो यह पाठ करै मन लाई॥"
				+ "\n"
				+ "ताको कोई कष्ट नोई। मन इच्छित पावै फल सोई॥"
				+ "\n" + "\n" + "त्राहि त्राहि जय दुःख निवारिणि। त्रिविध ताप भव बन्धन हारिणी॥"
				+ "\n"
				+ "जो चालीसा पढ़ै पढ़ावै। ध्यान लगाकर सुनै सुनावै॥"
				+ "\n"
				+ "\n"
				+ "ताकौ कोई न रोग सतावै। पुत्र आदि धन सम्पत्ति पावै॥"
				+ "\n"
				+ "पुत्रहीन अरु सम्पति हीना। अन्ध बधिर कोढ़ी अति दीना॥"
				+ "\n" + "\n"
				+ "विप्र बोलाय कै पाठ करावै। शंका दिल में कभी न लावै॥"
				+ "\n"
				+ "पाठ करावै दिन चालीसा। ता पर कृपा करैं गौरीसा॥"
				+ "\n" + "\n"
				+ "सुख सम्पत्ति बहुत सी पावै। कमी नहीं काहू की आवै॥"
				+ "\n"
				+ "बारह मास करै जो पूजा। तेहि सम धन्य और नहिं दूजा॥"
				+ "\n"
				+ "\n"
				+ "प्रतिदिन पाठ करै मन माही। उन सम कोइ जग में कहुं नाहीं॥"
				+ "\n"
				+ "बहुविधि क्या मैं करौं बड़ाई। लेय परीक्षा ध्यान लगाई॥"
				+ "\n"
				+ "\n"
				+ "करि विश्वास करै व्रत नेमा। होय सिद्ध उपजै उर प्रेमा॥"
				+ "\n"
				+ "जय जय जय लक्ष्मी भवानी। सब में व्यापित हो गुण खानी॥"
				+ "\n"
				+ "\n"
				+ "तुम्हरो तेज प्रबल जग माहीं। तुम सम कोउ दयालु कहुं नाहिं॥"
				+ "\n"
				+ "मोहि अनाथ की सुधि अब लीजै। संकट काटि भक्ति मोहि दीजै॥"
				+ "\n"
				+ "\n"
				+ "भूल चूक करि क्षमा हमारी। दर्शन दजै दशा निहारी॥"
				+ "\n"
				+ "बिन दर्शन व्याकुल अधिकारी। तुमहि अछत दुःख सहते भारी॥"
				+ "\n"
				+ "\n"
				+ "नहिं मोहिं ज्ञान बुद्धि है तन में। सब जानत हो अपने मन में॥"
				+ "\n"
				+ "रुप चतुर्भुज करके धारण। कष्ट मोर अब करहु निवारण॥"
				+ "\n"
				+ "\n"
				+ "केहि प्रकार मैं करौं बड़ाई। ज्ञान बुद्धि मोहि नहिं अधिकाई॥"
				+ "\n"
				+ "॥दोहा॥"
				+ "\n"
				+ "त्राहि त्राहि दुःख हारिणी, हरो वेगि सब त्रास।"
				+ "\n"
				+ "जयति जयति जय लक्ष्मी, करो शत्रु को नाश॥"
				+ "\n"
				+ "रामदास धरि ध्यान नित, विनय करत कर जोर।"
				+ "\n"
				+ "मातु लक्ष्मी दास पर, करहु दया की कोर॥"
				+ "\n");

	}

	/**
	 * Fires while dragging and also on programmatic setProgress calls, so the text resizes live;
	 * the value is passed as a size in sp, so a progress of 30 makes 30sp text.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		p = progress;
		t2.setTextSize(p);
	}

	public void onStartTrackingTouch(SeekBar seek) {

	}

	/**
	 * The size is clamped only when the finger lifts, so the text can shrink below 18 while
	 * dragging. For example, releasing at 5 sets p to 18, and setProgress(18) calls
	 * onProgressChanged again, which resizes the text to 18.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {

		if (p < 18) {
			p = 18;
			seekBar.setProgress(18);
		}
	}

	/**
	 * super finishes the screen, and the pause stops the audio right away instead of waiting for
	 * onDestroy to release the player.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		mediaPlayer.pause();
	}

	protected void onDestroy() {
		// However the screen ends, rotation included, its player goes with it.
		mediaPlayer.release();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Each tap toggles playback, and the icon always shows the action the next tap will take.
		// Only the pause branch tries to show an interstitial.
		if (v == imageView) {
			// The permission request runs on every tap, and playback does not wait for its result.
			runtimePermission();
			if (mediaPlayer.isPlaying()) {
				imageView.setImageResource(R.drawable.play);
				mediaPlayer.pause();

				displayInterstitialAds();

			} else {
				imageView.setImageResource(R.drawable.pause);
				mediaPlayer.start();
				mediaPlayer.start();
			}
			// The listener is set again on each tap and replaces the previous one. When the track
			// ends it resets the icon to play, and since isPlaying is then false, the next tap
			// restarts the track.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					imageView.setImageResource(R.drawable.play);
				}
			});
		}
	}

	/**
	 * Asks for storage read access through Dexter. The grant and deny callbacks take no action.
	 */
	public void runtimePermission() {

		Dexter.withContext(this)
				.withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
				.withListener(new PermissionListener() {
					@Override
					public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
					}

					@Override
					public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
					}

					@Override
					public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
						// Continuing the request lets the system permission dialog appear instead
						// of stopping at the rationale step.
						permissionToken.continuePermissionRequest();
					}
				}).check();
	}
	/**
	 * Shows the interstitial only if the load in onCreate has already succeeded; otherwise it logs
	 * and does nothing.
	 */
	public void displayInterstitialAds() {
		if (mInterstitialAd != null) {
			mInterstitialAd.show(HActivity.this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}
}
