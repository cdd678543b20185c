/*
 * Binding for fragment_change_nickname that exposes the background layout, the emoji-aware edit
 * field, the finish and count text views and a spacer view, together with a
 * ChangeNickNameViewModel slot. Static inflate overloads create the tree and bind attaches to an
 * existing one; the forms without a component delegate to DataBindingUtil.getDefaultComponent().
 * FragmentChangeNicknameBindingImpl is the concrete subclass. Its constructor passes the mapped
 * views in, and its setViewModel both stores the model here and schedules a rebind.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentChangeNicknameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout changeNickBg;
    @NonNull
    public final ContainsEmojiEditText changeNickEdit;
    @NonNull
    public final TextView changeNickFinish;
    @NonNull
    public final TextView changeNickNum;
    @NonNull
    public final View myHeight;
    /**
     * Set through setViewModel; the subclass's executeBindings reads it to find the save command.
     */
    @Bindable
    public ChangeNickNameViewModel mViewModel;
    /**
     * FragmentChangeNicknameBindingImpl passes 0 for _localFieldCount, so no observable fields are
     * tracked for this layout.
     */
    public FragmentChangeNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout changeNickBg, ContainsEmojiEditText changeNickEdit, TextView changeNickFinish, TextView changeNickNum, View myHeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeNickBg = changeNickBg;
        this.changeNickEdit = changeNickEdit;
        this.changeNickFinish = changeNickFinish;
        this.changeNickNum = changeNickNum;
        this.myHeight = myHeight;
    }
    public abstract void setViewModel(@Nullable ChangeNickNameViewModel viewModel);
    @Nullable
    public ChangeNickNameViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChangeNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_nickname, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentChangeNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_nickname, null, false, component);
    }
    public static FragmentChangeNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangeNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangeNicknameBinding)ViewDataBinding.bind(component, view, com.sydenor.R.layout.fragment_change_nickname);
    }
}
