/*
 * Shows a list of efficacy types and, beside it, a list of the prescriptions for the selected
 * type, with sticky headers labelled by each item's patent name. On lazy load, loadEfficacyTypes
 * fetches the types, selects the first one, shows its cached prescriptions and fetches them when
 * none are cached. Clicking a type does the same for that type. Fetched details are stored on the
 * type object with setCacheList, so a type is only requested again while its cache is empty. Each
 * state view's retry action repeats the request that failed for it.
 */
package app.prescription;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PrescriptionRepository;
import app.base2.BaseBindingLazyFragment;
import app.binding.StateListBinding;
import app.net.BaseObserver;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import callbacks.ViewProvider;

import com.ch.medicine.R;
import com.ch.medicine.entity.prescription.PrescriptionEfficacy;
import com.ch.medicine.ui.activity.prescription.SearchPrescriptionActivity;
import com.ch.medicine.ui.adapter.prescription.EfficacyPrescriptionAdapter;
import com.ch.medicine.ui.adapter.prescription.PrescriptionEffectTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.m7.imkfsdk.utils.DensityUtil;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import decoration.StickyHeaderDecoration;

public class PrescriptionEfficacyFragment extends BaseBindingLazyFragment<StateListBinding> {

    public PrescriptionEffectTypeAdapter typeAdapter;
    public EfficacyPrescriptionAdapter efficacyAdapter;

    public StickyHeaderDecoration decoration;

    /**
     * Retry handler for the detail state view: it refetches details for whatever type typeAdapter
     * reports as selected, and does nothing when no type is selected.
     */
    private void incompleteOnClick(View i) {
        PrescriptionEfficacy item = typeAdapter.getSelectItem();
        if (item != null) {
            fetchEfficacyCache(item);
        }
    }

    /**
     * Marks the clicked type as selected and shows its cached list at once, or clears the list if
     * it has none. It makes a request only when the cache is empty; a cached type goes straight to
     * CONTENT without a network call.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PrescriptionEfficacy item = typeAdapter.getItem(position);

        typeAdapter.refreshItem(item);
        updateEfficacyList(item);

        if (CollectionUtils.isEmpty(item.getCacheList())) {
            fetchEfficacyCache(item);
        } else {
            MultiStateViewHelper.switchViewState(binding.secondStateView, MultiStateView.ViewState.CONTENT);
        }
    }

    /**
     * The decoration's provider reads efficacyAdapter, so the adapter is created before the
     * decoration is attached to the list.
     */
    public final void initRecyclerView() {
        efficacyAdapter = new EfficacyPrescriptionAdapter();
        efficacyAdapter.setOnItemClickListener(this::onEfficacyItemClick);

        decoration = createDecoration();

        binding.firstList.addItemDecoration(decoration);
        binding.firstList.setLayoutManager(new LinearLayoutManager(context));
        binding.firstList.setAdapter(efficacyAdapter);
    }

    /**
     * Builds the header decoration so that both the header view and the label for a position come
     * from the patent name of the efficacyAdapter item at that position. Out-of-range positions
     * yield null. The background drawable is loaded once and shared by every inflated header. The
     * method also assigns the decoration field as well as returning it.
     */
    public final StickyHeaderDecoration createDecoration() {
        Drawable background = ContextCompat.getDrawable(context, R.drawable.header_border_decoration);
        decoration = StickyHeaderDecoration.Builder.create(new ViewProvider() {
            @Override
            public View getViewAt(int position) {
                // Guards positions the decoration may still ask for after the adapter's data has
                // shrunk, for example after setList(null).
                if (CollectionUtils.isValidIndex(efficacyAdapter.getData(), position)) {
                    PrescriptionEfficacy item = efficacyAdapter.getItem(position);
                    String name = item.getPatentName();
                    View inflate = getLayoutInflater().inflate(R.layout.header_section_prescription_item, null, false);
                    TextView textView = inflate.findViewById(R.id.title);
                    textView.setText(name);
                    textView.setBackground(background);
                    return inflate;
                } else {
                    return null;
                }
            }

            @Override
            public String getLabel(int position) {
                if (CollectionUtils.isValidIndex(efficacyAdapter.getData(), position)) {
                    return efficacyAdapter.getItem(position).getPatentName();
                } else {
                    return null;
                }
            }
        }).setGroupHeight(DensityUtil.dip2px(30.0F)).setGroupBackground(Color.parseColor("#f7f7f7")).setSticky(true).build();
        return decoration;
    }

    @Override
    public void onViewCreated(View view) {
        // Both adapters are created before the retry listeners are bound, because the retry
        // handlers read typeAdapter.
        super.onViewCreated(view);
        initTypeRecycler();
        initRecyclerView();
        bindClickListeners();
    }

