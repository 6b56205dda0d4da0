/*
 * Inflates the seed screen's layout and, once the activity is created, fetches a SeedViewModel
 * scoped to this fragment.
 */
package app.addons.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalvilio.mods.minecraft.R;

import app.addons.viewmodel.SeedViewModel;

public class SeedFragment extends Fragment {

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.seed_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the instance is kept across configuration changes.
        SeedViewModel mViewModel = new ViewModelProvider(this).get(SeedViewModel.class);
    }

}
