/*
 * Hosts one content container and swaps fragments into it. On start it builds the Room database,
 * then picks a fragment from the integer "pos" extra of the launching intent. Later, the bottom
 * navigation listener switches among three other fragments and updates the title each time.
 * fragmentManager is shared state that must be set before any transaction, so onCreate assigns it
 * before calling fragmentTransfer. onCreate then runs mobile ads setup under a lock, and the back
 * button needs two presses within two seconds to leave.
 */
package com.dalvilio.mods.minecraft;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.addons.ui.HelpSupportFragment;
import app.addons.ui.MapsFragment;
import app.addons.ui.MoreFragment;
import app.addons.ui.SeedFragment;
import app.addons.ui.SetupFragment;
import app.addons.ui.SkinFragment;
import app.addons.ui.TextureFragment;

import com.dalvilio.mods.minecraft.database.FavDatabase;
import com.dalvilio.mods.minecraft.fragment.AddonsFragment;
import com.dalvilio.mods.minecraft.fragment.FavFragment;
import com.dalvilio.mods.minecraft.fragment.ModsFragment;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import d.d.b.a.b.k;
import d.d.b.a.e.a.bb;
import d.d.b.a.e.a.bn2;
import d.d.b.a.e.a.dn2;
import d.d.b.a.e.a.en2;
import d.d.b.a.e.a.gn2;
import d.d.b.a.e.a.l0;
import d.d.b.a.e.a.lk;
import d.d.b.a.e.a.nk2;
import d.d.b.a.e.a.ua;

public class MainActivity extends AppCompatActivity {

    /**
     * True only during the 2000 ms after a first back press; onBackPressed reads it to choose
     * between exiting and showing the toast, and a delayed runnable clears it.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Set in onCreate and again on each bottom-navigation tap; fragmentTransfer uses it without a
     * null check, so it must be assigned before that call.
     */
    public FragmentManager fragmentManager;

    /**
     * Static, so it holds the database built by the most recent init call, and each creation of
     * the activity replaces it with a new instance.
     */
    public static  FavDatabase favDatabase;


