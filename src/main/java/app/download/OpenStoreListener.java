package app.download;

import android.content.DialogInterface;

/**
 * Takes no action of its own when a dialog button is clicked.
 */
public final class OpenStoreListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
