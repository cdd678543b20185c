/*
 * Holds an indicator's look and placement as mutable fields, with setters that return the config
 * so calls can be chained. UIndicator reads the widths, space, height, radius and colours from it
 * when it measures and draws. Sizes start from BannerConfig's pixel defaults, and the colours are
 * ARGB ints. Margins are filled in lazily: the first read gives INDICATOR_MARGIN on every side.
 */
package com.sydenor.widget.banner.config;

import androidx.annotation.ColorInt;

import com.sydenor.widget.banner.config.BannerConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IndicatorConfig {

    /**
     * SOURCE retention drops the annotation after compiling; the sides are plain int constants
     * from LEFT 0 to BOTTOM 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
        int LEFT = 0;
        int TOP = 1;
        int RIGHT = 2;
        int BOTTOM = 3;
    }


    public static class Margins {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public Margins() {
            // One margin, 5dp in pixels, on all four sides.
            this(BannerConfig.INDICATOR_MARGIN);
        }

        public Margins(int margin) {
            this(margin, margin, margin, margin);
        }

        public Margins(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public int style=1;




    public int space = BannerConfig.INDICATOR_SPACE;
    /**
     * The row of dots is (count - 1) * (normalWidth + space) + selectedWidth wide, so three dots
     * with the defaults take 2 * (5 + 5) + 7 = 27dp.
     */
    public int normalWidth = BannerConfig.INDICATOR_NORMAL_WIDTH;
    public int selectedWidth = BannerConfig.INDICATOR_SELECTED_WIDTH;
    @ColorInt
    public int normalColor = 0x88FFFFFF;
    @ColorInt
    public int selectedColor = 0x88000000;
    public int radius = BannerConfig.INDICATOR_RADIUS;
    public int height = BannerConfig.INDICATOR_HEIGHT;
    public int gravity;
    public int position;
    public Margins margins;
    public boolean loop = true;



    public IndicatorConfig setMargins(Margins margins) {
        this.margins = margins;
        return this;
    }
    public int getStyle() {

        return style;
    }

    public int getHeight() {

        return height;
    }

    public int getGravity() {

        return gravity;
    }

    public int getSpace() {

        return space;
    }

    public Margins getMargins() {
        // Also covers a null passed to setMargins: the next read puts the default margins back.
        if (margins == null) {
            setMargins(new Margins());
        }
        return margins;
    }

    public int getNormalColor() {

        return normalColor;
    }

    public int getNormalWidth() {

        return normalWidth;
    }
    public IndicatorConfig setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }
    public int getSelectedColor() {

        return selectedColor;
    }

    public int getSelectedWidth() {

        return selectedWidth;
    }

    public boolean isLoop() {

        return loop;
    }

    public int getPosition() {

        return position;
    }


    public IndicatorConfig setStyle(int style) {
        this.style = style;
        return this;
    }
    /**
     * height is both the dot height UIndicator draws and the height it measures, before padding.
     */
    public IndicatorConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    public IndicatorConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public IndicatorConfig setSpace(int space) {
        this.space = space;
        return this;
    }

    public IndicatorConfig setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public IndicatorConfig setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
        return this;
    }



    /**
     * The corner radius of each dot; at 3dp, equal to the height, the dots' ends are fully round.
     */
    public IndicatorConfig setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public int getRadius() {
        return radius;
    }



    public IndicatorConfig setSelectedWidth(int selectedWidth) {
        this.selectedWidth = selectedWidth;
        return this;
    }



    public IndicatorConfig setPosition(int position) {
        this.position = position;
        return this;
    }
    public IndicatorConfig setLoop(boolean isLoop) {
        this.loop = isLoop;
        return this;
    }


}
