package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.changenickname.ChangeNickNameViewModel;

public class FragmentChangeNicknameBindingImpl extends FragmentChangeNicknameBinding  {
    @a.b.h0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @a.b.h0
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 2 to 6 are slots in the bindings array. Slot 0 holds the root and slot 1 the
        // image view that has no id.
        sViewsWithIds.put(R.id.my_height, 2);
        sViewsWithIds.put(R.id.change_nick_finish, 3);
        sViewsWithIds.put(R.id.change_nick_bg, 4);
        sViewsWithIds.put(R.id.change_nick_edit, 5);
        sViewsWithIds.put(R.id.change_nick_num, 6);
    }
    @a.b.g0
    public final LinearLayout mboundView0;
    @a.b.g0
    public final ImageView mboundView1;
    /**
     * Starts with every bit set. The constructor's call to f() then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public FragmentChangeNicknameBindingImpl(@a.b.h0 a.o.l_2 bindingComponent, @a.b.g0 View root) {
        // 7 is the array size, one slot for each index 0 to 6 used below.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentChangeNicknameBindingImpl(a.o.l_2 bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order (4, 5, 3, 6, 2), not in index order.
        // The 0 means no local observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sydenor.widget.ContainsEmojiEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        a(root);
        f();
    }
    @Override
    public void f() {
        synchronized(this) {
                // 0x2 forces the first full pass, and g() requests it.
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
    public boolean a(int variableId, @a.b.h0 Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false.
        if (1 == variableId) {
            setViewModel((ChangeNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@a.b.h0 ChangeNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.g();
    }
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a bit set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydenor.ui.changenickname.ChangeNickNameViewModel viewModel = mViewModel;
        g.a.a.e.a.b_2 viewModelSaveCommand = null;
        // Mask 0x3 matches both the initial pass and a view model change. With a null view model,
        // a null command is passed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelSaveCommand = viewModel.saveCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            g.a.a.e.b.k.a_2.a(this.mboundView1, viewModelSaveCommand, false);
        }
    }
}
