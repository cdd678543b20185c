/*
 * Binds the detail screen's views to a CaltaTorDetailsViewModel. Four ObservableField<String>
 * values feed an image loader and three text views, three BindingCommand values become click
 * handlers, and the list gets a vertical linear layout. Changes reach the views through
 * mDirtyFlags: setViewModel and the onChangeViewModel handlers set bits under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and writes only the views
 * whose mask overlaps them. Each pass also re-registers the observed fields through
 * updateRegistration, so the fields of a newly set view model become the change sources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.ui.tastenewdetails.CaltaTorDetailsViewModel;
import com.sydenor.widget.scroll.GradationScrollView;
import com.sydenor.widget.webview.LollipopFixedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentCaltaTorDetailsBindingImpl extends FragmentCaltaTorDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.card_one, 10);
        sViewsWithIds.put(R.id.fragment_taste_new_mianfei, 11);
        sViewsWithIds.put(R.id.fragment_taste_new_part1, 12);
        sViewsWithIds.put(R.id.fragment_taste_new_part3, 13);
        sViewsWithIds.put(R.id.card_two, 14);
        sViewsWithIds.put(R.id.fragment_taste_new_details_liucheng, 15);
        sViewsWithIds.put(R.id.fragment_taste_new_details_pinglun, 16);
        sViewsWithIds.put(R.id.title2, 17);
        sViewsWithIds.put(R.id.fragment_taste_new_details_webview, 18);
        sViewsWithIds.put(R.id.taste_new_dateils_webview, 19);
        sViewsWithIds.put(R.id.footer, 20);
        sViewsWithIds.put(R.id.fragment_taste_new_details_button_shenqing, 21);
        sViewsWithIds.put(R.id.footer2, 22);
        sViewsWithIds.put(R.id.my_height, 23);
        sViewsWithIds.put(R.id.fragment_taste_new_details_title_bar, 24);
        sViewsWithIds.put(R.id.fragment_taste_new_dateils_text, 25);
    }

    // bits 0x1..0x8: observed fields 0..3, 0x10: view model changed, 0x20: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Image whose click runs the view model's refreshCommand; it has no id in sViewsWithIds and is
     * reached only through its slot.
     */
    @NonNull
    public final ImageView mboundView8;

    /**
     * mapBindings fills a 26-slot array, the 9 tagged slots plus the 17 ids listed in
     * sViewsWithIds, and the second constructor takes the views from it.
     */
    public FragmentCaltaTorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentCaltaTorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields and matches the slots 0 to 3 used by
        // updateRegistration and onFieldChange; each cast must match the view type at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[25]
            , (Button) bindings[7]
            , (Button) bindings[21]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[6]
            , (View) bindings[23]
            , (GradationScrollView) bindings[9]
            , (LollipopFixedWebView) bindings[19]
            , (LinearLayout) bindings[17]
            );
        // The layout's binding tags were needed only to find these views in mapBindings; they are
        // cleared now that the views are held in fields.
        this.nameView.setTag(null);
        this.buyButton.setTag(null);
        this.coverImage.setTag(null);
        this.commentLayout.setTag(null);
        this.originalPriceView.setTag(null);
        this.footerView.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Links root to this binding so later lookups from the view, such as
        // DataBindingUtil.getBinding, return this object.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x20, so the next pass rebuilds every view.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 or a lone 0x20, means executeBindings has work
            // left; the flags go back to 0 only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding uses for the view model; any other id leaves state untouched
        // and reports false, so the caller knows the variable was not handled.
        if (1 == variableId) {
            setViewModel((CaltaTorDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@Nullable CaltaTorDetailsViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x10 makes the next pass reread all four fields and all three commands from
                // the new model, because each of their masks includes 0x10.
                mDirtyFlags |= 0x10L;
            }
            // Tells listeners of property id 1, the same id setVariable accepts, that the view
            // model reference changed.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot given to updateRegistration in executeBindings: 0 picUrl, 1
            // productName, 2 totalCountText, 3 applyCountText. Returning true marks the binding
            // for a rebind, and an unknown slot returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeViewModelContent((ObservableField<String>) object, fieldId);
                case 2 :
                    return onChangeViewModelTime((ObservableField<String>) object, fieldId);
                case 3 :
                    return onChangeViewModelApplyCountText((ObservableField<String>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
            // fieldId 0 is a whole-object change, which an ObservableField reports when its value
            // is set; any other id is ignored and causes no rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelApplyCountText(ObservableField<String> ViewModelApplyCountText, int fieldId) {
            // Bit 0x8 recomputes the composed label shown in originalPriceView, not just the raw
            // field value.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the same lock the setters use, so a change
        // arriving during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        CaltaTorDetailsViewModel viewModel = this.mViewModel;
        BindingCommand commentsCommand0;
        BindingCommand refreshCommand0;
        String viewModelTimeget;
        String viewModelTitleget;
        String applyCountLabel;
        BindingCommand navigateCommand0;
        String viewModelContentget;

        // 0x3f covers every bit; when none is set, all values stay null and the guarded setters
        // below touch no view.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a change to picUrl sets 0x1, and 0x1 & 0x31 is nonzero, so this block and
            // the image load run; 0x1 & 0x30 is zero, so the click handlers are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    // Despite its name, this local holds picUrl, which feeds the cover image load
                    // below.
                    viewModelTitle = viewModel.picUrl;
                } else {
                    viewModelTitle = null;
                }
                // Re-registering slot 0 with the current field moves the change listener onto it;
                // passing null removes the listener, so a dropped model no longer triggers
                // rebinds.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleget = viewModelTitle.get();
                } else {
                    viewModelTitleget = null;
                }
            } else {
                viewModelTitleget = null;
            }
            // Commands depend only on the model reference, so they are read only when 0x10 or 0x20
            // is set; with a null model all three stay null and the click handlers are bound with
            // null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                commentsCommand0 = viewModel.noopCommand;
                navigateCommand0 = viewModel.navigateCommand;
                refreshCommand0 = viewModel.refreshCommand;
            } else {
                commentsCommand0 = null;
                navigateCommand0 = null;
                refreshCommand0 = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelContent;
                if (viewModel != null) {
                    // productName ends up in nameView.
                    viewModelContent = viewModel.productName;
                } else {
                    viewModelContent = null;
                }
                updateRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentget = viewModelContent.get();
                } else {
                    viewModelContentget = null;
                }
            } else {
                viewModelContentget = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelTime;
                if (viewModel != null) {
                    // totalCountText is the value footerView shows.
                    viewModelTime = viewModel.totalCountText;
                } else {
                    viewModelTime = null;
                }
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeget = viewModelTime.get();
                } else {
                    viewModelTimeget = null;
                }
            } else {
                viewModelTimeget = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelApplyCountText;
                if (viewModel != null) {
                    viewModelApplyCountText = viewModel.applyCountText;
                } else {
                    viewModelApplyCountText = null;
                }
                updateRegistration(3, viewModelApplyCountText);
                String viewModelApplyCountTextget = viewModelApplyCountText != null ? viewModelApplyCountText.get() : null;
                // The label is built as a resource string, then the field value, then a second
                // resource string, all from originalPriceView's resources. It is rebuilt only when
                // bit 0x8, 0x10 or 0x20 is set.
                String applyCountPrefix = this.originalPriceView.getResources().getString(R.string.discount_yiyou) + viewModelApplyCountTextget;
                applyCountLabel = applyCountPrefix + this.originalPriceView.getResources().getString(R.string.discount_renshenqing);
            } else {
                applyCountLabel = null;
            }
        } else {
            // No relevant bit is set, so every value is null; the guarded setters below skip every
            // view, so these nulls never reach them.
            navigateCommand0 = null;
            applyCountLabel = null;
            commentsCommand0 = null;
            viewModelTimeget = null;
            viewModelContentget = null;
            refreshCommand0 = null;
            viewModelTitleget = null;
        }
        // Each setter is guarded by the same mask that computed its value, so a view is written
        // only right after its value was read, and an unrelated change leaves it untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelContentget);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // navigateCommand goes to buyButton, noopCommand to commentLayout and refreshCommand
            // to mboundView8, each with false as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buyButton, navigateCommand0, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.commentLayout, commentsCommand0, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, refreshCommand0, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Loads the address read from picUrl into coverImage; the 0 and the four false values
            // are fixed arguments of setImageUri.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, viewModelTitleget, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceView, applyCountLabel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, viewModelTimeget);
        }
        // the list setup is only applied on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            // Since only bit 0x20 reaches here, neither setViewModel nor a field change ever
            // replaces the list's layout manager or line manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
    }
}
