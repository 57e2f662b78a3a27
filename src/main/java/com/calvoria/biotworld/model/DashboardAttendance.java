/*
 * Holds one employee's attendance summary: name, status and in, out and late times, all kept as
 * strings and set together by the only constructor.
 */
package com.calvoria.biotworld.model;

public class DashboardAttendance {
    String empName, status, inTime, outTime, lateTime;
    public DashboardAttendance(String empName,  String status, String inTime, String outTime, String lateTime) {
        this.empName = empName;
        this.status = status;
        this.inTime = inTime;
        this.outTime = outTime;
        this.lateTime = lateTime;
    }

    public String getEmpName() {
        return empName;
    }

    public String getInTime() {
        return inTime;
    }

    public String getLateTime() {
        return lateTime;
    }

    /**
     * The outTime accessors are spelled getOutTIme and setOutTIme with a capital I, so a search
     * for getOutTime finds nothing.
     */
    public String getOutTIme() {
        return outTime;
    }

    public String getStatus() {
        return status;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setLateTime(String lateTime) {
        this.lateTime = lateTime;
    }

    public void setOutTIme(String outTime) {
        this.outTime = outTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
