/*
 * Holds one report row for a name: present, late, early, leave and wo values. Each is a string, so
 * callers supply text that is already formatted.
 */
package com.calvoria.biotworld.model;

public class Report {
    String early;
    String late;
    String leave;
    String name;
    String present;
    String wo;

    /**
     * Arguments are positional as name, present, late, early, leave, wo. Passing values in another
     * order swaps columns without any error.
     */
    public Report(String name, String present, String late, String early, String leave, String wo) {
        this.name = name;
        this.present = present;
        this.late = late;
        this.early = early;
        this.leave = leave;
        this.wo = wo;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPresent() {
        return this.present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getLate() {
        return this.late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getEarly() {
        return this.early;
    }

    public void setEarly(String early) {
        this.early = early;
    }

    public String getLeave() {
        return this.leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    /**
     * Accessors for wo use the upper-case suffix WO.
     */
    public String getWO() {
        return this.wo;
    }

    public void setWO(String wo) {
        this.wo = wo;
    }
}
