package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.guide.GuidePageViewModel;

/**
 * Abstract base for activity_guide_page holding three views and an optional view model.
 */
public abstract class ActivityGuidePageBinding extends ViewDataBinding {
    @a.b.g0
    public final ImageView arrowImage;
    @a.b.g0
    public final ImageView bannerImage;
    @a.b.g0
    public final TextView enterText;
    @a.o.c_2
    public GuidePageViewModel mViewModel;
    /**
     * bannerImage comes before arrowImage here, although it is declared after it. Both are
     * ImageView, so a swap compiles silently.
     */
    public ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, ImageView arrowImage, TextView enterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.arrowImage = arrowImage;
        this.enterText = enterText;
    }
    /**
     * Implementations assign mViewModel, and getViewModel returns null until then.
     */
    public abstract void setViewModel(@a.b.h0 GuidePageViewModel viewModel);
    @a.b.h0
    public GuidePageViewModel getViewModel() {
        return mViewModel;
    }
    @a.b.g0
    public static ActivityGuidePageBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static ActivityGuidePageBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot, @a.b.h0 Object component) {
        return (ActivityGuidePageBinding)ViewDataBinding.a(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
    }
    @a.b.g0
    public static ActivityGuidePageBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, a.o.m_2.a());
    }
    @Deprecated
    @a.b.g0
    public static ActivityGuidePageBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 Object component) {
        // Inflates without a parent and does not attach the result.
        return (ActivityGuidePageBinding)ViewDataBinding.a(inflater, R.layout.activity_guide_page, null, false, component);
    }
    public static ActivityGuidePageBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
    @Deprecated
    public static ActivityGuidePageBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        // The cast is unchecked and throws ClassCastException for a view whose binding has another
        // type.
        return (ActivityGuidePageBinding)ViewDataBinding.a(component, view, com.sydenor.R.layout.activity_guide_page);
    }
}
