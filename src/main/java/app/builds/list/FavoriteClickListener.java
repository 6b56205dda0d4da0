/*
 * Toggles an addon's favourite state. It copies the addon's id, name, link and image url into a
 * new FavModel, then inserts or deletes it through MainActivity.favDatabase and swaps the heart
 * icon to match.
 */
package app.builds.list;

import android.view.View;

import com.dalvilio.mods.minecraft.MainActivity;
import com.dalvilio.mods.minecraft.R;

import app.builds.model.Addon;
import app.builds.model.FavModel;

public class FavoriteClickListener implements View.OnClickListener {
    public final Addon item;
    public final InstallBuildAdapter.InstallBuildViewHolder holder;

    @Override
    public void onClick(View view) {
        final FavModel buildsModel=new FavModel();
        int id= item.getId();
        String name= item.getName();
        String link= item.getLink();
        String url= item.getUrl();
        buildsModel.setId(id);
        buildsModel.setName(name);
        buildsModel.setLink(link);
        buildsModel.setUrl(url);
        // Any value other than 1 counts as not saved, so the copy is inserted and the heart turns
        // red; otherwise the freshly built copy is passed to delete.
        if (MainActivity.favDatabase.getFavDao().isFav(id)!=1){
            holder.favButton.setImageResource(R.drawable.fav_red);
            MainActivity.favDatabase.getFavDao().insert(buildsModel);
        }else{
            holder.favButton.setImageResource(R.drawable.fav_white);
            MainActivity.favDatabase.getFavDao().delete(buildsModel);
        }
    }

    /**
     * The adapter argument is not kept.
     */
    public FavoriteClickListener(InstallBuildAdapter adapter, Addon item, InstallBuildAdapter.InstallBuildViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }
}
