/*
 * Shows a grouped doctor list with sticky initial headers beside an index of initials, loaded once
 * when the fragment first resumes. loadDoctors drives the multi-state view from loading to
 * content, empty or error, and fills both adapters. Tapping an initial scrolls the doctor list to
 * that group. Scrolling the doctor list moves the index selection to the initial on top. The
 * shared scrollPending flag keeps the scroll listener from fighting a tap-driven scroll.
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
import app.binding.MultiStateListBinding;
import app.net.BaseObserver;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.StringUtils;

import callbacks.ViewProvider;

import com.ch.medicine.R;
import com.ch.medicine.entity.medical_case.DoctorItemBean;
import com.ch.medicine.ui.activity.medical_case.SearchFenraLiaActivity;
import com.ch.medicine.ui.adapter.medical_case.DoctorsAdapter;
import com.ch.medicine.ui.adapter.medical_case.FenraLiaInitialAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.m7.imkfsdk.utils.DensityUtil;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;

import java.util.List;

import decoration.StickyHeaderDecoration;

public class FenraLiaDoctorFragment extends BaseBindingLazyFragment<MultiStateListBinding> {

    public DoctorsAdapter doctorAdapter;
    public FenraLiaInitialAdapter initialAdapter;
    public StickyHeaderDecoration itemDecoration;

    /**
     * Retry from the error state reruns the full load, which first switches back to the loading
     * state.
     */
    private void onRetryClick(View view) {
        loadDoctors();
    }

    private void onInitialItemClick(BaseQuickAdapter adapter, View v, int position) {
        // Set before the programmatic scroll so onScrolled does not move the index selection
        // through each initial passed on the way. The flag is cleared when the list next goes
        // idle or the user starts dragging it.
        scrollPending = true;
        // The clicked item is the initial string; it is highlighted immediately, and the list
        // scrolls to the doctor the doctor adapter maps to it.
        String item = initialAdapter.getItem(position);
        initialAdapter.refreshItem(item);
        scrollToDoctor(doctorAdapter.getInitialItem(item));
    }

    /**
     * Set by onInitialItemClick and cleared by the scroll listener in initDoctorList.
     */
    public boolean scrollPending;
    private void onDoctorItemClick(BaseQuickAdapter adapter, View v, int position) {
        DoctorItemBean item = doctorAdapter.getItem(position);
        // The doctor's name is passed as the search term to the search screen.
        SearchFenraLiaActivity.launch(context, item.getName(), null);
    }

    public final StickyHeaderDecoration createItemDecoration() {

        // 悬浮条背景
        Drawable labelDrawable = ContextCompat.getDrawable(context, R.drawable.bg_section_label_2);

        // Both callbacks return null for positions outside the doctor data, e.g. position 5 when
        // three doctors are loaded.
        itemDecoration = StickyHeaderDecoration.Builder.create(new ViewProvider() {
            @Override
            public View getViewAt(int position) {
                if (CollectionUtils.isValidIndex(doctorAdapter.getData(), position)) {
                    String initial = doctorAdapter.getItem(position).getInitial();
                    // A new header view is inflated on each call, and all headers share the one
                    // labelDrawable instance.
                    View view = getLayoutInflater().inflate(R.layout.sticky_header, null, false);
                    TextView labelTv = view.findViewById(R.id.label_tv);
                    labelTv.setText(initial);
                    labelTv.setBackground(labelDrawable);
                    return view;
                } else {
                    return null;
                }
            }

            @Override
            public String getLabel(int position) {
                if (CollectionUtils.isValidIndex(doctorAdapter.getData(), position)) {
                    return doctorAdapter.getItem(position).getInitial();
                } else {
                    return null;
                }
            }
        })
                .setGroupHeight(DensityUtil.dip2px(30))
                .setGroupBackground(Color.parseColor("#f7f7f7"))
                .setSticky(true)
                .build();
        // Kept in the field so onDestroyView can clear the decoration's cache.
        return itemDecoration;
    }

    @Override
    public void onViewCreated(View view) {
        // The super call sets viewCreated, which lets onResume trigger onLazyLoad. Both adapters
        // are created here, so they exist before loadDoctors fills them.
        super.onViewCreated(view);
        initInitialAdapter();
        initDoctorList();
        bindRetryButton();
    }

    public final void scrollToDoctor(DoctorItemBean item) {
        // The cast relies on the LinearLayoutManager set in initDoctorList. A position below zero
        // means the doctor is not in the list, and then nothing scrolls.
        if (binding.recyclerOne.getLayoutManager() != null) {
            int start = doctorAdapter.getItemPosition(item);
            if (start >= 0) {
                ((LinearLayoutManager)binding.recyclerOne.getLayoutManager()).scrollToPositionWithOffset(start, 0);
            }
        }
    }

    public final void initInitialAdapter() {
        initialAdapter = new FenraLiaInitialAdapter();
        initialAdapter.setOnItemClickListener((adapter, v, position) -> onInitialItemClick(adapter, v, position));
        binding.recyclerTwo.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerTwo.setAdapter(initialAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding and decoration cache together with the destroyed view.
        binding = null;
        if (itemDecoration != null) {
            itemDecoration.clearCache();
            itemDecoration = null;
        }
    }

    public final void bindRetryButton() {
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, (v) -> onRetryClick(v));
    }

    public final void initDoctorList() {
        doctorAdapter = new DoctorsAdapter();
        doctorAdapter.setOnItemClickListener((adapter, v, position) -> onDoctorItemClick(adapter, v, position));
        StickyHeaderDecoration decoration = createItemDecoration();
        binding.recyclerOne.addItemDecoration(decoration);
        binding.recyclerOne.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerOne.setAdapter(doctorAdapter);
        binding.recyclerOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last initial pushed to the index. Scrolling within group B changes nothing, and
            // crossing into C refreshes the index once.
            public String selectedInitial;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After a tap-triggered scroll settles, or when the user starts dragging, sync the
                // index once to the doctor that is actually on top.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) && scrollPending) {
                    scrollPending = false;
                    DoctorItemBean doctor = doctorAdapter.getFirstVisibleItem();
                    if (doctor != null) {
                        selectedInitial = doctor.getInitial();
                        initialAdapter.refreshItemSelectStateByInitial(selectedInitial);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // During a tap-driven scroll, onScrollStateChanged does the single sync instead.
                if (scrollPending) {
                    return;
                }

                DoctorItemBean doctor = doctorAdapter.getFirstVisibleItem();
                if (doctor != null) {
                    final String initial = doctor.getInitial();
                    if (!StringUtils.isContentEqual(initial, selectedInitial)) {
                        selectedInitial = initial;
                        initialAdapter.refreshItemSelectStateByInitial(selectedInitial);
                    }
                }
            }
        });
    }

    public final void loadDoctors() {
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        // The result pairs the doctor list (mX) with the list of initials for the index (mY).
        FenraLiaRepository.loadDoctorsGrouped(this, new BaseObserver<TwoTuple<List<DoctorItemBean>, List<String>>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(TwoTuple<List<DoctorItemBean>, List<String>> result) {
                // If the doctor list is empty, the EMPTY state is shown and the initials are not
                // loaded into the index.
                if (CollectionUtils.isNotEmpty(result.mX)) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);

                    doctorAdapter.setList(result.mX);

                    // The selection is set before setList, so the first initial is already marked
                    // when the index binds.
                    initialAdapter.setSelectItem(CollectionUtils.getFirst(result.mY));
                    initialAdapter.setList(result.mY);

                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // Runs at most once per attachment because of the lazy-load flags in the parent class.
        super.onLazyLoad();
        loadDoctors();
    }
}
