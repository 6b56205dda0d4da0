/*
 * Opens the game app with a fixed package name when it is installed, and otherwise shows a dialog
 * whose Download button uses OpenStoreListener. Whether it is installed is tested by asking the
 * PackageManager for that package, with AdHelper.activity as the Context.
 */
package app.builds.list;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.download.AdHelper;
import app.download.OpenStoreListener;

public class MinecraftLaunchListener implements View.OnClickListener {

    public MinecraftLaunchListener(InstallBuildAdapter adapter) {
    }

    @Override
    public void onClick(View view) {
        boolean app_installed;
        PackageManager packageManager = AdHelper.activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is what sets app_installed to false.
            packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {
            Intent launchIntent = AdHelper.activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
            AdHelper.activity.startActivity(launchIntent);
        } else {
            // The negative button has a null listener, so it only closes the dialog.
            new AlertDialog.Builder(AdHelper.activity).setTitle("Minecraft Game Not Found").setMessage("You need Minecraft game to install modification or addons features." + "Please download Minecraft from Store.").setPositiveButton("Download", new OpenStoreListener()).setNegativeButton("Cancle", null).show();
        }
    }
}
