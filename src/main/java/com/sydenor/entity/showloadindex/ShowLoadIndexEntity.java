package com.sydenor.entity.showloadindex;

/**
 * Result of banner/showloadIndex: the splash image and its countdown. second is text holding a
 * whole number of seconds.
 */
public class ShowLoadIndexEntity {
    public String image;
    public String second;

    public String getImage() {
        return image;
    }

    public String getSecond() {
        return second;
    }
}
