// Stand-in for AppIntro, which no registry serves: a slide with its title, description, image and
// background colour.
package com.github.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AppIntroFragment extends Fragment {

    public static AppIntroFragment newInstance(CharSequence title, CharSequence description, int imageDrawable, int backgroundColor) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence("title", title);
        arguments.putCharSequence("description", description);
        arguments.putInt("image", imageDrawable);
        arguments.putInt("color", backgroundColor);
        AppIntroFragment slide = new AppIntroFragment();
        slide.setArguments(arguments);
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        // Builds the slide in code with fixed padding, title size and white text, where AppIntro
        // inflates its own slide layout.
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setPadding(48, 48, 48, 48);
        page.setBackgroundColor(arguments.getInt("color"));
        TextView title = new TextView(getContext());
        title.setText(arguments.getCharSequence("title"));
        title.setTextSize(24);
        title.setTextColor(Color.WHITE);
        ImageView image = new ImageView(getContext());
        image.setImageResource(arguments.getInt("image"));
        TextView description = new TextView(getContext());
        description.setText(arguments.getCharSequence("description"));
        description.setTextColor(Color.WHITE);
        page.addView(title);
        page.addView(image);
        page.addView(description);
        return page;
    }
}
