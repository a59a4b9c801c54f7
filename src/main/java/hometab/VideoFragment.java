package hometab;

import app.home.CourseVideoFragment;

/**
 * 首页“视频”页：按分类浏览课程视频。
 * MainActivity 中的 ExemptFragmentB、HomeFragment2 中的 DrugFragment 指的都是这一页。
 */
public class VideoFragment extends CourseVideoFragment {
}
