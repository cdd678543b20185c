/*
 * Lets the user add or edit a postal address, with a three-level region picker fed from a bundled
 * asset. initFromArguments picks add or edit mode from the "flag" argument and posts
 * MSG_LOAD_PROVINCES to the handler, which runs loadProvinces on a pool thread. loadProvinces
 * parses province.json, builds the parallel cities and areas lists and posts MSG_PROVINCES_READY,
 * which sets the static dataLoaded flag; only then does tapping the name label open
 * showRegionPicker, whose choice is written back to the label. The default switch and the
 * address-list observer both drive c_4.setDefaultStatus, where 0 marks the default and 1 does not.
 */
package ui.insertaddress;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentInsertAddressBinding;
import app.util.AppUtils;
import app.util2.AssetReader;
import app.thread.ThreadPoolManager;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.JsonBean;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.ui.insertaddress.InsertAddressViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

public class InsertAddressFragment extends BaseFragment<FragmentInsertAddressBinding, InsertAddressViewModel> {
    public static final String TAG = "InsertAddressFragment";
    /**
     * Message codes dispatched by handler; handleMessage ignores any other code.
     */
    public static final int MSG_LOAD_PROVINCES = 1;
    public static final int MSG_PROVINCES_READY = 2;
    public static final int MSG_PARSE_ERROR = 3;
    /**
     * Static, so it is shared by every instance; each instance clears it before loading its own
     * provinces. The region picker stays closed until it is set.
     */
    public static boolean dataLoaded = false;
    /**
     * Three parallel structures indexed the same way: provinces.get(i) is a province,
     * cities.get(i) its city names, and areas.get(i).get(j) the area names of city j; with two
     * provinces where the first has three cities, cities.get(0) holds three names and
     * areas.get(0).get(2) the third city's areas.
     */
    public List<JsonBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    @SuppressLint("ResourceAsColor")
    public OptionsPickerView pickerView;
    public Bundle arguments;
    public GetUserAddressEntity editingAddress;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_PROVINCES:
                    ThreadPoolManager.getInstance()
                                     .execute(() -> loadProvinces());
                    break;
                case MSG_PROVINCES_READY:
                    dataLoaded = true;
                    break;
                case MSG_PARSE_ERROR:
                    ToastUtils.showShort("解析失败");
                    break;
            }
        }
    };
    /**
     * Last wheel positions, passed to setSelectOptions so a reopened picker starts where the user
     * left it.
     */
    public int selectedProvince = 0;
    public int selectedCity = 0;
    public int selectedArea = 0;

    /**
     * Returns without loading when the fragment has no activity, so MSG_PROVINCES_READY is never
     * sent and dataLoaded stays false, leaving the picker closed.
     */
    private void loadProvinces() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        String json = new AssetReader().readAsset(context, "province.json");
        // parseProvinces returns whatever parsed before an error, possibly nothing; an empty list
        // gives empty cities and areas, and the ready message is still sent.
        ArrayList<JsonBean> parsedData = parseProvinces(json);
        provinces = parsedData;

        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> provinceCities = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();

            for (int j = 0; j < provinces.get(i)
                                         .getCityList()
                                         .size(); j++) {
                String cityName = provinces.get(i)
                                           .getCityList()
                                           .get(j)
                                           .getName();
                provinceCities.add(cityName);

                // Each city's area list is copied into a new ArrayList to fit the declared
                // ArrayList nesting of areas.
                ArrayList<String> areas1 = new ArrayList<>(provinces.get(i)
                                                                    .getCityList()
                                                                    .get(j)
                                                                    .getArea());
                cityAreas.add(areas1);
            }
            cities.add(provinceCities);
            areas.add(cityAreas);
        }

        handler.sendEmptyMessage(MSG_PROVINCES_READY);
    }

    /**
     * Parses a JSON array into JsonBean objects one element at a time with Gson; any exception,
     * including malformed JSON or a non-object element, stops the loop, logs the stack trace,
     * posts MSG_PARSE_ERROR for a toast and returns the elements parsed so far.
     */
    private ArrayList<JsonBean> parseProvinces(String json) {
        ArrayList<JsonBean> provinceBeans = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                JsonBean entity = gson.fromJson(jsonObject.toString(), JsonBean.class);
                provinceBeans.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_ERROR);
        }
        return provinceBeans;
    }

    private void showRegionPicker() {
        OptionsPickerView pickerView1 = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            // Joins province, city and area with single spaces, substituting an empty string for
            // any level whose list is empty; a city with no areas yields the province name, a
            // space, the city name and a trailing space.
            String tx = (provinces.size() > 0
                    ? provinces.get(options1)
                               .getPickerViewText()
                    : "") + " " + (cities.size() > 0 && cities.get(options1)
                                                             .size() > 0
                    ? cities.get(options1)
                            .get(options2)
                    : "") + " " + (cities.size() > 0 && areas.get(options1)
                                                             .size() > 0 && areas.get(options1)
                                                                                 .get(options2)
                                                                                 .size() > 0
                    ? areas.get(options1)
                           .get(options2)
                           .get(options3)
                    : "");
            b_4.nameLabel.setText(tx);
        }).setTitleText("选择邮寄地区")
         .setTitleColor(0xFF000000)
         .setTitleSize(12)
         .setSubCalSize(12)
         .setSelectOptions(selectedProvince, selectedCity, selectedArea)
         .setCancelColor(0xFF000000)
         .setTextColorCenter(0xFF000000)
         .setContentTextSize(12)
         .isDialog(true)
         .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
             @Override
             public void onOptionsSelectChanged(int options1, int options2, int options3) {
                 // Recorded on every wheel change, not only on confirm, so the next picker opens
                 // at the last viewed selection even after a cancel.
                 selectedProvince = options1;
                 selectedCity = options2;
                 selectedArea = options3;
             }
         })
         .build();
        // A new picker is built on every open; setPicker receives the three parallel lists so
        // option indices line up with provinces, cities and areas.
        pickerView = pickerView1;
        pickerView1.setPicker(provinces, cities, areas);
        pickerView.show();
    }

    @Override
    public int g() {
        return 1;
    }

    /**
     * Must run before initFromArguments: its edit-mode setChecked(true) then reaches the switch
     * listener, which sets status 0.
     */
    private void bindListeners() {
        b_4.nameLabel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(v);
            // Taps before loading finishes are ignored rather than opening an empty picker.
            if (dataLoaded) {
                showRegionPicker();
            }
        });

        // Checked maps to status 0 and unchecked to 1.
        b_4.defaultSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                c_4.setDefaultStatus(0);
            } else {
                c_4.setDefaultStatus(1);
            }
        });

        b_4.phoneInput.addTextChangedListener(new TextWatcher() {
            public String lastText;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                String text =
                        InsertAddressFragment.this.b_4.phoneInput.getText()
                                                                 .toString();
                lastText = AppUtils.stripNonLetters(text);
                // Replace the text only when the filter changed it
                if (!text.equals(lastText)) {
                    // setText re-enters onTextChanged; on that pass the text already equals its
                    // filtered form, so the equality check ends the recursion, and the cursor is
                    // then moved to the end.
                    InsertAddressFragment.this.b_4.phoneInput.setText(lastText);
                    InsertAddressFragment.this.b_4.phoneInput.setSelection(lastText.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        b_4.nameInput.addTextChangedListener(new TextWatcher() {
            public String lastText;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                String text =
                        InsertAddressFragment.this.b_4.nameInput.getText()
                                                                .toString();
                lastText = AppUtils.stripNonAlphanumeric(text);
                // Replace the text only when the filter changed it
                if (!text.equals(lastText)) {
                    // Same re-entry as the phone filter: the second pass finds no change and
                    // stops.
                    InsertAddressFragment.this.b_4.nameInput.setText(lastText);
                    InsertAddressFragment.this.b_4.nameInput.setSelection(lastText.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * A "flag" of 0 is add mode, which hides phoneLabel and asks c_4 to load addresses; any other
     * value is edit mode, which fills the form from the "entity" parcelable. Without arguments
     * neither branch runs, but the region data still loads.
     */
    private void initFromArguments() {
        b_4.rootLayout.setOnClickListener(v -> AppUtils.hideKeyboard(Objects.requireNonNull(getActivity())));

        if (arguments != null) {
            int editMode = arguments.getInt("flag");
            c_4.setEditMode(editMode);

            if (editMode == 0) {
                b_4.cityLabel.setText("新增地址");
                b_4.phoneLabel.setVisibility(View.GONE);
                c_4.loadAddresses();
            } else {
                b_4.cityLabel.setText("编辑地址");
                editingAddress = arguments.getParcelable("entity");
                if (editingAddress != null) {
                    c_4.fillAddress(editingAddress);
                    // An address already marked default keeps the switch checked and unclickable,
                    // so its default status cannot be cleared here.
                    if (editingAddress.getDefaultStatus() == 0) {
                        b_4.defaultSwitch.setChecked(true);
                        b_4.defaultSwitch.setClickable(false);
                    }
                }
            }
        }

        // Clearing the shared static flag first keeps the picker closed until this instance's own
        // load posts MSG_PROVINCES_READY.
        dataLoaded = false;
        handler.sendEmptyMessage(MSG_LOAD_PROVINCES);
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_insert_address;
    }

    @Override
    public void c() {
        super.c();
        // Stored for initFromArguments; a null bundle there skips the mode setup.
        arguments = getArguments();
    }

    @Override
    public void a() {
        super.a();
        // Status starts at 1 (not default), as the unchecked switch shows, before any listener or
        // argument can change it.
        c_4.setDefaultStatus(1);
        bindListeners();
        initFromArguments();
    }

    /**
     * Scoped to this fragment, so each fragment instance gets its own view model.
     */
    @Override
    public InsertAddressViewModel h() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity())
                                                                 .getApplication()))
                .get(InsertAddressViewModel.class);
    }

    @Override
    public void e() {
        super.e();
        // An empty address list forces the new address to be the default: the switch is checked
        // and locked and status set to 0. A non-empty list leaves the switch as the user set it.
        c_4.addressList.a(this, list -> {
            if (list.size() > 0) {
                return;
            }
            b_4.defaultSwitch.setChecked(true);
            b_4.defaultSwitch.setClickable(false);
            c_4.setDefaultStatus(0);
        });
    }

    @Override
    public void f() {
    }

    @Override
    public void a(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of this fragment.
        PushAgent.getInstance(getActivity())
                 .onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider, true, R.color.white);
    }
}
