/*
 * Holds nine text fields that describe one calendar day: two date descriptions, two holidays, a
 * solar term and two tag and description pairs. It does nothing beyond storing them. Each field is
 * public and also has a getter and setter, so a direct field write and a setter call change the
 * same value, and each path sees what the other wrote.
 */
package com.sydenor.entity.calendar;

public class CalendarEntity {
    public String dateDesc;
    public String nlDateDesc;
    public String holiday;
    public String nlHoliday;
    public String solarTerm;
    public String tag1;
    public String tag1Desc;
    public String tag2;
    public String tag2Desc;

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getNlDateDesc() {
        return nlDateDesc;
    }

    public void setNlDateDesc(String nlDateDesc) {
        this.nlDateDesc = nlDateDesc;
    }

    public String getNlHoliday() {
        return nlHoliday;
    }

    public void setNlHoliday(String nlHoliday) {
        this.nlHoliday = nlHoliday;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public void setSolarTerm(String solarTerm) {
        this.solarTerm = solarTerm;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTag1Desc() {
        return tag1Desc;
    }

    public void setTag1Desc(String tag1Desc) {
        this.tag1Desc = tag1Desc;
    }

    public String getTag2() {
        return tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public String getTag2Desc() {
        return tag2Desc;
    }

    public void setTag2Desc(String tag2Desc) {
        this.tag2Desc = tag2Desc;
    }

    /**
     * All nine parameters are String, so the compiler cannot catch arguments passed in the wrong
     * order. They are assigned in declaration order: dateDesc, nlDateDesc, holiday, nlHoliday,
     * solarTerm, tag1, tag1Desc, tag2, tag2Desc.
     */
    public CalendarEntity(String dateDesc, String nlDateDesc, String holiday, String nlHoliday, String solarTerm, String tag1, String tag1Desc, String tag2, String tag2Desc) {
        this.dateDesc = dateDesc;
        this.nlDateDesc = nlDateDesc;
        this.holiday = holiday;
        this.nlHoliday = nlHoliday;
        this.solarTerm = solarTerm;
        this.tag1 = tag1;
        this.tag1Desc = tag1Desc;
        this.tag2 = tag2;
        this.tag2Desc = tag2Desc;
    }

    /**
     * Leaves every field null until it is set, for code that fills the object one field at a time.
     */
    public CalendarEntity() {
    }
}
