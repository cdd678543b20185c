package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

/**
 * Abstract binding for R.layout.item_mine_taste; ItemMineTasteBindingImpl fills the views by
 * position.
 */
public abstract class ItemMineTasteBinding extends ViewDataBinding {
    @a.b.g0
    public final LinearLayout buttons;
    @a.b.g0
    public final NiceImageView image;
    @a.b.g0
    public final TextView name;
    @a.b.g0
    public final TextView number;
    @a.b.g0
    public final TextView orderNum;
    @a.b.g0
    public final TextView query;
    @a.b.g0
    public final TextView status;
    @a.b.g0
    public final TextView time;
    @a.b.g0
    public final TextView write;

    /**
     * Parameters come as number, image, name, status, time, buttons, orderNum, query, write, which
     * is not the field order. ItemMineTasteBindingImpl passes array slots 1, 4, 5, 3, 6, 7, 2, 8,
     * 9 in exactly this order, so a reorder here must be mirrored there.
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

    @a.b.g0
    public static ItemMineTasteBinding inflate(@a.b.g0 LayoutInflater layoutInflater) {
        // The short form passes a.o.m_2.a() as the component.
        return inflate(layoutInflater, a.o.m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static ItemMineTasteBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 Object obj) {
        // No parent is given and attach is false.
        return (ItemMineTasteBinding) ViewDataBinding.a(layoutInflater, R.layout.item_mine_taste, null, false, obj);
    }

    @Deprecated
    public static ItemMineTasteBinding bind(@a.b.g0 View view, @a.b.h0 Object obj) {
        return (ItemMineTasteBinding) ViewDataBinding.a(obj, view, R.layout.item_mine_taste);
    }

    @a.b.g0
    public static ItemMineTasteBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, a.o.m_2.a());
    }

    @Deprecated
    @a.b.g0
    public static ItemMineTasteBinding inflate(@a.b.g0 LayoutInflater layoutInflater, @a.b.h0 ViewGroup viewGroup, boolean z, @a.b.h0 Object obj) {
        return (ItemMineTasteBinding) ViewDataBinding.a(layoutInflater, R.layout.item_mine_taste, viewGroup, z, obj);
    }

    public static ItemMineTasteBinding bind(@a.b.g0 View view) {
        return bind(view, a.o.m_2.a());
    }
}
