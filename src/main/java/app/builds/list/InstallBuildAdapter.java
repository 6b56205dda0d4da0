/*
 * Shows downloadable addons in a RecyclerView, each with a name, a Picasso-loaded image, a heart
 * and an install button inflated from build_layout. Each bind sets three listeners.
 * FavoriteClickListener on the heart toggles the favourite. DownloadClickListener on the whole row
 * starts the download and later reveals the install button. MinecraftLaunchListener on that button
 * opens the game or offers the store. Searching works as in BuildAdapter: InstallBuildFilter
 * replaces items while filteredItems keeps the full list.
 */
package app.builds.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvilio.mods.minecraft.MainActivity;
import com.dalvilio.mods.minecraft.R;

import app.download.AdHelper;
import app.builds.model.Addon;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class InstallBuildAdapter extends RecyclerView.Adapter  implements Filterable {

    public List<Addon> items;
    /**
     * Full list from the constructor; InstallBuildFilter searches only this list.
     */
    public List<Addon> filteredItems;
    public Context context;


    public class InstallBuildViewHolder extends RecyclerView.ViewHolder  {
        public ImageView buildImage;
        public ImageView favButton;
        public RelativeLayout layout;
        public TextView nameText;
        public TextView installButton;

        public InstallBuildViewHolder(View view) {
            super(view);
            this.favButton = view.findViewById(R.id.favID);
            this.nameText = view.findViewById(R.id.buildTxtTV);
            this.buildImage = view.findViewById(R.id.build_imageViewID);
            this.layout = view.findViewById(R.id.fullBuildLayout);
            this.installButton = view.findViewById(R.id.installID);
        }
    }

    /**
     * The RecyclerView argument is not stored. An AdHelper is created with the context here,
     * before any click, and the listeners later read AdHelper.activity.
     */
    public InstallBuildAdapter(Context context, List<Addon> items,RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.filteredItems=items;
        new AdHelper(context);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new InstallBuildViewHolder(LayoutInflater.from(this.context).inflate(R.layout.build_layout, null, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstallBuildViewHolder installBuildViewHolder = (InstallBuildViewHolder) viewHolder;
        Addon item = this.items.get(position);
        // A null image url skips the Picasso request entirely, placeholder included.
        if (item.getUrl() != null) {
            RequestCreator imageRequest =  Picasso.get().load(item.getUrl());
            // placeholder shown while the image loads
            imageRequest.placeholder(R.drawable.progress_animation);
            imageRequest.into(installBuildViewHolder.buildImage, null);
        }
        installBuildViewHolder.nameText.setText(this.items.get(position).getName());
        // Same rule as BuildAdapter: 1 means saved and gives the red heart.
        if (MainActivity.favDatabase.getFavDao().isFav(item.getId()) == 1) {
            installBuildViewHolder.favButton.setImageResource(R.drawable.fav_red);
        } else {
            installBuildViewHolder.favButton.setImageResource(R.drawable.fav_white);
        }
        installBuildViewHolder.favButton.setOnClickListener(new FavoriteClickListener(this, item, installBuildViewHolder));
        installBuildViewHolder.installButton.setOnClickListener(new MinecraftLaunchListener(this));
        // The listeners are rebuilt on every bind, so each one holds the addon currently at this
        // position.
        installBuildViewHolder.layout.setOnClickListener(new DownloadClickListener(this, item, installBuildViewHolder));
    }

    @Override
    public Filter getFilter() {
        return new InstallBuildFilter(this);
    }

}
