package app.tabs;

import androidx.fragment.app.Fragment;

import b.m.a.i;
import b.m.a.p;

import java.util.List;

/**
 * Count and items come straight from the list passed in. The list is kept by reference, not
 * copied.
 */
public class TabFragmentAdapter extends p {

    public List<Fragment> fragments;

    public TabFragmentAdapter(i fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