    private void onEfficacyItemClick(BaseQuickAdapter adapter, View view, int position) {
        PrescriptionEfficacy item = efficacyAdapter.getItem(position);
        SearchPrescriptionActivity.start(context, item.getName());
    }

    public final void bindClickListeners() {
        // The first state view's retry reloads the whole type list; the second state view's retry
        // only refetches details for the selected type.
        MultiStateViewHelper.setErrorRetryListener(binding.firstStateView, this::onRetryTypeClick);
        MultiStateViewHelper.setErrorRetryListener(binding.secondStateView, this::incompleteOnClick);
    }

    private void onRetryTypeClick(View view) {
        loadEfficacyTypes();
    }

    public final void initTypeRecycler() {
        typeAdapter = new PrescriptionEffectTypeAdapter();
        typeAdapter.setOnItemClickListener(this::onItemClick);
        binding.secondList.setLayoutManager(new LinearLayoutManager(context));
        binding.secondList.setAdapter(typeAdapter);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadEfficacyTypes();
    }

    /**
     * The first state view goes to LOADING before the request. A failure shows ERROR. A response
     * with no first item shows EMPTY and leaves both adapters untouched.
     */
    public final void loadEfficacyTypes() {
        MultiStateViewHelper.switchViewState(binding.firstStateView, MultiStateView.ViewState.LOADING);
        PrescriptionRepository.loadEfficacies(this, new BaseObserver<PageResult<PrescriptionEfficacy>>() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                MultiStateViewHelper.switchViewState(binding.firstStateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(PageResult<PrescriptionEfficacy> data) {
                PrescriptionEfficacy first = CollectionUtils.getFirst(data.getList());
                if (first == null) {
                    MultiStateViewHelper.switchViewState(binding.firstStateView, MultiStateView.ViewState.EMPTY);
                } else {
                    MultiStateViewHelper.switchViewState(binding.firstStateView, MultiStateView.ViewState.CONTENT);

                    // select the first efficacy type and show its prescriptions
                    typeAdapter.setSelectItem(first);
                    // The selection is set before the list is handed to the adapter.
                    typeAdapter.setList(data.getList());

                    updateEfficacyList(first);

                    // When the first type already has a cache, no request is made and the second
                    // state view keeps its current state.
                    if (CollectionUtils.isEmpty(first.getCacheList())) {
                        fetchEfficacyCache(first);
                    }
                }

            }
        });
    }

    /**
     * Shows the type's cached list. If the cache is empty, it resets the adapter, but only when
     * the adapter holds data, which avoids a redundant reset. clearCache is called on every switch
     * so the decoration does not keep entries built for the previous items.
     */
    public final void updateEfficacyList(PrescriptionEfficacy it) {
        if (CollectionUtils.isNotEmpty(it.getCacheList())) {
            efficacyAdapter.setList(it.getCacheList());
        } else {
            if (CollectionUtils.isNotEmpty(efficacyAdapter.getData())) {
                efficacyAdapter.setList(null);
            }
        }

        if(decoration != null) {
            decoration.clearCache();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding and the decoration, clearing the decoration's cache before dropping
        // the reference.
        binding = null;
        if(decoration != null) {
            decoration.clearCache();
            decoration = null;
        }
    }

    /**
     * Shows LOADING on the detail state view, then requests details for dataBean. The result is
     * cached on dataBean even if the user has picked another type in the meantime, so returning to
     * it needs no request. The screen only changes while dataBean is still selected. For example,
     * if the user selects A, then B, and A's response arrives, A is cached but B's view is
     * untouched.
     */
    public final void fetchEfficacyCache(PrescriptionEfficacy dataBean) {
        MultiStateViewHelper.switchViewState(binding.secondStateView, MultiStateView.ViewState.LOADING);
        PrescriptionRepository.loadEfficacyDetail(this, dataBean, new BaseObserver<List<PrescriptionEfficacy>>() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                // A failure for a type that is no longer selected is ignored so it cannot replace
                // the state shown for the current type.
                if (typeAdapter.isSelectItem(dataBean)) {
                    MultiStateViewHelper.switchViewState(binding.secondStateView, MultiStateView.ViewState.ERROR);
                }
            }

            @Override
            public void onSuccess(List<PrescriptionEfficacy> data) {

                dataBean.setCacheList(data);

                // only update the list if this efficacy is still the selected one
                if (typeAdapter.isSelectItem(dataBean)) {
                    if(CollectionUtils.isNotEmpty(data)) {
                        MultiStateViewHelper.switchViewState(binding.secondStateView, MultiStateView.ViewState.CONTENT);
                    } else {
                        MultiStateViewHelper.switchViewState(binding.secondStateView, MultiStateView.ViewState.EMPTY);
                    }
                    updateEfficacyList(dataBean);
                }
            }
        });
    }

}
