/*
 * Typed holder for the item_mine_taste layout's views: an image, a row of buttons and seven text
 * views. A concrete subclass passes the views into the constructor, which only stores them. The
 * static factories inflate or bind R.layout.item_mine_taste through ViewDataBinding. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemMineTasteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final NiceImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView orderNum;
    @NonNull
    public final TextView query;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView write;

    /**
     * Parameter order is number, image, name, status, time, buttons, orderNum, query, write. The
     * subclass relies on this order when it picks array slots, so any reordering here must be
     * matched there.
     */
    public ItemMineTasteBinding(Object obj, View view, int i, TextView textView, NiceImageView niceImageView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.number = textView;
        this.image = niceImageView;
        this.name = textView2;
        this.status = textView3;
        this.time = textView4;
        this.buttons = linearLayout;
        this.orderNum = textView5;
        this.query = textView6;
        this.write = textView7;
    }

    @NonNull
    public static ItemMineTasteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineTasteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a detached root because the parent is null, so the caller must add it to a
        // container.
        return (ItemMineTasteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mine_taste, null, false, obj);
    }

    @Deprecated
    public static ItemMineTasteBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an already inflated view. The result is cast, so the view must come from
        // item_mine_taste.
        return (ItemMineTasteBinding) ViewDataBinding.bind(obj, view, R.layout.item_mine_taste);
    }

    @NonNull
    public static ItemMineTasteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout parameters, and z decides whether the root is added to it
        // right away.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineTasteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemMineTasteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mine_taste, viewGroup, z, obj);
    }

    public static ItemMineTasteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
