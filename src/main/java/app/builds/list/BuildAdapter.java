/*
 * Lists saved favourite builds in a RecyclerView, each row with a name, a Picasso-loaded image and
 * a heart. Rows come from items, which BuildFilter replaces with search results while
 * filteredItems keeps the full list. Each bind reads the favourite state from
 * MainActivity.favDatabase and gives the heart a FavoriteRemoveListener, while taps on the rest of
 * the row go to NoOpClickListener.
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

import app.builds.model.FavModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BuildAdapter extends RecyclerView.Adapter  implements Filterable {

    public List<FavModel> items;
    /**
     * Full list from the constructor; BuildFilter always searches this one, so an empty query
     * restores every row.
     */
    public List<FavModel> filteredItems;
    public Context context;


    public class BuildViewHolder extends RecyclerView.ViewHolder {
        public ImageView buildImage;
        public ImageView favButton;
        public RelativeLayout layout;
        public TextView nameText;

        public BuildViewHolder(View view) {
            super(view);
            this.favButton = view.findViewById(R.id.favID);
            this.nameText = view.findViewById(R.id.buildTxtTV);
            this.buildImage = view.findViewById(R.id.build_imageViewID);
            this.layout = view.findViewById(R.id.fullBuildLayout);
        }
    }

    /**
     * The RecyclerView argument is not stored, and both fields start out as the caller's own list.
     */
    public BuildAdapter(Context context, RecyclerView recyclerView, List<FavModel> data) {
        this.context = context;
        this.items = data;
        this.filteredItems=data;
    }

    public int getItemCount() {
        // Counts items, the possibly filtered list that the positions in onBindViewHolder index
        // into.
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BuildViewHolder(LayoutInflater.from(this.context).inflate(R.layout.build_layout, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BuildViewHolder holder= (BuildViewHolder) viewHolder;
        FavModel favModel = items.get(position);
        holder.nameText.setText(this.items.get(position).getName());
        Picasso.get().load(this.items.get(position).getUrl()).into(holder.buildImage, null);
        // A value of 1 from isFav means the build is saved and gets the red heart, any other value
        // the white one; it is set on every bind because rows are recycled.
        if (MainActivity.favDatabase.getFavDao().isFav(favModel.getId()) == 1) {
            holder.favButton.setImageResource(R.drawable.fav_red);
        } else {
            holder.favButton.setImageResource(R.drawable.fav_white);
        }
        holder.favButton.setOnClickListener(new FavoriteRemoveListener(this, holder, favModel));
        holder.layout.setOnClickListener(new NoOpClickListener(this));
    }

    @Override
    public Filter getFilter() {
        return new BuildFilter(this);
    }
}
