/*
 * Pairs a Long fid with a textName string.
 */
package com.sydenor.entity.flowLayout;

public class FlowLayoutTextEntity {
    /**
     * Boxed Long, so fid may be null, and unboxing a null fid to a long throws
     * NullPointerException.
     */
    public Long fid;
    public String textName;

    public FlowLayoutTextEntity(Long fid, String textName) {
        this.fid = fid;
        this.textName = textName;
    }

    public Long getFid() {
        return fid;
    }

    public String getTextName() {
        return textName;
    }

    public void setFid(Long fid) {
        this.fid = fid;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }

    public FlowLayoutTextEntity() {
    }
}
