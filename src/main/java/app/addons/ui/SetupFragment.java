/*
 * Shows the setup screen and loads a banner ad into it. The ad work waits for onViewCreated
 * because the AdView is looked up inside the inflated view. A fragment-scoped SetupViewModel is
 * fetched in onActivityCreated.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.download.AdHelper;
import app.addons.viewmodel.SetupViewModel;

public class SetupFragment extends Fragment {

    public View onCreateView(@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.setup_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The helper is built for its side effects.
        new AdHelper(getActivity());


        AdView mAdView = view.findViewById(R.id.adView);
        // An empty request. The ad arrives asynchronously into the adView that setup_fragment must
        // contain.
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SetupViewModel mViewModel = new ViewModelProvider(this).get(SetupViewModel.class);
    }

}
