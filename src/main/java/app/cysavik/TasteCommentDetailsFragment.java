/*
 * Shows one user report taken from the fragment arguments. c() stores the parcelable bean in
 * report, and fillReport, run from a(), reads it. fillReport parses the bean's report text as JSON
 * to get the description and an image list, and fills the avatar, nickname and time straight from
 * the bean. The image list is used only to size the page indicator that is attached to the banner
 * pager.
 */
package app.cysavik;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentCaltaTorCommentDetailsBinding;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.trynewinfo.TryNewInfoEntity;
import com.sydenor.ui.tastenewcommdetails.CaltaTorCommentDetailsViewModel;
import com.sydenor.widget.banner.indicator.UIndicator;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TasteCommentDetailsFragment extends BaseFragment<FragmentCaltaTorCommentDetailsBinding, CaltaTorCommentDetailsViewModel> {

    public String TAG = "CaltaTorCommentDetailsFragment";
    public TryNewInfoEntity.ReportsBean report;

    /**
     * Does nothing while report is null. The report text must be a JSON object with a string
     * contentDesc and an array named list. A JSONException on either key skips the rest of the try
     * block, so no indicator is attached. The avatar, nickname and time below are still set,
     * because they sit outside that block.
     */
    private void fillReport(){
        if (report!=null) {
            Log.i(TAG, "initSomething: "+report.toString());
            try {
                JSONObject JsonObject = new JSONObject(report.getReport());
                String contentDesc = JsonObject.getString("contentDesc");
                b_4.countView.setText(contentDesc);

                JSONArray JSONArray = JsonObject.getJSONArray("list");
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < JSONArray.length(); i++) {
                    try {
                        images.add((String) JSONArray.get(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                initIndicator(images);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            //加载头像
            ViewAdapter.load(b_4.avatarView, report.getHeadImg());

            //设置用户昵称
            b_4.priceView.setText(report.getNickName());
            //发布时间
            b_4.nameView.setText(report.getReportTime());

        }
    }

    @Override
    public void a() {
        fillReport();

        super.a();
    }

    @Override
    public void c() {
        // Requires arguments that hold a parcelable under the key reportsBean. If the fragment has
        // no arguments, getArguments() returns null and this line throws.
        report = getArguments().getParcelable("reportsBean");
        super.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider,true, R.color.white);
    }
    /**
     * Attaches the indicator to bannerPager with one position per image, so three URLs give three
     * positions. Selecting a position only shows a short toast with its index.
     */
    private void initIndicator(List<String> images) {
        b_4.indicator.attachToViewPager(b_4.bannerPager, images.size());
        b_4.indicator.setOnIndicatorSelectedListener(new UIndicator.OnIndicatorSelectedListener() {
            @Override
            public void onSelected(int position) {
                //点击监听
                ToastUtils.showShort("pisition"+position);
            }
        });
    }




    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_taste_new_comment_details;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public void a(String msg) {
    }

    @Override
    public void f() {
    }
}
