/*
 * Lets a user pick a report type, month, year, employee statuses and employees, asks the server to
 * build that report, then downloads the returned file so it can be opened or shared. setupViews
 * fills the spinners, hides the filters a non-admin cannot use and wires the listeners.
 * loadEmployees fetches the employee list, and filterEmployees narrows it to the statuses chosen
 * in multiSpinnerTwo before giving it to multiSpinner. The apply button checks for a CSV or PDF
 * viewer, then generateReport builds the JSON body, takes the URL from getReportEndpoint and, on
 * success, starts ReportDownloadTask. The progress dialog shown by generateReport is dismissed on
 * the error paths or by the task once the download ends.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.binding.RadioSpinnerBinding;
import com.calvoria.biotworld.dialog.ItemClickDispatcher;
import com.calvoria.biotworld.dialog.ItemClickListener;
import com.calvoria.biotworld.dialog.ListDispatcher;
import com.calvoria.biotworld.dialog.ListLoadListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.EmpStatus;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.model.MultipleSpinnerObject;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportsFragment extends Fragment implements MainViewListener {

    /**
     * Display text for each report type. The same strings are the switch cases in the visibility
     * listener and in getReportEndpoint, so renaming one label changes all three places.
     */
    final String userProfilesLabel = "User Profiles";
    final String attendanceCardLabel = "Attendance Card";
    final String monthlyMusterLabel = "Monthly Muster";
    final String annualSummaryLabel = "Annual Summary";
    final String performanceCardLabel = "Performance Card";
    final String monthlySummaryLabel = "Monthly Summary";
    final String payrollSummaryLabel = "Payroll Summary";
    Context context;
    NavigationActivity navigationActivity;
    /**
     * Indexes in this list line up with spinnerTwo positions, so reportTypes.get(position) turns a
     * selection back into a label. For admins index 0 is User Profiles; for others it is
     * Attendance Card.
     */
    ArrayList<String> reportTypes = new ArrayList<>();
    /**
     * Full list from the last successful loadEmployees call; null until then, which
     * filterEmployees treats as "nothing to filter yet".
     */
    List<EmployeeListResponse.EmployeeData> employees;
    /**
     * Subset of employees whose status matches the chosen statuses; this is the list multiSpinner
     * offers.
     */
    List<EmployeeListResponse.EmployeeData> filteredEmployees;
    /**
     * Status choices for multiSpinnerTwo; each value is the numeric status id compared against
     * EmployeeData.getStatusId().
     */
    List<EmpStatus> employeeStatuses;
    RadioSpinnerBinding binding;

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchSubtitle(this, title);
    }

    @Override
    public void onSubtitleChanged(String subtitle) {
        NavigationDispatcher.dispatchTitle(this, subtitle);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container already holds before the new layout is attached, so only
        // this fragment's view is shown in it.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reports, container, false);
        View v = binding.getRoot();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity title is the module name stored for the "reports" right in the login info.
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("reports").getModuleName());
        setupViews();
    }

    public void setupViews() {
        // context and navigationActivity are set first because every later step, including the
        // network calls, uses them.
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        setupExtras();

        reportTypes = new ArrayList<>();
        // User Profiles is offered only to admins, so it shifts every other label one position
        // down for them.
        if (AppUtils.isAdminUser()) {
            reportTypes.add(userProfilesLabel);
        }
        reportTypes.add(attendanceCardLabel);
        reportTypes.add(monthlyMusterLabel);
        reportTypes.add(annualSummaryLabel);
        reportTypes.add(performanceCardLabel);
        reportTypes.add(monthlySummaryLabel);

        binding.spinnerTwo.setData(reportTypes);

        ArrayList<String> months = new ArrayList<>();
        months.add("January");
        months.add("February");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("August");
        months.add("September");
        months.add("October");
        months.add("November");
        months.add("December");
        binding.spinnerOne.setData(months);
        // Calendar.MONTH is zero-based (January is 0), which matches the order of the months list,
        // so the current month is preselected.
        binding.spinnerOne.setSelection(Calendar.getInstance().get(Calendar.MONTH));

        ArrayList<String> years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        years.add(String.valueOf(currentYear - 1));
        years.add(String.valueOf(currentYear));
        binding.spinnerThree.setData(years);
        // Years holds only the previous and current year; index 1 preselects the current one. For
        // example, in 2024 the choices are "2023" and "2024".
        binding.spinnerThree.setSelection(1);

        // Non-admins cannot pick employees or statuses; generateReport adds their own id and fixed
        // statuses instead.
        if (!AppUtils.isAdminUser()) {
            binding.multiSpinnerTwo.setVisibility(View.GONE);
            binding.multiSpinner.setVisibility(View.GONE);
        }

        // The employee list arrives asynchronously; until it does, employees stays null and
        // filterEmployees returns early.
        loadEmployees();

        setupStatusFilter();

        binding.spinnerTwo.setOnItemSelectionListener(new ItemClickListener() {

            @Override
            public void onSelectionCleared(int spinnerId) {
                ItemClickDispatcher.dispatchSelectionCleared(this, spinnerId);
            }

            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {

                // Hides all four filters first, then shows only those the chosen report needs.
                // Month-based reports show month and year, Annual Summary and Performance Card
                // show only year, and User Profiles shows only the status filter.
                binding.spinnerOne.setVisibility(View.GONE);
                binding.spinnerThree.setVisibility(View.GONE);
                binding.multiSpinner.setVisibility(View.GONE);
                binding.multiSpinnerTwo.setVisibility(View.GONE);
                // Matches on the label rather than the position, because positions differ between
                // admins and non-admins.
                switch (reportTypes.get(position)) {

                    case attendanceCardLabel:
                        binding.spinnerOne.setVisibility(View.VISIBLE);
                        binding.spinnerThree.setVisibility(View.VISIBLE);
                        if (AppUtils.isAdminUser()) {
                            binding.multiSpinnerTwo.setVisibility(View.VISIBLE);
                            binding.multiSpinner.setVisibility(View.VISIBLE);
                        }
                        break;
                    case monthlyMusterLabel:
                        binding.spinnerOne.setVisibility(View.VISIBLE);
                        binding.spinnerThree.setVisibility(View.VISIBLE);
                        if (AppUtils.isAdminUser()) {
                            binding.multiSpinnerTwo.setVisibility(View.VISIBLE);
                            binding.multiSpinner.setVisibility(View.VISIBLE);
                        }
                        break;
                    case annualSummaryLabel:
                        binding.spinnerThree.setVisibility(View.VISIBLE);
                        if (AppUtils.isAdminUser()) {
                            binding.multiSpinnerTwo.setVisibility(View.VISIBLE);
                            binding.multiSpinner.setVisibility(View.VISIBLE);
                        }
                        break;
                    case performanceCardLabel:
                        binding.spinnerThree.setVisibility(View.VISIBLE);
                        if (AppUtils.isAdminUser()) {
                            binding.multiSpinnerTwo.setVisibility(View.VISIBLE);
                            binding.multiSpinner.setVisibility(View.VISIBLE);
                        }
                        break;
                    case monthlySummaryLabel:
                        binding.spinnerOne.setVisibility(View.VISIBLE);
                        binding.spinnerThree.setVisibility(View.VISIBLE);
                        if (AppUtils.isAdminUser()) {
                            binding.multiSpinnerTwo.setVisibility(View.VISIBLE);
                            binding.multiSpinner.setVisibility(View.VISIBLE);
                        }
                        break;
                    case userProfilesLabel:
                        binding.multiSpinnerTwo.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
        // Preselects the first report type: User Profiles for admins, Attendance Card for everyone
        // else.
        binding.spinnerTwo.setSelection(0);

        binding.applyButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // If neither radio button is checked, viewerFound stays false and the confirm
                // dialog appears with an empty viewer name.
                boolean viewerFound = false;
                String viewerName = "";
                if (binding.radioFirst.isChecked()) {
                    viewerFound = AppUtils.isCsvViewerInstalled(context);
                    viewerName = binding.radioFirst.getText().toString();
                }
                if (binding.radioSecond.isChecked()) {
                    if (AppUtils.isPdfViewerAvailable(context)) {
                        viewerFound = true;
                    }
                    viewerName = binding.radioSecond.getText().toString();
                }

                if (viewerFound) {
                    generateReport();
                } else {
                    // The user may still download without a viewer; YES runs generateReport, and
                    // the other buttons are passed to PageEventDispatcher.
                    AppUtils.showConfirmDialog(context, viewerName + " viewer is not found", "Do you still want to download the report?", "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            generateReport();
                        }

                        @Override
                        public void onNegativeClicked(int requestCode) {
                            PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
                        }

                        @Override
                        public void onNeutralClicked(int requestCode) {
                            PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                        }
                    }, -1, false);
                }


            }
        });

        binding.multiSpinnerTwo.setOnSelectionDoneListener(new ListLoadListener() {
            @Override
            public void onLoadStart() {
                ListDispatcher.attachListListener(this);
            }

            @Override
            public void onListLoaded(List list) {
                // The old employee selection is cleared because the chosen employees may no longer
                // be in the list once it is refiltered by the new statuses.
                binding.multiSpinner.clearSelection();
                filterEmployees();
            }
        });

    }

    /**
     * Builds the request body from the current spinner and radio state and posts it with request
     * code 63. On a 200 reply it hands the returned file path to ReportDownloadTask. Nothing
     * happens when checkNetwork reports no connection.
     */
    public void generateReport() {
        if (AppUtils.checkNetwork(context, true)) {
            try {
                // Admins must choose at least one employee for every report except User Profiles;
                // in that case the error is shown on multiSpinner and no request is sent.
                if (!reportTypes.get(binding.spinnerTwo.getSelectedItemPosition()).equals(userProfilesLabel) && AppUtils.isAdminUser()) {
                    if (binding.multiSpinner.getSelectedVals() == null || binding.multiSpinner.getSelectedVals().isEmpty()) {
                        binding.multiSpinner.setError("Please select users first");
                        return;
                    }
                }
                List<MultipleSpinnerObject> selectedEmployeeStatusSpinnerObject = binding.multiSpinnerTwo.getDataList();
                List<MultipleSpinnerObject> selectedSpinnerObject = binding.multiSpinner.getDataList();
                JSONArray selectedEmployees = new JSONArray();
                // Collects the ids of the checked employees; each item's object is an EmployeeData
                // that multiSpinner received through setData.
                for (int i = 0; i < selectedSpinnerObject.size(); i++) {
                    if (selectedSpinnerObject.get(i).isSelected()) {
                        selectedEmployees.put(((EmployeeListResponse.EmployeeData) selectedSpinnerObject.get(i).getObject()).getId());
                    }
                }
                // A non-admin never sees the employee picker, so the request always carries only
                // their own employee id.
                if (!AppUtils.isAdminUser()) {
                    selectedEmployees.put(AppUtils.getLoginInfo().getId_employee());
                }
                JSONArray selectedEmpStatus = new JSONArray();
                for (int i = 0; i < selectedEmployeeStatusSpinnerObject.size(); i++) {
                    if (selectedEmployeeStatusSpinnerObject.get(i).isSelected()) {
                        selectedEmpStatus.put(((EmpStatus) selectedEmployeeStatusSpinnerObject.get(i).getObject()).getValue());
                    }
                }
                if (!AppUtils.isAdminUser()) {
                    selectedEmpStatus.put(1); // non-admin users get the Active and Resigned statuses
                    selectedEmpStatus.put(4);
                }
                JSONObject postData = new JSONObject();
                // Each flag is 1 or 0, depending on whether the logged-in user's rights allow
                // viewing that category.
                postData.put("late", AppUtils.getLoginInfo().getRightByKey("late").isViewAllowed() ? 1 : 0);
                postData.put("early", AppUtils.getLoginInfo().getRightByKey("early").isViewAllowed() ? 1 : 0);
                postData.put("leave", AppUtils.getLoginInfo().getRightByKey("leave").isViewAllowed() ? 1 : 0);
                postData.put("tour", AppUtils.getLoginInfo().getRightByKey("tour").isViewAllowed() ? 1 : 0);
                postData.put("cudate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
                postData.put("filterEmployee", selectedEmpStatus);
                postData.put("id_employee", selectedEmployees);
                // The month is sent as its zero-based position: March is sent as 2, not 3.
                postData.put("month_sel", binding.spinnerOne.getSelectedItemPosition());
                // The year is sent as the selected item itself, for example "2024".
                postData.put("select_year", binding.spinnerThree.getSelectedItem());
                postData.put("user_role", AppUtils.getLoginInfo().getUserRole());
                // The progress dialog stays up through the download;
                // ReportDownloadTask.onPostExecute or an error branch dismisses it.
                AppUtils.showProgress(context);

                ApiClient.postReport(context, getReportEndpoint(), 63, postData, new ApiCallback() {
                    @Override
                    public void onServiceUnavailable(int StatusCode, String message) {
                        ApiCallbacks.notifyServiceUnavailable(this, StatusCode, message);
                    }

                    @Override
                    public void onApiResponse(int StatusCode, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.getInt("status_code") == 200) {
                                String imagePath = jsonObject.getString("data");
                                // The file name is the last path segment of "data": for
                                // "reports/2024/card.pdf" it is "card.pdf". The download URL is
                                // ApiClient.baseUrl followed by the unchanged path.
                                String[] imagePathArray = imagePath.split("/");
                                String fileName = imagePathArray[imagePathArray.length - 1];
                                ReportDownloadTask reportSync = new ReportDownloadTask();
                                reportSync.execute(new String[]{ApiClient.baseUrl + jsonObject.getString("data"), fileName});
                            } else {
                                // A non-200 status_code shows the server's message and ends the
                                // progress dialog; no download starts.
                                AppUtils.showToast(context, jsonObject.getString("message"));
                                AppUtils.dismissProgress();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppUtils.dismissProgress();
                            AppUtils.showToast(context, "Something went wrong, please try again later");
                        }
                    }

                    @Override
                    public void onError(int StatusCode, com.android.volley.VolleyError error) {
                        AppUtils.dismissProgress();
                        AppUtils.showToast(context, "Something went wrong, please try again later");
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Requests the employee list with request code 4. On a 200 reply it stores the list, runs
     * filterEmployees against the current status choices and feeds multiSpinner. Other status
     * codes only dismiss the progress dialog.
     */
    public void loadEmployees() {

        if (AppUtils.checkNetwork(context, true)) {

            ApiClient.getEmployeeList(context, 4, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int requestCode, String message) {
                    ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
                }

                @Override
                public void onApiResponse(int requestCode, String response) {
                    EmployeeListResponse userInfoResponse = AppUtils.getGson().fromJson(response, EmployeeListResponse.class);
                    if (userInfoResponse.getStatus_code() == 200) {
                        employees = userInfoResponse.getData();
                        // At first both fields point to the same list; filterEmployees then
                        // replaces filteredEmployees with a new list.
                        filteredEmployees = userInfoResponse.getData();
                        filterEmployees();
                        binding.multiSpinner.setData(filteredEmployees);
                    } else {
                        AppUtils.dismissProgress();
                    }
                }

                @Override
                public void onError(int requestCode, com.android.volley.VolleyError error) {

                }
            });
        }
    }

    public void setupExtras() {

    }

    /**
     * Maps the selected label to its ApiClient URL constant. Unknown labels return REPORT_DEFAULT
     * unchanged. User Profiles keeps REPORT_DEFAULT but, like the known types, still gets the CSV
     * suffix.
     */
    public String getReportEndpoint() {

        int selectedPosition = binding.spinnerTwo.getSelectedItemPosition();
        String selectedReport = reportTypes.get(selectedPosition);
        String endpoint = ApiClient.UrlConstants.REPORT_DEFAULT;
        switch (selectedReport) {
            case monthlyMusterLabel:
                endpoint = ApiClient.UrlConstants.MONTHLY_MUSTER_REPORT;
                break;
            case annualSummaryLabel:
                endpoint = ApiClient.UrlConstants.ANNUAL_SUMMARY_REPORT;
                break;
            case performanceCardLabel:
                endpoint = ApiClient.UrlConstants.PERFORMANCE_REPORT;
                break;
            case monthlySummaryLabel:
                endpoint = ApiClient.UrlConstants.MONTHLY_SUMMARY_REPORT;
                break;
            case attendanceCardLabel:
                endpoint = ApiClient.UrlConstants.ATTENDANCE_REPORT;
                break;
            case payrollSummaryLabel:
                endpoint = ApiClient.UrlConstants.PAYROLL_SUMMARY_REPORT;
                break;
            case userProfilesLabel:
                break;
            default:
                return endpoint;
        }

        // CSV variant of the endpoint when the first format option is chosen
        if (binding.radioFirst.isChecked()) {
            // For example, Monthly Muster with the first format option uses MONTHLY_MUSTER_REPORT
            // with "CSV" appended.
            endpoint += "CSV";
        }
        return endpoint;
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {

    }

    /**
     * Offers Active (1), Resigned (4) and Relieved (5) and preselects the first two, so by default
     * Relieved employees are left out of the employee list.
     */
    public void setupStatusFilter() {
        employeeStatuses = new ArrayList<>();
        employeeStatuses.add(new EmpStatus("Active", 1));
        employeeStatuses.add(new EmpStatus("Resigned", 4));
        employeeStatuses.add(new EmpStatus("Relieved", 5));
        binding.multiSpinnerTwo.setData(employeeStatuses);
        binding.multiSpinnerTwo.setSelectedPositions(new int[]{0, 1}, true);
    }

    /**
     * It does nothing until loadEmployees has set employees. An empty or null status selection
     * keeps every employee. Otherwise an employee is kept when its status id equals any selected
     * status value.
     */
    public void filterEmployees() {
        if (employees == null) {
            return;
        }
        filteredEmployees = new ArrayList<>();
        if (binding.multiSpinnerTwo.getSelectedVals() == null || binding.multiSpinnerTwo.getSelectedVals().isEmpty()) {
            filteredEmployees.addAll(employees);
        } else {
            for (int i = 0; i < employees.size(); i++) {
                // The selected statuses are read again for each employee; the result does not
                // change within one call.
                ArrayList<MultipleSpinnerObject> selectedStatuses = binding.multiSpinnerTwo.getSelectedList();
                for (int j = 0; j < selectedStatuses.size(); j++) {
                    if (employees.get(i).getStatusId() == ((EmpStatus) selectedStatuses.get(j).getObject()).getValue()) {
                        filteredEmployees.add(employees.get(i));
                        // Stops at the first matching status, so an employee is added at most
                        // once.
                        break;
                    }
                }
            }
        }
        // Replacing the data discards multiSpinner's earlier choices for any employee that the new
        // filter removed.
        binding.multiSpinner.setData(filteredEmployees);
    }

    public void showReportPath(String filePath) {
        AppUtils.shareFile(context, filePath, "Report");
    }

    /**
     * Downloads the report file off the main thread. It takes the URL and file name, returns the
     * saved file's path, or "" on failure, and then offers to open or share the file.
     */
    private class ReportDownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            String fileUrl = args[0];
            String fileName = args[1];

            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            folder.mkdirs();

            // The target file comes from AppUtils.getExportFile. The folder created above is
            // separate from it.
            File pdfFile = AppUtils.getExportFile(context, fileName);

            try {
                // createNewFile does nothing if the file already exists; downloadFile then writes
                // into the same File either way.
                pdfFile.createNewFile();
                FileDownloader.downloadFile(fileUrl, pdfFile);
                return pdfFile.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An empty path tells onPostExecute that the download failed.
            return "";
        }

        @Override
        protected void onPostExecute(String filePath) {
            // Ends the progress dialog that generateReport started, whether or not the download
            // succeeded.
            AppUtils.dismissProgress();
            if (filePath.isEmpty()) {
                AppUtils.showToast(context, "Something went wrong, please try again later");
                return;
            }
            AppUtils.showOptionsDialog(context, "Report Downloaded", "Report has been downloaded successfully.", "Open", "Share", "Cancel", new PageEventListener() {
                @Override
                public void onPositiveClicked(int requestCode) {
                    // The format is read when Open is tapped, so it follows the radio state at
                    // that moment, not necessarily the one used for the request.
                    if (binding.radioFirst.isChecked()) {
                        AppUtils.openCsvFile(context, filePath);
                    } else {
                        AppUtils.openPdf(context, filePath);
                    }
                }

                @Override
                public void onNegativeClicked(int requestCode) {
                    showReportPath(filePath);
                }

                @Override
                public void onNeutralClicked(int requestCode) {
                    PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                }
            }, -1, false);

        }
    }
}
