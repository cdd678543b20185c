/*
 * Holds typed references to the three views of the activity_guide_page layout, plus a
 * GuidePageViewModel variable, and offers static factories that produce the binding. The inflate
 * overloads build a fresh view tree through ViewDataBinding.inflateInternal, while bind wraps a
 * view tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view instances through
 * the constructor and implements setViewModel, which writes mViewModel; getViewModel only reads
 * that field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.guide.GuidePageViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityGuidePageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView enterText;
    /**
     * Written by the subclass's setViewModel and stays null until a model is set.
     */
    @Bindable
    public GuidePageViewModel mViewModel;
    /**
     * Arguments arrive banner first and arrow second, which is not the order the fields are
     * declared in, so a subclass must pass views in exactly this parameter order.
     */
    public ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, ImageView arrowImage, TextView enterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.arrowImage = arrowImage;
        this.enterText = enterText;
    }
    public abstract void setViewModel(@Nullable GuidePageViewModel viewModel);
    @Nullable
    public GuidePageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGuidePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGuidePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
    }
    /**
     * The view must be the root of an activity_guide_page tree.
     */
    public static ActivityGuidePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuidePageBinding)ViewDataBinding.bind(component, view, com.sydenor.R.layout.activity_guide_page);
    }
}
