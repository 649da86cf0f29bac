/*
 * Hosts the app's drawer navigation and limits when interstitial ads appear. onCreate connects the
 * toolbar, drawer and NavController to three top-level destinations, then opens the drawer with
 * the first chapter checked. A fresh interstitial is requested in onCreate, in onResume and after
 * every options-menu selection. A selection shows the current ad only when checkClickTime passes.
 * The only shared state is the "timestamp" long in the default SharedPreferences: the ad listener
 * writes it when the user leaves the app through an ad, and checkClickTime reads it, so after such
 * a click no interstitial is shown for 24 hours.
 */
package com.pelvodor.aloevera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.Date;

public class MainActivity extends AppCompatActivity {

    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Default preferences holding the "timestamp" key that both the ad listener and checkClickTime
     * use.
     */
    SharedPreferences sharedPreferences;
    Context context;
    /**
     * Must be assigned before loadAd runs, since loadAd copies it into every new ad instance.
     */
    public String AD_UNIT_ID;
    private static final String TAG = "MainActivity";

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.context = this;

        AD_UNIT_ID = getResources().getString(R.string.ad_interstitial_unit_id);

        // The completion callback is empty, so loadAd below is called without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        loadAd();


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_chapter_1, R.id.nav_chapter_2, R.id.nav_tool_1)
                .setDrawerLayout(drawer)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Top-level destinations listed in mAppBarConfiguration get the drawer icon instead of an
        // up arrow.
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        // Opens the Navigation drawer automatically for every app startUp
        drawer.openDrawer(Gravity.LEFT);
        // Sets the first drawer option checked when app is started
        navigationView.setCheckedItem(R.id.nav_chapter_1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shows the ad from the previous loadAd call unless the user clicked through an ad within
        // the last 24 hours.
        if (mInterstitialAd != null && checkClickTime()) {
            mInterstitialAd.show();
        }
        // The ad is replaced whether or not it was shown, so every selection requests a new one.
        loadAd();

        return super.onOptionsItemSelected(item);
    }

    // Used to reload an Ad when an activity is resumed ( from background to foreground)
    @Override
    protected void onResume() {
        super.onResume();
        loadAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The NavController handles up first: it opens the drawer on top-level destinations and
        // pops the stack elsewhere. The default handler runs only when it returns false.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    public void loadAd() {
        // Every call drops the previous instance and its listener, so the field always points at
        // the newest request.
        mInterstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(AD_UNIT_ID);
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                Date d = new Date();
                Long timestamp = d.getTime();
                // commit() writes synchronously, so the new time is stored before this callback
                // returns.
                sharedPreferences.edit().putLong("timestamp", timestamp).commit();
                Log.v("timestamp", String.valueOf(sharedPreferences.getLong("timestamp", d.getTime())));
            }
        });
    }

    public boolean checkClickTime() {
        Date d = new Date();
        Long time_now = d.getTime();
        // With no stored click, the default gives a difference of now + 90,000,000 ms. That
        // exceeds the 86,400,000 limit, so the first check passes.
        Long time_of_click = sharedPreferences.getLong("timestamp", -90000000);

        // Example: a click stored at T and checked at T + 3,600,000 (one hour) gives 3,600,000,
        // which fails the 24-hour test.
        Long time_diff = time_now - time_of_click;
        Log.v("time_diff", String.valueOf(time_diff));

        return time_diff > 86400000; // is the time difference greater than 24h = 86400000ms
    }
}