    /**
     * Each of the three handled menu ids replaces whatever is in R.id.container with a new
     * fragment and sets the title; returning true lets the view mark the item selected, while any
     * other id returns false and leaves both selection and content unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container, new ModsFragment());
                    fragmentTransaction.commit();
                    setTitle("Mods");
                    return true;
                case R.id.navigation_dashboard:
                    fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction1 = fragmentManager.beginTransaction();
                    fragmentTransaction1.replace(R.id.container, new AddonsFragment());
                    fragmentTransaction1.commit();
                    setTitle("Addons");
                    return true;
                case R.id.navigation_notifications:
                    fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction4 = fragmentManager.beginTransaction();
                    fragmentTransaction4.replace(R.id.container, new MoreFragment());
                    fragmentTransaction4.commit();
                    setTitle("More Source");
                    return true;
            }
            return false;
        }
    };

    /**
     * Maps the "pos" extra, 0 when absent, to a fragment and title: for example pos 3 commits a
     * FavFragment titled Favorite. Both 0 and 5 open ModsFragment, and any value outside 0 to 9
     * commits nothing, leaving the container as the layout set it. The checks are separate ifs,
     * but pos can match at most one, so one transaction or none runs.
     */
    private void fragmentTransfer() {
        int pos = getIntent().getIntExtra("pos",0);

        if (pos == 0) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, new ModsFragment());
            fragmentTransaction.commit();
            setTitle("Mods");
        }

        if (pos == 1) {
            FragmentTransaction fragmentTransaction1 = fragmentManager.beginTransaction();
            fragmentTransaction1.replace(R.id.container, new MapsFragment());
            fragmentTransaction1.commit();
            setTitle("Maps");
        }

        if (pos == 2) {
            FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
            fragmentTransaction2.replace(R.id.container, new AddonsFragment());
            fragmentTransaction2.commit();
            setTitle("Addons");
        }

        if (pos == 3) {
            FragmentTransaction fragmentTransaction3 = fragmentManager.beginTransaction();
            fragmentTransaction3.replace(R.id.container, new FavFragment());
            fragmentTransaction3.commit();
            setTitle("Favorite");
        }

        if (pos == 4) {
            FragmentTransaction fragmentTransaction4 = fragmentManager.beginTransaction();
            fragmentTransaction4.replace(R.id.container, new HelpSupportFragment());
            fragmentTransaction4.commit();
            setTitle("Help Support");
        }

        if (pos == 5) {
            FragmentTransaction fragmentTransaction5 = fragmentManager.beginTransaction();
            fragmentTransaction5.replace(R.id.container, new ModsFragment());
            fragmentTransaction5.commit();
            setTitle("Mods");
        }

        if (pos == 6){
            FragmentTransaction fragmentTransaction6 = fragmentManager.beginTransaction();
            fragmentTransaction6.replace(R.id.container, new SeedFragment());
            fragmentTransaction6.commit();
            setTitle("Seed");
        }

        if (pos == 7){
            FragmentTransaction fragmentTransaction6 = fragmentManager.beginTransaction();
            fragmentTransaction6.replace(R.id.container, new SetupFragment());
            fragmentTransaction6.commit();
            setTitle("GuideLine ");
        }

        if (pos == 8){
            FragmentTransaction fragmentTransaction6 = fragmentManager.beginTransaction();
            fragmentTransaction6.replace(R.id.container, new SkinFragment());
            fragmentTransaction6.commit();
            setTitle("Skin");
        }

        if (pos == 9){
            FragmentTransaction fragmentTransaction6 = fragmentManager.beginTransaction();
            fragmentTransaction6.replace(R.id.container, new TextureFragment());
            fragmentTransaction6.commit();
            setTitle("Texture");
        }
    }

    /**
     * Must run after setContentView, because findViewById looks up the navigation view in the
     * inflated layout.
     */
    private void init() {

        BottomNavigationView navigation = findViewById(R.id.nav_view);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Room opens the file named "lioilob" in the app's database directory;
        // allowMainThreadQueries lets queries through favDatabase run on the UI thread without
        // Room throwing.
        RoomDatabase.Builder<FavDatabase> builder = Room.databaseBuilder(getApplicationContext(), FavDatabase.class, "lioilob");
        builder.allowMainThreadQueries();
        favDatabase = builder.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The action bar can be absent depending on the theme, hence the null check; when present,
        // the up arrow is shown.
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setDisplayShowHomeEnabled(true);
        }

        // Assigned here, before fragmentTransfer, because that method begins a transaction on this
        // field.
        fragmentManager = getSupportFragmentManager();
        init();
        fragmentTransfer();


        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };

        // Mobile ads initialization
        bn2 mobileAdsSettings = bn2.e();
        // All ad setup runs while holding the lock on mobileAdsSettings.b, so concurrent callers
        // see d_4 and e consistently; the returns inside this block leave onCreate, which is why
        // this block comes last.
        synchronized (mobileAdsSettings.b) {
            // If d_4 is already set, the listener only joins the list a_4 and nothing else here
            // runs.
            if (mobileAdsSettings.d_4) {
                mobileAdsSettings.a_4.add(listener);
                return;
            }
            // If e is set, the listener is called at once with the value of a() and is not queued.
            if (mobileAdsSettings.e) {
                listener.onInitializationComplete(mobileAdsSettings.a());
                return;
            }
            // Setting d_4 before the calls below sends any later entry into this block down the
            // queueing branch above.
            mobileAdsSettings.d_4 = true;
            mobileAdsSettings.a_4.add(listener);
            try {
                if (ua.b == null) {
                    ua.b = new ua();
                }
                ua.b.a(this, null);
                mobileAdsSettings.d(this);
                mobileAdsSettings.c.E0(mobileAdsSettings.new a(null));
                mobileAdsSettings.c.P4(new bb());
                mobileAdsSettings.c.B0();
                mobileAdsSettings.c.C6(null, new d.d.b.a.c.b_2<>(new en2(mobileAdsSettings, this)));
                l0.a(this);
                // Only when the flag read through nk2.j.f.a(l0.R2) is false and b() does not end
                // in "0" does this install a gn2 as h and post a dn2 carrying the listener through
                // lk.b; otherwise the listener stays queued in a_4.
                if (!nk2.j.f.a(l0.R2).booleanValue()) {
                    if (!mobileAdsSettings.b().endsWith("0")) {
                        k.j2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsSettings.h = new gn2(mobileAdsSettings);
                        lk.b.post(new dn2(mobileAdsSettings, listener));
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException from any call above is passed to k.Z1 with the message and
                // then swallowed, so onCreate still completes, and d_4 stays true.
                k.Z1("MobileAdsSettingManager initialization failed", e);
            }

        }
    }


    @Override
    public void onBackPressed() {

        // A second press inside the window hands off to the default back handling.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again for exit", Toast.LENGTH_SHORT).show();
        // The no-argument Handler uses the main thread's looper, so the reset runs on the UI
        // thread. Example: presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s show the toast
        // twice, because the flag was cleared at 2 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);

    }
}
