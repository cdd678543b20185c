package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.changenickname.ChangeNickNameViewModel;
import com.sydenor.widget.ContainsEmojiEditText;

/**
 * Abstract base for fragment_change_nickname. The view fields are final and set once; only
 * mViewModel changes afterwards.
 */
public abstract class FragmentChangeNicknameBinding extends ViewDataBinding {
    @a.b.g0
    public final RelativeLayout changeNickBg;
    @a.b.g0
    public final ContainsEmojiEditText changeNickEdit;
    @a.b.g0
    public final TextView changeNickFinish;
    @a.b.g0
    public final TextView changeNickNum;
    @a.b.g0
    public final View myHeight;
    @a.o.c_2
    public ChangeNickNameViewModel mViewModel;
    /**
     * Subclasses pass views by position, so this parameter order, not the field order, is what
     * callers must follow. Three of the five are TextView or View, so a swap still compiles.
     */
    public FragmentChangeNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout changeNickBg, ContainsEmojiEditText changeNickEdit, TextView changeNickFinish, TextView changeNickNum, View myHeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeNickBg = changeNickBg;
        this.changeNickEdit = changeNickEdit;
        this.changeNickFinish = changeNickFinish;
        this.changeNickNum = changeNickNum;
        this.myHeight = myHeight;
    }
    /**
     * Implementations assign mViewModel, and getViewModel returns null until this has run.
     */
    public abstract void setViewModel(@a.b.h0 ChangeNickNameViewModel viewModel);
    @a.b.h0
    public ChangeNickNameViewModel getViewModel() {
        return mViewModel;
    }
    @a.b.g0
    public static FragmentChangeNicknameBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass a.o.m_2.a(), so every path ends in the same
        // ViewDataBinding.a call.
        return inflate(inflater, root, attachToRoot, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static FragmentChangeNicknameBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return (FragmentChangeNicknameBinding)ViewDataBinding.a(inflater, R.layout.fragment_change_nickname, root, attachToRoot, component);
    }
    @a.b.g0
    public static FragmentChangeNicknameBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static FragmentChangeNicknameBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        return (FragmentChangeNicknameBinding)ViewDataBinding.a(inflater, R.layout.fragment_change_nickname, null, false, component);
    }
    public static FragmentChangeNicknameBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
    @Deprecated
    public static FragmentChangeNicknameBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        // The cast is unchecked. A result of any other binding type throws ClassCastException.
        return (FragmentChangeNicknameBinding)ViewDataBinding.a(component, view, com.sydenor.R.layout.fragment_change_nickname);
    }
}
