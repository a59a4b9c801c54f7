package hometab;

import app.home.MeFragment;

/**
 * 首页“我的”页：账户、会员与收藏入口，与底部“我的”标签相同。
 */
public class MineFragment extends MeFragment {
}
