package hometab;

import app.prescription.PrescriptionEfficacyFragment;

/**
 * 首页“题库”页：按功效分类学习方剂。
 * MainActivity 中的 ExemptFragmentC、HomeFragment2 中的 HerbFragment 指的都是这一页。
 */
public class ExamFragment extends PrescriptionEfficacyFragment {
}
