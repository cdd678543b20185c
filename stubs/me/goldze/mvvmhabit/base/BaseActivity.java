package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Stand-in for the MVVMHabit fork's BaseActivity, written from the app's callers (not the library's source).
 * <p>
 * Sets the data-binding layout {@link #initContentView(Bundle)} names as the content, makes the view model
 * ({@link #initViewModel()} or, when that gives null, the one the class's second type argument names), binds it as
 * variable {@link #initVariableId()}, observes its UI requests (dialog, start, finish, back), then calls
 * {@link #initData()} and {@link #initViewObservable()}.
 * <p>
 * Hooks a subclass overrides work under either name (the real one calls the minified alias, whose base body is the
 * default): initVariableId/f, initViewModel/g, initData/a, initViewObservable/e. Call alias:
 * a(String,Bundle) = startContainerActivity.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private MaterialDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) args[1];
                }
            }
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        if (viewModelId != 0) {
            binding.setVariable(viewModelId, viewModel);
        }
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    /**
     * Observes the view model's UI requests.
     */
    @SuppressWarnings("unchecked")
    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, title -> showDialog(title));
        uc.getDismissDialogEvent().observe(this, v -> dismissDialog());
        uc.getStartActivityEvent().observe(this, params -> {
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startActivity(clz, bundle);
        });
        uc.getStartContainerActivityEvent().observe(this, (Map<String, Object> params) -> {
            String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startContainerActivity(canonicalName, bundle);
        });
        uc.getFinishEvent().observe(this, v -> finish());
        uc.getOnBackPressedEvent().observe(this, v -> onBackPressed());
    }

    /** Shows a modal progress dialog with the title (back does not close it; dismissDialog does). */
    public void showDialog(String title) {
        if (dialog != null) {
            dialog.setTitle(title);
        } else {
            // A plain indeterminate ProgressBar as the custom view (material-dialogs' own progress mode needs
            // support-library classes the build does not have).
            ProgressBar progressBar = new ProgressBar(this);
            progressBar.setIndeterminate(true);
            dialog = new MaterialDialog.Builder(this)
                    .title(title)
                    .customView(progressBar, false)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the fragment of this class name in a {@link ContainerActivity}, with the bundle as its arguments. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.newIntent(this, canonicalName, bundle));
    }

    /** Alias of {@link #startContainerActivity(String, Bundle)}. */
    public void a(String canonicalName, Bundle bundle) {
        startContainerActivity(canonicalName, bundle);
    }

    // ---- hooks ----

    /** The layout (a data-binding layout). */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id the view model is bound to (BR.viewModel). */
    public int initVariableId() {
        return f();
    }

    /** Alias of {@link #initVariableId()}. */
    public int f() {
        return 0;
    }

    /** The view model; null makes the default one. */
    public VM initViewModel() {
        return g();
    }

    /** Alias of {@link #initViewModel()}. */
    public VM g() {
        return null;
    }

    public void initData() {
        a();
    }

    /** Alias of {@link #initData()}. */
    public void a() {
    }

    public void initViewObservable() {
        e();
    }

    /** Alias of {@link #initViewObservable()}. */
    public void e() {
    }
}
