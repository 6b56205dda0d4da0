package app.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the game's store page when the dialog's Download button is clicked.
 */
public final class OpenStoreListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdHelper.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));
    }

}
