/*
 * Holds shared static state for ads and downloads: the "adid" database reference, the context last
 * given to the constructor, the interstitial and its counters. Each construction subscribes three
 * listeners to child nodes of that reference. The static helpers use the stored context for
 * permission and network checks.
 */
package app.download;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class AdHelper {
    public static DatabaseReference remoteConfig = FirebaseDatabase.getInstance().getReference("adid");

    /**
     * Starts at 3 and is replaced from the "div" node; BuildDownloadTask shows an interstitial
     * when adCounter is a multiple of it, for example after the 3rd, 6th and 9th finished
     * downloads.
     */
    public static int adInterval = 3;
    public static int adCounter;
    public static Context activity;

    public static InterstitialAd interstitialAd;

    public AdHelper(Context context) {
        this.activity = context;
        remoteConfig.child("div").addValueEventListener(new AdFrequencyListener());
        remoteConfig.child("fc").addValueEventListener( new AdConfigListener());
        remoteConfig.child("admobon").addValueEventListener( new AdMobFlagListener() );

    }

    /**
     * On API 23 and above without the permission, this asks for it with request code 1, shows a
     * toast and returns false. Otherwise it returns true, and the cast requires the stored context
     * to be an Activity.
     */
    public static boolean hasWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED ){
            ActivityCompat.requestPermissions((Activity)activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(activity, "Need to Permission for Download", Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

}
