/*
 * Holds a user profile read from JSON keys in snake_case, such as company_id and str_email. The
 * getters are named after those keys (getCompany_id, getStr_email) rather than after the Java
 * fields. Ids and the user type are ints, while the mobile number is kept as a String despite the
 * int_ prefix on its key, so leading zeros or a plus sign in it are kept. The no-argument
 * constructor leaves every int 0 and every String null, and the full constructor sets all seven
 * fields at once.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProf implements Serializable {

    @SerializedName("company_id")
    @Expose
    private int companyId;
    @SerializedName("id_employee")
    @Expose
    private int idEmployee;
    @SerializedName("bit_usertype")
    @Expose
    private int bitUsertype;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("str_empname")
    @Expose
    private String strEmpname;
    @SerializedName("int_mobileno")
    @Expose
    private String intMobileno;
    @SerializedName("str_email")
    @Expose
    private String strEmail;

    public UserProf(){
        //Default Constructor
    }

    /**
     * Parameter order is companyId, idEmployee, bitUsertype and id, then name, mobile and email.
     * The four ints share a type, so swapping two of them still compiles.
     */
    public UserProf(int companyId, int idEmployee, int bitUsertype, int id, String strEmpname, String intMobileno, String strEmail) {
        this.companyId = companyId;
        this.idEmployee = idEmployee;
        this.bitUsertype = bitUsertype;
        this.id = id;
        this.strEmpname = strEmpname;
        this.intMobileno = intMobileno;
        this.strEmail = strEmail;
    }

    /**
     * Returns the value read from the bit_usertype key; it is an int, not a boolean, so any whole
     * number can come through.
     */
    public int getBit_usertype() {
        return bitUsertype;
    }

    /**
     *
     * @return
     * The companyId
     */
    public int getCompany_id() {
        return companyId;
    }

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }

    /**
     *
     * @return
     * The idEmployee
     */
    public int getId_employee() {
        return idEmployee;
    }

    /**
     *
     * @return
     * The intMobileno
     */
    public String getInt_mobileno() {
        return intMobileno;
    }

    /**
     *
     * @return
     * The strEmail
     */
    public String getStr_email() {
        return strEmail;
    }

    /**
     *
     * @return
     * The strEmpname
     */
    public String getStr_empname() {
        return strEmpname;
    }

    public void setBit_usertype(int bitUsertype) {
        this.bitUsertype = bitUsertype;
    }

    /**
     *
     * @param companyId
     * The companyId
     */
    public void setCompany_id(int companyId) {
        this.companyId = companyId;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @param idEmployee
     * The idEmployee
     */
    public void setId_employee(int idEmployee) {
        this.idEmployee = idEmployee;
    }

    /**
     *
     * @param intMobileno
     * The intMobileno
     */
    public void setInt_mobileno(String intMobileno) {
        this.intMobileno = intMobileno;
    }

    /**
     *
     * @param strEmail
     * The strEmail
     */
    public void setStr_email(String strEmail) {
        this.strEmail = strEmail;
    }

    /**
     *
     * @param strEmpname
     * The strEmpname
     */
    public void setStr_empname(String strEmpname) {
        this.strEmpname = strEmpname;
    }

}
