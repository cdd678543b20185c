/*
 * Drives a product search screen. Typed text, saved history tags and suggestion tags all end in
 * c_4.loadProducts with the shared sortType, sortOrder and c_4.pageNumber. The product callback
 * registered in e() appends the results, advances the page and switches panes. Search history
 * lives in a greenDAO FlowLayoutTextEntityDao, is read newest first by descending Fid, is mirrored
 * in historyList, and is redrawn through uiHandler messages 1 to 3. The show methods swap four
 * panes so one is visible at a time, and each new search clears products and resets the page to 1
 * before loading.
 */
package app.ui.search;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.FragmentSearchBinding;
import app.ui.adapter.RecommendAdapter;
import app.db.DaoManager;
import com.sydenor.widget.flowlayout.TagAdapter;
import app.search.adapter.ProductSearchAdapter;
import app.util.AppUtils;
import app.util.SpaceItemDecoration;
import app.viewmodel.AppViewModelFactory;
import app.ui.commoditydetail.CommodityDetailFragment;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

import com.sydenor.R;
import com.sydenor.entity.flowLayout.FlowLayoutTextEntity;
import com.sydenor.entity.productselectall.ProductSelectAllEntity;
import com.sydenor.ui.search.SearchViewModel;
import com.sydenor.utils.dao.FlowLayoutTextEntityDao;
import com.sydenor.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.Property;

