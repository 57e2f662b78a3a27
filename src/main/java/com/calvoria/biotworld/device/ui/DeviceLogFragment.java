/*
 * Lists logs for one device over a date range, page by page, and exports the same filter as a PDF
 * to open or share. Once views are bound, the device list is requested; its reply fills the
 * spinner, picks a device and sets both date pickers to today. Spinner, date-picker and refresh
 * changes reset paging and call loadLogs. Its replies pass through onApiResponse into deviceLogs
 * and populateLogs, and scrolling to the bottom asks for the next page. The request, reply and
 * scroll paths share currentPage, reachedEnd, isLoading and logRequestSerial. The PDF path gets a
 * server file path, downloads it on a background task, then opens or shares the file.
 */
package com.calvoria.biotworld.device.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.DeviceLogAdapter2;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MySpinnerNew;
import com.calvoria.biotworld.dialog.ItemClickListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.DeviceLogsResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;
import com.calvoria.biotworld.utility.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment to list device logs
 */
public class DeviceLogFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    Context context;

    View rootView;
    RecyclerView logRecyclerView;
    SwipeRefreshLayout refreshLayout;
    DeviceWhiteSpace noLogsView, noDeviceView;
    MySpinnerNew deviceSpinner;
    MyDatePickerNew fromDatePicker, toDatePicker;

    /**
     * Rows shown by the list; replaced by a new list when a reply arrives while currentPage is 0,
     * and appended to for later pages.
     */
    ArrayList<DeviceLogsResponse.DeviceLog> deviceLogs = new ArrayList<>();
    /**
     * Devices from the device-access reply; loadLogs sends nothing while this is empty, so logs
     * can only load after that reply.
     */
    ArrayList<DeviceAccessResponse.Device> devices = new ArrayList<>();
    DeviceLogAdapter2 logAdapter;
    NavigationActivity activity;

    /**
     * Read by DownloadReportTask once the PDF is fetched: true shares the file, false offers to
     * open it. The share and PDF menu actions set it just before calling exportPdf.
     */
    boolean shareAfterLoad = false;
    /**
     * Page number sent with the next log request; zero means a fresh list, and after each
     * successful reply it takes the page value the server returned.
     */
    int currentPage = 0;
    /**
     * Rows requested per page, sent as the limit field.
     */
    int pageLimit = 20;
    /**
     * isLoading keeps scroll events from asking for the next page twice. A response clears it,
     * and so does a 3 s timer. reachedEnd stops paging after an empty page.
     */
    boolean isLoading, reachedEnd = false;
    /**
     * Counts log requests. Only the reply to the latest one is handled.
     */
    int logRequestSerial = 0;
    /**
     * Layout-manager state saved when a request starts and restored after the list is rebuilt, so
     * appending a page keeps the scroll position; resetPaging sets it to null so a new filter
     * opens at the top.
     */
    Parcelable listScrollState;
    /**
     * Serial id from the DEVICE argument, or empty when there are no arguments; populateDevices
     * uses it to preselect a device.
     */
    String savedSerialId = "";

    @Override
    public void onRefresh() {
        // Progress is dismissed at once and again after 100 ms. Unlike the refresh menu action,
        // paging is not reset here, so the request reuses the current page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadLogs();
        AppUtils.dismissProgress();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        container.removeAllViews();
        rootView = inflater.inflate(R.layout.fragment_device_log, container, false);
        return rootView;
    }

    @Override
    public void onApiResponse(int apiId, String result) {
        // Stops the refresh spinner for every reply, whatever its id.
        refreshLayout.setRefreshing(false);
        switch (apiId) {
            // Id 61 is the log-list request from loadLogs; only replies to the latest such request
            // reach here.
            case 61:

                try {
                    AppUtils.dismissProgress();
                    JSONObject response = new JSONObject(result);
                    if (response.getInt("status_code") == 200) {
                        JSONArray data = response.getJSONArray("data");
                        // A reply for page 0 starts a new list, which drops rows from an earlier
                        // filter; later pages append.
                        if (currentPage == 0) {
                            deviceLogs = new ArrayList<>();
                        }
                        if (data != null) {
                            for (int i = 0; i < data.length(); i++) {
                                deviceLogs.add(AppUtils.getGson().fromJson(data.getString(i), DeviceLogsResponse.DeviceLog.class));
                            }
                        }
                        // An empty or absent data array marks the end, so the scroll listener
                        // stops asking for more until resetPaging.
                        if (data == null || data.length() == 0) {
                            reachedEnd = true;
                        }
                        // The next loadLogs sends whatever page number the server returned here.
                        currentPage = response.getInt("page");
                        isLoading = false;
                        populateLogs();
                    } else {
                        // Clears the loading flag so scrolling can retry, then shows the server's
                        // message.
                        isLoading = false;
                        AppUtils.showAlert(context, response.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Id 5 is the device-access request from loadDevices; a 200 reply refills the spinner.
            case 5:
                try {
                    Log.e("Response", result);
                    DeviceAccessResponse headerResponse = new Gson().fromJson(result, DeviceAccessResponse.class);
                    if (headerResponse.getStatus_code() == 200) {
                        devices = headerResponse.getData();
                        populateDevices();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the device list is still empty, loadLogs returns at once; later resumes reload the
        // current page.
        loadLogs();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("devicelogs").getModuleName());
        initViews();
    }

    /*========================================================
     FUNCTIONAL CODE STARTS HERE
    ========================================================*/

    public void exportPdf() {

        // Exports the current filter as a PDF; when offline it returns before any request is made.
        if (!AppUtils.checkNetwork(context, true))
            return;

        try {
            // Same device and date filter as loadLogs, but with pdf set to true and no limit or
            // page, sent under request id 1.
            JSONObject data = new JSONObject();
            data.put("id_device", ((DeviceAccessResponse.Device) deviceSpinner.getSelectedItemObject()).getId());
            data.put("dt_attdate", DateFormats.dateOnly.format(fromDatePicker.getDate().getTime()));
            data.put("dt_attdateto", DateFormats.dateOnly.format(toDatePicker.getDate().getTime()));
            data.put("pdf", true);
            // This progress indicator is dismissed by a non-200 reply, by onError, or by
            // DownloadReportTask.onPostExecute.
            AppUtils.showProgress(context);
            ApiClient.getDeviceLogs(context, 1, data, new ApiCallback() {
                @Override
                public void onApiResponse(int apiId, String result) {
                    try {
                        JSONObject response = new JSONObject(result);
                        if (response.getInt("status_code") == 200) {
                            // data holds a server path. Its last segment becomes the local file
                            // name, so a path reports/x.pdf gives x.pdf, and the download URL is
                            // baseUrl followed by the full path.
                            String[] split = response.getString("data").split("/");
                            String pdfFile = split[split.length - 1];
                            new DownloadReportTask().execute(ApiClient.baseUrl + response.getString("data"), pdfFile);
                        } else {
                            AppUtils.dismissProgress();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int apiId, VolleyError error) {
                    AppUtils.dismissProgress();
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of logs for the selected device and date range and routes the reply
     * through onApiResponse. No request is made when offline or before any devices are loaded.
     */
    public void loadLogs() {
        if (!AppUtils.checkNetwork(context, true)) {
            refreshLayout.setRefreshing(false);
            return;
        }

        if (devices.size() == 0)
            return;

        refreshLayout.setRefreshing(false);
        try {
            // Saved before the request so populateLogs can restore the position after it rebuilds
            // the adapter; a failure here is ignored and leaves the earlier state in place.
            listScrollState = logRecyclerView.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {

        }
        try {
            JSONObject data = new JSONObject();
            data.put("limit", pageLimit);
            data.put("page", currentPage);

            data.put("id_device", ((DeviceAccessResponse.Device) deviceSpinner.getSelectedItemObject()).getId());
            data.put("dt_attdate", DateFormats.dateOnly.format(fromDatePicker.getDate().getTime()));
            data.put("dt_attdateto", DateFormats.dateOnly.format(toDatePicker.getDate().getTime()));
            data.put("pdf", false);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoading = false;
                }
            }, 3000);
            // Each call takes a new serial, and the callbacks compare it with the field. After two
            // quick requests with serials 4 and 5, a late reply to 4 is dropped, and only 5
            // updates the list or shows an error.
            final int requestSerial = ++logRequestSerial;
            ApiClient.getDeviceLogs(context, 61, data, new ApiCallback() {
                @Override
                public void onApiResponse(int apiId, String result) {
                    if (requestSerial == logRequestSerial)
                        DeviceLogFragment.this.onApiResponse(apiId, result);
                }

                @Override
                public void onError(int apiId, VolleyError error) {
                    if (requestSerial == logRequestSerial)
                        DeviceLogFragment.this.onError(apiId, error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the exported PDF off the main thread. doInBackground takes the URL and file name
     * and returns the saved path, or an empty string on an I/O failure; onPostExecute turns that
     * into an alert, a share or an open prompt.
     */
    private class DownloadReportTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            String fileName = params[1];
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The public Downloads folder is created if it is absent; the file itself goes
            // wherever AppUtils.getExportFile places it.
            myDir.mkdirs();
            File file = AppUtils.getExportFile(context, fileName);
            try {
                file.createNewFile();
                FileDownloader.downloadFile(url, file);
                return file.getPath();
            } catch (IOException e) {
                e.printStackTrace();
                // An empty path is the failure signal that onPostExecute checks for.
                return "";
            }
        }

        @Override
        protected void onPostExecute(String filePath) {
            AppUtils.dismissProgress();
            if (filePath.isEmpty()) {
                AppUtils.showAlert(context, "Something went wrong, please try again later");
                return;
            }
            if (shareAfterLoad) {
                shareFile(filePath);
            } else {
                // Open shows the file through AppUtils.openPdf; Cancel only closes the dialog.
                AppUtils.showConfirmDialog(context, "Report Downloaded", "Report has been downloaded successfully.", "Open", "Cancel", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        AppUtils.openPdf(context, filePath);
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {

                    }
                }, -1, false);
            }
        }
    }

    public void shareFile(String filePath) {
        AppUtils.shareFile(context, filePath, "Device Logs");
    }

    public void loadDevices() {
        ApiClient.getDeviceAccess(context, 5, this);
    }

    /**
     * Binds views and listeners, then starts the device request. It needs rootView from
     * onCreateView and a NavigationActivity host, since the activity is cast and given this
     * fragment as its search listener.
     */
    public void initViews() {
        context = getActivity();
        activity = (NavigationActivity) getActivity();
        activity.setSearchListener(this);
        logRecyclerView = rootView.findViewById(R.id.rv);
        deviceSpinner = rootView.findViewById(R.id.spinnerDevice);
        fromDatePicker = rootView.findViewById(R.id.dpFrom);
        toDatePicker = rootView.findViewById(R.id.dpTo);
        refreshLayout = rootView.findViewById(R.id.loScreen);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(context,
                R.color.colorAccent),
                ContextCompat.getColor(context,
                        R.color.spectraBlue));
        // Pull-to-refresh is switched off; reloads come from the refresh menu item and from filter
        // changes.
        refreshLayout.setEnabled(false);

        ArrayList<String> years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        years.add(String.valueOf(currentYear - 1));
        years.add(String.valueOf(currentYear));
        years.add(String.valueOf(currentYear + 1));

        noDeviceView = (DeviceWhiteSpace) rootView.findViewById(R.id.viewWhiteSpace);
        noDeviceView.setTitle("Add Device First!");
        noDeviceView.setTvDetails("No registered device found. Please register your device using this app");
        noDeviceView.setImage(R.drawable.ic_white_device_log);

        noLogsView = (DeviceWhiteSpace) rootView.findViewById(R.id.viewWhiteSpaceLog);
        noLogsView.setTvDetails("You do not have any log in your list for selected duration");
        noLogsView.setButtonVisibility(View.GONE);

        try {
            // With no arguments, getArguments returns null; the caught exception leaves
            // savedSerialId empty.
            savedSerialId = getArguments().getString("DEVICE", "");
        }catch (Exception e){

        }

        deviceSpinner.setOnItemSelectionListener(new ItemClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            // Paging is reset and a new request is made even when a load is in progress; the older
            // reply is then ignored.
            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {
                resetPaging();
                loadLogs();
            }
        });
        // The device reply later fills the spinner, and log loading waits for it.
        loadDevices();

        fromDatePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar date) {

                // The to-date cap is the from-date plus the number of days in its month, minus
                // one. From 10 Feb in a 28-day month this gives 9 Mar.
                Calendar toCal = (Calendar) fromDatePicker.getDate().clone();
                toCal.getActualMaximum(Calendar.DATE);
                toCal.add(Calendar.DATE, toCal.getActualMaximum(Calendar.DATE) - 1);
                String maxDate = DateFormats.isoDate.format(toCal.getTime());
                String currentDate = DateFormats.isoDate.format(new Date());
                // Dates are compared as isoDate strings; if the cap lies after today, the current
                // time is used instead.
                if (maxDate.compareTo(currentDate) > 0) {
                    toCal = Calendar.getInstance();
                }
                Calendar tempCal = (Calendar) toDatePicker.getDate().clone();
                toDatePicker.setMaxDate(toCal);
                // A to-date past the new cap is pulled back to it. The from-date becomes the
                // to-picker's minimum, and an unselected to-picker takes the from-date.
                if (tempCal.after(toCal)) {
                    toDatePicker.setDate(toCal);
                }
                toDatePicker.setMinimumDate(fromDatePicker.getDate());
                if (!toDatePicker.isSelected()) {
                    toDatePicker.setDate(fromDatePicker.getDate());
                }

                resetPaging();
                loadLogs();
            }
        });

        toDatePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar date) {
                // A to-date earlier than the from-date moves the from-date down to it, so the
                // range never ends before it starts.
                if (fromDatePicker.getDate().after(date)) {
                    fromDatePicker.setDate(date);
                }
                resetPaging();
                loadLogs();
            }
        });

        fromDatePicker.setMaxDateCurrent(true);
        toDatePicker.setMaxDateCurrent(true);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_pdf:
                // PDF and share both need loaded rows, though the export repeats the filter on the
                // server rather than using the loaded pages.
                if (deviceLogs == null || deviceLogs.size() <= 0) {
                    AppUtils.showAlert(context, "No data available");
                    return;
                }
                shareAfterLoad = false;

                // Without a PDF viewer the user is asked first, and exportPdf runs only on YES.
                if (!AppUtils.isPdfViewerAvailable(context)) {
                    AppUtils.showConfirmDialog(context, "PDF viewer is not found", "Do you still want to export the PDF?", "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            exportPdf();
                        }
                    }, -1, false);
                    return;
                }
                exportPdf();
                break;
            case R.id.action_share:
                if (deviceLogs == null || deviceLogs.size() <= 0) {
                    AppUtils.showAlert(context, "No data available");
                    return;
                }
                shareAfterLoad = true;
                exportPdf();
                break;
            case R.id.action_refresh:
                // This progress indicator is dismissed by the id-61 reply or by onError.
                AppUtils.showProgress(context);
                resetPaging();
                loadLogs();
                break;
            default:

        }
    }

    /**
     * Rebuilds the adapter over the whole deviceLogs list on each reply, shows either the header
     * or the empty view, and restores the saved scroll position.
     */
    public void populateLogs() {
        rootView.findViewById(R.id.loTopHeader).setVisibility(deviceLogs == null || deviceLogs.size() == 0 ? View.GONE : View.VISIBLE);
        noLogsView.setVisibility(deviceLogs.size() == 0 ? View.VISIBLE : View.GONE);
        logAdapter = new DeviceLogAdapter2(context, deviceLogs, this);

        logRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        logRecyclerView.setAdapter(logAdapter);

        logAdapter.notifyDataSetChanged();

        logRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false at the bottom of the list; the next page is
                // requested then, unless the end was reached or a load is running.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!reachedEnd && !isLoading) {
                        loadLogs();
                    }
                }
            }
        });
        if (listScrollState != null && logRecyclerView != null)
            logRecyclerView.getLayoutManager().onRestoreInstanceState(listScrollState);
    }

    /**
     * Fills the spinner and picks a device. With more than one device and a saved serial, the
     * device whose serial matches (ignoring case) is selected and a load is posted after 500 ms.
     * Otherwise the first device with status 1 is chosen, or index 0 if none has it.
     */
    public void populateDevices() {

        refreshLayout.setVisibility(devices == null || devices.size() <= 0 ? View.GONE : View.VISIBLE);

        deviceSpinner.setData(devices);

        if (devices.size() > 1 && !savedSerialId.isEmpty()) {
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getSerialId().equalsIgnoreCase(savedSerialId)) {
                    deviceSpinner.setSelection(i);
                    // The delayed load runs after this method returns, so both pickers already
                    // hold today's date when loadLogs reads them.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetPaging();
                            loadLogs();
                        }
                    }, 500);
                }
            }
        } else {
            boolean deviceFound = false;
            if (devices.size() > 0) {
                for (int i = 0; i < devices.size(); i++) {
                    // Statuses 0, 1, 1 select index 1, and all zeros fall back to index 0. A saved
                    // serial is ignored when there is only one device.
                    if (devices.get(i).getStatus() == 1) {
                        deviceSpinner.setSelection(i);
                        deviceFound = true;
                        break;
                    }
                }
                if (!deviceFound) {
                    deviceSpinner.setSelection(0);
                }
            }
        }

        fromDatePicker.setDate(Calendar.getInstance());
        toDatePicker.setDate(Calendar.getInstance());
    }

    /**
     * Returns paging to the first page for a new filter: the next reply replaces the list, paging
     * may continue, and the list opens at the top.
     */
    public void resetPaging(){
        currentPage = 0;
        reachedEnd = false;
        listScrollState = null;
    }

    /**
     * Handles device-list failures directly, and log-list failures only for the latest request; it
     * also clears progress and the refresh spinner.
     */
    @Override
    public void onError(int apiId, VolleyError error) {
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        refreshLayout.setRefreshing(false);
    }
}
