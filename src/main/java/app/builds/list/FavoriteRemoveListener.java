/*
 * Removes one favourite when its heart is tapped in BuildAdapter's list: the icon turns white and
 * the FavModel is deleted from MainActivity.favDatabase.
 */
package app.builds.list;

import android.view.View;

import com.dalvilio.mods.minecraft.MainActivity;
import com.dalvilio.mods.minecraft.R;

import app.builds.model.FavModel;

public class FavoriteRemoveListener implements View.OnClickListener {
    public final BuildAdapter.BuildViewHolder holder;
    public final FavModel item;

    @Override 
    public void onClick(View view) {

        // The row stays in the adapter's lists, and only the icon and the database change.
        holder.favButton.setImageResource(R.drawable.fav_white);
        MainActivity.favDatabase.getFavDao().delete(item);
    }

    public FavoriteRemoveListener(BuildAdapter buildAdapter, BuildAdapter.BuildViewHolder buildViewHolder, FavModel favModel) {

        this.holder = buildViewHolder;
        this.item = favModel;
    }
}
