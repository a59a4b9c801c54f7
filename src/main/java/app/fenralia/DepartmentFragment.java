/*
 * Shows three linked lists: departments in firstList, the selected department's diseases in
 * secondList with sticky initial headers, and those initials as an index in thirdList. Adapters
 * are built in onViewCreated, and departments are fetched only in onLazyLoad, which then selects
 * the first one. Diseases and initials fetched for a department are stored on its DepartmentBean,
 * so refreshLists can redraw both lists from the bean and later selections reuse them. stateView
 * follows the department request and listState the disease request. Tapping an initial scrolls the
 * disease list, scrolling moves the index selection, and skipScrollSync keeps the two from
 * fighting.
 */
package app.fenralia;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FenraLiaRepository;
import app.base2.BaseBindingLazyFragment;
import app.binding.MultiStateListBinding3;
import app.net.BaseObserver;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.StringUtils;
import callbacks.ViewProvider;

import com.ch.medicine.R;
import com.ch.medicine.entity.medical_case.DepartmentBean;
import com.ch.medicine.entity.medical_case.DiseaseBean;
import com.ch.medicine.ui.activity.medical_case.SearchFenraLiaActivity;
import com.ch.medicine.ui.adapter.medical_case.DepartmentAdapter;
import com.ch.medicine.ui.adapter.medical_case.DepartmentDiseaseAdapter;
import com.ch.medicine.ui.adapter.medical_case.FenraLiaInitialAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.m7.imkfsdk.utils.DensityUtil;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import decoration.StickyHeaderDecoration;

public class DepartmentFragment extends BaseBindingLazyFragment<MultiStateListBinding3> {

    public DepartmentAdapter departmentAdapter;
    public DepartmentDiseaseAdapter diseaseAdapter;
    // set while the disease list scrolls to a picked initial, so scrolling doesn't reselect one
    public boolean skipScrollSync;
    public FenraLiaInitialAdapter initialAdapter;
    public StickyHeaderDecoration itemDecoration;

