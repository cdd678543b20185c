/*
 * Two-way binding for the find-password layout. It maps the inflated views, copies the view
 * model's code and phone text into two edit fields, and writes user edits back through two inverse
 * listeners. It also attaches the view model's back, close and submit commands as click handlers.
 * One dirtyFlags word records what changed: 0x1 is the observable in slot 0, 0x2 the one in slot
 * 1, 0x4 a new view model and 0x8 a full invalidation. Setters and observers set bits and request
 * a rebind, and executeBindings consumes the bits to pick which views to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydenor.R;
import com.sydenor.ui.findpwd.FindPwdViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FindPwdBinding extends FragmentFindpwdBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with these ids fill slots 6 to 9 of the ten-slot array built by mapBindings. Slots 0
    // to 5 hold the other bound views.
    sViewsWithIds.put(R.id.my_height, 6);
    sViewsWithIds.put(R.id.find_phone_clear, 7);
    sViewsWithIds.put(R.id.find_verify_cleat, 8);
    sViewsWithIds.put(R.id.code_login_getcode, 9);
  }

  // listeners
  public InverseBindingListener phoneListener = new InverseBindingListener() {
    // Runs on each text change once executeBindings has installed it. When mViewModel or its phone
    // field is null, the typed text is not stored anywhere.
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.phone
      String phonesetPhoneandroidTextAttrChanged = TextViewBindingAdapter.getTextString(phoneEditText);
      // viewModel.phone
      ObservableField<String> viewModelPhone = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.phone != null
      boolean viewModelPhoneJavaLangObjectNull = false;
      // viewModel
      FindPwdViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPhone = viewModel.phone;

        viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {
          viewModelPhone.set(((String) (phonesetPhoneandroidTextAttrChanged)));
        }
      }
    }
  };
  /**
   * Counterpart of the phone listener for codeEditText and viewModel.code. Storing into that field
   * fires its slot-0 observer, which sets bit 0x1 and schedules a rebind.
   */
  public InverseBindingListener verifyListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.code
      String codesetCodeandroidTextAttrChanged = TextViewBindingAdapter.getTextString(codeEditText);
      // viewModel.code != null
      boolean viewModelCodeJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.code
      ObservableField<String> viewModelCode = null;
      // viewModel
      FindPwdViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelCode = viewModel.code;

        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelCodeJavaLangObjectNull) {
          viewModelCode.set(((String) (codesetCodeandroidTextAttrChanged)));
        }
      }
    }
  };
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8 before
   * the first pass.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull
  public final ImageView headerIcon;
  @NonNull
  public final TextView headerTitle;

  public FindPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds a ten-entry view array from the root, using sViewsWithIds for id lookups, and hands
    // it to the array constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
  }
  public FindPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (Button) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[0]
        , (Button) bindings[5]
        , (View) bindings[6]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        );
    // Clears the tags the library used to locate these views while mapping.
    this.linearLayout.setTag(null);
    this.confirmButton.setTag(null);
    this.headerIcon = (ImageView) bindings[1];
    this.headerIcon.setTag(null);
    this.headerTitle = (TextView) bindings[2];
    this.headerTitle.setTag(null);
    this.phoneEditText.setTag(null);
    this.codeEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR. The value 0x8 matches every mask in
      // executeBindings, so the next pass refreshes all views and reinstalls the watchers.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is recognised. Any other id returns false and leaves the binding
    // unchanged.
    if (1 == variableId) {
      setViewModel((FindPwdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FindPwdViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so a new view model re-reads the commands and
      // both text fields. It does not reinstall the watchers guarded by 0x8.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePhone((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeVerifyCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhone(ObservableField<String> ViewModelPhone, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its value is set. Slot 0 is registered to
    // viewModel.code, so bit 0x1 makes the next pass refresh the code text.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVerifyCode(ObservableField<String> ViewModelCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change arriving while views are being
      // updated then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String ViewModelPhoneGet = null;
    BindingCommand ViewModelBackCommand = null;
    ObservableField<String> ViewModelPhone = null;
    BindingCommand ViewModelCloseCommand = null;
    ObservableField<String> ViewModelCode = null;
    BindingCommand ViewModelSubmitCommand = null;
    String ViewModelCodeGet = null;
    // viewModel
    FindPwdViewModel viewModel = mViewModel;

    // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xc is nonzero, so the three
    // commands are re-read. A null view model leaves them null.
    if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.backCommand
          ViewModelBackCommand = viewModel.backCommand;
          // read viewModel.closeCommand
          ViewModelCloseCommand = viewModel.closeCommand;
          // read viewModel.submitCommand
          ViewModelSubmitCommand = viewModel.submitCommand;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.code
          ViewModelCode = viewModel.code;
        }
        // Re-points slot 0 at the current code field so that later set calls on it reach
        // onFieldChange. The registration at slot 1 does the same for phone.
        updateRegistration(0, ViewModelCode);

        if (ViewModelCode != null) {
          // read viewModel.code.get()
          ViewModelCodeGet = ViewModelCode.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.phone
          ViewModelPhone = viewModel.phone;
        }
        updateRegistration(1, ViewModelPhone);

        if (ViewModelPhone != null) {
          // read viewModel.phone.get()
          ViewModelPhoneGet = ViewModelPhone.get();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, ViewModelSubmitCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerIcon, ViewModelBackCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerTitle, ViewModelCloseCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.phoneEditText, ViewModelPhoneGet);
    }
    // Watchers are attached only on a full invalidation, so each edit text gets its inverse
    // listener once per invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneListener);
        TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, verifyListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.codeEditText, ViewModelCodeGet);
    }
  }
}
