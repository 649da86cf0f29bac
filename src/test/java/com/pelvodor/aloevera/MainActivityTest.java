/*
 * Robolectric tests that start the main activity once per test and drive it as a user would: they
 * pick drawer and toolbar menu items, press buttons and check the screen, toolbar title and
 * navigation destination. Picture loading is checked through the warnings Glide logs when a load
 * fails, since no load can succeed. Interstitial ads are checked through an "Ads" log line and a
 * stored "timestamp" preference. Drawer animations only advance when frames are drawn, so every
 * navigation step is followed by `settle()`.
 */
package com.pelvodor.aloevera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdListener;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // `setup()` takes the activity through create, start, resume and visible, so its views and
        // navigation host exist before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks posted to the main looper, including the one that marks the interstitial as
        // loaded after `loadAd()`.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's animation run to its end: it only advances while frames are drawn. */
    private void settle() {
        View decor = activity.getWindow().getDecorView();
        // An off-screen bitmap the size of the window; drawing the decor view into it is what
        // moves the drawer animation on.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 frames of 16 ms give the animation about 960 ms of clock and drawing.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }

    private void pick(int drawerItem) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Invokes the item as a tap would, so the activity's navigation listener handles it.
        navigationView.getMenu().performIdentifierAction(drawerItem, 0);
        settle();
    }

    private int currentDestination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private String toolbarTitle() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private void assertShown(int viewId, int stringId) {
        TextView view = activity.findViewById(viewId);
        assertTrue(view.isShown());
        assertEquals(activity.getString(stringId), view.getText().toString());
    }

    /** The URLs that Glide failed to load (there is no network here), waiting until {@code count} have come. */
    private List<String> glideFailures(int count) throws InterruptedException {
        List<String> urls = new ArrayList<>();
        // Polls up to 400 times, 25 ms apart (about 10 s), because Glide reports failures from its
        // own threads. The list is rebuilt from the whole log on each pass, so entries are not
        // counted twice.
        for (int i = 0; i < 400 && urls.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            urls.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Glide")) {
                if (item.type == Log.WARN && item.msg.startsWith("Load failed for ")) {
                    urls.add(item.msg.substring(16, item.msg.indexOf(" with size")));
                }
            }
        }
        return urls;
    }

    @Test
    public void startsOnChapter1WithTheDrawerOpen() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(R.id.nav_chapter_1, navigationView.getCheckedItem().getItemId());
        assertEquals(R.id.nav_chapter_1, currentDestination());
        assertEquals("Chapter 1", toolbarTitle());
    }

    @Test
    public void drawerSwitchesScreensAndUpOpensIt() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        pick(R.id.nav_chapter_2);
        assertEquals(R.id.nav_chapter_2, currentDestination());
        assertEquals("Chapter 2", toolbarTitle());
        assertShown(R.id.title_2, R.string.title_2);
        pick(R.id.nav_tool_1);
        assertEquals(R.id.nav_tool_1, currentDestination());
        assertEquals("Tool 1", toolbarTitle());
        assertShown(R.id.title_tool_1, R.string.title_tool_1);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        assertTrue(activity.onSupportNavigateUp());
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    private int id(String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    private void assertChapterShown(int chapter, int paragraphs) {
        assertShown(id("title_" + chapter, "id"), id("title_" + chapter, "string"));
        for (int i = 1; i <= paragraphs; i++) {
            // Names are built from the numbers: chapter 2, paragraph 3 checks view `info_tv_3`
            // against string `p2_info_3`.
            assertShown(id("info_tv_" + i, "id"), id("p" + chapter + "_info_" + i, "string"));
        }
    }

    @Test
    public void chaptersShowTheirTextsAndAskForTheirPictures() throws InterruptedException {
        assertChapterShown(1, 4);
        // Joining the list into one string lets each check match a fragment of any failed URL.
        String urls = glideFailures(4).toString();
        for (String step : new String[] {"Step-1-V", "Step-2-V", "Step-3-V", "Gardenia-Step-13"}) {
            assertTrue(step, urls.contains(step));
        }

        // Clearing the log keeps chapter 1's failures out of the count for chapter 2.
        ShadowLog.clear();
        pick(R.id.nav_chapter_2);
        assertChapterShown(2, 7);
        urls = glideFailures(6).toString();
        for (int step = 4; step <= 9; step++) {
            assertTrue("step " + step, urls.contains("Aloe-Vera-Plant-Step-" + step));
        }
    }

    @Test
    public void imageToolStepsAndWrapsAtBothEnds() throws InterruptedException {
        // Waits for chapter 1's four failures first, so late warnings from them cannot land after
        // the clear and be taken for the tool's picture.
        glideFailures(4); // Chapter 1's pictures
        ShadowLog.clear();
        pick(R.id.nav_tool_1);
        List<String> urls = glideFailures(1);
        assertTrue(urls.get(0).contains("almanac.com"));

        ShadowLog.clear();
        // Going back from the first picture is expected to wrap to the last one, and going forward
        // from there to wrap back to the first.
        activity.findViewById(R.id.button_previous).performClick();
        assertTrue(glideFailures(1).get(0).contains("gstatic.com"));

        ShadowLog.clear();
        activity.findViewById(R.id.button_next).performClick();
        assertTrue(glideFailures(1).get(0).contains("almanac.com"));
    }

    private boolean interstitialShownOnMenuChoice() {
        // Without this idle, the ad's loaded flag is still unset and `show()` would write nothing.
        shadowOf(Looper.getMainLooper()).idle(); // the last ad has loaded
        ShadowLog.clear();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Triggers the settings item through the toolbar's menu; the matching "Ads" log line is
        // the only sign that the interstitial was shown.
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.equals("Interstitial shown: " + activity.getString(R.string.ad_interstitial_unit_id))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void menuShowsAnInterstitialUnlessAnAdWasClickedWithin24Hours() {
        assertTrue(interstitialShownOnMenuChoice());

        // Reaches the activity's private ad and its listener by reflection, then fires the click
        // callback as the ad would when the user leaves the app. The next menu choice must then
        // show nothing.
        Object interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");
        ((AdListener) ReflectionHelpers.getField(interstitial, "adListener")).onAdLeftApplication();
        assertFalse(interstitialShownOnMenuChoice());

        // 25 × 3600 × 1000 = 90,000,000 ms, one hour past the 24-hour window.
        long twentyFiveHoursAgo = System.currentTimeMillis() - 25 * 3600 * 1000L;
        // `commit()` writes at once, so the next menu choice reads the old timestamp.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("timestamp", twentyFiveHoursAgo).commit();
        assertTrue(interstitialShownOnMenuChoice());
    }
}