    /**
     * Adapters must exist before onLazyLoad runs, because its callbacks write into all three of
     * them.
     */
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        initDepartmentList();
        initDiseaseList();
        initInitialList();
        bindClickListeners();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadDepartments();
    }

    /**
     * An error on stateView retries the department request, and an error on listState retries the
     * diseases of whichever department is selected.
     */
    public final void bindClickListeners() {
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClicked);
        MultiStateViewHelper.setErrorRetryListener(binding.listState, this::onConfirmClick);
    }

    private void onRetryClicked(View view) {
        loadDepartments();
    }

    /**
     * Does nothing when no department is selected.
     */
    private void onConfirmClick(View view) {
        DepartmentBean selectItem = departmentAdapter.getSelectItem();
        if (selectItem != null) {
            loadDiseases(selectItem);
        }
    }

    public final void loadDepartments() {
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        FenraLiaRepository.loadDepartments(this, new BaseObserver<PageResult<DepartmentBean>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(PageResult<DepartmentBean> result) {
                // A null first item counts as no departments and shows EMPTY.
                DepartmentBean firstItem = CollectionUtils.getFirst(result.getList());
                if (firstItem == null) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                    return;
                }
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                // The first department becomes the selection and any cached diseases are shown at
                // once; a fetch is started only when it has none.
                departmentAdapter.setSelectItem(firstItem);
                departmentAdapter.setList(result.getList());
                refreshLists(firstItem);
                if (CollectionUtils.isEmpty(firstItem.getChildList())) {
                    loadDiseases(firstItem);
                }
            }
        });
    }

    /**
     * The result is stored on the bean whether or not it is still selected, so a later selection
     * can reuse it. The view is touched only if that department is still selected, because the
     * user may have picked another one while the request ran.
     */
    public final void loadDiseases(DepartmentBean departmentBean) {
        MultiStateViewHelper.switchViewState(binding.listState, MultiStateView.ViewState.LOADING);
        FenraLiaRepository.loadDiseasesByDepartment(this, departmentBean, new BaseObserver<TwoTuple<List<DiseaseBean>, List<String>>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                if (departmentAdapter.isSelectItem(departmentBean)) {
                    MultiStateViewHelper.switchViewState(binding.listState, MultiStateView.ViewState.ERROR);
                }
            }

            @Override
            public void onSuccess(TwoTuple<List<DiseaseBean>, List<String>> result) {
                // An empty result is stored as well, so the next selection of this department sees
                // an empty childList and fetches again.
                departmentBean.setChildList(result.mX);
                departmentBean.setInitialList(result.mY);
                if (departmentAdapter.isSelectItem(departmentBean)) {
                    if (CollectionUtils.isNotEmpty(result.mX)) {
                        MultiStateViewHelper.switchViewState(binding.listState, MultiStateView.ViewState.CONTENT);
                    } else {
                        MultiStateViewHelper.switchViewState(binding.listState, MultiStateView.ViewState.EMPTY);
                    }
                    refreshLists(departmentBean);
                }
            }
        });
    }

    /**
     * Besides the adapter and sticky headers, installs a scroll listener that moves the index
     * selection to the initial of the topmost visible disease.
     */
    public final void initDiseaseList() {
        diseaseAdapter = new DepartmentDiseaseAdapter();
        diseaseAdapter.setOnItemClickListener((adapter, view, position) -> onDiseaseItemClick(adapter, view, position));
        itemDecoration = createStickyDecoration();
        binding.secondList.addItemDecoration(itemDecoration);
        binding.secondList.setLayoutManager(new LinearLayoutManager(context));
        binding.secondList.setAdapter(diseaseAdapter);
        binding.secondList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last initial pushed to the index, so onScrolled refreshes only when the top item's
            // initial changes. For example, scrolling within the B entries makes no refresh;
            // reaching the first C entry makes one.
            public String lastInitials;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a scroll started from the initial list comes to rest, or the user starts
                // dragging, clear the flag and sync the index to whatever item is at the top.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) && skipScrollSync) {
                    skipScrollSync = false;
                    DiseaseBean firstVisibleItem = diseaseAdapter.getFirstVisibleItem();
                    if (firstVisibleItem != null) {
                        lastInitials = firstVisibleItem.getInitials();
                        initialAdapter.refreshItemSelectStateByInitial(lastInitials);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // During a jump started from the index, intermediate positions are ignored so the
                // tapped initial stays selected.
                if (skipScrollSync) {
                    return;
                }
                DiseaseBean firstVisibleItem = diseaseAdapter.getFirstVisibleItem();
                if (firstVisibleItem != null) {
                    String currentInitials = firstVisibleItem.getInitials();
                    if (!StringUtils.isContentEqual(currentInitials, lastInitials)) {
                        lastInitials = currentInitials;
                        initialAdapter.refreshItemSelectStateByInitial(lastInitials);
                    }
                }
            }
        });
    }

    /**
     * Sets the itemDecoration field as well as returning it. Headers and labels are built per
     * position from the disease's initials; out-of-range positions give null. Group height is 30dp
     * converted to pixels.
     */
    public final StickyHeaderDecoration createStickyDecoration() {
        final Drawable stickyBg = ContextCompat.getDrawable(context, R.drawable.info_sticky_header_bg);
        itemDecoration = StickyHeaderDecoration.Builder.create(new ViewProvider() {
            @Override
            public View getViewAt(int position) {
                if (CollectionUtils.isValidIndex(diseaseAdapter.getData(), position)) {
                    String text = diseaseAdapter.getItem(position).getInitials();
                    // Inflated with no parent, since the decoration draws the view itself rather
                    // than adding it to a layout.
                    View view = getLayoutInflater().inflate(R.layout.info_item_sticky_header, null, false);
                    TextView tvText = view.findViewById(R.id.tv_text);
                    tvText.setText(text);
                    tvText.setBackground(stickyBg);
                    return view;
                }
                return null;
            }

            @Override
            public String getLabel(int position) {
                if (CollectionUtils.isValidIndex(diseaseAdapter.getData(), position)) {
                    return diseaseAdapter.getItem(position).getInitials();
                }
                return null;
            }
        }).setGroupHeight(DensityUtil.dip2px(30.0F)).setGroupBackground(Color.parseColor("#f7f7f7")).setSticky(true).build();
        return itemDecoration;
    }

    /**
     * Drops references to the binding, the two adapters and the decoration, clearing the
     * decoration's cache first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        departmentAdapter = null;
        diseaseAdapter = null;
        if (itemDecoration != null) {
            itemDecoration.clearCache();
            itemDecoration = null;
        }
    }

    /**
     * Opens the search screen with the disease title as the query.
     */
    private void onDiseaseItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DiseaseBean diseaseBean = diseaseAdapter.getItem(position);
        SearchFenraLiaActivity.launch(context, null, diseaseBean.getTitle());
    }

    /**
     * Redraws from the cached bean first, so a department with stored diseases shows them with no
     * request; one with none clears the lists and fetches.
     */
    private void onDepartmentItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DepartmentBean departmentBean = departmentAdapter.getItem(position);
        departmentAdapter.refreshItem(departmentBean);
        refreshLists(departmentBean);
        if (CollectionUtils.isEmpty(departmentBean.getChildList())) {
            loadDiseases(departmentBean);
        }
    }

    /**
     * With diseases present, shows CONTENT and selects the first initial. Otherwise it only clears
     * the lists, leaving listState as the caller set it, e.g. LOADING from loadDiseases. The
     * decoration cache is cleared in both cases because headers are built per position from the
     * old data.
     */
    public final void refreshLists(DepartmentBean departmentBean) {
        if (CollectionUtils.isNotEmpty(departmentBean.getChildList())) { // 存在子列表
            MultiStateViewHelper.switchViewState(binding.listState, MultiStateView.ViewState.CONTENT);
            String firstInitial = CollectionUtils.getFirst(departmentBean.getInitialList());
            initialAdapter.setSelectItem(firstInitial);
            initialAdapter.setList(departmentBean.getInitialList());
            diseaseAdapter.setList(departmentBean.getChildList());
        } else {
            initialAdapter.setSelectItem(null);
            // Each setList(null) is skipped when that list is already empty.
            if (CollectionUtils.isNotEmpty(initialAdapter.getData())) {
                initialAdapter.setList(null);
            }
            if (CollectionUtils.isNotEmpty(diseaseAdapter.getData())) {
                diseaseAdapter.setList(null);
            }
        }
        if (itemDecoration != null) {
            itemDecoration.clearCache();
        }
    }

    public final void initInitialList() {
        initialAdapter = new FenraLiaInitialAdapter();
        initialAdapter.setOnItemClickListener((adapter, view, position) -> onInitialItemClick(adapter, view, position));
        binding.thirdList.setLayoutManager(new LinearLayoutManager(context));
        binding.thirdList.setAdapter(initialAdapter);
    }

    /**
     * The flag is set before scrolling so onScrolled ignores the jump; onScrollStateChanged clears
     * it when the list goes idle or the user drags.
     */
    private void onInitialItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        skipScrollSync = true;
        String initialItem = initialAdapter.getItem(position);
        initialAdapter.refreshItem(initialItem);
        scrollToDisease(diseaseAdapter.getInitialItem(initialItem));
    }


    /**
     * A negative position means the disease isn't in the list, and nothing scrolls.
     * scrollToPositionWithOffset with offset 0 puts the item at the top, not just somewhere in
     * view.
     */
    public final void scrollToDisease(DiseaseBean diseaseBean) {
        if (binding.secondList.getLayoutManager() != null) {
            int itemPosition = diseaseAdapter.getItemPosition(diseaseBean);
            if (itemPosition >= 0) {
                binding.secondList.scrollToPosition(itemPosition);
                ((LinearLayoutManager) binding.secondList.getLayoutManager()).scrollToPositionWithOffset(itemPosition, 0);
            }
        }
    }

    /**
     * Each click on a department runs onDepartmentItemClick.
     */
    public final void initDepartmentList() {
        departmentAdapter = new DepartmentAdapter();
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> onDepartmentItemClick(adapter, view, position));
        binding.firstList.setLayoutManager(new LinearLayoutManager(context));
        binding.firstList.setAdapter(departmentAdapter);
    }
}
