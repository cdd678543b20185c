/*
 * Wires three click commands from a CommodityDetailsViewModel onto three views of the commodity
 * detail layout. The constructor maps the view tree into a 39-slot array, hands most slots to the
 * parent's view fields, clears tags and calls invalidateAll. setViewModel and invalidateAll set
 * bits in dirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits, and when either low bit is set it reads the commands and attaches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.commoditydetails.CommodityDetailsViewModel;
import com.sydenor.utils.statuslayout.StateLayout;
import com.sydenor.widget.BadgeView;
import com.sydenor.widget.banner.Banner;
import com.sydenor.widget.colorcardview.CardView;
import com.sydenor.widget.scrollviewzoom.PullPushLayout;
import com.sydenor.widget.webview.LollipopFixedWebView;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CommodityDetailBindingImpl extends FragmentCommodityDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. This table covers slots 4 to 38; the
    // constructor reads slots 0 to 3 directly, as the root and the three click targets.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_state, 4);
    sViewsWithIds.put(R.id.commodity_bg, 5);
    sViewsWithIds.put(R.id.scrollview, 6);
    sViewsWithIds.put(R.id.item1, 7);
    sViewsWithIds.put(R.id.rl_top, 8);
    sViewsWithIds.put(R.id.ll_content, 9);
    sViewsWithIds.put(com.jd.jdsdk.R.id.title, 10);
    sViewsWithIds.put(R.id.item_commodity_detail_price, 11);
    sViewsWithIds.put(R.id.item_commodity_detail_yuanjia, 12);
    sViewsWithIds.put(R.id.item_commodity_detail_yifukuannum, 13);
    sViewsWithIds.put(R.id.fragment_commodity_detail_tag, 14);
    sViewsWithIds.put(R.id.item_commodity_detail_shejizhou, 15);
    sViewsWithIds.put(R.id.item_commodity_detail_manjian, 16);
    sViewsWithIds.put(R.id.item_commodity_detail_content, 17);
    sViewsWithIds.put(R.id.item_commodity_detail_description, 18);
    sViewsWithIds.put(R.id.commodity_detail_guige, 19);
    sViewsWithIds.put(R.id.images1, 20);
    sViewsWithIds.put(R.id.item_commodity_detail_guige, 21);
    sViewsWithIds.put(R.id.images, 22);
    sViewsWithIds.put(R.id.liyou, 23);
    sViewsWithIds.put(R.id.commodity_recommon1, 24);
    sViewsWithIds.put(R.id.commodity_recommon2, 25);
    sViewsWithIds.put(R.id.item_commodity_detail_webview, 26);
    sViewsWithIds.put(R.id.commodity_group, 27);
    sViewsWithIds.put(R.id.fragment_home_banner_text, 28);
    sViewsWithIds.put(R.id.footer, 29);
    sViewsWithIds.put(R.id.shoyye_text, 30);
    sViewsWithIds.put(R.id.fragment_commodity_dot, 31);
    sViewsWithIds.put(R.id.gouwuche_text, 32);
    sViewsWithIds.put(R.id.fragment_commodity_detail_jiarugouwuche, 33);
    sViewsWithIds.put(R.id.fragment_commodity_detail_lijigoumai, 34);
    sViewsWithIds.put(R.id.my_height, 35);
    sViewsWithIds.put(R.id.commodity_detail_title_bar, 36);
    sViewsWithIds.put(R.id.commodity_detail_share, 37);
    sViewsWithIds.put(R.id.commodity_detail_title_text, 38);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout3;

  @NonNull
  public final ImageView imageView;

  /**
   * Bit 0x1 marks a changed view model and bit 0x2 marks a full invalidation. The starting -1 is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public CommodityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 39 is the array size, one more than the highest slot index, 38, used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  public CommodityDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (RelativeLayout) bindings[19], (ImageView) bindings[37], (RelativeLayout) bindings[36], (TextView) bindings[38], (LinearLayout) bindings[27], (TextView) bindings[24], (TextView) bindings[25], (RelativeLayout) bindings[29], (TextView) bindings[33], (TextView) bindings[34], (LinearLayout) bindings[14], (BadgeView) bindings[31], (TextView) bindings[28], (TextView) bindings[32], (ImageView) bindings[22], (TextView) bindings[20], (RelativeLayout) bindings[7], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[15], (LollipopFixedWebView) bindings[26], (TextView) bindings[13], (TextView) bindings[12], (LinearLayout) bindings[23], (RelativeLayout) bindings[9], (View) bindings[35], (StateLayout) bindings[4], (Banner) bindings[8], (PullPushLayout) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[30], (CardView) bindings[10]
        );
    // Tags on the views this class binds are reset to null once the views are mapped. setRootTag
    // then tags the root with this binding so the binding can be found from the view.
    this.rootLayout.setTag(null);
    this.rootLayout3 = (RelativeLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.imageView = (ImageView) bindings[3];
    this.imageView.setTag(null);
    this.bottomBarLayout.setTag(null);
    setRootTag(root);
    // Sets the first dirty bit, so the first executeBindings pass attaches click handlers even
    // before a view model exists; the commands are null in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
        // because executeBindings treats both bits alike through the mask 0x3.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Returns true while any bit is set, for example 0x2 from construction until the first
        // executeBindings clears it.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id is ignored and reported with false. A value
    // that is not a CommodityDetailsViewModel fails at the cast.
    if (1 == variableId) {
      setViewModel((CommodityDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommodityDetailsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
        // Example: right after construction dirtyFlags is 0x2. This OR makes it 0x3, and the next
        // executeBindings sees 0x3 & 0x3 != 0 and rebinds.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the parent receives a local field count of 0), so a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. A setViewModel arriving during this pass then
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CommodityDetailsViewModel viewModel = this.viewModel;
    BindingCommand viewModelGoCartCommand = null;
    BindingCommand viewModelBackCommand = null;
    BindingCommand viewModelGoHomeCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null view model all three commands stay null and are still passed to the
            // click adapter.
            if (viewModel != null) {
              // read viewModel.goCartCommand
              viewModelGoCartCommand = viewModel.mainThirdTabCommand;
              // read viewModel.backCommand
              viewModelBackCommand = viewModel.backCommand;
              // read viewModel.goHomeCommand
              viewModelGoHomeCommand = viewModel.mainFirstTabCommand;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.rootLayout, viewModelGoCartCommand, false);
      ViewAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
      ViewAdapter.onClickCommand(this.bottomBarLayout, viewModelGoHomeCommand, false);
    }
  }
}
