/*
 * Holds sixteen string values for one record, all supplied at once through the only constructor
 * and afterwards readable and replaceable through a getter and setter per field. No value is
 * checked, parsed or defaulted, so a null or empty argument is kept as given. There is no
 * no-argument constructor, so every creation site must pass all sixteen.
 */
package com.example.mykbd.Fill.M;

public class DuibixiangqingFenModel {
    private String cId;
    private String zhpm;
    private String cAddress;
    private String foundDate;
    private String nature;
    private String class4;
    private String bxcc;
    private String class1;
    private String class2;
    private String class3;
    private String class5;
    private String major;
    private String doctor_p;
    private String master_p;
    private String nan;
    private String nv;

    public String getNan() {
        return nan;
    }

    public void setNan(String nan) {
        this.nan = nan;
    }

    public String getNv() {
        return nv;
    }

    public void setNv(String nv) {
        this.nv = nv;
    }


    /**
     * Arguments map to fields strictly by position, in field declaration order: cId, zhpm,
     * cAddress, foundDate, nature, class4, bxcc, class1, class2, class3, class5, major, doctor_p,
     * master_p, nan, nv. Because all are String, swapping two, such as class4 and class1, still
     * compiles and silently stores each in the other's field; class4 sits between nature and bxcc
     * rather than with the other class fields.
     */
    public DuibixiangqingFenModel(String cId, String zhpm, String cAddress, String foundDate, String nature, String class4, String bxcc, String class1, String class2, String class3, String class5, String major, String doctor_p, String master_p,String nan,String nv) {
        this.cId = cId;
        this.zhpm = zhpm;
        this.cAddress = cAddress;
        this.foundDate = foundDate;
        this.nature = nature;
        this.class4 = class4;
        this.bxcc = bxcc;
        this.class1 = class1;
        this.class2 = class2;
        this.class3 = class3;
        this.class5 = class5;
        this.major = major;
        this.doctor_p = doctor_p;
        this.master_p = master_p;
        this.nan = nan;
        this.nv = nv;
    }

    /**
     * Accessors are spelled CId and CAddress while the fields are cId and cAddress.
     */
    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getZhpm() {
        return zhpm;
    }

    public void setZhpm(String zhpm) {
        this.zhpm = zhpm;
    }

    public String getCAddress() {
        return cAddress;
    }

    public void setCAddress(String cAddress) {
        this.cAddress = cAddress;
    }

    public String getFoundDate() {
        return foundDate;
    }

    public void setFoundDate(String foundDate) {
        this.foundDate = foundDate;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getClass4() {
        return class4;
    }

    public void setClass4(String class4) {
        this.class4 = class4;
    }

    public String getBxcc() {
        return bxcc;
    }

    public void setBxcc(String bxcc) {
        this.bxcc = bxcc;
    }

    public String getClass1() {
        return class1;
    }

    public void setClass1(String class1) {
        this.class1 = class1;
    }

    public String getClass2() {
        return class2;
    }

    public void setClass2(String class2) {
        this.class2 = class2;
    }

    public String getClass3() {
        return class3;
    }

    public void setClass3(String class3) {
        this.class3 = class3;
    }

    public String getClass5() {
        return class5;
    }

    public void setClass5(String class5) {
        this.class5 = class5;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDoctor_p() {
        return doctor_p;
    }

    public void setDoctor_p(String doctor_p) {
        this.doctor_p = doctor_p;
    }

    public String getMaster_p() {
        return master_p;
    }

    public void setMaster_p(String master_p) {
        this.master_p = master_p;
    }
}
