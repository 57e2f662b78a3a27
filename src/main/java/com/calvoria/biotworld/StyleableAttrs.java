package com.calvoria.biotworld;

/**
 * The attribute arrays the custom views pass to obtainStyledAttributes. Each points at the view's
 * styleable in res/values/attrs.xml, whose attributes are declared in the order of the indexes the
 * view's switch reads.
 */
public final class StyleableAttrs {

    public static final int[] scanWifiView = R.styleable.ScanWifiView;
    public static final int[] attrIds133 = R.styleable.MyWeekDayPicker;
    public static final int[] inputFieldAttrIds = R.styleable.MyInputField;
    public static final int[] searchEmployeeViewAttrs = R.styleable.SearchEmployeeView;
    public static final int[] durationPickerHhmmssAttrs = R.styleable.MyDurationPickerHhmmss;
    public static final int[] attrIds = R.styleable.MyDurationPickerNew;
    public static final int[] attrIds58 = R.styleable.EditableTextField;
    public static final int[] attrIds2 = R.styleable.MyPasswordField;
    public static final int[] attrIds134 = R.styleable.MyWeekPicker;
    public static final int[] dialogHeaderAttrs = R.styleable.MyDialogHeader;
    public static final int[] attrIds132 = R.styleable.MyTimePickerNew;
    public static final int[] mySpinnerAttrs = R.styleable.MySpinner;
    public static final int[] mySpinnerNewAttrs = R.styleable.MySpinnerNew;
    public static final int[] dashboardCellAttrs = R.styleable.DashboardCell;
    public static final int[] datePickerNewAttrs = R.styleable.MyDatePickerNew;

    private StyleableAttrs() {
    }
}
