/*
 * Builds a numeric stepper: an EditText flanked by an add Button and a sub Button, inflated from a
 * layout into this LinearLayout. The constructor inflates the children first, then reads styled
 * attributes and pushes each through its setter, so every setter assumes the children already
 * exist. Listeners are attached in onFinishInflate. After that, the text watcher keeps typed input
 * at or below maxValue and reports parsed values to the OnNumChangeListener. The buttons step the
 * text by one within the min and max bounds, and losing focus with empty text restores "1".
 */
package com.sydenor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sydenor.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The child views and fields share state: each setter stores its value in the field and applies it
 * to a child view, and the getters return only the stored field.
 */
public class AddAndSubView extends LinearLayout {
    public Drawable addBackground;
    public String addText;
    public int addWidth;

    public Drawable editAddBackground;
    public EditText editText;
    public int initValue;
    /**
     * These bounds are read only inside the listeners, so changing them does not adjust the text
     * already shown.
     */
    public int maxValue;
    public int minValue;

    public OnNumChangeListener numChangeListener;
    public Button addButton;
    public Button subButton;

    public Drawable subBackground;
    public String subText;
    public int subWidth;
    public int textColor;
    public int textSize;

    public Drawable textFrameBackground;
    public int textFrameWidth;
    public boolean editable;

    public String TAG = "AddAndSubView";

    public AddAndSubView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        // This must run before the setters below, because they all dereference editText, addButton
        // or subButton.
        initView(context);

        // Attributes are read by position in R.styleable.AddAndSubView, and each default applies
        // when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attributeset, R.styleable.AddAndSubView);
        textColor = typedArray.getColor(11, getResources().getColor(android.R.color.black));
        // The default text size is 16sp converted to pixels, which matches setTextSize applying
        // the value in pixel units.
        textSize = typedArray.getDimensionPixelSize(14, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textFrameBackground = typedArray.getDrawable(12);
        textFrameWidth = typedArray.getDimensionPixelSize(13, 48);
        addBackground = typedArray.getDrawable(0);
        editAddBackground = typedArray.getDrawable(3);
        editable = typedArray.getBoolean(4, false);
        subBackground = typedArray.getDrawable(8);
        initValue = typedArray.getInt(5, 0);
        maxValue = typedArray.getInt(6, 1000000000);
        minValue = typedArray.getInt(7, -1000000000);
        addWidth = typedArray.getDimensionPixelSize(2, 48);
        subWidth = typedArray.getDimensionPixelSize(10, 48);
        addText = typedArray.getString(1);
        subText = typedArray.getString(9);

        setAddBackground(addBackground);
        setAddText(addText);
        setAddWidth(addWidth);
        setEditAddBackground(editAddBackground);
        setMode(editable);
        // This runs before the text watcher is attached in onFinishInflate, so the initial value
        // does not reach any OnNumChangeListener.
        setInitValue(initValue);
        setMaxValue(maxValue);
        setMinValue(minValue);
        setSubBackground(subBackground);
        setSubText(subText);
        setSubWidth(subWidth);
        setTextColor(textColor);
        // This runs after setEditAddBackground, so the text frame drawable replaces the edit
        // background even when it is null.
        setTextFrameBackground(textFrameBackground);
        setTextFrameWidth(textFrameWidth);
        setTextSize(textSize);
        typedArray.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Listeners are attached here rather than in the constructor, so they exist only once
        // inflation finishes.
        setupListeners();
    }

    public Drawable getAddBackground() {
        return this.addBackground;
    }

    public String getAddText() {
        return this.addText;
    }

    public int getAddWidth() {
        return this.addWidth;
    }

    public Drawable getEditAddBackground() {
        return this.editAddBackground;
    }

