/*
 * Switches a ViewPager2 to the page whose fragment has a given class, appending a newly built
 * fragment when no page has that class yet. Every lookup goes through indexOf, and only an exact
 * class match counts. A new page reaches the pager through the adapter's notifyItemInserted, which
 * is why the list must be the one the adapter reads.
 */
package switcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * 按 Fragment 的类切换 ViewPager2 的页面。列表必须是页面适配器持有的同一个列表。
 */
public final class FragmentSwitcher {

    private FragmentSwitcher() {
    }

    /**
     * 列表中第一个类型恰好为 clazz 的 Fragment，没有时返回 null
     */
    public static Fragment findFragment(List<Fragment> fragments, Class<? extends Fragment> clazz) {
        int index = indexOf(fragments, clazz);
        // A negative index from indexOf means no match, so null is returned rather than calling
        // get.
        return index < 0 ? null : fragments.get(index);
    }

    /**
     * 切换到 clazz 对应的页面（无动画）；列表中没有时先添加
     */
    public static void switchTo(List<Fragment> fragments, ViewPager2 pager, Class<? extends Fragment> clazz) {
        switchTo(fragments, pager, clazz, false);
    }

    /**
     * 切换到 clazz 对应的页面；列表中没有时先添加
     */
    public static void switchTo(List<Fragment> fragments, ViewPager2 pager, Class<? extends Fragment> clazz,
                                boolean smoothScroll) {
        int index = indexOf(fragments, clazz);
        if (index >= 0) {
            // The page already exists, so the list and the adapter stay unchanged.
            pager.setCurrentItem(index, smoothScroll);
        } else {
            addFragment(fragments, pager, clazz, smoothScroll);
        }
    }

    /**
     * 列表中没有 clazz 的页面时新建一个加到末尾，然后切换到该页面
     */
    public static void addFragment(List<Fragment> fragments, ViewPager2 pager, Class<? extends Fragment> clazz,
                                   boolean smoothScroll) {
        // This check is repeated because addFragment is public and can be called directly. If the
        // class is already present, the method only switches to that page.
        int index = indexOf(fragments, clazz);
        if (index < 0) {
            Fragment fragment;
            try {
                // The fragment class needs a no-argument constructor the caller can reach. If the
                // constructor is missing or inaccessible, the reflective error is rethrown as an
                // IllegalArgumentException.
                fragment = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
            }
            fragments.add(fragment);
            // The new fragment is always last. For example, a list of 3 pages gives the new page
            // index 3.
            index = fragments.size() - 1;
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null) {
                // Without this notification the pager would not know the page exists. With no
                // adapter set, the method goes straight to switching.
                adapter.notifyItemInserted(index);
            }
        }
        pager.setCurrentItem(index, smoothScroll);
    }

    private static int indexOf(List<Fragment> fragments, Class<? extends Fragment> clazz) {
        for (int i = 0; i < fragments.size(); i++) {
            // This compares classes with == rather than instanceof. A subclass such as
            // RecommendFragment therefore does not match a search for its parent
            // PrescriptionListFragment, and the reverse is also true.
            if (fragments.get(i).getClass() == clazz) {
                return i;
            }
        }
        return -1;
    }
}
