/*
 * Builds a state-dependent background and text colour for a view from one long list of per-state
 * attributes. setShape packs each state's attributes into a Shape, turns every Shape that asks for
 * something visible into a GradientDrawable (wrapped in an InsetDrawable when insets are given),
 * and adds them to one StateListDrawable. Within that list, the first state set that matches wins.
 * The normal block goes last, under an empty state set, so it acts as the fallback. Padding comes
 * only from the normal block. Text colours go through the same state order into a ColorStateList.
 * Every size is multiplied by the screen density once, when the drawables are built.
 */
package app.core.widget.shape;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding adapter that gives a view a shape background from its layout attributes: for the
 * normal state and six view states (pressed, selected, checked, focused, disabled, activated)
 * one block each of shape type, solid colour (null = none), stroke colour/width/dash, corner radii
 * (all, or per corner), gradient (start/centre/end colour, angle, type, centre, radius), size,
 * padding and inset; then one text colour per state (null = keep). Sizes are in dp. A state whose
 * block sets no colour, stroke or gradient is left out; with only the normal block the background
 * is one GradientDrawable, otherwise a StateListDrawable.
 */
public class ShapeBindingAdapter {

    /**
     * Takes 29 attributes for each of the seven blocks, in the same order for each block, then the
     * seven text colours. Boxed Integer and Float parameters use null for "not given". Primitive
     * ones use 0 or less for "not given", except shape type, stroke colour, gradient angle and
     * gradient type, which are used as they are. Nothing is returned: the method only changes the
     * view's background, padding and text colour.
     */
    public static void setShape(View view, int normalShapeType, Integer normalSolidColor, int normalStrokeColor,
            float normalStrokeWidth, float normalDashWidth, float normalDashGap, float normalRadius,
            float normalTopLeftRadius, float normalTopRightRadius, float normalBottomLeftRadius,
            float normalBottomRightRadius, Integer normalGradientStartColor, Integer normalGradientCenterColor,
            Integer normalGradientEndColor, int normalGradientAngle, int normalGradientType,
            Float normalGradientCenterX, Float normalGradientCenterY, float normalGradientRadius, float normalWidth,
            float normalHeight, float normalPaddingLeft, float normalPaddingTop, float normalPaddingRight,
            float normalPaddingBottom, float normalInsetLeft, float normalInsetTop, float normalInsetRight,
            float normalInsetBottom, int pressedShapeType, Integer pressedSolidColor, int pressedStrokeColor,
            float pressedStrokeWidth, float pressedDashWidth, float pressedDashGap, float pressedRadius,
            float pressedTopLeftRadius, float pressedTopRightRadius, float pressedBottomLeftRadius,
            float pressedBottomRightRadius, Integer pressedGradientStartColor, Integer pressedGradientCenterColor,
            Integer pressedGradientEndColor, int pressedGradientAngle, int pressedGradientType,
            Float pressedGradientCenterX, Float pressedGradientCenterY, float pressedGradientRadius,
            float pressedWidth, float pressedHeight, float pressedPaddingLeft, float pressedPaddingTop,
            float pressedPaddingRight, float pressedPaddingBottom, float pressedInsetLeft, float pressedInsetTop,
            float pressedInsetRight, float pressedInsetBottom, int selectedShapeType, Integer selectedSolidColor,
            int selectedStrokeColor, float selectedStrokeWidth, float selectedDashWidth, float selectedDashGap,
            float selectedRadius, float selectedTopLeftRadius, float selectedTopRightRadius,
            float selectedBottomLeftRadius, float selectedBottomRightRadius, Integer selectedGradientStartColor,
            Integer selectedGradientCenterColor, Integer selectedGradientEndColor, int selectedGradientAngle,
            int selectedGradientType, Float selectedGradientCenterX, Float selectedGradientCenterY,
            float selectedGradientRadius, float selectedWidth, float selectedHeight, float selectedPaddingLeft,
            float selectedPaddingTop, float selectedPaddingRight, float selectedPaddingBottom,
            float selectedInsetLeft, float selectedInsetTop, float selectedInsetRight, float selectedInsetBottom,
            int checkedShapeType, Integer checkedSolidColor, int checkedStrokeColor, float checkedStrokeWidth,
            float checkedDashWidth, float checkedDashGap, float checkedRadius, float checkedTopLeftRadius,
            float checkedTopRightRadius, float checkedBottomLeftRadius, float checkedBottomRightRadius,
            Integer checkedGradientStartColor, Integer checkedGradientCenterColor, Integer checkedGradientEndColor,
            int checkedGradientAngle, int checkedGradientType, Float checkedGradientCenterX,
            Float checkedGradientCenterY, float checkedGradientRadius, float checkedWidth, float checkedHeight,
            float checkedPaddingLeft, float checkedPaddingTop, float checkedPaddingRight, float checkedPaddingBottom,
            float checkedInsetLeft, float checkedInsetTop, float checkedInsetRight, float checkedInsetBottom,
            int focusedShapeType, Integer focusedSolidColor, int focusedStrokeColor, float focusedStrokeWidth,
            float focusedDashWidth, float focusedDashGap, float focusedRadius, float focusedTopLeftRadius,
            float focusedTopRightRadius, float focusedBottomLeftRadius, float focusedBottomRightRadius,
            Integer focusedGradientStartColor, Integer focusedGradientCenterColor, Integer focusedGradientEndColor,
            int focusedGradientAngle, int focusedGradientType, Float focusedGradientCenterX,
            Float focusedGradientCenterY, float focusedGradientRadius, float focusedWidth, float focusedHeight,
            float focusedPaddingLeft, float focusedPaddingTop, float focusedPaddingRight, float focusedPaddingBottom,
            float focusedInsetLeft, float focusedInsetTop, float focusedInsetRight, float focusedInsetBottom,
            int disabledShapeType, Integer disabledSolidColor, int disabledStrokeColor, float disabledStrokeWidth,
            float disabledDashWidth, float disabledDashGap, float disabledRadius, float disabledTopLeftRadius,
            float disabledTopRightRadius, float disabledBottomLeftRadius, float disabledBottomRightRadius,
            Integer disabledGradientStartColor, Integer disabledGradientCenterColor,
            Integer disabledGradientEndColor, int disabledGradientAngle, int disabledGradientType,
            Float disabledGradientCenterX, Float disabledGradientCenterY, float disabledGradientRadius,
            float disabledWidth, float disabledHeight, float disabledPaddingLeft, float disabledPaddingTop,
            float disabledPaddingRight, float disabledPaddingBottom, float disabledInsetLeft, float disabledInsetTop,
            float disabledInsetRight, float disabledInsetBottom, int activatedShapeType, Integer activatedSolidColor,
            int activatedStrokeColor, float activatedStrokeWidth, float activatedDashWidth, float activatedDashGap,
            float activatedRadius, float activatedTopLeftRadius, float activatedTopRightRadius,
            float activatedBottomLeftRadius, float activatedBottomRightRadius, Integer activatedGradientStartColor,
            Integer activatedGradientCenterColor, Integer activatedGradientEndColor, int activatedGradientAngle,
            int activatedGradientType, Float activatedGradientCenterX, Float activatedGradientCenterY,
            float activatedGradientRadius, float activatedWidth, float activatedHeight, float activatedPaddingLeft,
            float activatedPaddingTop, float activatedPaddingRight, float activatedPaddingBottom,
            float activatedInsetLeft, float activatedInsetTop, float activatedInsetRight, float activatedInsetBottom,
            Integer normalTextColor, Integer pressedTextColor, Integer selectedTextColor, Integer checkedTextColor,
            Integer focusedTextColor, Integer disabledTextColor, Integer activatedTextColor) {
        // The seven Shape objects only hold values. Density conversion and the choice of drawable
        // wait until toDrawable runs.
        Shape normal = new Shape(normalShapeType, normalSolidColor, normalStrokeColor, normalStrokeWidth,
                normalDashWidth, normalDashGap, normalRadius, normalTopLeftRadius, normalTopRightRadius,
                normalBottomLeftRadius, normalBottomRightRadius, normalGradientStartColor, normalGradientCenterColor,
                normalGradientEndColor, normalGradientAngle, normalGradientType, normalGradientCenterX,
                normalGradientCenterY, normalGradientRadius, normalWidth, normalHeight, normalPaddingLeft,
                normalPaddingTop, normalPaddingRight, normalPaddingBottom, normalInsetLeft, normalInsetTop,
                normalInsetRight, normalInsetBottom);
        Shape pressed = new Shape(pressedShapeType, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth,
                pressedDashWidth, pressedDashGap, pressedRadius, pressedTopLeftRadius, pressedTopRightRadius,
                pressedBottomLeftRadius, pressedBottomRightRadius, pressedGradientStartColor,
                pressedGradientCenterColor, pressedGradientEndColor, pressedGradientAngle, pressedGradientType,
                pressedGradientCenterX, pressedGradientCenterY, pressedGradientRadius, pressedWidth, pressedHeight,
                pressedPaddingLeft, pressedPaddingTop, pressedPaddingRight, pressedPaddingBottom, pressedInsetLeft,
                pressedInsetTop, pressedInsetRight, pressedInsetBottom);
        Shape selected = new Shape(selectedShapeType, selectedSolidColor, selectedStrokeColor, selectedStrokeWidth,
                selectedDashWidth, selectedDashGap, selectedRadius, selectedTopLeftRadius, selectedTopRightRadius,
                selectedBottomLeftRadius, selectedBottomRightRadius, selectedGradientStartColor,
                selectedGradientCenterColor, selectedGradientEndColor, selectedGradientAngle, selectedGradientType,
                selectedGradientCenterX, selectedGradientCenterY, selectedGradientRadius, selectedWidth,
                selectedHeight, selectedPaddingLeft, selectedPaddingTop, selectedPaddingRight, selectedPaddingBottom,
                selectedInsetLeft, selectedInsetTop, selectedInsetRight, selectedInsetBottom);
        Shape checked = new Shape(checkedShapeType, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth,
                checkedDashWidth, checkedDashGap, checkedRadius, checkedTopLeftRadius, checkedTopRightRadius,
                checkedBottomLeftRadius, checkedBottomRightRadius, checkedGradientStartColor,
                checkedGradientCenterColor, checkedGradientEndColor, checkedGradientAngle, checkedGradientType,
                checkedGradientCenterX, checkedGradientCenterY, checkedGradientRadius, checkedWidth, checkedHeight,
                checkedPaddingLeft, checkedPaddingTop, checkedPaddingRight, checkedPaddingBottom, checkedInsetLeft,
                checkedInsetTop, checkedInsetRight, checkedInsetBottom);
        Shape focused = new Shape(focusedShapeType, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth,
                focusedDashWidth, focusedDashGap, focusedRadius, focusedTopLeftRadius, focusedTopRightRadius,
                focusedBottomLeftRadius, focusedBottomRightRadius, focusedGradientStartColor,
                focusedGradientCenterColor, focusedGradientEndColor, focusedGradientAngle, focusedGradientType,
                focusedGradientCenterX, focusedGradientCenterY, focusedGradientRadius, focusedWidth, focusedHeight,
                focusedPaddingLeft, focusedPaddingTop, focusedPaddingRight, focusedPaddingBottom, focusedInsetLeft,
                focusedInsetTop, focusedInsetRight, focusedInsetBottom);
        Shape disabled = new Shape(disabledShapeType, disabledSolidColor, disabledStrokeColor, disabledStrokeWidth,
                disabledDashWidth, disabledDashGap, disabledRadius, disabledTopLeftRadius, disabledTopRightRadius,
                disabledBottomLeftRadius, disabledBottomRightRadius, disabledGradientStartColor,
                disabledGradientCenterColor, disabledGradientEndColor, disabledGradientAngle, disabledGradientType,
                disabledGradientCenterX, disabledGradientCenterY, disabledGradientRadius, disabledWidth,
                disabledHeight, disabledPaddingLeft, disabledPaddingTop, disabledPaddingRight, disabledPaddingBottom,
                disabledInsetLeft, disabledInsetTop, disabledInsetRight, disabledInsetBottom);
        Shape activated = new Shape(activatedShapeType, activatedSolidColor, activatedStrokeColor,
                activatedStrokeWidth, activatedDashWidth, activatedDashGap, activatedRadius, activatedTopLeftRadius,
                activatedTopRightRadius, activatedBottomLeftRadius, activatedBottomRightRadius,
                activatedGradientStartColor, activatedGradientCenterColor, activatedGradientEndColor,
                activatedGradientAngle, activatedGradientType, activatedGradientCenterX, activatedGradientCenterY,
                activatedGradientRadius, activatedWidth, activatedHeight, activatedPaddingLeft, activatedPaddingTop,
                activatedPaddingRight, activatedPaddingBottom, activatedInsetLeft, activatedInsetTop,
                activatedInsetRight, activatedInsetBottom);
        // Order matters because StateListDrawable uses the first entry that matches. A disabled
        // view therefore shows the disabled block even while it is pressed or selected. Likewise,
        // a view that is both pressed and selected shows the pressed block.
        Shape[] shapes = {disabled, pressed, selected, checked, focused, activated};
        // The entries line up by index with shapes and, further down, with textColors. The
        // disabled entry is the negated enabled state, so it matches whenever state_enabled is
        // absent.
        int[][] stateSets = {
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
                {android.R.attr.state_selected},
                {android.R.attr.state_checked},
                {android.R.attr.state_focused},
                {android.R.attr.state_activated}};
        // Density is pixels per dp. At density 3.0, a 4 dp stroke becomes 12 px.
        float density = view.getResources().getDisplayMetrics().density;
        StateListDrawable list = null;
        // The StateListDrawable is created lazily, so it exists only when at least one non-normal
        // block is set. A view with only a normal block gets a plain drawable instead.
        for (int i = 0; i < shapes.length; i++) {
            if (shapes[i].isSet()) {
                if (list == null) {
                    list = new StateListDrawable();
                }
                // Each toDrawable call builds a new drawable, so no drawable is shared between
                // states or views.
                list.addState(stateSets[i], shapes[i].toDrawable(density));
            }
        }
        // A normal block with only padding, size, radius or inset yields no drawable. Its padding
        // still applies below.
        Drawable normalDrawable = normal.isSet() ? normal.toDrawable(density) : null;
        if (list != null) {
            if (normalDrawable != null) {
                // The empty state set matches every state, so it is added after all the others.
                // Added earlier, it would hide every state placed after it.
                list.addState(new int[]{}, normalDrawable);
            }
            // When the normal block is not set, the list has no entry for the plain state. The
            // view then has a background only while one of the listed states is active.
            view.setBackground(list);
        } else if (normalDrawable != null) {
            // When no block is set at all, setBackground is never called and the view keeps the
            // background it already had.
            view.setBackground(normalDrawable);
        }
        // The other states' padding values are read into their Shapes but never applied. When all
        // four normal paddings are 0, the view's existing padding stays. For example, paddingLeft
        // 12 at density 2.0 gives 24 px.
        if (normal.hasPadding()) {
            view.setPadding(dp(normal.paddingLeft, density), dp(normal.paddingTop, density),
                    dp(normal.paddingRight, density), dp(normal.paddingBottom, density));
        }

        // Same index order as shapes and stateSets, so textColors[i] is paired with stateSets[i].
        Integer[] textColors = {disabledTextColor, pressedTextColor, selectedTextColor, checkedTextColor,
                focusedTextColor, activatedTextColor};
        // Views that are not TextViews ignore all seven text colours.
        if (view instanceof TextView) {
            List<int[]> colorStates = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < textColors.length; i++) {
                if (textColors[i] != null) {
                    colorStates.add(stateSets[i]);
                    colors.add(textColors[i]);
                }
            }
            // When no text colour is given at all, the TextView keeps its current colours
            // untouched.
            if (!colors.isEmpty() || normalTextColor != null) {
                // With no normal text colour, the colour the TextView shows in its current state
                // becomes the default for every state not listed. For example, only pressed red on
                // black text gives {pressed → red, any → black}.
                int fallback = normalTextColor != null ? normalTextColor : ((TextView) view).getCurrentTextColor();
                // The catch-all entry goes last, for the same first-match reason as the
                // background's empty state set.
                colorStates.add(new int[]{});
                colors.add(fallback);
                // ColorStateList takes a primitive int array, so the boxed list is unboxed by
                // hand.
                int[] colorArray = new int[colors.size()];
                for (int i = 0; i < colorArray.length; i++) {
                    colorArray[i] = colors.get(i);
                }
                ((TextView) view).setTextColor(new ColorStateList(colorStates.toArray(new int[0][]), colorArray));
            }
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 1.5 dp at density 1.5 is 2.25 px, which rounds to
     * 2 px, and 1 dp at density 2.625 is 2.625 px, which rounds to 3 px.
     */
    private static int dp(float value, float density) {
        return Math.round(value * density);
    }

    /** The attributes of one state. */
    private static final class Shape {
        /**
         * A GradientDrawable shape constant. Any value outside 0 to 3 falls back to rectangle in
         * toDrawable.
         */
        final int shapeType;
        /**
         * Null means no fill. It is also ignored whenever a gradient start or end colour is
         * present.
         */
        final Integer solidColor;
        /**
         * Read only when strokeWidth is above 0.
         */
        final int strokeColor;
        final float strokeWidth;
        /**
         * Passed scaled but not rounded. A dash width of 0 draws a solid stroke.
         */
        final float dashWidth;
        final float dashGap;
        /**
         * Used only when none of the four corner radii is above 0.
         */
        final float radius;
        final float topLeftRadius;
        final float topRightRadius;
        final float bottomLeftRadius;
        final float bottomRightRadius;
        final Integer gradientStartColor;
        /**
         * Adds a middle stop, but only together with a start or end colour; on its own it does not
         * count as a gradient.
         */
        final Integer gradientCenterColor;
        final Integer gradientEndColor;
        /**
         * Folded to 0 to 359 and matched only at multiples of 45; see orientation.
         */
        final int gradientAngle;
        /**
         * Passed straight to setGradientType, so it uses GradientDrawable's linear, radial and
         * sweep constants.
         */
        final int gradientType;
        /**
         * Fractions of the bounds. When only one of the two is given, the other defaults to 0.5.
         */
        final Float gradientCenterX;
        final Float gradientCenterY;
        /**
         * In dp. Applied only when above 0.
         */
        final float gradientRadius;
        /**
         * Width and height in dp. A value of 0 or less leaves that dimension without an intrinsic
         * size.
         */
        final float width;
        final float height;
        /**
         * Only the normal block's padding is ever applied, and to the view rather than to the
         * drawable.
         */
        final float paddingLeft;
        final float paddingTop;
        final float paddingRight;
        final float paddingBottom;
        /**
         * Any non-zero inset, negative ones included, wraps the shape in an InsetDrawable.
         */
        final float insetLeft;
        final float insetTop;
        final float insetRight;
        final float insetBottom;

        Shape(int shapeType, Integer solidColor, int strokeColor, float strokeWidth, float dashWidth, float dashGap,
              float radius, float topLeftRadius, float topRightRadius, float bottomLeftRadius,
              float bottomRightRadius, Integer gradientStartColor, Integer gradientCenterColor,
              Integer gradientEndColor, int gradientAngle, int gradientType, Float gradientCenterX,
              Float gradientCenterY, float gradientRadius, float width, float height, float paddingLeft,
              float paddingTop, float paddingRight, float paddingBottom, float insetLeft, float insetTop,
              float insetRight, float insetBottom) {
            this.shapeType = shapeType;
            this.solidColor = solidColor;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
            this.dashWidth = dashWidth;
            this.dashGap = dashGap;
            this.radius = radius;
            this.topLeftRadius = topLeftRadius;
            this.topRightRadius = topRightRadius;
            this.bottomLeftRadius = bottomLeftRadius;
            this.bottomRightRadius = bottomRightRadius;
            this.gradientStartColor = gradientStartColor;
            this.gradientCenterColor = gradientCenterColor;
            this.gradientEndColor = gradientEndColor;
            this.gradientAngle = gradientAngle;
            this.gradientType = gradientType;
            this.gradientCenterX = gradientCenterX;
            this.gradientCenterY = gradientCenterY;
            this.gradientRadius = gradientRadius;
            this.width = width;
            this.height = height;
            this.paddingLeft = paddingLeft;
            this.paddingTop = paddingTop;
            this.paddingRight = paddingRight;
            this.paddingBottom = paddingBottom;
            this.insetLeft = insetLeft;
            this.insetTop = insetTop;
            this.insetRight = insetRight;
            this.insetBottom = insetBottom;
        }

        /**
         * The start or end colour alone decides whether there is a gradient. A centre colour
         * without either is ignored.
         */
        boolean hasGradient() {
            return gradientStartColor != null || gradientEndColor != null;
        }

        /**
         * Any non-zero value counts, so negative padding is applied too.
         */
        boolean hasPadding() {
            return paddingLeft != 0 || paddingTop != 0 || paddingRight != 0 || paddingBottom != 0;
        }

        /** True when this block asks for a colour, a stroke or a gradient. */
        boolean isSet() {
            // Only these three attributes make a block appear. A block with just radius, size or
            // inset gives no drawable. A stroke with colour 0 still counts, because only its width
            // is tested.
            return solidColor != null || strokeWidth > 0 || hasGradient();
        }

        /**
         * Builds a new drawable on every call. It returns the GradientDrawable itself, or an
         * InsetDrawable wrapping it when any inset is non-zero.
         */
        Drawable toDrawable(float density) {
            GradientDrawable drawable = new GradientDrawable();
            // GradientDrawable's shape constants: 0 rectangle, 1 oval, 2 line, 3 ring.
            drawable.setShape(shapeType >= GradientDrawable.RECTANGLE && shapeType <= GradientDrawable.RING
                    ? shapeType : GradientDrawable.RECTANGLE);
            if (hasGradient()) {
                // A missing end copies the start and a missing start copies the end, so a single
                // given colour becomes a flat two-stop gradient such as {red, red}.
                int start = gradientStartColor != null ? gradientStartColor : gradientEndColor;
                int end = gradientEndColor != null ? gradientEndColor : gradientStartColor;
                // With a centre colour the gradient has three stops; without one it has two.
                drawable.setColors(gradientCenterColor != null
                        ? new int[]{start, gradientCenterColor, end} : new int[]{start, end});
                drawable.setGradientType(gradientType);
                drawable.setOrientation(orientation(gradientAngle));
                // The centre is set only when at least one coordinate is given. Otherwise
                // GradientDrawable keeps its default centre.
                if (gradientCenterX != null || gradientCenterY != null) {
                    drawable.setGradientCenter(gradientCenterX != null ? gradientCenterX : 0.5f,
                            gradientCenterY != null ? gradientCenterY : 0.5f);
                }
                if (gradientRadius > 0) {
                    // Scaled by density but not rounded, unlike the stroke width.
                    drawable.setGradientRadius(gradientRadius * density);
                }
            } else if (solidColor != null) {
                // Reached only without a gradient, so a block that gives both a solid colour and a
                // gradient shows the gradient.
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                // The width is rounded to whole pixels because setStroke takes an int width; the
                // dash lengths stay fractional. For example, 1 dp with dash 4 and gap 2 at density
                // 2.0 gives 2 px, 8.0 and 4.0.
                drawable.setStroke(dp(strokeWidth, density), strokeColor, dashWidth * density, dashGap * density);
            }
            // Per-corner radii take precedence over the single radius. Any corner left at 0 stays
            // square, so topLeft 8 with the others 0 rounds only the top-left corner.
            if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                float tl = topLeftRadius * density;
                float tr = topRightRadius * density;
                float br = bottomRightRadius * density;
                float bl = bottomLeftRadius * density;
                // setCornerRadii takes x,y pairs clockwise from the top left (top-left, top-right,
                // bottom-right, bottom-left), which is why bottom-right comes before bottom-left
                // here.
                drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
            } else if (radius > 0) {
                drawable.setCornerRadius(radius * density);
            }
            if (width > 0 || height > 0) {
                // A missing dimension is passed as -1, so only the given one takes part in the
                // drawable's intrinsic size. For example, width 24 dp alone at density 2.0 gives
                // setSize(48, -1).
                drawable.setSize(width > 0 ? dp(width, density) : -1, height > 0 ? dp(height, density) : -1);
            }
            if (insetLeft != 0 || insetTop != 0 || insetRight != 0 || insetBottom != 0) {
                // The inset is applied outside the shape, so the stroke and corners are drawn
                // inside the reduced bounds.
                return new InsetDrawable(drawable, dp(insetLeft, density), dp(insetTop, density),
                        dp(insetRight, density), dp(insetBottom, density));
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            // The double modulo folds negative angles into 0 to 359. For example, -90 becomes 270
            // (TOP_BOTTOM) and 450 becomes 90 (BOTTOM_TOP). Any angle that is not a multiple of
            // 45, such as 30, falls to the default, the same as 0: left to right. Angles count
            // counter-clockwise, so 90 runs bottom to top.
            switch (((angle % 360) + 360) % 360) {
                case 45:
                    return GradientDrawable.Orientation.BL_TR;
                case 90:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135:
                    return GradientDrawable.Orientation.BR_TL;
                case 180:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225:
                    return GradientDrawable.Orientation.TR_BL;
                case 270:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315:
                    return GradientDrawable.Orientation.TL_BR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
