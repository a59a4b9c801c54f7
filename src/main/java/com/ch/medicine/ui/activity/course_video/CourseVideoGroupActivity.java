/*
 * Plays one course category's videos: the activity loads the list for a course type id, plays the
 * first video and shows every entry in a selectable list. loadVideos drives a MultiStateView
 * through loading, error, empty and content states. After a successful load, updateVipFlags marks
 * entries before the adapter receives them. Tapping an entry checks login and VIP flags and then
 * goes through selectVideo, which updates the header and restarts the shared Jzvd player. The back
 * button and the lifecycle methods hand playback to Jzvd's static methods so the player is
 * released or paused along with the screen.
 */
package com.ch.medicine.ui.activity.course_video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.BaseObserver;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.ch.medicine.R;
import com.ch.medicine.entity.coruse_video.CourseVideoBean;
import com.ch.medicine.ui.adapter.course_video.CourseVideoAdapter;
import com.ch.medicine.ui.weight.JZMediaIjk;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.utils.OnItemMultiClickListener;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.utils.UserCache;

import java.util.List;

import app.binding.CourseVideoBinding;

import app.api.CourseVideoApi;

import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.LoginChecker;


public class CourseVideoGroupActivity extends BaseViewBindingActivity<CourseVideoBinding> {
    public CourseVideoAdapter adapter;

    @Override
    public void init() {
        // Defaults to 0 when the extra is missing; the same id is reused for retries.
        int courseTypeId = getIntent().getIntExtra("courseTypeId", 0);

        // The title and cover from the intent show until the load finishes; the count is 0 until
        // then.
        bindHeader(getIntent().getStringExtra("courseTypeTitle"),
                getIntent().getStringExtra("coverUrl"),
                0);

        initAdapter();
        loadVideos(courseTypeId);
        initListeners(courseTypeId);
    }

    @Override
    public void setLightStatusBar() {
        // Turns off dark status bar icons, makes the bar transparent and lets the content draw
        // behind the system bars.
        insetsController.setAppearanceLightStatusBars(false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    public final void loadVideos(int courseTypeId) {
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        CourseVideoApi.getCourseVideos(this, courseTypeId, new BaseObserver<PageResult<CourseVideoBean>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(PageResult<CourseVideoBean> result) {
                // A first item that is null means there is nothing to show, so the EMPTY state is
                // used instead of CONTENT.
                CourseVideoBean firstCourseVideo = CollectionUtils.getFirst(result.getList());

                if (firstCourseVideo != null) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);

                    // Flags are set before setList so the adapter draws each row with its final
                    // VIP state.
                    updateVipFlags(result.getList());
                    bindHeader(firstCourseVideo.getTitle(), firstCourseVideo.getImgUrl(), result.getList().size());
                    playVideo(firstCourseVideo.getVideoUrl());

                    // The first video is marked selected before the list is set, matching the
                    // video that just started playing.
                    adapter.setSelectItem(firstCourseVideo);
                    adapter.setList(result.getList());
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                }
            }
        });
    }

    public final void playVideo(String url) {
        // Releases any video already playing before the player is set up again, so switching
        // entries stops the earlier stream.
        Jzvd.releaseAllVideos();

        binding.courseVideo.setVipLockViewVisible(false);
        binding.courseVideo.setMediaInterface(JZMediaIjk.class);
        // Empty title, screen mode 0; the poster set in bindHeader stays the preview image.
        binding.courseVideo.setUp(url, "", 0);
        binding.courseVideo.startVideo();
        binding.courseVideo.startDismissControlViewTimer();
    }

    public final void initListeners(int courseTypeId) {
        MultiStateViewHelper.setupEmptyView(binding.stateView, v -> onBackClick(v), true);
        // The error view's close button leaves the screen, and its retry button reloads with the
        // same course type id.
        MultiStateViewHelper.setupErrorView(binding.stateView, v -> onCloseClick(v), v -> onRetryClick(courseTypeId, v), true);

        // The player's click listener reaches onVideoBackClick, which acts only on the back
        // control.
        binding.courseVideo.setClickListener(this::onVideoBackClick);
    }

    /**
     * Every item after index 0 gets needVip only when isLoggedIn is true; otherwise all items are
     * cleared. For example, three items while logged in give false, true, true; while logged out
     * they give false, false, false. The first item is never flagged.
     */
    public final void updateVipFlags(List<CourseVideoBean> list) {
        boolean showPlayer = app.theme.LoginChecker.isLoggedIn();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).setNeedVip(showPlayer && i > 0);
        }
    }

    public final void bindHeader(String title, String imgUrl, int size) {
        binding.firstText.setText(title);
        binding.secondText.setText(getString(R.string.x_course_totals, size));

        // The placeholder is ColorDrawable(0), a fully transparent colour, so the poster area
        // stays blank until the image loads.
        Glide.with(this)
                .load(imgUrl)
                .placeholder(new ColorDrawable(0))
                .into(binding.courseVideo.posterImageView);
    }

    public final void initAdapter() {
        adapter = new CourseVideoAdapter();
        adapter.setOnItemClickListener(new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Users who are not logged in go to the login screen first; the chosen video plays
                // only if the returned login passes isThirdPartyLogin. Otherwise nothing happens.
                if (!UserCache.getCurrentUser().isLogin()) {
                    WxLoginActivity.start(context, loginBean -> {
                        if (LoginChecker.isThirdPartyLogin(loginBean)) {
                            // position is captured from the original click and looked up again
                            // once login returns.
                            selectVideo(CourseVideoGroupActivity.this.adapter.getItem(position));
                        }
                    });
                } else {
                    selectVideo(CourseVideoGroupActivity.this.adapter.getItem(position));
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void selectVideo(CourseVideoBean item) {
        // A flagged item while logged in opens the VIP center instead of playing; onLoginChanged
        // runs when the VIP center returns a login.
        if (item.isNeedVip() && app.theme.LoginChecker.isLoggedIn()) {
            VipCenterActivity.start(context, true, loginBean -> onLoginChanged(loginBean));
        } else {
            adapter.refreshItem(item);
            // The count comes from the adapter's current data, so it matches the list shown.
            bindHeader(item.getTitle(), item.getImgUrl(), adapter.getData().size());
            playVideo(item.getVideoUrl());
        }
    }

    private void onRetryClick(int courseTypeId, View v) {
        loadVideos(courseTypeId);
    }

    private void onLoginChanged(LoginBean loginBean) {
        if (LoginChecker.isAnyVip(loginBean)) {
            // Re-sets the adapter to its own data so the rows are drawn again once the user is any
            // kind of VIP.
            adapter.setList(adapter.getData());
        }
    }

    private void onVideoBackClick(View v) {
        if (v.getId() == R.id.back) {
            // When Jzvd.backPress() returns true, the tap is consumed and the activity stays open.
            if (Jzvd.backPress()) {
                return;
            }

            // The activity closes only when Jzvd did not consume the tap; the player is released
            // first.
            Jzvd.releaseAllVideos();
            finish();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }

        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Lets Jzvd pause the current video while the screen is in the background.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Jzvd.releaseAllVideos();
        // The adapter is cleared after the player is released, so no later callback plays through
        // it.
        adapter = null;
    }

    public static void start(Context context, int courseTypeId, String courseTypeTitle, String coverUrl) {
        Intent intent = new Intent(context, CourseVideoGroupActivity.class);
        intent.putExtra("courseTypeId", courseTypeId);
        intent.putExtra("courseTypeTitle", courseTypeTitle);
        intent.putExtra("coverUrl", coverUrl);
        context.startActivity(intent);
    }

}