    public int getInitValue() {
        return this.initValue;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public int getMinValue() {
        return this.minValue;
    }

    public int getNum() {
        // Integer.valueOf throws NumberFormatException when the text is empty or not an integer,
        // for example right after the user clears the field.
        return Integer.valueOf(editText.getText().toString()).intValue();
    }

    public Drawable getSubBackground() {
        return this.subBackground;
    }

    public String getSubText() {
        return this.subText;
    }

    public int getSubWidth() {
        return this.subWidth;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public Drawable getTextFrameBackground() {
        return this.textFrameBackground;
    }

    public int getTextFrameWidth() {
        return this.textFrameWidth;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public void setAddBackground(Drawable addBackground1) {
        this.addBackground = addBackground1;
        // A null drawable falls back to a gray ColorDrawable, but the field keeps the null that
        // was passed in.
        ColorDrawable colordrawable = new ColorDrawable(getResources().getColor(android.R.color.darker_gray));
        if(addBackground1 == null) {
            addBackground1 = colordrawable;
        }
        addButton.setBackgroundDrawable(addBackground1);
    }

    public void setAddText(String s) {
        addText = s;
        addButton.setText(s);
    }

    public void setAddWidth(int i) {
        addWidth = i;
        // The same value is used for width and height, which gives a square button.
        addButton.setWidth(i);
        addButton.setHeight(i);
    }

    public void setEditAddBackground(Drawable drawable) {
        editAddBackground = drawable;
        ColorDrawable colordrawable = new ColorDrawable(getResources().getColor(android.R.color.darker_gray));
        if(drawable == null) {
            drawable = colordrawable;
        }
        editText.setBackgroundDrawable(drawable);
    }

    public void setInitValue(int i) {
        initValue = i;
        editText.setText(String.valueOf(i));
        // Placing the cursor at the end lets further typing append digits.
        editText.setSelection(editText.getText().length());
    }

    public void setMaxValue(int i) {
        maxValue = i;
    }

    public void setMinValue(int i) {
        minValue = i;
    }

    public void setMode(boolean flag) {
        editable = flag;
        // Only focusability changes: a non-editable view still accepts add and sub clicks.
        editText.setFocusable(flag);
    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        numChangeListener = onNumChangeListener;
    }

    public void setSubBackground(Drawable drawable) {
        subBackground = drawable;
        ColorDrawable colordrawable = new ColorDrawable(getResources().getColor(android.R.color.darker_gray));
        if(drawable == null) {
            drawable = colordrawable;
        }
        subButton.setBackgroundDrawable(drawable);
    }

    public void setSubText(String s) {
        subText = s;
        subButton.setText(s);
    }

    public void setSubWidth(int i) {
        subWidth = i;
        subButton.setWidth(i);
        subButton.setHeight(i);
    }

    public void setTextColor(int i) {
        textColor = i;
        editText.setTextColor(i);
        addButton.setTextColor(i);
        subButton.setTextColor(i);
    }

    public void setTextFrameBackground(Drawable drawable) {
        textFrameBackground = drawable;
        editText.setBackgroundDrawable(drawable);
    }

    public void setTextFrameWidth(int i) {
        textFrameWidth = i;
        editText.setWidth(i);
        editText.setHeight(i);
    }

    public void setTextSize(int i) {
        textSize = i;
        // COMPLEX_UNIT_PX is used because the constructor already converted the size to pixels.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, i);
    }
    public void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.add_sub_view, this);
        editText = (EditText) findViewById(R.id.et01);
        // The constructor's setEditAddBackground and setTextFrameBackground calls replace this
        // drawable.
        editText.setBackground(getResources().getDrawable(R.drawable.jiajianqi_zhongjian));
        addButton = (Button) findViewById(R.id.bt01);
        subButton = (Button) findViewById(R.id.bt02);
    }

    public void setupListeners() {
        editText.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing "0" replaces the text with "1", which fires this watcher again with the
                // new text.
                if (charSequence.toString().equals("0")) {
                    editText.setText("1");
                    editText.setSelection(editText.getText().length());
                }

                if (!charSequence.toString().equals("")) {
                    // Clamping and parsing happen only while a listener is set; without one, any
                    // text stays as typed.
                    if (numChangeListener != null) {
                        boolean tooLarge = false;
                        int num = maxValue;
                        try {
                            // If parsing fails, for example "99999999999" overflowing int, the
                            // text is treated as too large.
                            num = Integer.parseInt(charSequence.toString());
                        } catch (NumberFormatException e) {
                            tooLarge = true;
                        }
                        if (tooLarge || num > maxValue) {
                            // Example: with maxValue 5, typing "7" resets the text to "5". That
                            // fires the watcher again, which reports 5 to the listener. A short
                            // toast is also shown.
                            editText.setText(maxValue + "");
                            ToastUtils.showShort("不可超过库存数量");
                        } else {
                            numChangeListener.onNumChanged(num);
                        }
                    }
                    // Every setText moves the cursor to the start, so each non-empty change puts
                    // it back at the end.
                    editText.setSelection(editText.getText().length());
                }
            }

        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                // Leaving the field empty when it loses focus restores "1", so later button clicks
                // always parse a number.
                if(!hasFocus && editText.getText().toString().equals("")){
                    editText.setText("1");
                    editText.setSelection(editText.getText().length());
                }
            }
        });
        addButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                // Both views are forced visible on each add click.
                editText.setVisibility(View.VISIBLE);
                subButton.setVisibility(View.VISIBLE);
                if(editText.getText().toString().equals("")){
                   editText.setText("1");
                } else {
                    int i = 1 + Integer.valueOf(editText.getText().toString()).intValue();
                    // This is the same as i > maxValue. Example: with maxValue 10 and text "10", i
                    // is 11, so a toast is shown and the text stays "10".
                    if(i >= maxValue + 1){
                        ToastUtils.showShort("不可超过库存数量");
                    } else {
                        editText.setText(Integer.toString(i));
                    }
                }
            }
        });
        subButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view) {
                if(editText.getText().toString().equals("")){
                    editText.setText("1");
                } else {
                    int i = -1 + Integer.valueOf(editText.getText().toString()).intValue();
                    // This is the same as i < minValue, and in that case nothing happens. Example:
                    // with minValue 1 and text "1", i is 0, so the click is ignored.
                    if(i<=-1 + minValue){
                    } else {
                        editText.setText(Integer.toString(i));
                    }
                }
            }
        });
    }

    /**
     * The listener receives each value the text watcher accepts, including values set by the
     * buttons, since their setText calls pass through the watcher.
     */
    public interface OnNumChangeListener {
        void onNumChanged(int i);
    }

}
