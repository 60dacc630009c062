/*
 * Builds the settings page from fragment_settings and asks the application object to fill its
 * banner_container with a banner ad; the fragment keeps no state of its own.
 */
package app.quasavel.core.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.quanevex.shutupcallblocker.R;
import com.quanevex.shutupcallblocker.Utils.AppClass;

/**
 * The third page: a plain page with a banner ad, loaded as PrivacyFragment loads its own.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // loadBanner also gets the root view, and PagesAndAdsTest expects shimmer_Banner and
        // banner_container there both hidden when no ad fills.
        LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
        ((AppClass) getActivity().getApplication()).loadBanner(getActivity(), bannerContainer, rootView);
        return rootView;
    }
}
