package com.elrolix.someone.page.cashvoucher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Serves ready-made fragments to a ViewPager2 by position. The list is held by reference, so its
 * size at each query is the page count.
 */
public class MyPagerAdapter extends FragmentStateAdapter {
    List<Fragment> fragmentList;
    public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList=fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same instance on every call rather than creating a new fragment for each
        // request.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages instead of throwing.
        return fragmentList != null ? fragmentList.size() : 0;
    }

}
