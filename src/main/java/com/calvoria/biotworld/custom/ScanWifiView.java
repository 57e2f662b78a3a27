/*
 * A form field for picking a Wi-Fi network. A tap on the text field checks permissions, opens a
 * full-screen dialog and starts a scan, and scan-results broadcasts fill the dialog's list.
 * Picking an entry writes its SSID into the field, notifies the listener and closes the dialog.
 * The scanResults list is shared by the receiver that refills it, the adapter that shows it, and
 * selectWifi and setSSID, which index into it. The flags enabled, hasSelection and deleteEnabled
 * together decide the hint asterisk and the delete icon, and setEnabled has to be called again
 * after any change to them to redraw the field.
 */
package com.calvoria.biotworld.custom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.WifiScanAdapter;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.WifiScanListener;
import com.calvoria.biotworld.model.WifiScanResult;
import com.calvoria.biotworld.utility.AppUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ScanWifiView extends LinearLayout {
    RecyclerView recyclerView;
    WifiScanAdapter adapter;
    /**
     * The same list instance is handed to every adapter built in refreshResults; the receiver
     * clears and refills it in place instead of replacing it.
     */
    ArrayList<WifiScanResult> scanResults = new ArrayList<>();

    Context context;
    View rootView;
    LinearLayout row;
    TextView selectLabel, noResultsText;
    WifiScanListener listener;
    WifiScanReceiver receiver;

    /**
     * Only setSSID writes this; -1 means the last setSSID call matched no current result.
     */
    int selectedIndex = -1;
    /**
     * hasSelection becomes true after selectWifi or a matching setSSID and false after
     * clearSelection; with deleteEnabled it decides whether the delete icon is shown.
     */
    boolean enabled = true, deleteEnabled, hasSelection, internetMust;
    String hint = "";

    boolean mandatory;

    private TextInputEditText inputField;
    private TextInputLayout inputLayout;
    ImageView cancelImage;
    Dialog dialog;
    MyDialogHeader header;
    WifiManager wifiManager;
    /**
     * Compared with the int returned by the reflective getWifiApState call in
     * checkPermissionsAndScan.
     */
    public static int WIFI_AP_STATE_ENABLED = 13;

    /**
     * Only stored and returned; nothing in this view reads it.
     */
    int viewId;

    WifiScanResult selectedWifi;


    public ScanWifiView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.custom_scan_wifi_view, this, true);

        row = (LinearLayout) rootView.findViewById(R.id.loRow);
        inputField = rootView.findViewById(R.id.etEmpName);
        // Gives each instance's field its own id, so several of these views in one hierarchy don't
        // share the id from the inflated layout.
        inputField.setId(View.generateViewId());

        inputLayout = (TextInputLayout) rootView.findViewById(R.id.input_emp_name);

        inputField.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled) {
                    checkPermissionsAndScan();
                }
            }
        });

        // Must run after inputField and inputLayout are looked up, because the font-size and hint
        // cases write to them.
        applyAttributes(context, attrs);
        inputField.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!enabled)
                    return false;

                try {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A tap on the trailing delete icon clears the selection
                        if (deleteEnabled && hasSelection && event.getX() >= (inputField.getRight() - inputField.getCompoundDrawables()[2].getBounds().width())) {
                            clearSelection();
                            return true;
                        }
                        // performClick resolves to the enclosing ScanWifiView, so it fires a click
                        // listener set on the whole view; returning false afterwards lets the
                        // field handle the same event and run its own click listener, which starts
                        // the scan.
                        performClick();
                    }
                } catch (Exception e) {
                }
                return false;
            }
        });
    }


    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScanWifiView);
        // Only attributes set in XML are visited.
        for (int i = 0; i < a.getIndexCount(); ++i) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.ScanWifiView_scanWifiDeleteEnabled:
                    deleteEnabled = a.getBoolean(attr, false);
                    break;

                case R.styleable.ScanWifiView_scanWifiFontSize:
                    String fontSize = a.getString(attr);

                    if (fontSize != null && !fontSize.isEmpty()) {
                        // "18dip" splits into "18" and gives 18.0 dp, and a plain "18" is taken
                        // whole; any other suffix makes parseDouble throw out of the constructor.
                        double textSize = Double.parseDouble(fontSize.split("dip")[0]);
                        float scale = context.getResources().getDisplayMetrics().density;
                        inputField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) textSize);
                    }
                    break;

                case R.styleable.ScanWifiView_scanWifiMandatory:
                    mandatory = a.getBoolean(attr, false);
                    // Both this case and the hint case call updateHint, so whichever attribute is
                    // read last produces the final hint, whatever their order in XML.
                    updateHint();
                    break;

                case R.styleable.ScanWifiView_scanWifiHint:
                    hint = a.getString(attr);
                    updateHint();
                    break;
            }
        }
        a.recycle();
    }


    /**
     * Only the field text and hasSelection are reset; selectedWifi and the selected flags in
     * scanResults keep their values.
     */
    public void clearSelection() {
        hasSelection = false;
        inputField.setText("");
        // Re-applied with the current state so the delete icon is removed now that hasSelection is
        // false.
        setEnabled(enabled);
    }

    public void selectWifi(int index) {

        // When internetMust is set and the network check fails, the selection is ignored and the
        // dialog stays open.
        if (internetMust && !AppUtils.checkNetwork(context, true)) {
            return;
        }

        for (int i = 0; i < scanResults.size(); i++) {
            scanResults.get(i).setSelected(false);
        }

        for (int i = 0; i < scanResults.size(); i++) {
            if (i == index) {
                scanResults.get(i).setSelected(true);
            } else {
                scanResults.get(i).setSelected(false);
            }
        }

        adapter.notifyDataSetChanged();

        // index must lie within scanResults, or get throws here after the flags above were already
        // changed.
        selectedWifi = scanResults.get(index);
        hasSelection = true;
        inputField.setText(scanResults.get(index).getScanResult().SSID);
        // Redraws the field so the delete icon appears if deleteEnabled.
        setEnabled(enabled);

        setError("");

        if (listener != null) {
            // The receiver is unregistered here when a listener is set, and otherwise when the
            // dialog closes.
            unregisterScanReceiver();
            listener.onWifiScanResult(scanResults.get(index));
        }

        // Dismissal waits 200 ms; the dialog's dismiss listener then unregisters the receiver if
        // selecting didn't already.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 200);
    }

    public void openIfEnabled() {
        if (enabled) {
            checkPermissionsAndScan();
        }
    }

    /**
     * The views touched here exist only after showScanDialog has run; before that they are null
     * and the catch blocks swallow the failures.
     */
    public void refreshResults() {
        try {
            if (scanResults == null || scanResults.size() == 0) {
                noResultsText.setVisibility(View.VISIBLE);
                selectLabel.setVisibility(View.GONE);
            } else {
                noResultsText.setVisibility(View.GONE);
                selectLabel.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }


        try {
            // A new adapter is built over the same list on every call, so each scan broadcast
            // replaces the recycler's adapter.
            adapter = new WifiScanAdapter(context, scanResults, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }


    public String getHint() {
        return hint;
    }

    public WifiScanResult getSelectedWifi() {
        return selectedWifi;
    }

    public int getViewId() {
        return viewId;
    }

    /**
     * With hint "Network" and mandatory set, an enabled field shows "Network*" and a disabled one
     * shows "Network".
     */
    public void updateHint() {
        inputLayout.setHint(mandatory && enabled ? hint + "*" : hint);
    }

    @Override
    public boolean isSelected() {
        // Decided by the field text rather than hasSelection, so text that is only whitespace
        // counts as no selection.
        return !inputField.getText().toString().trim().isEmpty();
    }

    /**
     * Only onGranted is overridden, so nothing here reacts to a denial; the rationale and settings
     * dialogs get the titles set in the options.
     */
    public void checkPermissionsAndScan() {

        if (!enabled) {
            return;
        }

        final String msg = "Permissions required";

        Permissions.check(context, new String[]
                        {
                                "android.permission.ACCESS_WIFI_STATE",
                                "android.permission.CHANGE_NETWORK_STATE",
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                                Manifest.permission.CHANGE_WIFI_STATE,
                                "android.permission.ACCESS_NETWORK_STATE",
                        }, msg,
                new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        // Obtained through the application context and kept in a field, because
                        // the receiver reads scan results from it.
                        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                        try {
                            // getWifiApState is hidden, so the hotspot state is read reflectively
                            Method apStateMethod = wifiManager.getClass().getDeclaredMethod("getWifiApState");
                            apStateMethod.setAccessible(true);
                            int actualState = (Integer) apStateMethod.invoke(wifiManager, (Object[]) null);

                            // With the hotspot on, no dialog opens and the listener gets an error
                            // message instead.
                            if (actualState == WIFI_AP_STATE_ENABLED) {

                                AppUtils.dismissProgress();

                                if (listener != null) {
                                    listener.onError("Can't search for wifi network while mobile hostpot is running. Kindly turn it off or enter network name manually");
                                }

                            } else {
                                showScanDialog();

                                // The progress indicator lasts at most 2 s; the receiver can close
                                // it sooner when enough networks arrive.
                                AppUtils.showProgress(context, "Searching...", true);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.dismissProgress();
                                    }
                                }, 2000);

                            }
                        } catch (Exception e) {
                            // If reflection fails, the hotspot check is skipped and the dialog is
                            // shown anyway.
                            e.printStackTrace();
                            // Opens a dialog only if none is showing, so one whose progress path
                            // failed after opening isn't duplicated.
                            if (dialog == null || !dialog.isShowing()) {
                                showScanDialog();
                            }
                        }

                        // The steps from here run after every branch above, including the hotspot
                        // case where no dialog was opened.
                        wifiManager.setWifiEnabled(true);
                        // Each call replaces any earlier receiver with a new one. It is registered
                        // after startScan, and every later results broadcast it receives rebuilds
                        // the list.
                        unregisterScanReceiver();
                        receiver = new WifiScanReceiver();
                        wifiManager.startScan();
                        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
                    }
                });


    }

    /**
     * Each call creates a new Dialog and rebinds recyclerView, cancelImage, selectLabel,
     * noResultsText and header, so these fields always point at the newest dialog.
     */
    private void showScanDialog() {
        dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back and outside taps don't close it; it closes through the cancel
        // image, the header's close action or a selection.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_scan_wifi);

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        recyclerView = (RecyclerView) dialog.findViewById(R.id.rv);
        cancelImage = (ImageView) dialog.findViewById(R.id.imgCancel);
        selectLabel = dialog.findViewById(R.id.tvSelect);
        noResultsText = dialog.findViewById(R.id.tvNoEmpFound);

        header = (MyDialogHeader) dialog.findViewById(R.id.dialogHeader);

        // Every way of closing goes through dismiss, so the receiver is released however the
        // dialog ends.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                unregisterScanReceiver();
            }
        });

        cancelImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }

            }
        });

        header.setOnHeaderActionClickListener(new CloseListener() {
            @Override
            public void onClose() {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });

        dialog.show();
    }

    /**
     * Nulling the field makes repeated calls harmless, since unregistering a receiver that isn't
     * registered throws IllegalArgumentException.
     */
    private void unregisterScanReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Besides storing the flag it redraws the hint, underline tint and delete icon, which is why
     * other methods call it with the current value after changing hasSelection.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateHint();
        inputField.setBackgroundTintList(enabled ? ColorStateList.valueOf(ContextCompat.getColor(context, R.color.inputUnderLineBlack)) : ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));

        if (enabled) {
            if (hasSelection && deleteEnabled) {
                inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_delete, 0);
            } else {
                inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        try {
            // setSupportBackgroundTintList is restricted API, which the lint suppression above
            // covers; any failure is only printed.
            inputField.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enabled ? R.color.inputUnderLineBlack : R.color.colorWhite)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setError(String error) {
        // A blank or whitespace-only string turns the error area off; selectWifi and setSSID pass
        // "" to clear earlier errors.
        inputLayout.setErrorEnabled(error.trim().equals("") ? false : true);
        inputLayout.setError(error);
    }

    public void setHint(String hint) {
        this.hint = hint;
        updateHint();
    }

    public void setInternetMust(boolean internetMust) {
        this.internetMust = internetMust;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        updateHint();
    }

    public void setOnWiFiSelectionListener(WifiScanListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike selectWifi, this does not check the network, notify the adapter or listener, or close
     * the dialog.
     */
    public void setSSID(String SSID) {
        selectedIndex = -1;
        for (int i = 0; i < scanResults.size(); i++) {
            // SSID must match one of the current results. With duplicates, the last match wins.
            // With no match, nothing is selected.
            if (scanResults.get(i).getScanResult().SSID.equals(SSID)) {
                scanResults.get(i).setSelected(true);
                selectedIndex = i;
            } else {
                scanResults.get(i).setSelected(false);
            }
        }

        if (selectedIndex == -1) {
            return;
        }

        hasSelection = true;
        inputField.setText(scanResults.get(selectedIndex).getScanResult().SSID);
        setEnabled(enabled);

        selectedWifi = scanResults.get(selectedIndex);
        setError("");
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Works on the enclosing view's wifiManager and scanResults, so it must not receive before
     * checkPermissionsAndScan has set wifiManager.
     */
    class WifiScanReceiver extends BroadcastReceiver {

        @Override
        @SuppressLint("UseValueOf")
        public void onReceive(Context c, Intent intent) {

            List<ScanResult> wifiScanList = wifiManager.getScanResults();

            scanResults.clear();

            for (int i = 0; i < wifiScanList.size(); i++) {
                // Results with a blank SSID, such as hidden networks, are left out of the list.
                if (!wifiScanList.get(i).SSID.trim().isEmpty()) {
                    scanResults.add(new WifiScanResult(wifiScanList.get(i), false));
                }
            }
            // With one named network or none the progress indicator stays until the 2 s timer
            // closes it; with two or more it is closed here.
            if (scanResults.size() > 1) {
                AppUtils.dismissProgress();
            }

            // Rebuilds the adapter and toggles the empty-list text to match the new contents.
            refreshResults();

        }

    }



}
