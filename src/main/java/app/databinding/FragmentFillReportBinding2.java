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

import a.b.g0;
import a.b.h0;
import a.o.l_2;

/**
 * Binds the fill-report layout. Only the back icon takes a value from the view model; the other
 * views are found by id alone.
 */
public class FragmentFillReportBinding2 extends FragmentFillReportBinding {

    @h0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @h0
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 are the root
        // and the back icon, so the listed ids start at 2.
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
    @g0
    public final ImageView mboundView1;

    public FragmentFillReportBinding2(@h0 l_2 bindingComponent, @g0 View root) {
        // 9 slots: the highest index used, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFillReportBinding2(l_2 bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields, which is why the three-argument a() always
        // returns false.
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
        a(root);
        f();
    }

    @Override
    public void f() {
        synchronized(this) {
                // Drops any pending bits and keeps only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @h0 Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A value of another type throws ClassCastException on the
        // cast.
        if (1 == variableId) {
            setViewModel((FillReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@h0 FillReportViewModel ViewModel) {
            // The model is stored before its bit is set, so the next pass reads the new one.
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.g();
        }
        @Override
        public boolean a(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void a() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during the pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FillReportViewModel viewModel = this.viewModel;
        g.a.a.e.a.b_2 backObtainClickCommand0 = null;

        // 0x3 covers a new model or a full rebind. With a null model the icon gets a null command.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    backObtainClickCommand0 = viewModel.backCommand;
                }

            g.a.a.e.b.k.a_2.a(this.mboundView1, backObtainClickCommand0, false);
        }
    }
}
