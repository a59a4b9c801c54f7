/*
 * Shows paged search results for course-video categories, using the keyword that BaseListFragment
 * gets from a KeywordProvider. onViewCreated builds the adapter and list; loadPage requests pages
 * of 20, keeps the subscription in the inherited disposable field, and on success passes the page
 * to handlePageResult before appending rows. refreshData shows the loading view and reloads,
 * resetState empties the list, and onDestroyView nulls binding and adapter so late callbacks skip
 * all adapter work.
 */
package app.listing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.CourseVideoRepository;
import app.net.BaseObserver;
import search.KeywordProvider;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import com.ch.medicine.entity.coruse_video.CourseVideoType02Bean;
import com.ch.medicine.ui.activity.course_video.CourseVideoGroupActivity;
import com.ch.medicine.ui.adapter.search.CommonSearchResultAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.disposables.Disposable;

/**
 * 文件描述：视频课程
 */
public class CourseVideoSearchFragment extends BaseListFragment {
    /**
     * Null before onViewCreated and after onDestroyView; each network callback checks it before
     * use.
     */
    public CommonSearchResultAdapter adapter;

    public CourseVideoSearchFragment(KeywordProvider provider) {
        super(provider);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        initRecyclerView();
    }

    @Override
    public void loadPage(int page, String keyword) {
        super.loadPage(page, keyword);
        // Page size is fixed at 20; the same keyword is later set on the adapter once the page
        // arrives.
        CourseVideoRepository.searchCourseVideoTypes(this, 20, page, keyword, new BaseObserver<PageResult<CourseVideoType02Bean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // Saved on the fragment's inherited field, replacing any subscription held before.
                CourseVideoSearchFragment.this.disposable = disposable;
            }

            @Override
            public void onFailure(int status, Throwable throwable) {
                // True when rows are already shown: a page-2 failure with 20 rows listed passes
                // true, a first-page failure on an empty list passes false.
                boolean error = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                handleError(error, throwable);
            }

            @Override
            public void onSuccess(PageResult<CourseVideoType02Bean> result) {
                // The last argument to handlePageResult is false only when this page brought
                // nothing and the list is still empty, as with a first search that has no matches.
                boolean hasNext = result != null && CollectionUtils.isNotEmpty(result.getList());
                boolean pageState = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                handlePageResult(result, page, hasNext || pageState);
                if (adapter != null) {
                    adapter.setKeyword(keyword);
                    if (result != null && CollectionUtils.isNotEmpty(result.getList())) {
                        // Rows are appended after earlier pages; only resetState empties them
                        // here.
                        adapter.addData(result.getList());
                    }
                }
            }
        });
    }

    public final void initRecyclerView() {
        adapter = new CommonSearchResultAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the row through the field and casts it to the course-video bean, whose type id,
        // title and icon open the group screen.
        CourseVideoType02Bean courseVideoBean = (CourseVideoType02Bean) this.adapter.getItem(position);
        CourseVideoGroupActivity.start(context, courseVideoBean.getTypeId(), courseVideoBean.getTitle(),
                courseVideoBean.getIcon());
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Shows the loading view, then reloads with the page and query as left by
        // super.refreshData.
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        loadPage(page, query);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.adapter = null;
    }

    @Override
    public void resetState() {
        super.resetState();
        if (adapter != null) {
            adapter.setKeyword(null);
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                // Clearing is skipped when the list is already empty.
                adapter.setList(null);
            }
        }
    }
}
