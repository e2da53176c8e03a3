/*
 * Builds the start screen from a ViewPager and a TabLayout; the pager's adapter creates one
 * fragment per page, and the TabLayout tied to it shows each page title and switches pages on tap.
 */
package com.rennodor.addoctorblade;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * The start: one tab per screen, in the order of the tab_titles array.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 map to fixed screens; any other position, in practice only 3
                // since getCount returns 4, gets the contact screen.
                switch (position) {
                    case 0: return new ProductsFragment();
                    case 1: return new UserGuideFragment();
                    case 2: return new BladeDimensionsFragment();
                    default: return new ContactUsFragment();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are read from the tab_titles array by page index, so the array needs at
                // least four entries, in page order.
                return getResources().getStringArray(R.array.tab_titles)[position];
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
