/*
 * A custom view that draws either an icon bitmap or a single line of text, with a rounded count
 * badge or a plain dot overlapping its top-right corner. Styled attributes are read once in the
 * constructors into public fields and paints; onMeasure calls computeBounds to derive content,
 * badge and total sizes, and onDraw centres that total box inside the measured, padded area before
 * drawBadge paints the content and drawBadgeBackground paints the badge. The setters only change
 * fields, so refresh (a layout request) is what makes computeBounds re-run on the new values,
 * while badgeHeight is computed only in initAttributes.
 */
package com.sydenor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sydenor.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

public class BadgeView extends View {

    // 图标
    public int iconResId;
    // 图标的宽
    public float iconWidth;
    // 图标的高
    public float iconHeight;
    // 文字
    public String text;
    // 文字颜色
    public int textColor;
    // 文字大小
    public float textSize;

    // 数字的数量
    public int badgeNum;
    // 背景颜色
    public int badgeColor;
    // 数字颜色
    public int numColor;
    // 数字文字大小
    public float numTextSize;
    // 是否显示数量
    public boolean showNum;
    // 背景直径
    public float badgeRadius;
    // 数字
    public String numText;
    // 数字前缀
    public String numPrefix;

    // 边框颜色
    public int borderColor;
    // 边框宽度
    public float borderWidth;
    // 数字文字宽度
    public float numTextWidth;

    // 内容的高度
    public float contentHeight;
    // 内容的宽度
    public float contentWidth;
    // 背景的高度
    public float badgeHeight;
    // 背景的宽度
    public float badgeWidth;
    // 是否设置x坐标的偏移量
    public boolean hasXOffset;
    // 是否设置y坐标的偏移量
    public boolean hasYOffset;
    // badge x坐标位置
    public float badgeX;
    // badge y坐标位置
    public float badgeY;
    /**
     * Insets of the badge into the content: xOffset is subtracted from badgeHeight and yOffset
     * from badgeWidth in computeBounds, and unset or oversized values are replaced by
     * getBadgeDefaultLocation on every measure.
     */
    public float xOffset;
    public float yOffset;

    // 数字文字高度
    public float textBoundsHeight;

    /**
     * textPaint draws the text content and numPaint the badge number, both centre-aligned so the x
     * passed to drawText is the centre; badgePaint draws the bitmap, border stroke and fill, with
     * its style and colour reset on each badge draw.
     */
    public TextPaint textPaint;
    public TextPaint numPaint;
    public Paint badgePaint;
    /**
     * Scaled icon cached across measures; null makes computeBounds decode iconResId again.
     */
    public Bitmap iconBitmap;

    /**
     * Copies of the view padding taken in onMeasure for onDraw's centring translation.
     */
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;

    /**
     * Content size plus badge margins from computeBounds, without padding.
     */
    public float totalHeight;
    public float totalWidth;

    /**
     * Final measured size including padding, kept as floats until rounded up in
     * setMeasuredDimension.
     */
    public float measuredHeight;
    public float measuredWidth;

    /**
     * Raw pixel paddings, not scaled by density: BADGE_PADDING goes above and below the number
     * bounds in badgeHeight, NUM_PADDING_HORIZONTAL on each side of a multi-character number, and
     * BADGE_PADDING_VERTICAL lifts the number baseline off the badge bottom.
     */
    public static final int BADGE_PADDING = 6;
    public static final int NUM_PADDING = 10;
    public static final int BADGE_PADDING_VERTICAL = 6;
    public static final int NUM_PADDING_HORIZONTAL = 10;
    public static final int DEFAULT_OFFSET = 0;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Attributes are read by position in the BadgeView styleable array; both icon sizes fall back
     * to one shared default of 30dp when unset.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        iconResId = typedArray.getResourceId(12, 0);
        float defIconWidth = typedArray.getDimension(11, dpToPx(30));
        iconWidth = typedArray.getDimension(13, defIconWidth);
        iconHeight = typedArray.getDimension(10, defIconWidth);

        text = typedArray.getString(15);
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        textColor = typedArray.getColor(16, Color.BLACK);
        textSize = typedArray.getDimension(17, DensityUtils.sp2px(getContext(), 16));

        badgeNum = typedArray.getInteger(5, 0);
        badgeColor = typedArray.getColor(0, Color.rgb(255, 118, 144));
        numColor = typedArray.getColor(6, Color.WHITE);
        numTextSize = typedArray.getDimension(8, DensityUtils.sp2px(getContext(), 16));
        numTextSize = typedArray.getDimension(8, DensityUtils.sp2px(getContext(), 16));
        showNum = typedArray.getBoolean(14, true);
        badgeRadius = typedArray.getDimension(9, DensityUtils.dp2px(getContext(), 8));

