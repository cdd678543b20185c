/*
 * Binds a search screen layout to a SearchViewModel, with the search text flowing both ways.
 * searchText fills the EditText, and androidTextAttrChanged writes the user's edits back into it.
 * hintItems and itemBinding feed a RecyclerView through an adapter, and searchCommand is the click
 * handler of a TextView. The list and the text field are observed under local ids 0 and 1, so
 * their changes arrive in onFieldChange and set bits in mDirtyFlags. The next executeBindings then
 * re-reads only what those bits cover. Only a full refresh, which the constructor triggers, sets
 * up the list's layout and line managers, the input's shape and the text watcher.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydenor.R;
import com.sydenor.ui.search.SearchViewModel;

import app.search.adapter.SearchHistoryItem;
import app.core.widget.shape.ShapeBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchBinding extends FragmentSearchBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 30 are found by id; slots 0 to 3 are found through binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 4);
        // Unlike the other entries, this id is taken from another package's R class. Slot 5 is
        // filled by whichever view in this layout carries that id.
        sViewsWithIds.put(com.jd.jdsdk.R.id.title, 5);
        sViewsWithIds.put(R.id.fragment_search_enpty, 6);
        sViewsWithIds.put(R.id.page_state, 7);
        sViewsWithIds.put(R.id.search_bg, 8);
        sViewsWithIds.put(R.id.fragment_search_flowlayout, 9);
        sViewsWithIds.put(R.id.history_title, 10);
        sViewsWithIds.put(R.id.fragment_search_shanchu, 11);
        sViewsWithIds.put(R.id.shanchu, 12);
        sViewsWithIds.put(R.id.fragment_search_history, 13);
        sViewsWithIds.put(R.id.search_hotlist, 14);
        sViewsWithIds.put(R.id.fragment_search_hot, 15);
        sViewsWithIds.put(R.id.fragment_search_list, 16);
        sViewsWithIds.put(R.id.bar, 17);
        sViewsWithIds.put(R.id.fragment_search_radiogroup, 18);
        sViewsWithIds.put(R.id.fragment_search_zonghe, 19);
        sViewsWithIds.put(R.id.fragment_search_xiaoliang, 20);
        sViewsWithIds.put(R.id.fragment_search_jiage, 21);
        sViewsWithIds.put(R.id.fragment_search_price, 22);
        sViewsWithIds.put(R.id.fragment_search_top, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.fragment_search_refresh, 25);
        sViewsWithIds.put(R.id.fragment_search_rv, 26);
        sViewsWithIds.put(R.id.fragment_search_null, 27);
        sViewsWithIds.put(R.id.fragment_search_nuData, 28);
        sViewsWithIds.put(R.id.linea, 29);
        sViewsWithIds.put(R.id.fragment_cart_rv, 30);
    }
    // listeners
    // copies the edited search text back into viewModel.keyword
    public InverseBindingListener androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of the input once a full refresh has installed the watcher; the
            // current text is read as a String.
            String text = TextViewBindingAdapter.getTextString(searchInput);
            SearchViewModel viewModel = SearchBinding.this.viewModel;
            // With no view model or no searchText field, the typed text is dropped. Otherwise set
            // notifies the field's observers, including this binding, which then marks bit 0x2.
            if (viewModel != null) {
                ObservableField<String> keyword = viewModel.searchText;
                if (keyword != null) {
                    keyword.set(text);
                }
            }
        }
    };

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, indices 0 to 30, covering every view listed above plus the tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: local id 0 for the hint list and id 1 for the text
        // field. The casts follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sydenor.widget.flowlayout.TagFlowLayout) bindings[13]
            , (com.sydenor.widget.flowlayout.TagFlowLayout) bindings[15]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[4]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Removes the binding tags from the four views that were found by tag.
        this.historyLayout.setTag(null);
        this.titleText.setTag(null);
        this.resultList.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in each of the 0xc, 0xd and 0xe masks, so
                // every part is rebound, and it is the only bit that runs the one-time setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.search.SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a replaced view model. It lies in all three masks, so the command, the
            // list and the text are all re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the slots passed to updateRegistration in executeBindings: 0 for
        // the list and 1 for the text field. Unregistered ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableList<SearchHistoryItem>) object, fieldId);
            case 1 :
                return onChangeKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<SearchHistoryItem> Items, int fieldId) {
        // List listeners report every insert, remove or replace with fieldId 0, so any change to
        // the list marks bit 0x1 and leads to a rebind of the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyword(ObservableField<String> Keyword, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField uses when its value is set;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelSearchCommand = null;
        java.lang.String keywordGet = null;
        ObservableList<SearchHistoryItem> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableField<String> keyword = null;
        com.sydenor.ui.search.SearchViewModel viewModel = this.viewModel;
        // 0xf covers all four bits; each nested check below narrows to the bits its value depends
        // on.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is view model or full refresh. The command itself is not observed, so only
                // those two cases re-read it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.searchCommand;
                        }
                }


                // 0xd adds the list bit to 0xc. itemBinding is read alongside the list because the
                // adapter call needs both.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.hintItems;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                    // Moves the list listener in slot 0 to the current list; a null list leaves
                    // the slot unregistered.
                    updateRegistration(0, viewModelItems);
                }


                // 0xe adds the text-field bit to 0xc.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            keyword = viewModel.searchText;
                        }
                    // Moves the listener in slot 1 to the current text field, so later set calls
                    // reach onChangeKeyword.
                    updateRegistration(1, keyword);


                    if (keyword != null) {
                        // read viewModel.keyword.get()
                        keywordGet = keyword.get();
                    }
                }
        }
        // Example: a text change alone gives dirtyFlags 0x2, and 0x2 & 0xc is zero, so the click
        // handler is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelSearchCommand, false);
        }
        // one-time setup on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Set on a full refresh only. Because the constructor calls invalidateAll, the first
            // pass installs the linear layout manager and vertical line manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.resultList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.resultList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            // Applies the input's background shape on a full refresh only. Every argument is a
            // fixed value, so nothing here depends on the view model.
            ShapeBindingAdapter.setShape(this.searchInput, 0, Integer.valueOf(-986380), 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, null, null, null, null);
            // Installs the watcher that calls androidTextAttrChanged on each edit. It is installed
            // only on a full refresh and passes no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: adding an item to hintItems gives dirtyFlags 0x1. Since 0x1 & 0xd is
            // nonzero, the adapter is set again with the current list and itemBinding, while the
            // 0xc and 0xe parts are skipped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Typing sets searchText, which marks 0x2 and brings this same text back here.
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so the round trip does not repeat.
            TextViewBindingAdapter.setText(this.searchInput, keywordGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
