/*
 * Downloads one file into the worlds folder under external storage while a dialog shows the
 * percentage, then offers that folder to a viewer app and counts the completion toward the next
 * interstitial. onPreExecute creates the folder and dialog on the UI thread, and doInBackground
 * streams the bytes and reports percentage strings. onPostExecute closes the dialog and reports
 * the result. The context and URL live in static fields, so each new task replaces the values seen
 * by any earlier one.
 */
package app.download;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dalvilio.mods.minecraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

@SuppressLint("StaticFieldLeak")
public class BuildDownloadTask extends AsyncTask<String, String, String> {

    public ProgressDialog progressDialog;
    public static Context appContext;
    public static String downloadUrl;
    public File worldsDir;

    /**
     * AdHelper.hasWritePermission may show a permission request; the task is built whatever it
     * returns.
     */
    public BuildDownloadTask(Context context, String url){
        appContext = context;
        downloadUrl = url;

        AdHelper.hasWritePermission();

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Assigned here, before doInBackground runs, because the background step writes into this
        // folder.
        worldsDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/games/com.mojang/minecraftWorlds");
        if(!worldsDir.exists()) worldsDir.mkdirs();
        progressDialog = new ProgressDialog(appContext);
        progressDialog.setMessage("Downloading... Please Wait!");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();

    }
    @Override
    public String doInBackground(String... strings) {
        int count;
        String mcpackurl = downloadUrl;

        // file name is the last path segment of the download url
        String fName = mcpackurl.substring(mcpackurl.lastIndexOf('/') + 1);

        try {
            URL url2 = new URL(strings[0]);
            URLConnection conexion = url2.openConnection();
            conexion.connect();

            // The first connection is used only for this length; the bytes are then read from a
            // second stream opened on the same URL.
            int lenghtOfFile = conexion.getContentLength();
            InputStream input = new BufferedInputStream(url2.openStream(), 8192);

            // For a URL ending in "/castle" the file is saved as castle.zip in the worlds folder.
            OutputStream output = new FileOutputStream(new File(worldsDir, fName + ".zip"));

            byte data[] = new byte[1024];
            long total = 0;

            while ((count = input.read(data)) != -1) {
                total += count;
                // total is a long so that total*100 cannot overflow on large files; for example,
                // 512 of 2048 bytes gives 25.
                publishProgress(""+(int)((total*100)/lenghtOfFile));

                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            // Logged, then handed to onPostExecute, which shows it instead of "Completed".
            Log.e("Error: ", e.getMessage());
            return "Download failed: " + e.getMessage();
        }

        // null means success; onPostExecute tests for it before opening the folder.
        return null;
    }

    @Override
    public void onProgressUpdate(String... progress) {
        // setting progress percentage
        progressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    @Override
    public void onPostExecute(String s) {
        progressDialog.dismiss();
        boolean canInstall = false;
        // On API 23 and above without read permission, this requests it and skips opening the
        // folder, but the result toast and ad counting below still run.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && ContextCompat.checkSelfPermission( appContext, Manifest.permission.READ_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED ){
            ActivityCompat.requestPermissions((Activity)appContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            Toast.makeText(appContext, "Need to Permission for Download", Toast.LENGTH_SHORT).show();
        }else {
            canInstall = true;
        }

        if(canInstall && s == null){
            try{

                String packageName = appContext.getPackageName();

                // The URI names the folder itself, not the saved file, under the package name plus
                // ".provider"; any failure to build or launch it is caught and dropped.
                Uri outputFileUri = FileProvider.getUriForFile(appContext, packageName + ".provider", worldsDir);

                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setDataAndType(outputFileUri, "application/octet-stream");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                appContext.startActivity(intent);

            }catch (Exception e){

            }

        }
        Toast.makeText(appContext, s == null ? "Completed" : s, Toast.LENGTH_LONG).show();
        // Counted on every completion, successful or not: with adInterval 3, the 3rd completion
        // makes 3 % 3 == 0 and starts loading a new interstitial, which InterstitialAdListener
        // shows once loaded.
        ++AdHelper.adCounter;
        if (AdHelper.adCounter % AdHelper.adInterval == 0) {
            AdHelper.interstitialAd = new InterstitialAd(AdHelper.activity);
            AdHelper.interstitialAd.setAdUnitId( AdHelper.activity.getString( R.string.admob_insta_id ));

                AdHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
                AdHelper.interstitialAd.setAdListener(new InterstitialAdListener());

        }
    }
}
