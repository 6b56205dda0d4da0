/* Stand-in for the native-ad list wrapper: shows the wrapped adapter's rows (no ads here) and follows its changes. */
package d.c.a;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Rows between two ads. */
    public int c;
    private final RecyclerView.Adapter wrapped;

    c_2(RecyclerView.Adapter wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    /** Builder */
    public static class b_2 {
        public final c_2 a;

        private b_2(c_2 a) {
            this.a = a;
        }

        public static b_2 b(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            return new b_2(new c_2(adapter));
        }

        /** build */
        public c_2 a() {
            return a;
        }
    }
}
