/*
 * Click listener that ignores every click; the adapter passed in is discarded.
 */
package app.builds.list;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(BuildAdapter buildAdapter) {
    }

    @Override
    public void onClick(View view) {
    }
}
