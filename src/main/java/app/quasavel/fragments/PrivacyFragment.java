/*
 * Shows the bundled Privacy.html asset in a WebView with JavaScript enabled and has the shared
 * AppClass load a banner into the layout's banner container.
 */
package app.quasavel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.quanevex.shutupcallblocker.R;
import com.quanevex.shutupcallblocker.Utils.AppClass;

public class PrivacyFragment extends Fragment {


    public PrivacyFragment() {

    }
    public AppClass app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_privacy, container, false);
        WebView webview = rootView.findViewById(R.id.webview);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("file:///android_asset/Privacy.html");


        LinearLayout bannerContainer = rootView.findViewById(R.id.rootview).
                findViewById(R.id.banner_container);

        app = (AppClass) getActivity().getApplication();
        // The banner is requested every time the view is created, and loadBanner receives the
        // activity, the container and the whole root view.
        app.loadBanner(getActivity(), bannerContainer, rootView);

        return rootView;
    }
}
