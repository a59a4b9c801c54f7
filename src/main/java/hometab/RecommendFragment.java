package hometab;

import app.prescription.PrescriptionListFragment;

/**
 * 首页“推荐”页：推荐经典方剂列表（分页加载，点击进入方剂详情）。
 * MainActivity 中的 ExemptFragmentA、HomeFragment2 中的 PrescriptionFragment 指的都是这一页。
 */
public class RecommendFragment extends PrescriptionListFragment {
}