        borderColor = typedArray.getColor(1, Color.WHITE);
        borderWidth = typedArray.getDimension(2, 0);
        if (borderWidth < 0) {
            borderWidth = 0;
        }
        // numPrefix may stay null; getBadgeText treats null and empty alike.
        numPrefix = typedArray.getString(7);
        // 字体
        numPaint = new TextPaint();
        numPaint.setAntiAlias(true);
        numPaint.setColor(numColor);
        numPaint.setTextSize(numTextSize);
        numPaint.setTextAlign(Paint.Align.CENTER);
        // The badge height is sized once from the bounds of the zero text, prefix included, so
        // later counts change only the badge width, never its height.
        String text = getBadgeText(0);
        Rect bounds = new Rect();
        numPaint.getTextBounds(text, 0, text.length(), bounds);
        textBoundsHeight = bounds.height();

        // Example: number bounds 22px high and a 2px border give badgeHeight 22 + 12 + 4 = 38, and
        // badgeRadius is then capped at 34, the height without border.
        badgeHeight = textBoundsHeight + BADGE_PADDING * 2 + borderWidth * 2;
        if (badgeRadius > textBoundsHeight + BADGE_PADDING * 2) {
            badgeRadius = textBoundsHeight + BADGE_PADDING * 2;
        }
        // hasValue is kept apart because getDimension's default of 0 cannot tell an explicit zero
        // offset from a missing one.
        hasXOffset = typedArray.hasValue(3);
        hasYOffset = typedArray.hasValue(4);
        xOffset = typedArray.getDimension(3, DEFAULT_OFFSET);
        yOffset = typedArray.getDimension(4, DEFAULT_OFFSET);

