/*
 * Handles a tap on an addon row by starting a BuildDownloadTask for the addon's link. On Android
 * 10 (Q) and later, if AdHelper reports a connection and the platform's active network is
 * connected, it also queues the same link with the system DownloadManager. Otherwise a toast asks
 * the user to check the connection. After the download branch, a delayed task makes the row's
 * install button visible, and that button launches the game through MinecraftLaunchListener.
 * AdHelper.activity supplies the Activity for system services, toasts and the receiver, so it has
 * to be set before any tap.
 */
package app.builds.list;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

import app.download.AdHelper;
import app.download.BuildDownloadTask;
import app.builds.model.Addon;

public class DownloadClickListener implements View.OnClickListener {
    public final InstallBuildAdapter adapter;
    public final Addon item;
    public final InstallBuildAdapter.InstallBuildViewHolder holder;

    @Override
    public void onClick(View view) {
        String url = item.getLink();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new BuildDownloadTask(adapter.context, url).execute(new String[]{url});
            // Keeps the text after the last '/': a link ending in "/files/castle" gives "castle",
            // which is used as the title and the file name. With no '/' in the link, lastIndexOf
            // returns -1 and the whole link is kept.
            String urlModified = url.substring(url.lastIndexOf('/') + 1);
            if (AdHelper.isConnected()) {
                ConnectivityManager cm =
                        (ConnectivityManager) AdHelper.activity.getSystemService(Context.CONNECTIVITY_SERVICE);

                // Second check with the platform ConnectivityManager: a null active network counts
                // as offline and leads to the toast below.
                boolean isConnected = false;
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected())
                    isConnected = true;

                if (isConnected) {
                    File folder = new File("BOOK_STORE_PATH");
                    File file = new File(folder, urlModified);
                    // Queueing is skipped when a file with this name already exists in that
                    // folder.
                    if (!file.exists()) {
                        try {
                            if (!url.isEmpty()) {
                                Uri uri = Uri.parse(url);
                                AdHelper.activity.registerReceiver(null, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

                                DownloadManager.Request request = new DownloadManager.Request(uri);

                                String mimeString;
                                // content: URIs get their type from the ContentResolver, and other
                                // schemes get it from the URL's file extension, which can give
                                // null when the extension is unknown.
                                if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                                    ContentResolver cr = AdHelper.activity.getContentResolver();
                                    mimeString = cr.getType(uri);
                                } else {
                                    String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                                    mimeString = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
                                }
                                request.setMimeType(mimeString);
                                request.setTitle(urlModified);
                                request.setDescription("Downloading attachment..");
                                // The notification stays after completion, and the download may
                                // use metered networks but not roaming. The file goes to the
                                // public Downloads folder with ".zip" appended, so "castle" is
                                // saved as "castle.zip".
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                        .setAllowedOverMetered(true)
                                        .setAllowedOverRoaming(false)
                                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                                urlModified + ".zip");

                                DownloadManager manager = (DownloadManager) AdHelper.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                                manager.enqueue(request);
                            }

                        } catch (Exception e) {
                        }
                    }
                } else {
                    Toast.makeText(AdHelper.activity, "Check internet connection", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(AdHelper.activity, "Check internet connection", Toast.LENGTH_SHORT).show();
            }

        } else {
            //noinspection deprecation
            new BuildDownloadTask(adapter.context, url).execute(new String[]{url});
        }
        // show the install button once the download has had time to start
        new Handler().postDelayed(new Runnable() {
            public void run() {
                holder.installButton.setVisibility(View.VISIBLE);
            }
        }, 3000);
    }

    public DownloadClickListener(InstallBuildAdapter adapter, Addon item, InstallBuildAdapter.InstallBuildViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

}
