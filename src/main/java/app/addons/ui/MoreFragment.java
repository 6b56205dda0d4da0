/*
 * Shows a menu screen of tappable rows plus a banner ad. onCreateView inflates the layout, and
 * onViewCreated then looks up each row and attaches a click handler. Two rows open a web page
 * through ACTION_VIEW. The remaining rows start MainActivity with an integer "pos" extra chosen
 * per row. A fragment-scoped MoreViewModel is fetched once the activity exists.
 */
package app.addons.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalvilio.mods.minecraft.MainActivity;
import com.dalvilio.mods.minecraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.download.AdHelper;
import app.addons.viewmodel.MoreViewModel;

public class MoreFragment extends Fragment {

    /**
     * Row containers from more_fragment. They are null until onViewCreated assigns them, so
     * nothing may reach them from onCreateView or earlier.
     */
    public LinearLayout privacyLayout, ratingLayout,  mapsLayout, addonsLayout, favLayout, helpLayout,modsLayout,setupLayout, skinLayout, textureLayout;

    public View onCreateView(@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still gives the layout root its layout params.
        return inflater.inflate(R.layout.more_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The helper is created for its side effects only.
        new AdHelper(getActivity());


        // more_fragment must contain a view with id adView. Otherwise findViewById returns null
        // and the loadAd call throws.
        AdView mAdView = view.findViewById(R.id.adView);
        // An empty request with no targeting. The ad loads asynchronously and fills the banner
        // when it arrives.
        mAdView.loadAd(new AdRequest.Builder().build());



        // Each lookup needs the id to exist in more_fragment. A missing id leaves the field null,
        // and its setOnClickListener call below then throws NullPointerException.
        privacyLayout =  view.findViewById(R.id.privacy_LAYOUT);
        ratingLayout =  view.findViewById(R.id.rating_LAYOUT);

        mapsLayout = view.findViewById(R.id.maps_Layout);
        addonsLayout = view.findViewById(R.id.addons_LAYOUT);
        favLayout = view.findViewById(R.id.fav_LAYOUT);
        helpLayout = view.findViewById(R.id.help_and_support_LAYOUT);
        modsLayout = view.findViewById(R.id.mods_Layout);
        setupLayout = view.findViewById(R.id.setup_LAYOUT);
        skinLayout = view.findViewById(R.id.skin_LAYOUT);
        textureLayout =  view.findViewById(R.id.texture_LAYOUT);

        ratingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An https URI with ACTION_VIEW lets the system pick a store app or a browser. If
                // no installed app can handle it, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same ACTION_VIEW pattern, pointed at the privacy page.
                Uri uri2 = Uri.parse("https://policy.example/2021/04/addons-for-minecraft.html");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                startActivity(intent2);
            }
        });

        // each section opens MainActivity at its own page position
        mapsLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                Intent intent = new Intent(getActivity(), MainActivity.class);
                // Maps passes 1. The other rows pass 2, 3, 4, 5, 7, 8 and 9, so this extra is the
                // only thing that differs between these intents.
                intent.putExtra("pos",1);
                startActivity(intent);
            }
        });
        addonsLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("pos",2);
                startActivity(intent);

            }
        });
        favLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("pos",3);
                startActivity(intent);
            }
        });
        helpLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("pos",4);
                startActivity(intent);

            }
        });
        modsLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("pos",5);
                startActivity(intent);

            }
        });
        setupLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("pos",7);
                startActivity(intent);
            }
        });
        skinLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("pos",8);
                startActivity(intent);

            }
        });
        textureLayout.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("pos",9);
                startActivity(intent);

            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProvider(this) scopes the model to this fragment, so the same instance comes
        // back across configuration changes.
        MoreViewModel mViewModel = new ViewModelProvider(this).get(MoreViewModel.class);

    }



}
