/*
 * Pager adapter that serves a fixed list of fragments together with a parallel array of tab
 * titles.
 */
package top.zaltalor.portal.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RankTabAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments;

  private String[] titles;

  public RankTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
    super(fm);
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public int getCount() {
    // The page count comes only from the fragment list, so titles needs at least as many entries.
    // Otherwise getPageTitle throws for the later positions.
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {

    return titles[position];
  }
}
