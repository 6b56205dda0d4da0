/*
 * Filters BuildAdapter's rows by name: performFiltering builds a matching sublist from the
 * adapter's full list, and publishResults swaps it into adapter.items and redraws.
 */
package app.builds.list;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.builds.model.FavModel;

public class BuildFilter extends Filter {
    private final BuildAdapter adapter;

    public BuildFilter(BuildAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        // Runs off the main thread, so the result is built here and only publishResults shows it.
        List<FavModel> results;
        // An empty query returns the full list object itself, so items and filteredItems become
        // the same list again.
        if(charString.isEmpty()){
            results=adapter.filteredItems;
        }else{
            ArrayList<FavModel> filteredList = new ArrayList<>();
            for (FavModel item : adapter.filteredItems) {
                // Case-insensitive substring match: the query "Tow" matches "Stone Tower" because
                // both sides are lowercased first.
                if(item.getName().toLowerCase().contains(charString.toLowerCase())){
                    filteredList.add(item);
                }
            }
            results=filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values=results;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.items = (ArrayList<FavModel>) filterResults.values;
        // refresh the list with filtered data
        adapter.notifyDataSetChanged();
    }
}
