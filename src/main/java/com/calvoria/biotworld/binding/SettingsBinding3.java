/*
 * Holds final references to a settings screen: a back icon, six row layouts, five ripples paired
 * with five switches, a RecyclerView, a nested AppBarBinding and two text views. A subclass passes
 * these 21 values by position. The base ViewDataBinding is built first, and each field is then
 * assigned once, with no further state.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding3 extends ViewDataBinding {

    // views
    public final android.widget.ImageView backIcon;
    /**
     * The six rows are RelativeLayouts. Subclasses pass them by position, so their
     * order here is the contract.
     */
    public final android.widget.RelativeLayout adminOnlyLayout;
    public final android.widget.RelativeLayout adminSettingsLayout;
    public final android.widget.RelativeLayout essLayout;
    public final android.widget.RelativeLayout outdoorPunchLayout;
    public final android.widget.RelativeLayout notificationLayout;
    public final android.widget.RelativeLayout tapAndGoLayout;
    /**
     * The five ripples share one type and are matched to fields only by order: attendance mode,
     * denied notification, ess, outdoor punch, notification.
     */
    public final com.andexert.library.RippleView rippleAttendanceMode;
    public final com.andexert.library.RippleView rippleDeniedNotification;
    public final com.andexert.library.RippleView rippleEss;
    public final com.andexert.library.RippleView rippleOutdoorPunch;
    public final com.andexert.library.RippleView rippleNotification;
    public final androidx.recyclerview.widget.RecyclerView rvSettings;
    /**
     * The switches repeat the ripples' five-way order, and because they are all Switches they too
     * can be swapped without a compile error.
     */
    public final android.widget.Switch switchAttendanceMode;
    public final android.widget.Switch switchDeniedNotification;
    public final android.widget.Switch switchEss;
    public final android.widget.Switch switchOutdoorPunch;
    public final android.widget.Switch switchNotification;
    /**
     * header holds another binding rather than a view, so the app bar's own views are reached
     * through it instead of through fields here.
     */
    public final com.calvoria.biotworld.binding.AppBarBinding header;
    /**
     * adminSettingsHeader and tvTapAndGoSensitivity are both TextViews, so their order is also
     * part of the contract.
     */
    public final android.widget.TextView adminSettingsHeader;
    public final android.widget.TextView tvTapAndGoSensitivity;

    /**
     * With six rows and five ripple and switch pairs of matching types, a swap among same-typed
     * arguments compiles without warning. A subclass must list the views in exactly this order,
     * twenty-one of them after the three base values.
     */
    protected SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backIcon
            , android.widget.RelativeLayout adminOnlyLayout
            , android.widget.RelativeLayout adminSettingsLayout
            , android.widget.RelativeLayout essLayout
            , android.widget.RelativeLayout outdoorPunchLayout
            , android.widget.RelativeLayout notificationLayout
            , android.widget.RelativeLayout tapAndGoLayout
            , com.andexert.library.RippleView rippleAttendanceMode
            , com.andexert.library.RippleView rippleDeniedNotification
            , com.andexert.library.RippleView rippleEss
            , com.andexert.library.RippleView rippleOutdoorPunch
            , com.andexert.library.RippleView rippleNotification
            , androidx.recyclerview.widget.RecyclerView rvSettings
            , android.widget.Switch switchAttendanceMode
            , android.widget.Switch switchDeniedNotification
            , android.widget.Switch switchEss
            , android.widget.Switch switchOutdoorPunch
            , android.widget.Switch switchNotification
            , com.calvoria.biotworld.binding.AppBarBinding header
            , android.widget.TextView adminSettingsHeader
            , android.widget.TextView tvTapAndGoSensitivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.adminOnlyLayout = adminOnlyLayout;
        this.adminSettingsLayout = adminSettingsLayout;
        this.essLayout = essLayout;
        this.outdoorPunchLayout = outdoorPunchLayout;
        this.notificationLayout = notificationLayout;
        this.tapAndGoLayout = tapAndGoLayout;
        this.rippleAttendanceMode = rippleAttendanceMode;
        this.rippleDeniedNotification = rippleDeniedNotification;
        this.rippleEss = rippleEss;
        this.rippleOutdoorPunch = rippleOutdoorPunch;
        this.rippleNotification = rippleNotification;
        this.rvSettings = rvSettings;
        this.switchAttendanceMode = switchAttendanceMode;
        this.switchDeniedNotification = switchDeniedNotification;
        this.switchEss = switchEss;
        this.switchOutdoorPunch = switchOutdoorPunch;
        this.switchNotification = switchNotification;
        this.header = header;
        this.adminSettingsHeader = adminSettingsHeader;
        this.tvTapAndGoSensitivity = tvTapAndGoSensitivity;
    }

}
