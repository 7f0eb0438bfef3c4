/*
 * Runs every test method once for each row of screens(), so each reading screen gets the same
 * checks on its title and text, text sizing by the seek bar, play and pause, back, destroy, the
 * storage permission request and its interstitial. openScreen registers a 1000 ms media entry for
 * both raw clips and grants storage permission before building the screen, and open caches the
 * controller, activity and views the tests touch. Each row's Trigger picks the action pull takes
 * to show that screen's interstitial.
 */
package com.privovik.lchalisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The six reading screens, each run through the same checks. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ReadingScreensTest {
    /** What shows a screen's interstitial. */
    enum Trigger { SEEK_BAR_CLAMP, BACK, PAUSE }

    /**
     * The name pattern labels each run with the row's screen class, so a failure names its screen.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {EActivity.class, "Shri Laxmi Chalisa", "॥ Doha ॥", Trigger.SEEK_BAR_CLAMP},
                {EaActivity.class, "Shri Laxmi Aarti", "Om Jai Lakshmi Mata,Maiya Jai Lakshmi Mata", Trigger.BACK},
                {HActivity.class, "श्री लक्ष्मी चालीसा", "॥दोहा॥", Trigger.PAUSE},
                {HaActivity.class, "श्री लक्ष्मी आरती", "ॐ जय लक्ष्मी माता, मैया जय लक्ष्मी माता ।", Trigger.PAUSE},
                {PActivity.class, "\u0a38\u0a3c\u0a4d\u0a30\u0a40 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a1a\u0a3e\u0a32\u0a40\u0a38\u0a3e",
                        "\u0965 \u0a26\u0a4b\u0a39\u0a3e\u0965", Trigger.BACK},
                {PaActivity.class, "\u0a38\u0a3c\u0a4d\u0a30\u0a40 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a06\u0a30\u0a24\u0a40",
                        "\u0a13\u0a2e \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e,\u0a2e\u0a3e\u0a08\u0a06 \u0a1c\u0a48 \u0a32\u0a15\u0a38\u0a3c\u0a2e\u0a40 \u0a2e\u0a3e\u0a24\u0a3e",
                        Trigger.SEEK_BAR_CLAMP},
        });
    }

    private final Class<? extends Activity> screen;
    private final String title;
    private final String firstLine;
    private final Trigger trigger;
    /**
     * Replaced by open when a test rebuilds the screen, so lifecycle calls always drive the screen
     * that the cached views belong to.
     */
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private CircleImageView image;
    private SeekBar seekBar;
    private TextView text;

    /**
     * The parameter order must match the column order of each row in screens().
     */
    public ReadingScreensTest(Class<? extends Activity> screen, String title, String firstLine, Trigger trigger) {
        this.screen = screen;
        this.title = title;
        this.firstLine = firstLine;
        this.trigger = trigger;
    }

    @Before
    public void openScreen() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        for (int raw : new int[]{R.raw.ch, R.raw.aa}) {
            // MediaInfo here gives a 1000 ms duration and no preparation delay, so the shadow
            // player can take either clip as its source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + packageName + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // Granted, Dexter answers at once and leaves no request pending for the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup() runs the screen through create, start and resume and idles the main looper,
        // unlike the create()-only build in triggerBeforeLoadOnlyLogsThatAdWasNotReady.
        open(Robolectric.buildActivity(screen).setup());
    }

    private void open(ActivityController<? extends Activity> controller) {
        this.controller = controller;
        activity = controller.get();
        image = activity.findViewById(R.id.imageView);
        seekBar = activity.findViewById(R.id.seekBar);
        text = activity.findViewById(R.id.txt2);
    }

    @Test
    public void showsTitleAndText() {
        assertEquals(title, ((TextView) activity.findViewById(R.id.txt1)).getText().toString());
        // Requiring the newline after firstLine makes it match a whole first line, not just the
        // start of a longer one.
        assertTrue(text.getText().toString().startsWith(firstLine + "\n"));
    }

    @Test
    public void seekBarSizesTextWithFloorOf18() {
        // The first check holds for whatever progress the layout starts with; the sp conversion
        // turns the progress value into the pixel size getTextSize reports.
        assertEquals(sp(seekBar.getProgress()), text.getTextSize(), 0.01);
        seekBar.setProgress(30);
        assertEquals(sp(30), text.getTextSize(), 0.01);

        // Example: a drag released at 5, below the floor, must leave progress and text size at 18.
        releaseSeekBarAt(5);
        assertEquals(18, seekBar.getProgress());
        assertEquals(sp(18), text.getTextSize(), 0.01);
    }

    @Test
    public void tapOnImageTogglesPlayerAndIcon() {
        image.performClick();
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.pause, shadowOf(image.getDrawable()).getCreatedFromResId());

        image.performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.play, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backFinishesWithPlayerPaused() {
        // The tap starts playback first, so the check after back shows that back paused a playing
        // player.
        image.performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(player().isPlaying());
    }

    @Test
    public void destroyReleasesPlayer() {
        image.performClick();
        MediaPlayer player = player();
        // Rotation and leaving by any way other than back end here too.
        controller.pause().stop().destroy();
        // END is the shadow player's state after release(), so this shows destroy released the
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void tapAsksForStoragePermissionThroughDexter() {
        // This overrides the grant from openScreen for this test only, so the tap has to ask for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        image.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), next.getComponent().getClassName());
        // create() is enough for the request to be issued and recorded.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, next).create().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));

        // Denied: the request ends, so none is left pending.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(dexter.isFinishing());
    }

    @Test
    public void ownTriggerShowsInterstitialOnceLoaded() {
        // setup() has run the main looper, where the ad's load answers.
        pull(trigger);
        // The ad logs this exact message when it is shown, with the screen's simple class name.
        assertTrue(logged("Interstitial shown over " + screen.getSimpleName()));
    }

    @Test
    public void triggerBeforeLoadOnlyLogsThatAdWasNotReady() {
        // Only created, the screen's main looper has not yet run the ad's answer.
        open(Robolectric.buildActivity(screen).create());
        // Without the loaded ad, pulling the trigger must only log that the ad was not ready.
        pull(trigger);
        assertTrue(logged("The interstitial ad wasn't ready yet."));
        assertFalse(logged("Interstitial shown over " + screen.getSimpleName()));
    }

    private void pull(Trigger trigger) {
        switch (trigger) {
            case SEEK_BAR_CLAMP:
                releaseSeekBarAt(5);
                break;
            case BACK:
                activity.onBackPressed();
                break;
            case PAUSE:
                // Two taps: the first starts playback and the second pauses it, and that pause is
                // the trigger.
                image.performClick();
                image.performClick();
                break;
        }
    }

    private void releaseSeekBarAt(int progress) {
        // The listener is read from the shadow so the test can call the touch callbacks itself.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        // Bracketing setProgress with start and stop tracking mimics a drag, so the screen's
        // stop-tracking handling runs with this progress.
        seekBar.setProgress(progress);
        listener.onStopTrackingTouch(seekBar);
    }

    private MediaPlayer player() {
        // Reads the screen's mediaPlayer field by reflection, so renaming that field breaks these
        // tests.
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    private float sp(int size) {
        // Uses the screen's own display metrics, so the expected pixel size follows the same
        // density and font scale as the TextView.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only the whole message is compared, and the tag is ignored; the logs hold every
            // entry of the current test.
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
