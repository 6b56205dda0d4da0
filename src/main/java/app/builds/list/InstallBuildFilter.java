/*
 * Filters InstallBuildAdapter's addons by name on a worker thread, then publishes the matching
 * list into adapter.items on the UI thread and redraws.
 */
package app.builds.list;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.builds.model.Addon;

public class InstallBuildFilter extends Filter {
    private final InstallBuildAdapter adapter;

    public InstallBuildFilter(InstallBuildAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        // Runs off the main thread, so the result is built here and only publishResults shows it.
        List<Addon> results;
        // An empty query puts back the full list object, which undoes any earlier search.
        if(charString.isEmpty()){
            results=adapter.filteredItems;
        }else{
            ArrayList<Addon> filteredList = new ArrayList<>();
            for (Addon item : adapter.filteredItems) {
                // Both sides are lowercased, so "SKY" matches "Skyblock Pack"; every name must be
                // non-null or toLowerCase throws.
                if(item.getName().toLowerCase().contains(charString.toLowerCase())){
                    filteredList.add(item);
                }
            }
            results=filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values =results;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.items = (ArrayList<Addon>) filterResults.values;
        // refresh the list with filtered data
        adapter.notifyDataSetChanged();
    }
}
