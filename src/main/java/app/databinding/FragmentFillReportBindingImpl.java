/*
 * Connects the report form's back image to a FillReportViewModel's backCommand; the other views in
 * the layout are only located and exposed as fields, with no values bound to them. No field is
 * observed, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) give executeBindings work.
 * Both lead to the same single click binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.fillreport.FillReportViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentFillReportBindingImpl extends FragmentFillReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_height, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.fragment_fill_report_edittext, 4);
        sViewsWithIds.put(R.id.fragment_fill_report_text, 5);
        sViewsWithIds.put(R.id.fragment_fill_report_rv, 6);
        sViewsWithIds.put(R.id.fragment_fill_report_insert, 7);
        sViewsWithIds.put(R.id.fragment_fill_report_issue, 8);
    }

    // bit 0x1: view model changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;

    public FragmentFillReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the 7 listed ids plus the tagged root and back image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFillReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (LinearLayout) bindings[7]
            , (Button) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; since 0x3 is the only mask tested, it is enough to
                // rebind the click handler.
                mDirtyFlags = 0x2L;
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
        // Only id 1, the view model, is accepted; any other id returns false with no change.
        if (1 == variableId) {
            setViewModel((FillReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@Nullable FillReportViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No ObservableField is registered, so no field change ever needs a rebind.
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FillReportViewModel viewModel = this.mViewModel;
        BindingCommand backObtainClickCommand0 = null;

        // Either bit reaches this block; with a null model backObtainClickCommand0 stays null and
        // the image's click handler is bound with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    backObtainClickCommand0 = viewModel.backCommand;
                }

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, backObtainClickCommand0, false);
        }
    }
}
