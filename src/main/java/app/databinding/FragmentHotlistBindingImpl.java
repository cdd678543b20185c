package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds fragment_hotlist to HotlistViewModel. HotlistFragment writes the three top products into
 * text1..text21 (thumb 1-3, discount price 4-6, price 7-9, name 10-12, description 13-15, tag1
 * 16-18, tag2 19-21); this class shows them: the views of the base class where it has them
 * (mBoundText7..9 the prices, mBoundText4..6 tag1, mBoundText1..3 tag2), its own views for the
 * rest. The back icon runs reloadCommand (onBackPressed).
 */
public class FragmentHotlistBindingImpl extends FragmentHotlistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view carries a tag (the root layout/fragment_hotlist_0, the others binding_N),
     * so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView mboundView20;
    @NonNull
    public final android.widget.ImageView mboundView21;
    @NonNull
    public final android.widget.ImageView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.widget.TextView mboundView28;
    @NonNull
    public final android.widget.TextView mboundView29;
    @NonNull
    public final android.widget.TextView mboundView30;
    @NonNull
    public final android.widget.TextView mboundView31;
    @NonNull
    public final android.widget.ImageView mboundView32;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text1
        flag 1 (0x2L): viewModel.text2
        flag 2 (0x4L): viewModel.text3
        flag 3 (0x8L): viewModel.text4
        flag 4 (0x10L): viewModel.text5
        flag 5 (0x20L): viewModel.text6
        flag 6 (0x40L): viewModel.text7
        flag 7 (0x80L): viewModel.text8
        flag 8 (0x100L): viewModel.text9
        flag 9 (0x200L): viewModel.text10
        flag 10 (0x400L): viewModel.text11
        flag 11 (0x800L): viewModel.text12
        flag 12 (0x1000L): viewModel.text13
        flag 13 (0x2000L): viewModel.text14
        flag 14 (0x4000L): viewModel.text15
        flag 15 (0x8000L): viewModel.text16
        flag 16 (0x10000L): viewModel.text17
        flag 17 (0x20000L): viewModel.text18
        flag 18 (0x40000L): viewModel.text19
        flag 19 (0x80000L): viewModel.text20
        flag 20 (0x100000L): viewModel.text21
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null (full rebind)
    flag mapping end*/

    public FragmentHotlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 19 the views in the order of the base constructor.
        // Slots 20 to 32 are the views only this class binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public FragmentHotlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            );
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        root.setTag(null);
        this.mBoundLayout1.setTag(null);
        this.mBoundLayout2.setTag(null);
        this.mBoundLayout3.setTag(null);
        this.mRefreshLayout.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mBoundText1.setTag(null);
        this.mBoundText2.setTag(null);
        this.mBoundText3.setTag(null);
        this.mBoundLayout4.setTag(null);
        this.mBoundText4.setTag(null);
        this.mBoundText5.setTag(null);
        this.mBoundText6.setTag(null);
        this.mBoundText7.setTag(null);
        this.mBoundText8.setTag(null);
        this.mBoundText9.setTag(null);
        this.mBoundText10.setTag(null);
        this.mBoundView.setTag(null);
        this.mStateLayout.setTag(null);
        this.mBoundLayout5.setTag(null);
        this.mboundView20.setTag(null);
        this.mboundView21.setTag(null);
        this.mboundView22.setTag(null);
        this.mboundView23.setTag(null);
        this.mboundView24.setTag(null);
        this.mboundView25.setTag(null);
        this.mboundView26.setTag(null);
        this.mboundView27.setTag(null);
        this.mboundView28.setTag(null);
        this.mboundView29.setTag(null);
        this.mboundView30.setTag(null);
        this.mboundView31.setTag(null);
        this.mboundView32.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400000L;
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
        // variable id 1 is the view model (BR.viewModel)
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.hotlist.HotlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.hotlist.HotlistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 20 observe the view model fields of the flag mapping; a change of one
        // (fieldId 0, BR._all) marks its own bit.
        if (localFieldId >= 0 && localFieldId < 21 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydenor.ui.hotlist.HotlistViewModel viewModel = this.mViewModel;
        BindingCommand viewModelReloadCommand = null;
        androidx.databinding.ObservableField<String> viewModelText1 = null;
        String viewModelText1Get = null;
        androidx.databinding.ObservableField<String> viewModelText2 = null;
        String viewModelText2Get = null;
        androidx.databinding.ObservableField<String> viewModelText3 = null;
        String viewModelText3Get = null;
        androidx.databinding.ObservableField<String> viewModelText4 = null;
        String viewModelText4Get = null;
        androidx.databinding.ObservableField<String> viewModelText5 = null;
        String viewModelText5Get = null;
        androidx.databinding.ObservableField<String> viewModelText6 = null;
        String viewModelText6Get = null;
        androidx.databinding.ObservableField<String> viewModelText7 = null;
        String viewModelText7Get = null;
        androidx.databinding.ObservableField<String> viewModelText8 = null;
        String viewModelText8Get = null;
        androidx.databinding.ObservableField<String> viewModelText9 = null;
        String viewModelText9Get = null;
        androidx.databinding.ObservableField<String> viewModelText10 = null;
        String viewModelText10Get = null;
        androidx.databinding.ObservableField<String> viewModelText11 = null;
        String viewModelText11Get = null;
        androidx.databinding.ObservableField<String> viewModelText12 = null;
        String viewModelText12Get = null;
        androidx.databinding.ObservableField<String> viewModelText13 = null;
        String viewModelText13Get = null;
        androidx.databinding.ObservableField<String> viewModelText14 = null;
        String viewModelText14Get = null;
        androidx.databinding.ObservableField<String> viewModelText15 = null;
        String viewModelText15Get = null;
        androidx.databinding.ObservableField<String> viewModelText16 = null;
        String viewModelText16Get = null;
        androidx.databinding.ObservableField<String> viewModelText17 = null;
        String viewModelText17Get = null;
        androidx.databinding.ObservableField<String> viewModelText18 = null;
        String viewModelText18Get = null;
        androidx.databinding.ObservableField<String> viewModelText19 = null;
        String viewModelText19Get = null;
        androidx.databinding.ObservableField<String> viewModelText20 = null;
        String viewModelText20Get = null;
        androidx.databinding.ObservableField<String> viewModelText21 = null;
        String viewModelText21Get = null;

        // Commands are re-read for a new view model or a full rebind.
        if ((dirtyFlags & 0x600000L) != 0 && viewModel != null) {
            viewModelReloadCommand = viewModel.reloadCommand;
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            if (viewModel != null) {
                viewModelText1 = viewModel.text1;
            }
            // Slot 0 follows the current text1; a null field just drops the observation.
            updateRegistration(0, viewModelText1);
            if (viewModelText1 != null) {
                viewModelText1Get = viewModelText1.get();
            }
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            if (viewModel != null) {
                viewModelText2 = viewModel.text2;
            }
            // Slot 1 follows the current text2; a null field just drops the observation.
            updateRegistration(1, viewModelText2);
            if (viewModelText2 != null) {
                viewModelText2Get = viewModelText2.get();
            }
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            if (viewModel != null) {
                viewModelText3 = viewModel.text3;
            }
            // Slot 2 follows the current text3; a null field just drops the observation.
            updateRegistration(2, viewModelText3);
            if (viewModelText3 != null) {
                viewModelText3Get = viewModelText3.get();
            }
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            if (viewModel != null) {
                viewModelText4 = viewModel.text4;
            }
            // Slot 3 follows the current text4; a null field just drops the observation.
            updateRegistration(3, viewModelText4);
            if (viewModelText4 != null) {
                viewModelText4Get = viewModelText4.get();
            }
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            if (viewModel != null) {
                viewModelText5 = viewModel.text5;
            }
            // Slot 4 follows the current text5; a null field just drops the observation.
            updateRegistration(4, viewModelText5);
            if (viewModelText5 != null) {
                viewModelText5Get = viewModelText5.get();
            }
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            if (viewModel != null) {
                viewModelText6 = viewModel.text6;
            }
            // Slot 5 follows the current text6; a null field just drops the observation.
            updateRegistration(5, viewModelText6);
            if (viewModelText6 != null) {
                viewModelText6Get = viewModelText6.get();
            }
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            if (viewModel != null) {
                viewModelText7 = viewModel.text7;
            }
            // Slot 6 follows the current text7; a null field just drops the observation.
            updateRegistration(6, viewModelText7);
            if (viewModelText7 != null) {
                viewModelText7Get = viewModelText7.get();
            }
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            if (viewModel != null) {
                viewModelText8 = viewModel.text8;
            }
            // Slot 7 follows the current text8; a null field just drops the observation.
            updateRegistration(7, viewModelText8);
            if (viewModelText8 != null) {
                viewModelText8Get = viewModelText8.get();
            }
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            if (viewModel != null) {
                viewModelText9 = viewModel.text9;
            }
            // Slot 8 follows the current text9; a null field just drops the observation.
            updateRegistration(8, viewModelText9);
            if (viewModelText9 != null) {
                viewModelText9Get = viewModelText9.get();
            }
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            if (viewModel != null) {
                viewModelText10 = viewModel.text10;
            }
            // Slot 9 follows the current text10; a null field just drops the observation.
            updateRegistration(9, viewModelText10);
            if (viewModelText10 != null) {
                viewModelText10Get = viewModelText10.get();
            }
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            if (viewModel != null) {
                viewModelText11 = viewModel.text11;
            }
            // Slot 10 follows the current text11; a null field just drops the observation.
            updateRegistration(10, viewModelText11);
            if (viewModelText11 != null) {
                viewModelText11Get = viewModelText11.get();
            }
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            if (viewModel != null) {
                viewModelText12 = viewModel.text12;
            }
            // Slot 11 follows the current text12; a null field just drops the observation.
            updateRegistration(11, viewModelText12);
            if (viewModelText12 != null) {
                viewModelText12Get = viewModelText12.get();
            }
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            if (viewModel != null) {
                viewModelText13 = viewModel.text13;
            }
            // Slot 12 follows the current text13; a null field just drops the observation.
            updateRegistration(12, viewModelText13);
            if (viewModelText13 != null) {
                viewModelText13Get = viewModelText13.get();
            }
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            if (viewModel != null) {
                viewModelText14 = viewModel.text14;
            }
            // Slot 13 follows the current text14; a null field just drops the observation.
            updateRegistration(13, viewModelText14);
            if (viewModelText14 != null) {
                viewModelText14Get = viewModelText14.get();
            }
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            if (viewModel != null) {
                viewModelText15 = viewModel.text15;
            }
            // Slot 14 follows the current text15; a null field just drops the observation.
            updateRegistration(14, viewModelText15);
            if (viewModelText15 != null) {
                viewModelText15Get = viewModelText15.get();
            }
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            if (viewModel != null) {
                viewModelText16 = viewModel.text16;
            }
            // Slot 15 follows the current text16; a null field just drops the observation.
            updateRegistration(15, viewModelText16);
            if (viewModelText16 != null) {
                viewModelText16Get = viewModelText16.get();
            }
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            if (viewModel != null) {
                viewModelText17 = viewModel.text17;
            }
            // Slot 16 follows the current text17; a null field just drops the observation.
            updateRegistration(16, viewModelText17);
            if (viewModelText17 != null) {
                viewModelText17Get = viewModelText17.get();
            }
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            if (viewModel != null) {
                viewModelText18 = viewModel.text18;
            }
            // Slot 17 follows the current text18; a null field just drops the observation.
            updateRegistration(17, viewModelText18);
            if (viewModelText18 != null) {
                viewModelText18Get = viewModelText18.get();
            }
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            if (viewModel != null) {
                viewModelText19 = viewModel.text19;
            }
            // Slot 18 follows the current text19; a null field just drops the observation.
            updateRegistration(18, viewModelText19);
            if (viewModelText19 != null) {
                viewModelText19Get = viewModelText19.get();
            }
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            if (viewModel != null) {
                viewModelText20 = viewModel.text20;
            }
            // Slot 19 follows the current text20; a null field just drops the observation.
            updateRegistration(19, viewModelText20);
            if (viewModelText20 != null) {
                viewModelText20Get = viewModelText20.get();
            }
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            if (viewModel != null) {
                viewModelText21 = viewModel.text21;
            }
            // Slot 20 follows the current text21; a null field just drops the observation.
            updateRegistration(20, viewModelText21);
            if (viewModelText21 != null) {
                viewModelText21Get = viewModelText21.get();
            }
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView32, viewModelReloadCommand, false);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView20, viewModelText1Get, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView21, viewModelText2Get, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView22, viewModelText3Get, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelText4Get);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelText5Get);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelText6Get);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText7, viewModelText7Get);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText8, viewModelText8Get);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText9, viewModelText9Get);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelText10Get);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelText11Get);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelText12Get);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelText13Get);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelText14Get);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelText15Get);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText4, viewModelText16Get);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText5, viewModelText17Get);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText6, viewModelText18Get);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText1, viewModelText19Get);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText2, viewModelText20Get);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundText3, viewModelText21Get);
        }
    }
}
