/*
 * Holds one report's text plus a list of strings that go with it.
 */
package com.sydenor.entity.addreport;

import java.util.List;

public class ReportBean {

    /**
     * contentDesc : 哈哈哈哈哈
     */

    public String contentDesc;
    public List<String> list;

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Joins both fields into one string; a null list prints as null.
     */
    @Override
    public String toString() {
        return "ReportBean{" +
                "contentDesc=" + contentDesc +
                "', list=" + list +
                '}';
    }
}
