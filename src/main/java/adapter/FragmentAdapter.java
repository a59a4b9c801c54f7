/*
 * Feeds a ViewPager2 with Fragment instances held in a caller-owned list, in list order. Either
 * constructor ties the adapter's lifecycle to an activity or to a parent fragment.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的页面适配器：按列表顺序显示给定的 Fragment。
 * 持有传入的列表本身（不复制），列表增加页面后调用 notifyDataSetChanged 即可显示。
 */
public class FragmentAdapter extends FragmentStateAdapter {

    private final List<? extends Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentActivity activity, @NonNull List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public FragmentAdapter(@NonNull Fragment fragment, @NonNull List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's existing instance instead of building a new one, so position n
        // shows exactly fragments.get(n).
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
