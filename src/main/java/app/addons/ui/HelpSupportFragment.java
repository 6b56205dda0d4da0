/*
 * Shows the help screen: a banner ad and a button that opens the system chooser for sending a
 * prefilled email to the support address.
 */
package app.addons.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dalvilio.mods.minecraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.download.AdHelper;
import app.viewmodel.FaviViewModel;

public class HelpSupportFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help__support_fragment, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // ViewModelProvider scoped to this fragment hands back the same FaviViewModel each time it
        // is asked during the fragment's life, including after a configuration change.
        FaviViewModel mViewModel = new ViewModelProvider( this )
                .get( FaviViewModel.class );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Constructing AdHelper stores the activity as its shared static context and registers its
        // remote-setting listeners; the instance itself is not kept.
        new AdHelper( getActivity() );
        AdView adView = view.findViewById( R.id.adView );

        adView.loadAd( new AdRequest.Builder().build() );
        final Button btn = view.findViewById(R.id.helpBtn);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent it = new Intent(Intent.ACTION_SEND);
                it.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
                it.putExtra(Intent.EXTRA_SUBJECT, "Write Subject");
                it.putExtra(Intent.EXTRA_TEXT, "Type message here");

                // The message/rfc822 type limits the chooser to apps that handle email messages,
                // so the address, subject and body extras are understood.
                it.setType("message/rfc822");

                startActivity(Intent.createChooser(it, "Select Email Sending App :"));

            }
        });
    }
}