        typedArray.recycle();
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        badgePaint = new Paint();
        badgePaint.setAntiAlias(true);
    }

    // 开始画
    private void drawBadge(Canvas canvas) {
        // The icon is centred inside the content box whose top-left is (badgeX, badgeY).
        if (iconResId != 0) {
            float left = badgeX + (contentWidth - iconWidth) / 2;
            float top = badgeY + (contentHeight - iconHeight) / 2;
            canvas.drawBitmap(iconBitmap, left, top, badgePaint);
        } else {
            // The text baseline sits on the bottom of the total box, leaving the badge margin
            // badgeY above it, and x is the box centre because textPaint is centre-aligned.
            float baseline = totalHeight;
            canvas.drawText(text, totalWidth / 2.0f, baseline, textPaint);
        }
        // 画数量
        if (badgeNum > 0) {
            // The badge is drawn in a shifted space whose origin is the top-left of a
            // badgeWidth-wide strip at the right edge of the total box; save and restore keep the
            // shift from leaking.
            canvas.save();
            canvas.translate(totalWidth - badgeWidth, 0);
            drawBadgeBackground(canvas);
            canvas.restore();
        }
    }

    /**
     * The result is truncated toward zero.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * 默认坐标
     */
    private float getBadgeDefaultLocation() {
        // With an icon the default inset is half the badge height, or half the dot diameter plus
        // border when numbers are hidden; with text it is the dot's half diameter plus border less
        // 3px, whatever showNum is.
        return iconResId != 0 ? (showNum ? badgeHeight / 2.0f : badgeRadius / 2.0f + borderWidth) :
                (badgeRadius / 2.0f + borderWidth - 3);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // measuredWidth and measuredHeight include padding, so any non-zero padding also triggers
        // the shift.
        final boolean autoTranslate = measuredWidth != totalWidth || measuredHeight != totalHeight;
        if (autoTranslate) {
            canvas.save();
            // Centres the total box in the padded area: measured width 120, padding 10 on each
            // side and total width 60 give an x shift of 10 + (120 - 20 - 60) / 2 = 30.
            canvas.translate((paddingLeft + (measuredWidth - paddingLeft - paddingRight - totalWidth) / 2),
                    (paddingTop + (measuredHeight - paddingTop - paddingBottom - totalHeight) / 2));
        }
        drawBadge(canvas);
        if (autoTranslate) {
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算各种尺寸
        computeBounds();
        // computeBounds has already run, so totalWidth and totalHeight are current; padding is
        // cached here for onDraw.
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Under EXACTLY the width is the spec size minus padding but never below totalWidth, so
        // the view can report more than its parent allowed; AT_MOST and UNSPECIFIED both take
        // totalWidth and ignore the spec size.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSpecSize - paddingLeft - paddingRight < totalWidth ? totalWidth
                    : widthSpecSize - paddingLeft - paddingRight;
        } else {
            measuredWidth = totalWidth;
        }
        measuredWidth += paddingLeft + paddingRight; // 总宽度

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSpecSize - paddingTop - paddingBottom < totalHeight ? totalHeight
                    : heightSpecSize - paddingTop - paddingBottom;
        } else {
            measuredHeight = totalHeight;
        }
        // With excessHeight at 0 this only re-applies the totalHeight floor set above.
        float defaultHeight = totalHeight;
        float excessHeight = 0;
        if (measuredHeight < defaultHeight + excessHeight) {
            measuredHeight = defaultHeight + excessHeight;
        }
        measuredHeight += paddingTop + paddingBottom;

        // Rounding up keeps the integer size from falling below the float size.
        setMeasuredDimension((int) Math.ceil(measuredWidth),
                (int) Math.ceil(measuredHeight));
    }

    /**
     * 计算各种尺寸
     */
    private void computeBounds() {
        // The content box takes the requested icon size before decoding; afterwards iconWidth and
        // iconHeight hold the bitmap's real size, which the next measure uses as content size.
        if (iconResId != 0) {
            contentHeight = iconHeight;
            contentWidth = iconWidth;
            // The icon is decoded and scaled only when no cached bitmap exists. If the resource
            // cannot be decoded, it is loaded as a drawable and rendered into a bitmap.
            if (iconBitmap == null) {
                Bitmap temp = BitmapFactory.decodeResource(getResources(),
                        iconResId);
                if (temp == null) {
                    temp = drawableToBitmap(iconResId);
                }
                int bitmapWidth = temp.getWidth();
                int bitmapHeight = temp.getHeight();

                // The smaller requested side is divided by the larger bitmap side so the bitmap's
                // long edge fits the short target edge: requested 30x40 with a 60x90 bitmap gives
                // scale 30 / 90 and a 20x30 result.
                float scale = iconWidth > iconHeight ? (float) iconHeight / (bitmapWidth > bitmapHeight ? bitmapWidth : bitmapHeight) :
                        (float) iconWidth / (bitmapWidth > bitmapHeight ? bitmapWidth : bitmapHeight);
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                iconBitmap = Bitmap.createBitmap(temp, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            }
            iconWidth = iconBitmap.getWidth();
            iconHeight = iconBitmap.getHeight();
        } else {
            // Text content size is the tight glyph bounds, not the font's line height.
            Rect rect = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rect);
            contentWidth = rect.width();
            contentHeight = rect.height();
        }

        if (showNum) {
            numText = getBadgeText(badgeNum);
            // 字体
            Rect bounds = new Rect();
            numPaint.getTextBounds(numText, 0, numText.length(), bounds);
            numTextWidth = bounds.width();
            // A single character gives a circle of badgeHeight diameter; longer text gives a pill
            // widened by 10px on each side plus the border.
            if (numText.length() == 1) {
                badgeWidth = badgeHeight;
            } else {
                badgeWidth = numTextWidth + NUM_PADDING_HORIZONTAL * 2 + borderWidth * 2;
            }
        } else {
            // 默认宽
            badgeWidth = badgeRadius + borderWidth * 2;
        }
        // 如果没有设置偏移量则用默认的
        if (!hasYOffset || yOffset > contentWidth)
            yOffset = getBadgeDefaultLocation();
        // yOffset is checked against contentWidth and xOffset against contentHeight, and each is
        // replaced by the default when unset or larger than that size, even after
        // setBadgePosition.
        if (!hasXOffset || xOffset > contentHeight)
            xOffset = getBadgeDefaultLocation();
        // Example: a 16px dot, no border, text content: inset 8 - 3 = 5 gives badgeX 11, so
        // content 40px wide yields totalWidth 40 + 22 = 62.
        badgeX = badgeWidth - yOffset;
        badgeY = badgeHeight - xOffset;
        // 计算总的宽高
        float offset = badgeX;
        float textWidth = contentWidth;
        // Adding badgeX on both sides keeps the content horizontally centred while leaving room
        // for the badge on the right.
        totalWidth = textWidth + offset * 2;
        totalHeight = contentHeight + badgeY;
    }

    /**
     * Drawables reporting no positive intrinsic size are rendered at the requested icon size
     * rounded up, into a new ARGB_8888 bitmap.
     */
    private Bitmap drawableToBitmap(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) Math.ceil(iconWidth);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) Math.ceil(iconHeight);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(c);
        return bitmap;
    }

    /**
     * Without a prefix, counts above 99 become "99+"; with one, counts above 99 become prefix plus
     * "99", counts 0 to 99 get the prefix, and negative counts stay plain digits.
     */
    private String getBadgeText(int badgeNum) {
        String content = String.valueOf(badgeNum);
        if (TextUtils.isEmpty(numPrefix)) {
            if (badgeNum > 99) {
                content = "99+";
            }
        } else {
            if (badgeNum > 99) {
                content = numPrefix + "99";
            } else if (badgeNum >= 0) {
                content = numPrefix + badgeNum;
            }
        }
        return content;
    }

    /**
     * 设置 badge 位置
     */
    public void setBadgePosition(float offsetX, float offsetY) {
        // Both offsets count as set, but computeBounds still swaps in the default for any that
        // exceed the content size.
        this.xOffset = offsetX;
        this.yOffset = offsetY;
        hasXOffset = true;
        hasYOffset = true;
    }

    /**
     * 设置显示数
     */
    public void setBadgeNum(int badgeNum) {
        // After refresh only badgeWidth follows the new count; a count of 0 or less hides the
        // badge in drawBadge.
        this.badgeNum = badgeNum;
    }

    /**
     * 设置图标
     */
    public void setIconSrc(int iconResId) {
        // Clearing the cache makes the next computeBounds decode the new resource, scaled against
        // iconWidth and iconHeight, which by then hold the previous bitmap's size; 0 switches to
        // text content.
        this.iconResId = iconResId;
        this.iconBitmap = null;
    }

    // 设置是否显示数字
    public void setShowNum(boolean showNum) {
        // Hidden numbers draw a dot of diameter badgeRadius instead of a pill; badgeNum must still
        // be above 0 for either to appear.
        this.showNum = showNum;
    }

    public void refresh() {
        // Re-measuring runs computeBounds so the setters' changes take effect.
        requestLayout();
    }

    /**
     * Coordinates run from 0 to badgeWidth across and 0 to badgeHeight down within the strip set
     * up by drawBadge.
     */
    private void drawBadgeBackground(Canvas canvas) {
        Path path;
        // 边框
        if (borderWidth > 0) {
            // 画边框
            badgePaint.setStyle(Paint.Style.STROKE);
            badgePaint.setColor(borderColor);
            badgePaint.setStrokeWidth(borderWidth);
            // The dot sits at the bottom of the badge box, its centre raised by half its diameter
            // plus the border; badgeRadius serves as the diameter.
            if (!showNum) {
                canvas.drawCircle(badgeWidth / 2.0f, badgeHeight - badgeRadius / 2.0f - borderWidth, badgeRadius / 2.0f, badgePaint);
            } else if (badgeWidth == badgeHeight) {
                canvas.drawCircle(badgeWidth / 2.0f, badgeHeight / 2.0f, badgeWidth / 2.0f, badgePaint);
            } else {
                // Pill outline: left half-circle from the bottom (90°) sweeping 180° to the top, a
                // line along the top, right half-circle from the top (270°) sweeping 180° to the
                // bottom, then a line back along the bottom.
                path = new Path();
                RectF oval = new RectF(0, 0, badgeHeight, badgeHeight);
                path.addArc(oval, 90, 180);
                path.lineTo(badgeWidth - badgeHeight / 2.0f, 0);
                RectF oval2 = new RectF(badgeWidth - badgeHeight, 0, badgeWidth, badgeHeight);
                path.addArc(oval2, 270, 180);
                path.lineTo(badgeHeight / 2.0f, badgeHeight);
                canvas.drawPath(path, badgePaint);
            }
        }
        // 画背景
        badgePaint.setColor(badgeColor);
        badgePaint.setStyle(Paint.Style.FILL);
        if (showNum) {
            // 画背景
            path = new Path();
            // The fill repeats the pill inset by borderWidth so it lies inside the border stroke.
            RectF oval = new RectF(borderWidth, borderWidth,
                    badgeHeight - borderWidth, badgeHeight - borderWidth);
            path.addArc(oval, 90, 180);
            path.lineTo(badgeWidth - badgeHeight / 2.0f + borderWidth, borderWidth);
            RectF oval2 = new RectF(badgeWidth - badgeHeight + borderWidth,
                    borderWidth, badgeWidth - borderWidth, badgeHeight - borderWidth);
            path.addArc(oval2, 270, 180);
            path.lineTo(badgeHeight / 2.0f - borderWidth, badgeHeight - borderWidth);
            // The number that follows has its baseline BADGE_PADDING_VERTICAL plus border above
            // the bottom, matching how badgeHeight was padded around the zero text's bounds.
            canvas.drawPath(path, badgePaint);
            // 画数字
            canvas.drawText(numText, badgeWidth / 2.0f, badgeHeight - BADGE_PADDING_VERTICAL - borderWidth, numPaint);
        } else {
            // This centre matches the border dot's, since badgeWidth / 2 equals badgeRadius / 2 +
            // borderWidth when numbers are hidden.
            canvas.drawCircle(badgeRadius / 2.0f + borderWidth, badgeHeight - badgeRadius / 2.0f - borderWidth, badgeRadius / 2.0f, badgePaint);
        }
    }
}