public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> {
    /**
     * Read from the arguments in c(); stays null without arguments and is passed unchanged to
     * every loadProducts call and to c_4.setKeyword.
     */
    public String categoryId;
    public static final String TAG = "SearchFragment";
    /**
     * Accumulated result pages; cleared before each page-1 search and appended to by the product
     * callback, so productAdapter gets the whole list received so far.
     */
    public ArrayList<ProductSelectAllEntity.ListBean> products = new ArrayList<>();
    public ProductSearchAdapter productAdapter;
    public FlowLayoutTextEntityDao historyDao;
    public LayoutInflater inflater;
    /**
     * Saved search terms, newest first when rebuilt from the DAO; drawn by hotTagLayout through
     * message 1.
     */
    public List<String> historyList = new ArrayList<>();
    /**
     * Terms delivered by hotSearchEvent, drawn by historyTagLayout through message 3.
     */
    public List<String> suggestionList = new ArrayList<>();
    public RecommendAdapter goodsAdapter;
    /**
     * 0 is used by the fragment_search_zonghe radio and by text and tag searches, 1 by the
     * fragment_search_xiaoliang radio, 2 by the price sort button.
     */
    public int sortType = 0;
    /**
     * Toggled between 1 and 0 only by the price sort button; every other search path resets it to
     * 1.
     */
    public int sortOrder = 1;
    /**
     * Page size for product searches; pageNum and loadMoreSize page the recommendation list
     * separately.
     */
    public int pageSize = 10;
    public int pageNum = 1;
    public int loadMoreSize = 10;
    public DebounceTask debounceTask;
    /**
     * Mirrors the search box focus so that text edits open the hint pane only while the box is
     * focused.
     */
    public boolean focused;
    /**
     * Holds whichever tag view was inflated last; each getView call overwrites it.
     */
    public TextView itemTextView;

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the fragment; the delay-0 messages defer tag adapter work to a later turn of that
     * loop.
     */
    public Handler uiHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs for every message before the switch, so the history area hides whenever
            // historyList is empty; after history is cleared, message 2 hides it here and then
            // refreshes the emptied tags.
            if (historyList.size() > 0) {
                b_4.resultLayout.setVisibility(View.VISIBLE);
                b_4.hotTagLayout.setVisibility(View.VISIBLE);
            } else {
                b_4.resultLayout.setVisibility(View.GONE);
                b_4.hotTagLayout.setVisibility(View.GONE);
            }
            switch (msg.what) {
                case 1:
                    // Message 1 builds the adapter over historyList itself, so later changes to
                    // that list need only message 2 to show.
                    b_4.hotTagLayout.setAdapter(new TagAdapter<String>(historyList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            itemTextView = (TextView) inflater.inflate(R.layout.flowlayout_view, b_4.hotTagLayout, false);
                            itemTextView.setText(o);
                            return itemTextView;
                        }
                    });
                    break;
                case 2:
                    b_4.hotTagLayout.notifyDataChanged();
                    break;
                case 3:
                    // Message 3 does the same for suggestionList, which is shown in
                    // historyTagLayout whatever its name suggests.
                    b_4.historyTagLayout.setAdapter(new TagAdapter<String>(suggestionList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            itemTextView = (TextView) inflater.inflate(R.layout.flowlayout_view, b_4.historyTagLayout, false);
                            itemTextView.setText(o);
                            return itemTextView;
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.bottomDivider, true, R.color.white);
    }

    /**
     * Loads saved terms newest first, posts message 1 to draw them, and makes both tag layouts
     * start a page-1 search with default sort; the suggestion listener relies on productAdapter,
     * which a() creates earlier.
     */
    private void initHistoryTags() {
        // Must be set before message 1 is handled, because the tag adapters inflate their views
        // through it.
        this.inflater = LayoutInflater.from(getActivity());
        historyDao = DaoManager.getInstance().getDaoSession().getFlowLayoutTextEntityDao();
        List<FlowLayoutTextEntity> savedList = historyDao.queryBuilder().orderDesc(new Property[]{FlowLayoutTextEntityDao.Properties.Fid}).list();
        for (FlowLayoutTextEntity textEntity : savedList) {
            historyList.add(textEntity.getTextName());
        }
        uiHandler.sendEmptyMessageDelayed(1, 0);
        // A history tag searches its term but does not move it within the stored history.
        b_4.hotTagLayout.setOnTagClickListener((view, position, parent) -> {
            products.clear();
            products.clear();
            b_4.searchInput.clearFocus();
            if (NetworkUtil.d(Objects.requireNonNull(getActivity()))) {
                c_4.searchText.set(historyList.get(position));
                sortType = 0;
                sortOrder = 1;
                c_4.pageNumber.set(1);
                c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
            } else {
                // When NetworkUtil.d returns false, the error view's callback repeats the same
                // test on retry and either shows content and resumes the search or shows a short
                // toast.
                b_4.stateLayout.showNetworkError(v -> {
                    if (NetworkUtil.d(Objects.requireNonNull(getActivity()))) {
                        b_4.stateLayout.showContent();
                        c_4.searchText.set(historyList.get(position));
                        sortType = 0;
                        sortOrder = 1;
                        c_4.pageNumber.set(1);
                        c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
                    } else {
                        ToastUtils.showShort("网络错误");
                    }
                });
            }
            return false;
        });
        // A suggestion tag empties the product list and adapter, hides the history and hint panes,
        // saves its term as a new history row, then searches it.
        b_4.historyTagLayout.setOnTagClickListener((view, position, parent) -> {
            products.clear();
            productAdapter.setData(products);
            b_4.scrollView.setVisibility(View.GONE);
            b_4.resultList.setVisibility(View.GONE);
            String searchStr = suggestionList.get(position);
            b_4.searchInput.clearFocus();
            // This append is temporary: the product callback rebuilds historyList from the DAO on
            // each result.
            historyList.add(searchStr);
            // Every stored row with the same text is deleted, so the insert below leaves a single
            // copy of the term as a new row.
            List<FlowLayoutTextEntity> daoList = historyDao.loadAll();
            for (FlowLayoutTextEntity textEntity : daoList) {
                if (textEntity.getTextName().equals(searchStr)) {
                    historyDao.deleteByKey(textEntity.getFid());
                }
            }
            FlowLayoutTextEntity bean2 = new FlowLayoutTextEntity();
            bean2.setTextName(searchStr);
            historyDao.insert(bean2);
            // daoList was loaded before the delete and insert, so trimming happens only when
            // exactly ten rows existed beforehand; the loop keeps the smallest Fid (Fids 5, 2, 9
            // give 5, then 2) and that row is deleted.
            if (daoList.size() == 10) {
                long lastFid = 0;
                for (int i = 0; i < daoList.size(); i++) {
                    if (i == 0) {
                        lastFid = daoList.get(i).getFid();
                    }
                    if (daoList.get(i).getFid() < lastFid) {
                        lastFid = daoList.get(i).getFid();
                    }
                }
                historyDao.deleteByKey(lastFid);
            }
            if (NetworkUtil.d(getActivity())) {
                c_4.searchText.set(searchStr);
                sortType = 0;
                sortOrder = 1;
                c_4.pageNumber.set(1);
                c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
            } else {
                b_4.stateLayout.showNetworkError(v -> {
                    if (NetworkUtil.d(Objects.requireNonNull(getActivity()))) {
                        b_4.stateLayout.showContent();
                        c_4.searchText.set(searchStr);
                        sortType = 0;
                        sortOrder = 1;
                        c_4.pageNumber.set(1);
                        c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
                    } else {
                        ToastUtils.showShort("网络错误");
                    }
                });
            }
            return false;
        });
    }

    /**
     * Sets up two-column staggered grids: suggestList shows products through productAdapter and
     * historyList shows recommendations through goodsAdapter; both click handlers pass
     * CommodityDetailFragment's canonical name and a bundle with goodsId and skuId to a.
     */
    private void initRecyclerViews() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        b_4.suggestList.setLayoutManager(layoutManager);
        productAdapter = new ProductSearchAdapter();
        b_4.suggestList.setAdapter(productAdapter);
        b_4.suggestList.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.dp2px(5), SpaceItemDecoration.dp2px(5), SpaceItemDecoration.dp2px(5), SpaceItemDecoration.dp2px(5)));
        productAdapter.setOnItemClickListener((view, position) -> {
            // products is cleared in several places without calling setData, so the adapter can
            // still report positions that no longer exist in the list.
            if (position < 0 || position >= products.size()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", products.get(position).getGoodsId());
            bundle.putString("skuId", products.get(position).getSkuId());
            a(CommodityDetailFragment.class.getCanonicalName(), bundle);
        });
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        b_4.historyList.setLayoutManager(layoutManager1);
        goodsAdapter = new RecommendAdapter();
        b_4.historyList.setAdapter(goodsAdapter);
        goodsAdapter.setListener((view, position, goodsId, skuID) -> {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", goodsId);
            bundle.putString("skuId", skuID);
            a(CommodityDetailFragment.class.getCanonicalName(), bundle);
        });
        b_4.historyList.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.dp2px(5), SpaceItemDecoration.dp2px(5), SpaceItemDecoration.dp2px(5), SpaceItemDecoration.dp2px(5)));
    }

    private void initRefreshLayout() {
        // Refresh restarts at page 1 with the box's current text and the current sort; the last
        // loadProducts argument is false here, unlike the page-1 searches elsewhere.
        b_4.loadRefreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) refreshLayout -> {
            products.clear();
            c_4.pageNumber.set(1);
            c_4.searchText.set(b_4.searchInput.getText().toString());
            c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, false);
            // Ends the refresh after 5000 ms as unsuccessful if it is still running; a product
            // result ends it sooner through finishRefresh(true).
            refreshLayout.finishRefresh(5000, false, Boolean.valueOf(false));
        });
        b_4.loadRefreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            c_4.searchText.set(b_4.searchInput.getText().toString());
            // Requests c_4.pageNumber as the product callback left it, one past the last page
            // received: after pages 1 and 2 it asks for 3.
            c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, false);
            // Clearing hasMore makes the next showResultLayout skip the scroll to the top and set
            // the flag back, so appended pages keep the scroll position.
            c_4.hasMore.set(false);
            refreshLayout.finishLoadMore(5000, false, false);
        });
        b_4.refreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // Recommendations restart at page 1 with loadMoreSize items; recommendEvent increments
            // pageNum after each non-empty page.
            pageNum = 1;
            c_4.loadRecommendProducts(pageNum, loadMoreSize);
            refreshLayout.finishRefresh(5000, false, Boolean.valueOf(false));
        });
    }

    /**
     * Wires the hint list, the clear-history and clear-text controls, the search action, the sort
     * radios and price button, and the debounced hint lookup; it assigns historyDao before any of
     * these can use it.
     */
    private void initListeners() {
        b_4.resultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the hint list drops focus and hides the keyboard; returning false lets
                // the list still handle the touch.
                b_4.searchInput.clearFocus();
                AppUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
                return false;
            }
        });
        b_4.searchBox.setOnClickListener(view -> {
            // Clearing history empties the list, posts message 2 to redraw the tags, and deletes
            // every stored row.
            historyList.clear();
            uiHandler.sendEmptyMessageDelayed(2, 0);
            historyDao.deleteAll();
        });
        historyDao = DaoManager.getInstance().getDaoSession().getFlowLayoutTextEntityDao();
        b_4.searchIcon.setBackground(getResources().getDrawable(R.mipmap.price_default));
        b_4.clearImage.setOnClickListener(view -> {
            c_4.searchText.set("");
            b_4.searchInput.clearFocus();
        });
        b_4.searchInput.setOnEditorActionListener((v, s, event) -> {
            // Only the IME search action is handled; the radio reset below runs before the
            // blank-text check, so it takes effect even when the text is blank.
            if (s == EditorInfo.IME_ACTION_SEARCH) {
                b_4.searchInput.clearFocus();
                AppUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
                // Checking secondRadio after another sort runs that radio's own page-1 search, so
                // the same search below is then left out instead of appending page 1 twice.
                boolean radioSearches = !b_4.secondRadio.isChecked();
                b_4.secondRadio.setChecked(true);
                if (!b_4.searchInput.getText().toString().trim().isEmpty()) {
                    products.clear();
                    historyList.add(b_4.searchInput.getText().toString());
                    // Only the first row matching the text is deleted here because the loop
                    // breaks, unlike the suggestion-tag path, which deletes every match.
                    List<FlowLayoutTextEntity> daoList = historyDao.loadAll();
                    for (FlowLayoutTextEntity textEntity : daoList) {
                        if (textEntity.getTextName().equals(b_4.searchInput.getText().toString())) {
                            historyDao.deleteByKey(textEntity.getFid());
                            break;
                        }
                    }
                    FlowLayoutTextEntity bean = new FlowLayoutTextEntity();
                    bean.setTextName(b_4.searchInput.getText().toString());
                    historyDao.insert(bean);
                    // Same trim as the suggestion-tag path: when exactly ten rows were loaded
                    // beforehand, the row with the smallest Fid is deleted.
                    if (daoList.size() == 10) {
                        long lastFid = 0;
                        for (int i = 0; i < daoList.size(); i++) {
                            if (i == 0) {
                                lastFid = daoList.get(i).getFid();
                            }
                            if (daoList.get(i).getFid() < lastFid) {
                                lastFid = daoList.get(i).getFid();
                            }
                        }
                        historyDao.deleteByKey(lastFid);
                    }
                    if (NetworkUtil.d(Objects.requireNonNull(getActivity()))) {
                        c_4.searchText.set(b_4.searchInput.getText().toString());
                        sortType = 0;
                        sortOrder = 1;
                        c_4.pageNumber.set(1);
                        if (!radioSearches) c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
                    } else {
                        // On retry this path runs the full page-1 search without the radioSearches
                        // check and without calling showContent first.
                        b_4.stateLayout.showNetworkError(view -> {
                            if (NetworkUtil.d(Objects.requireNonNull(getActivity()))) {
                                c_4.searchText.set(b_4.searchInput.getText().toString());
                                sortType = 0;
                                sortOrder = 1;
                                c_4.pageNumber.set(1);
                                c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
                            } else {
                                ToastUtils.showShort("网络错误");
                            }
                        });
                    }
                }
            }
            return false;
        });
        // The radio is checked before its listener is set, so this initial check starts no search.
        b_4.radioGroup.check(b_4.secondRadio.getId());
        // Either radio resets the price icon, re-enables load more with setNoMoreData(false) and
        // searches page 1 with sortOrder 1; they differ only in sortType, 0 versus 1.
        b_4.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.fragment_search_zonghe:
                    b_4.searchIcon.setBackground(getResources().getDrawable(R.mipmap.price_default));
                    products.clear();
                    b_4.loadRefreshLayout.setNoMoreData(false);
                    c_4.searchText.set(b_4.searchInput.getText().toString());
                    sortType = 0;
                    sortOrder = 1;
                    c_4.pageNumber.set(1);
                    c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
                    break;
                case R.id.fragment_search_xiaoliang:
                    b_4.searchIcon.setBackground(getResources().getDrawable(R.mipmap.price_default));
                    products.clear();
                    b_4.loadRefreshLayout.setNoMoreData(false);
                    c_4.searchText.set(b_4.searchInput.getText().toString());
                    sortType = 1;
                    sortOrder = 1;
                    c_4.pageNumber.set(1);
                    c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
                    break;
                default:
                    break;
            }
        });
        // Each tap flips sortOrder and searches page 1 by price with sortType 2: from the default
        // 1, the first tap sends 0 with price_litre, and the next sends 1 with price_drop.
        b_4.sortButton.setOnClickListener(v -> {
            if (sortOrder == 0) {
                products.clear();
                b_4.loadRefreshLayout.setNoMoreData(false);
                b_4.searchIcon.setBackground(getResources().getDrawable(R.mipmap.price_drop));
                c_4.searchText.set(b_4.searchInput.getText().toString());
                sortType = 2;
                c_4.pageNumber.set(1);
                sortOrder = 1;
                c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
            } else {
                products.clear();
                b_4.loadRefreshLayout.setNoMoreData(false);
                b_4.searchIcon.setBackground(getResources().getDrawable(R.mipmap.price_litre));
                c_4.searchText.set(b_4.searchInput.getText().toString());
                sortType = 2;
                c_4.pageNumber.set(1);
                sortOrder = 0;
                c_4.loadProducts(c_4.searchText.get(), sortType, sortOrder, categoryId, c_4.pageNumber.get(), pageSize, true);
            }
        });
        // The task reads the box when it runs and skips empty text; whitespace-only text still
        // triggers loadSearchHints because length is not trimmed.
        debounceTask = new DebounceTask(() -> {
            if (b_4.searchInput.getText().toString().length() > 0) {
                c_4.loadSearchHints(b_4.searchInput.getText().toString());
            }
        });
        // Regaining focus with text reopens the hint pane and the clear button; focused is written
        // afterwards, so it ends equal to hasFocus.
        b_4.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (b_4.searchInput.getText().toString().length() > 0) {
                    showSearchHintLayout();
                    b_4.clearImage.setVisibility(View.VISIBLE);
                }
            }
            this.focused = hasFocus;
        });
        b_4.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Old hints are cleared on every edit, and the lookup is debounced, so several
                // edits before the looper runs the task give one loadSearchHints call.
                c_4.hintItems.clear();
                debounceTask.schedule();
                // Trimmed text picks the pane: "  " counts as empty, showing history and hiding
                // the clear button, although the debounced lookup above still runs for it.
                if (b_4.searchInput.getText().toString().trim().length() > 0) {
                    if (focused) {
                        showSearchHintLayout();
                    }
                    b_4.clearImage.setVisibility(View.VISIBLE);
                } else {
                    showHistoryLayout();
                    b_4.clearImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each show method leaves exactly one of scrollView, filterLayout, resultList and
     * refreshLayout visible; here it is scrollView, the history pane.
     */
    private void showHistoryLayout() {
        b_4.scrollView.setVisibility(View.VISIBLE);
        b_4.filterLayout.setVisibility(View.GONE);
        b_4.resultList.setVisibility(View.GONE);
        b_4.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Hint pane: only resultList is visible.
     */
    private void showSearchHintLayout() {
        b_4.scrollView.setVisibility(View.GONE);
        b_4.filterLayout.setVisibility(View.GONE);
        b_4.resultList.setVisibility(View.VISIBLE);
        b_4.refreshLayout.setVisibility(View.GONE);
    }

    private void showResultLayout() {
        // hasMore is true after a new search, so the list scrolls to the top and the box loses
        // focus; after a load-more it is false, so the position is kept and the flag is reset for
        // the next search.
        if (c_4.hasMore.get()) {
            b_4.suggestList.scrollToPosition(0);
            b_4.searchInput.clearFocus();
        } else {
            c_4.hasMore.set(true);
        }
        AppUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
        b_4.scrollView.setVisibility(View.GONE);
        b_4.filterLayout.setVisibility(View.VISIBLE);
        b_4.resultList.setVisibility(View.GONE);
        b_4.refreshLayout.setVisibility(View.GONE);
    }

    private void showEmptyLayout() {
        // Used when page 1 returns nothing: scrolls nestedScroll to the top and shows only
        // refreshLayout, whose refresh reloads recommendations.
        b_4.nestedScroll.scrollTo(0, 0);
        b_4.searchInput.clearFocus();
        b_4.scrollView.setVisibility(View.GONE);
        b_4.filterLayout.setVisibility(View.GONE);
        b_4.resultList.setVisibility(View.GONE);
        b_4.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void c() {
        super.c();
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("categoryId");
        }
    }

    @Override
    public void e() {
        super.e();
        c_4.productListEvent.a(this, listBeans -> {
            // Each product result reloads history from the DAO newest first, so terms saved by the
            // search paths appear once the search answers.
            List<FlowLayoutTextEntity> daoList = historyDao.queryBuilder().orderDesc(new Property[]{FlowLayoutTextEntityDao.Properties.Fid}).list();
            historyList.clear();
            for (FlowLayoutTextEntity textEntity : daoList) {
                historyList.add(textEntity.getTextName());
            }
            uiHandler.sendEmptyMessageDelayed(1, 0);
            // An empty page 1 loads the first recommendation page and shows the empty pane; an
            // empty later page marks the end of paging.
            if (listBeans.getList().size() <= 0) {
                if (c_4.pageNumber.get() == 1) {
                    pageNum = 1;
                    c_4.loadRecommendProducts(pageNum, loadMoreSize);
                    showEmptyLayout();
                } else {
                    b_4.loadRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                products.addAll(listBeans.getList());
                productAdapter.setData(products);
                if (c_4.pageNumber.get() == 1) {
                    b_4.loadRefreshLayout.finishRefresh(true);
                } else {
                    b_4.loadRefreshLayout.finishLoadMore(true);
                }
                // The page advances only on a non-empty result: a first search returning 10 items
                // leaves products at 10 and pageNumber at 2 for the next load more.
                c_4.pageNumber.set(c_4.pageNumber.get() + 1);
                showResultLayout();
            }
        });
        // Hides sortLayout and the suggestion tags when no terms arrive; either way the list is
        // refilled and redrawn through message 3.
        c_4.hotSearchEvent.a(this, data -> {
            suggestionList.clear();
            if (data.size() <= 0) {
                b_4.sortLayout.setVisibility(View.GONE);
                b_4.historyTagLayout.setVisibility(View.GONE);
            } else {
                b_4.sortLayout.setVisibility(View.VISIBLE);
                b_4.historyTagLayout.setVisibility(View.VISIBLE);
            }
            suggestionList.addAll(data);
            uiHandler.sendEmptyMessageDelayed(3, 0);
        });
        c_4.suggestionsEvent.a(this, data -> {
        });
        // Recommendations replace goodsAdapter's items rather than append; pageNum picks
        // finishRefresh for page 1 and finishLoadMore otherwise, then advances.
        c_4.recommendEvent.a(this, recommendItems -> {
            if (recommendItems.size() <= 0) {
                b_4.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                goodsAdapter.setItems(recommendItems);
                if (pageNum == 1) {
                    b_4.refreshLayout.finishRefresh(true);
                } else {
                    b_4.refreshLayout.finishLoadMore(true);
                }
                pageNum++;
            }
        });
        // A chosen hint hides the keyboard, empties products and drops focus; no search is started
        // here.
        c_4.searchHintEvent.a(this, searchHintItem -> {
            AppUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
            products.clear();
            b_4.searchInput.clearFocus();
        });
    }

    @Override
    public void f() {
        b_4.stateLayout.showContent();
    }

    @Override
    public void a(String title) {
        b_4.stateLayout.showLoading();
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public SearchViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(SearchViewModel.class);
    }

    @Override
    public void a() {
        super.a();
        c_4.setKeyword(categoryId);
        showHistoryLayout();
        initListeners();
        initRecyclerViews();
        initHistoryTags();
        initRefreshLayout();
    }

    /** Posts the wrapped task, dropping any earlier pending run of it. */
    public static class DebounceTask implements Runnable {
        /**
         * Must be set before run, which calls it directly; the no-argument constructor leaves it
         * null.
         */
        public Runnable task = null;

        /**
         * Bound to the Looper of the thread that creates the DebounceTask.
         */
        public Handler handler = new Handler();

        public DebounceTask(Runnable task) {
            this.task = task;
        }

        /**
         * Removing this object's pending post before posting again keeps at most one run queued:
         * three calls before the looper gets to it give one run.
         */
        public void schedule() {
            handler.removeCallbacks(this);
            handler.postDelayed(this, 0);
        }

        @Override
        public void run() {
            task.run();
        }

        public DebounceTask() {
        }
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }
}
