/*
 * Shows an attendance sheet in a list and exports or shares it as a PDF table. The sheet has two
 * modes: rows per user for one date, taken from the date picker, or rows per date for one employee
 * over the month picker's range. setupViews picks the mode from the host activity and the login
 * role, then resetSheet sets up the pickers and an empty adapter and calls loadAttendance.
 * loadAttendance posts request 15, and onApiResponse parses the reply into `response`, which
 * showData binds into a new adapter. isLoading and requestSeq keep requests from overlapping.
 * `response` is also read by the row actions and by exportPdf, which runs on an AsyncTask thread.
 * The static refreshOnResume flag, set before leaving for another screen, makes onResume reload
 * the sheet and restore the scroll position.
 */
package com.calvoria.biotworld.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.AllPunchesActivity;
import com.calvoria.biotworld.activity.AttendanceNewActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.applications.ApplicationsListActivity;
import com.calvoria.biotworld.activity.maps.OutdoorPunchActivity;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.adapter.AttendanceSheetAdapter;
import com.calvoria.biotworld.binding.PanelPairBinding;
import com.calvoria.biotworld.binding.ListFilterBinding;
import com.calvoria.biotworld.dialog.CalendarListener;
import com.calvoria.biotworld.dialog.DismissListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.ApplicationType;
import com.calvoria.biotworld.model.response.AttendanceSheetResponse;
import com.calvoria.biotworld.model.response.GetAttendanceNewResponse;
import com.calvoria.biotworld.utility.ApiResponseJson;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceFragment extends Fragment implements RippleView.OnRippleCompleteListener, MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Static, so one flag is shared by every instance. Here it is set by applyForApplication and
     * openApplications, and for admin users by openOutdoorPunch and openAllPunches. onResume reads
     * it and clears it after one reload.
     */
    public static boolean refreshOnResume = false;
    ListFilterBinding binding;

    int empId;
    String empCode;
    Context context;
    /**
     * isByEmployee true means the date picker, a name column and viewbys_sel 0. False means the
     * month picker, a date column and viewbys_sel 1. isNavigationMode goes false in setupViews
     * when the host is not a NavigationActivity.
     */
    boolean isByEmployee = true, isNavigationMode = true;

    AttendanceSheetAdapter adapter;
    /**
     * Latest parsed server reply. resetSheet sets it to null, and it stays null until a reply with
     * request id 15 arrives. The menu actions, exportPdf and every row action index into its data
     * list.
     */
    GetAttendanceNewResponse response;
    /**
     * Layout manager state saved by onResume just before a reload and restored by showData once
     * the new adapter is set. After the first save it stays set, so later showData calls restore
     * it as well.
     */
    Parcelable listState;

    NavigationActivity navActivity;
    AttendanceNewActivity attendanceActivity;

    AttendanceSheetResponse sheetResponse;

    /**
     * Set by each exportPdf run to the file it writes, then read by the open dialog and by
     * shareAttendancePdf after that run.
     */
    String pdfPath = "";
    /**
     * True from the moment a request is sent until the list has been laid out in showData or the
     * 5-second timer in loadAttendance fires. While it is true, loadAttendance only stops the
     * swipe spinner and returns.
     */
    boolean isLoading = false;
    // Number of the latest attendance request; replies to earlier requests are dropped.
    int requestSeq = 0;

    /**
     * No action here. The filter ripples register this listener, but their actions run through
     * onClick.
     */
    @Override
    public void onComplete(RippleView rv) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Clears the container before inflating. The layout is inflated unattached because the
        // fragment manager attaches the returned root view.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The screen title is the module name of the "attendance" right in the login info, so that
        // right must exist when the view is created.
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("attendance").getModuleName());

        setupViews();

    }

    /**
     * Wires listeners and chooses the mode and the employee. It must run before any load, because
     * loadAttendance and exportPdf read empId, empCode, isByEmployee and isNavigationMode. It ends
     * with resetSheet, which performs the first request.
     */
    public void setupViews() {
        context = getActivity();

        // Hosted either by the navigation drawer or by the single-employee attendance screen
        try {
            // If the host is not a NavigationActivity, the cast throws ClassCastException and the
            // catch treats the host as AttendanceNewActivity. A host of neither type makes the
            // second cast throw out of setupViews.
            navActivity = (NavigationActivity) getActivity();
            navActivity.setSearchListener(this);
        } catch (Exception x) {
            attendanceActivity = (AttendanceNewActivity) getActivity();
            attendanceActivity.setMenuHandler(this);
            isNavigationMode = false;
        }

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.spectraBlue));
        binding.rippleHelp.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                showHelpDialog();
            }
        });
        binding.rippleShowDetails.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                setListVisible(true);
            }
        });
        binding.rippleHideDetails.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                setListVisible(false);
            }
        });


        binding.monthPicker.setInternetMust(true);
        binding.datePicker.setInternetMust(true);

        binding.emptyStateView.setTvDetails("No attendance found for selected date(s)");
        binding.emptyStateView.setButtonVisibility(View.GONE);
        binding.tvHint.setText("Tap and hold on a row to apply application");


        // In navigation mode, an employee login sees their own month (empId comes from the login).
        // Other roles get the per-user date view. Outside navigation mode, the employee comes from
        // the arguments written by openEmployeeAttendance.
        if (isNavigationMode) {
            if (AppUtils.isEmployee()) {
                isByEmployee = false;
                empId = AppUtils.getLoginInfo().getId_employee();
                binding.rippleShowDetails.setVisibility(View.INVISIBLE);
            } else {
                binding.tvHint.setText("Tap on name to view monthly attendance");
                isByEmployee = true;
            }
            empCode = AppUtils.getLoginInfo().getEmpID() + "";
        } else {
            isByEmployee = false;
            empId = getArguments().getInt("emp_id");
            // openEmployeeAttendance stores emp_code as an int, so it is read with getInt and
            // turned into a string for the PDF header.
            empCode = getArguments().getInt("emp_code") + "";

            binding.rippleShowDetails.setVisibility(View.INVISIBLE);
        }
        // The hint is shown only to admin users or when the sheet belongs to the logged-in
        // employee. In the per-user view empId is never assigned, so it keeps its default of 0 for
        // this comparison.
        if (AppUtils.isAdminUser() || empId == AppUtils.getLoginInfo().getId_employee()) {
            binding.tvHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvHint.setVisibility(View.GONE);
        }

        binding.monthHeader.setVisibility(View.GONE);
        binding.dayHeader.setVisibility(View.GONE);
        binding.rippleTopFilter.setVisibility(View.GONE);
        binding.rippleInFilter.setVisibility(View.GONE);
        binding.rippleOutFilter.setVisibility(View.GONE);
        binding.rippleBreakFilter.setVisibility(View.GONE);

        binding.rippleTopFilter.setOnRippleCompleteListener(this);
        binding.rippleInFilter.setOnRippleCompleteListener(this);
        binding.rippleOutFilter.setOnRippleCompleteListener(this);
        binding.rippleBreakFilter.setOnRippleCompleteListener(this);
        binding.rippleTopFilter.setOnClickListener(this);
        binding.rippleInFilter.setOnClickListener(this);
        binding.rippleOutFilter.setOnClickListener(this);
        binding.rippleBreakFilter.setOnClickListener(this);



        // The sheet header is parsed from a JSON string bundled in the app, not fetched. Its
        // leave, tour, early and late flags are then overwritten from the login's view rights, and
        // this header is passed to every adapter built later.
        Gson parser = new Gson();
        sheetResponse = parser.fromJson(ApiResponseJson.attendanceSheetJson, AttendanceSheetResponse.class);
        sheetResponse.getAttendanceSheetHeader().setIsLeave(AppUtils.getLoginInfo().getRightByKey("leave").isViewAllowed());
        sheetResponse.getAttendanceSheetHeader().setIsTour(AppUtils.getLoginInfo().getRightByKey("tour").isViewAllowed());
        sheetResponse.getAttendanceSheetHeader().setIsEarly(AppUtils.getLoginInfo().getRightByKey("early").isViewAllowed());
        sheetResponse.getAttendanceSheetHeader().setIsLate(AppUtils.getLoginInfo().getRightByKey("late").isViewAllowed());

        // The month picker clears isLoading before loading. This way a month change always sends a
        // request, even while an earlier one is still pending.
        binding.monthPicker.setOnMonthSelectionListener(new CalendarListener() {
            @Override
            public void onMonthSelected(int month) {

            }

            @Override
            public void onDateSelected(Calendar calendar) {
                isLoading = false;
                loadAttendance();
            }

            @Override
            public void onCancelled() {

            }
        });

        // The date picker calls loadAttendance directly. A date chosen while a request is pending
        // is therefore dropped until isLoading clears, through the list layout or the 5-second
        // timer.
        binding.datePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar date) {
                loadAttendance();
            }
        });

        AnimationUtils.loadAnimation(context, R.anim.bounce);

        // Shows or hides the four filter ripples from the adapter's static label lists, which are
        // still empty or stale at this point; showData repeats the check after each reply.
        updateFilterVisibility();
        // Role "S" forces the month view. This runs before resetSheet so the pickers and the
        // adapter follow the forced mode.
        if (AppUtils.getLoginInfo().getUserRole().equals("S")) {
            isByEmployee = false;
        }
        // Also sends the first request, then hides the details panel until the user opens it.
        resetSheet();
        setListVisible(false);
    }

    /**
     * The details panel and its divider are always toggled together.
     */
    public void setListVisible(boolean visible) {
        binding.detailsPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.detailsDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * loadAttendance shows a timed progress dialog. It is dismissed right after the call and again
     * 100 ms later, so a pull-to-refresh shows only the swipe spinner.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadAttendance();
        AppUtils.dismissProgress();
    }

    /**
     * Rebuilds the screen for the current mode. It drops the old reply, gives the active picker a
     * default only when nothing is selected yet, installs an empty adapter and requests data.
     * Calling it twice keeps the user's chosen date or month.
     */
    public void resetSheet() {
        response = null;

        if (isByEmployee) {
            if (!binding.datePicker.isSelected())
                binding.datePicker.setDate(Calendar.getInstance());
            binding.monthPicker.setVisibility(View.INVISIBLE);
            binding.datePicker.setVisibility(View.VISIBLE);
            binding.tvFirstColumn.setText("Name");
            binding.monthHeader.setVisibility(View.GONE);
            binding.dayHeader.setVisibility(View.VISIBLE);
        } else {
            if (!binding.monthPicker.isSelected()) {
                Calendar cal = Calendar.getInstance();
                // The month picker starts on the first day of the current month. For example, the
                // 17th of a month becomes the 1st of that month.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                binding.monthPicker.setDate(cal);
            }
            binding.monthPicker.setVisibility(View.VISIBLE);
            binding.datePicker.setVisibility(View.GONE);
            binding.tvFirstColumn.setText("Date");
            binding.monthHeader.setVisibility(View.VISIBLE);
            binding.dayHeader.setVisibility(View.GONE);
        }


        // An empty adapter clears the old rows while the request runs. showData later replaces it
        // with one built from the reply.
        adapter = new AttendanceSheetAdapter(context, new ArrayList<GetAttendanceNewResponse.Attendance>(), sheetResponse.getAttendanceSheetHeader(), this, isByEmployee);
        binding.rvAttendance.setHasFixedSize(true);
        binding.rvAttendance.setLayoutManager(new LinearLayoutManager(context));
        binding.rvAttendance.setAdapter(adapter);
        binding.rvAttendance.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();

        loadAttendance();
    }

    /**
     * The scroll position is saved before reloading so showData can bring the user back to the
     * same rows. Clearing the flag afterwards limits this to one reload per return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {

            listState = binding.rvAttendance.getLayoutManager().onSaveInstanceState();
            loadAttendance();
            refreshOnResume = false;
        }
    }

    /**
     * Builds the request body from the mode and the active picker and sends it as request 15. It
     * returns without sending when a request is pending, when there is no network, or when the
     * active picker has no selection. In each of those cases the swipe spinner is stopped so it
     * does not stay visible.
     */
    public void loadAttendance() {

        if (isLoading) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }

        if (AppUtils.checkNetwork(context, true)) {

            try {

                JSONObject obj = new JSONObject();
                // 0 asks for one date across users, 1 asks for one employee over a date range. The
                // month branch adds the range and empId, while the date branch sends only the
                // date.
                obj.put("viewbys_sel", isByEmployee ? 0 : 1);
                if (AppUtils.getLoginInfo().getUserRole() != null) {
                    obj.put("user_role", AppUtils.getLoginInfo().getUserRole());
                }
                if (!isByEmployee) {
                    if (binding.monthPicker.isSelected()) {
                        obj.put("dt_attdateto", binding.monthPicker.getToDateInApiString());
                        obj.put("dt_attdate", binding.monthPicker.getFromDateInApiString());
                        obj.put("int_empid", empId);
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                        return;
                    }
                } else {
                    if (binding.datePicker.isSelected()) {
                        obj.put("dt_attdate", binding.datePicker.getDateInApiString());
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                        return;
                    }
                }

                // Allow a new request after 5 seconds even if no response has arrived
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                    }
                }, 5000);
                // Set only after the reset timer is posted. The flag is cleared either by that
                // timer or by the layout listener in showData, whichever runs first.
                isLoading = true;

                // Any earlier progress dialog is dismissed before a new one is shown for at most 5
                // seconds.
                AppUtils.dismissProgress();
                AppUtils.showTimedProgress(context, false, 5000);


                // Request id 15 must match the check in onApiResponse; responses with other ids
                // are ignored there.
                // Only the reply to the latest request is passed on.
                final int seq = ++requestSeq;
                // The anonymous callback wraps the fragment's own handlers so it can check the
                // sequence number before passing anything on.
                ApiClient.post(context, 15, obj, new ApiCallback() {
                    @Override
                    public void onApiResponse(int method, String response) {
                        // Example: the 5-second timer lets a second request through while the
                        // first is still pending, so requestSeq becomes 2. The late reply to
                        // request 1 carries seq 1 and is discarded.
                        if (seq == requestSeq) {
                            AttendanceFragment.this.onApiResponse(method, response);
                        }
                    }

                    @Override
                    public void onError(int method, com.android.volley.VolleyError error) {
                        if (seq == requestSeq) {
                            AttendanceFragment.this.onError(method, error);
                        }
                    }
                });

            } catch (JSONException e) {

            }
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }

    }

    /**
     * Only request 15 is handled. A status code of 200 shows the data, any other code shows the
     * server's message. A parse failure or a null reply lands in the catch, which shows a generic
     * alert and closes the progress and the spinner.
     */
    @Override
    public void onApiResponse(int method, String response) {

        if (method == 15) {
            try {

                // The field is replaced even when the status is not 200. The menu actions then
                // check its data list, so an error reply makes export and share show "No data
                // available".
                this.response = AppUtils.getGson().fromJson(response, GetAttendanceNewResponse.class);

                if (this.response.getStatus_code() == 200) {
                    showData();
                } else {
                    AppUtils.showAlert(context, this.response.getMessage());
                }

                binding.swipeRefresh.setRefreshing(false);

            } catch (Exception x) {
                x.printStackTrace();
                AppUtils.showAlert(context, "Something went wrong, please try again later");
                AppUtils.dismissProgress();
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Handles failures for any request id the same way: a generic alert, then the progress dialog
     * and the spinner are closed.
     */
    @Override
    public void onError(int method, com.android.volley.VolleyError error) {
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Each tap moves a static index in the adapter forward and wraps it to 0 past the last label,
     * then rebinds the rows so the adapter reads the new index. Example: with three break labels,
     * index 2 becomes 3, which is greater than 2, so it resets to 0.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The top and break ripples share a branch, so a tap on either advances both indices
        // together.
        if (id == binding.rippleTopFilter.getId() || id == binding.rippleBreakFilter.getId()) {
            if (++AttendanceSheetAdapter.breakIndex > AttendanceSheetAdapter.breakLabels.size() - 1) {
                AttendanceSheetAdapter.breakIndex = 0;
            }
            if (++AttendanceSheetAdapter.topIndex > AttendanceSheetAdapter.topLabels.size() - 1) {
                AttendanceSheetAdapter.topIndex = 0;
            }
            binding.tvBreakFilter.setText(AttendanceSheetAdapter.breakLabels.get(AttendanceSheetAdapter.breakIndex));
            binding.tvTopFilter.setText(AttendanceSheetAdapter.topLabels.get(AttendanceSheetAdapter.topIndex));

            // Only this branch guards against a null adapter. The in and out branches depend on
            // resetSheet having created one in setupViews.
            if (adapter == null) {
                adapter = new AttendanceSheetAdapter(context, new ArrayList<GetAttendanceNewResponse.Attendance>(), sheetResponse.getAttendanceSheetHeader(), this, isByEmployee);
            }
            adapter.notifyDataSetChanged();
        }
        if (id == binding.rippleInFilter.getId()) {
            if (++AttendanceSheetAdapter.inIndex > AttendanceSheetAdapter.inLabels.size() - 1) {
                AttendanceSheetAdapter.inIndex = 0;
            }

            binding.tvInFilter.setText(AttendanceSheetAdapter.inLabels.get(AttendanceSheetAdapter.inIndex));
            adapter.notifyDataSetChanged();
        }
        if (id == binding.rippleOutFilter.getId()) {
            if (++AttendanceSheetAdapter.outIndex > AttendanceSheetAdapter.outLabels.size() - 1) {
                AttendanceSheetAdapter.outIndex = 0;
            }

            binding.tvOutFilter.setText(AttendanceSheetAdapter.outLabels.get(AttendanceSheetAdapter.outIndex));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * PDF export and share run only when the last reply has at least one row. In every other case
     * of these two items, execution falls through to the "No data available" alert. Any other menu
     * item returns silently.
     */
    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_pdf) {
            if (response != null && response.getData() != null && response.getData().size() > 0) {
                // When no PDF viewer is found, the user must confirm before the file is written.
                if (AppUtils.isPdfViewerAvailable(context)) {
                    isShareMode = false;
                    AppUtils.showProgress(getActivity(), false);
                    new ExportPdfTask().execute();
                } else {
                    AppUtils.showConfirmDialog(context, "PDF viewer is not found", "Do you still want to export the PDF?", "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            isShareMode = false;
                            AppUtils.showProgress(getActivity(), false);
                            new ExportPdfTask().execute();
                        }
                    }, -1, false);
                }
                return;
            }
        } else if (item.getItemId() == R.id.action_share) {
            if (response != null && response.getData() != null && response.getData().size() > 0) {
                isShareMode = true;
                AppUtils.showProgress(getActivity(), false);
                new ShareReportTask().execute();
                return;
            }
        } else {
            return;
        }
        AppUtils.showAlert(context, "No data available");
    }

    boolean isShareMode;

    /**
     * exportPdf runs off the main thread. onPostExecute runs on the main thread, offers to open
     * pdfPath only when the export succeeded, and dismisses the progress dialog in both cases.
     */
    class ExportPdfTask extends AsyncTask<String, Boolean, Boolean> {
        @Override
        protected Boolean doInBackground(String... strings) {
            return exportPdf();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                AppUtils.showConfirmDialog(context, "File Exported", "PDF File exported successfully.", "Open", "Cancel", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        AppUtils.openPdf(context, pdfPath);
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {
                    }
                }, -1, false);
            }
            AppUtils.dismissProgress();
        }
    }

    /**
     * Writing and sharing both happen in doInBackground through shareAttendancePdf. The result is
     * always true, and onPostExecute only closes the progress dialog.
     */
    class ShareReportTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... strings) {
            shareAttendancePdf();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.dismissProgress();
        }
    }

    /**
     * The file is shared only when exportPdf reports success. pdfPath then points to the file that
     * was just written.
     */
    public void shareAttendancePdf() {
        if (exportPdf()) {
            AppUtils.shareFile(context, pdfPath, "Attendance Sheet");
        }
    }

    BaseFont baseFont;

    /**
     * Writes the rows of `response` to a new PDF file as a table and returns true only when every
     * element was added and the document and writer closed without error. The column count, the
     * header cells and the cells in each row all follow the same four view rights, so every row
     * fills the table exactly.
     */
    public boolean exportPdf() {

        Document document = new Document();
        PdfWriter docWriter = null;
        DecimalFormat df = new DecimalFormat("0.00");
        // Only true when the document was written and closed without errors
        boolean exported = false;
        try {
            // There are six fixed columns: first column, Present, Hours, In, Out and Break. Late,
            // early, leave and tour add one each when viewing is allowed. For example, with only
            // late and leave allowed the table has 8 columns.
            int columns = 6;

            if (AppUtils.getLoginInfo().getRightByKey("late").isViewAllowed())
                columns++;
            if (AppUtils.getLoginInfo().getRightByKey("early").isViewAllowed())
                columns++;
            if (AppUtils.getLoginInfo().getRightByKey("leave").isViewAllowed())
                columns++;
            if (AppUtils.getLoginInfo().getRightByKey("tour").isViewAllowed())
                columns++;

            final Font datefont = new Font(baseFont, 8, Font.BOLD, new BaseColor(0, 0, 0));

            // The public Downloads directory is created if missing. The file itself goes wherever
            // AppUtils.getExportFile points, and that path is kept in pdfPath for the open and
            // share steps.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!dir.isDirectory()) {
                dir.mkdir();
            }

            // The millisecond timestamp gives each export its own file name, so earlier exports
            // are not overwritten.
            String fileName = "Attendance_" + System.currentTimeMillis() + ".pdf";
            pdfPath = AppUtils.getExportFile(context, fileName).getPath();
            docWriter = PdfWriter.getInstance(document, new FileOutputStream(pdfPath));
            document.addAuthor("Vendor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("https://www.vendor.example/");
            document.addTitle("User Attendance Report");
            document.setPageSize(PageSize.LETTER);
            // Metadata and page size must be set before open, because iText writes the document
            // information and the first page when the document opens.
            document.open();

            //main title font
            final Font mainBoldFont = new Font(baseFont, 16, Font.BOLD, BaseColor.BLACK);

            Paragraph paragraph1 = new Paragraph(AppUtils.getLoginInfo().getCompanyName(), mainBoldFont);
            paragraph1.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph1);

            final Font subTitleFont = new Font(baseFont, 14, Font.BOLD, BaseColor.BLACK);
            Paragraph paragraph2 = new Paragraph("[Attendance Sheet]", subTitleFont);
            paragraph2.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph2);

            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM, yyyy");

            String header = "";
            // The per-user view shows only the date. The month view shows the user ID and name,
            // with the name from the login in navigation mode or from the emp_name argument
            // otherwise, plus the picker's from and to dates.
            if (isByEmployee) {
                header = "\nAttendance Date: " + AppUtils.getLoginInfo().getAppDateFormat().format(binding.datePicker.getDate().getTime());
            } else {
                header += "\nUser ID: " + empCode;
                header += "\nUser Name: " + (isNavigationMode ? AppUtils.getLoginInfo().getStr_name() : getArguments().getString("emp_name"));
                header += "\nAttendance Date: From " + AppUtils.getLoginInfo().getAppDateFormat().format(binding.monthPicker.getFromDate().getTime()) + " to " + AppUtils.getLoginInfo().getAppDateFormat().format(binding.monthPicker.getToDate().getTime());
            }

            Font textFont = new Font(baseFont, 10, Font.NORMAL, new BaseColor(0, 0, 0));
            Paragraph paragraph = new Paragraph(header, textFont);

            // The first column gets double weight in the per-user view for names. For example, 8
            // columns give widths 2,1,1,1,1,1,1,1, so the name column takes 2/9 of the page width.
            float[] columnWidth = new float[columns];
            if (!isByEmployee) {
                columnWidth[0] = 1;
            } else {
                columnWidth[0] = 2;
            }
            for (int i = 1; i < columns; i++) {
                columnWidth[i] = 1;
            }
            PdfPTable table = new PdfPTable(columnWidth);
            table.setWidthPercentage(100);

            // The order of the header cells must match the order of the row cells below: first,
            // Present, Hours, In, Out, then Late, Early, Leave (each if allowed), Break, and Tour
            // if allowed.
            if (!isByEmployee) {
                addWhiteCell(table, "Date", PdfPCell.ALIGN_CENTER, 1, datefont);
            } else {
                addWhiteCell(table, "User", PdfPCell.ALIGN_CENTER, 1, datefont);
            }
            addWhiteCell(table, "Present", PdfPCell.ALIGN_CENTER, 1, datefont);
            addWhiteCell(table, "Hours", PdfPCell.ALIGN_CENTER, 1, datefont);
            addWhiteCell(table, "In", PdfPCell.ALIGN_CENTER, 1, datefont);
            addWhiteCell(table, "Out", PdfPCell.ALIGN_CENTER, 1, datefont);
            if (AppUtils.getLoginInfo().getRightByKey("late").isViewAllowed())
                addWhiteCell(table, "Late", PdfPCell.ALIGN_CENTER, 1, datefont);
            if (AppUtils.getLoginInfo().getRightByKey("early").isViewAllowed())
                addWhiteCell(table, "Early", PdfPCell.ALIGN_CENTER, 1, datefont);
            if (AppUtils.getLoginInfo().getRightByKey("leave").isViewAllowed())
                addWhiteCell(table, "Leave", PdfPCell.ALIGN_CENTER, 1, datefont);
            addWhiteCell(table, "Break", PdfPCell.ALIGN_CENTER, 1, datefont);
            if (AppUtils.getLoginInfo().getRightByKey("tour").isViewAllowed())
                addWhiteCell(table, "Tour", PdfPCell.ALIGN_CENTER, 1, datefont);

            // Marks the first row as a header so iText repeats it on every page the table spans.
            table.setHeaderRows(1);

            List<GetAttendanceNewResponse.Attendance> list = response.getData();
            Font commonTextFont = new Font(baseFont == null ? null : baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
            int color = Color.parseColor("#ff0000");
            for (int i = 0; i < list.size(); i++) {
                if (isByEmployee) {
                    color = Color.parseColor("#000000");
                    Font empFont = new Font(baseFont == null ? null : baseFont, 8, Font.NORMAL, new BaseColor(color));
                    addWhiteCell(table, list.get(i).getStr_empname() + "", PdfPCell.ALIGN_CENTER, 1, empFont);
                } else {
                    // The raw date string stays as the cell text when it cannot be parsed with
                    // DateFormats.dateOnly, so a bad date still fills its cell.
                    String dt = list.get(i).getDt_attdate();
                    try {
                        dt = AppUtils.getLoginInfo().getAppDateFormat().format(DateFormats.dateOnly.parse(list.get(i).getDt_attdate()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Font dtFont = new Font(baseFont == null ? null : baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                    addWhiteCell(table, dt, PdfPCell.ALIGN_CENTER, 1, dtFont);
                }
                // A null field prints "-", so every cell has text and the row keeps its column
                // count.
                addWhiteCell(table, (list.get(i).getTint_remark() == null ? "-" : (list.get(i).getTint_remark() + "")), PdfPCell.ALIGN_CENTER, 1, commonTextFont);
                addWhiteCell(table, (list.get(i).getDt_totalworkhrs() == null ? "-" : (list.get(i).getDt_totalworkhrs() + "")), PdfPCell.ALIGN_CENTER, 1, commonTextFont);
                addWhiteCell(table, list.get(i).getDt_firstpunch() == null ? "-" : (list.get(i).getDt_firstpunch() + ""), PdfPCell.ALIGN_CENTER, 1, commonTextFont);
                addWhiteCell(table, (list.get(i).getDt_lastpunch() == null ? "-" : (list.get(i).getDt_lastpunch() + "")), PdfPCell.ALIGN_CENTER, 1, commonTextFont);

                // The late cell's color depends on whether str_late_allowed is null. When dt_late
                // itself is null the color falls back to the plain text color, whatever the
                // allowed flag says.
                if (AppUtils.getLoginInfo().getRightByKey("late").isViewAllowed()) {
                    color = Color.parseColor(list.get(i).getStr_late_allowed() == null ? "#ff0000" : "#007400");
                    if (list.get(i).getDt_late() == null) {
                        color = Color.parseColor("#000000");
                    }
                    Font lateFont = new Font(baseFont == null ? null : baseFont, 8, Font.NORMAL, new BaseColor(color));
                    addWhiteCell(table, (list.get(i).getDt_late() == null ? "-" : (list.get(i).getDt_late() + "")), PdfPCell.ALIGN_CENTER, 1, lateFont);
                }

                // The early cell follows the same rule as the late cell, using str_early_allowed
                // and dt_early.
                if (AppUtils.getLoginInfo().getRightByKey("early").isViewAllowed()) {
                    color = list.get(i).getStr_early_allowed() == null ? Color.parseColor("#ff0000") : Color.parseColor("#007400");
                    if (list.get(i).getDt_early() == null) {
                        color = Color.parseColor("#000000");
                    }
                    Font earlyFont = new Font(baseFont == null ? null : baseFont, 8, Font.NORMAL, new BaseColor(color));
                    addWhiteCell(table, (list.get(i).getDt_early() == null ? "-" : (list.get(i).getDt_early() + "")), PdfPCell.ALIGN_CENTER, 1, earlyFont);
                }
                if (AppUtils.getLoginInfo().getRightByKey("leave").isViewAllowed()) {
                    Font leaveFont = new Font(baseFont == null ? null : baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                    addWhiteCell(table, (list.get(i).getTint_leave() == null ? "-" : (list.get(i).getTint_leave() + "")), PdfPCell.ALIGN_CENTER, 1, leaveFont);
                }

                Font breakFont = new Font(baseFont == null ? null : baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                addWhiteCell(table, (list.get(i).getBreakHours() == null ? "-" : (list.get(i).getBreakHours() + "")), PdfPCell.ALIGN_CENTER, 1, breakFont);

                if (AppUtils.getLoginInfo().getRightByKey("tour").isViewAllowed()) {
                    Font tourFont = new Font(baseFont == null ? null : baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                    addWhiteCell(table, (list.get(i).getTint_tour() == null ? "-" : (list.get(i).getTint_tour() + "")), PdfPCell.ALIGN_CENTER, 1, tourFont);
                }

            }

            // The table is nested inside the header paragraph, so the header text and the table
            // are added to the document as one element.
            paragraph.add(table);
            document.add(paragraph);

            Font timeFont = new Font(baseFont, 8, Font.ITALIC, new BaseColor(0, 0, 0));
            paragraph = new Paragraph("\n", timeFont);
            paragraph.setAlignment(Element.ALIGN_RIGHT);
            document.add(paragraph);

            // The footer stamp uses the app's date format plus a 12-hour or 24-hour time,
            // depending on the login setting.
            String punch = "\nReport prepared on: " + AppUtils.getLoginInfo().getAppDateFormat().format(new java.util.Date()) + " ";

            if (!AppUtils.getLoginInfo().is24Format()) {
                punch = punch + new SimpleDateFormat("hh:mm a").format(new java.util.Date());
            } else {
                punch = punch + new SimpleDateFormat("HH:mm").format(new java.util.Date());
            }
            timeFont = new Font(baseFont, 8, Font.ITALIC, new BaseColor(0, 0, 0));
            paragraph = new Paragraph(punch, timeFont);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);

            // Reached only when every element has been added. Any exception skips this line and
            // leaves the result false.
            exported = true;

        } catch (DocumentException de) {
            de.printStackTrace();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(context, "Error while exporting pdf", Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception de) {
            de.printStackTrace();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(context, "Error while exporting pdf", Toast.LENGTH_SHORT);
                }
            });
        } finally {
            // Closing the document flushes the pages to the file. A failure while closing marks
            // the export as failed even if every element was added.
            try {
                document.close();
                if (docWriter != null) {
                    docWriter.close();
                }
            } catch (Exception e) {
                exported = false;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.showToast(context, "Error while exporting pdf", Toast.LENGTH_SHORT);
                    }
                });
            }
        }
        return exported;

    }

    /**
     * Every cell in the export goes through here with the same fixed background color.
     */
    private void addWhiteCell(PdfPTable table, String value, int alignment, int colSpan, Font font) {
        addColoredCell(table, value, alignment, colSpan, font, "#FFFFFF");
    }

    /**
     * The value is trimmed, so it must not be null. Each cell gets 2-point vertical padding and a
     * minimum height of 13, even when empty. With setUseAscender, iText aligns the text vertically
     * by the font's ascender, so middle alignment centers the visible text.
     */
    private void addColoredCell(PdfPTable table, String value, int alignment, int colSpan, Font font, String color) {
        PdfPCell cell = new PdfPCell(new Phrase(value.trim(), font));
        cell.setHorizontalAlignment(alignment);
        cell.setColspan(colSpan);

        if (value.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(13);
        }
        cell.setPaddingBottom(2);
        cell.setPaddingTop(2);
        cell.setMinimumHeight(13);
        cell.setBackgroundColor(new BaseColor(Color.parseColor(color)));
        cell.setUseAscender(true);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

        table.addCell(cell);
    }

    /**
     * Each filter ripple is shown only when its label list is not empty. Its arrow is shown only
     * when there is more than one label to cycle through. The static indices must already be
     * within range of their lists, or get() throws.
     */
    public void updateFilterVisibility() {
        if (AttendanceSheetAdapter.topLabels.size() > 0) {
            binding.rippleTopFilter.setVisibility(View.VISIBLE);
            binding.topFilterArrow.setVisibility(AttendanceSheetAdapter.topLabels.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvTopFilter.setText(AttendanceSheetAdapter.topLabels.get(AttendanceSheetAdapter.topIndex));
        } else {
            binding.rippleTopFilter.setVisibility(View.GONE);
        }
        if (AttendanceSheetAdapter.inLabels.size() > 0) {
            binding.rippleInFilter.setVisibility(View.VISIBLE);
            binding.inFilterArrow.setVisibility(AttendanceSheetAdapter.inLabels.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvInFilter.setText(AttendanceSheetAdapter.inLabels.get(AttendanceSheetAdapter.inIndex));
        } else {
            binding.rippleInFilter.setVisibility(View.GONE);
        }
        if (AttendanceSheetAdapter.outLabels.size() > 0) {
            binding.rippleOutFilter.setVisibility(View.VISIBLE);
            binding.outFilterArrow.setVisibility(AttendanceSheetAdapter.outLabels.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvOutFilter.setText(AttendanceSheetAdapter.outLabels.get(AttendanceSheetAdapter.outIndex));
        } else {
            binding.rippleOutFilter.setVisibility(View.GONE);
        }
        if (AttendanceSheetAdapter.breakLabels.size() > 0) {
            binding.rippleBreakFilter.setVisibility(View.VISIBLE);
            binding.breakFilterArrow.setVisibility(AttendanceSheetAdapter.breakLabels.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvBreakFilter.setText(AttendanceSheetAdapter.breakLabels.get(AttendanceSheetAdapter.breakIndex));
        } else {
            binding.rippleBreakFilter.setVisibility(View.GONE);
        }
    }


    /**
     * Binds the last reply to the screen. It switches the header and empty views, builds a new
     * adapter from the reply data, and refreshes the filter ripples after that adapter exists.
     * Then it restores the saved scroll position and releases isLoading once the list is laid out.
     */
    public void showData() {
        binding.tableHeader.setVisibility(response.getData() == null || response.getData().size() == 0 ? View.GONE : View.VISIBLE);
        binding.tableHeaderDivider.setVisibility(response.getData() == null || response.getData().size() == 0 ? View.GONE : View.VISIBLE);

        // The empty-state view and noDataLayout both turn on when the data list is null or empty,
        // and the table header is hidden in that case.
        binding.emptyStateView.setVisibility(response.getData() == null || response.getData().size() == 0 ? View.VISIBLE : View.GONE);
        adapter = new AttendanceSheetAdapter(context, response.getData(), sheetResponse.getAttendanceSheetHeader(), this, isByEmployee);
        if (AttendanceSheetAdapter.topLabels.size() > 0) {
            binding.rippleTopFilter.setVisibility(View.VISIBLE);
            binding.topFilterArrow.setVisibility(AttendanceSheetAdapter.topLabels.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvTopFilter.setText(AttendanceSheetAdapter.topLabels.get(AttendanceSheetAdapter.topIndex));
        } else {
            binding.rippleTopFilter.setVisibility(View.GONE);
        }
        if (AttendanceSheetAdapter.inLabels.size() > 0) {
            binding.rippleInFilter.setVisibility(View.VISIBLE);
            binding.inFilterArrow.setVisibility(AttendanceSheetAdapter.inLabels.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvInFilter.setText(AttendanceSheetAdapter.inLabels.get(AttendanceSheetAdapter.inIndex));
        } else {
            binding.rippleInFilter.setVisibility(View.GONE);
        }
        if (AttendanceSheetAdapter.outLabels.size() > 0) {
            binding.rippleOutFilter.setVisibility(View.VISIBLE);
            binding.outFilterArrow.setVisibility(AttendanceSheetAdapter.outLabels.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvOutFilter.setText(AttendanceSheetAdapter.outLabels.get(AttendanceSheetAdapter.outIndex));
        } else {
            binding.rippleOutFilter.setVisibility(View.GONE);
        }
        if (AttendanceSheetAdapter.breakLabels.size() > 0) {
            binding.rippleBreakFilter.setVisibility(View.VISIBLE);
            binding.breakFilterArrow.setVisibility(AttendanceSheetAdapter.breakLabels.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvBreakFilter.setText(AttendanceSheetAdapter.breakLabels.get(AttendanceSheetAdapter.breakIndex));
        } else {
            binding.rippleBreakFilter.setVisibility(View.GONE);
        }


        binding.rvAttendance.setHasFixedSize(true);
        binding.rvAttendance.setLayoutManager(new LinearLayoutManager(context));
        binding.rvAttendance.setAdapter(adapter);
        binding.rvAttendance.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        // Restores the position saved in onResume, so returning from an application or punch
        // screen keeps the user on the same rows.
        if (listState != null) {
            if (binding.rvAttendance != null) {
                binding.rvAttendance.getLayoutManager().onRestoreInstanceState(listState);
            }
        }

        if (response.getData() != null && response.getData().size() != 0) {
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();

        // Runs once the list has been laid out. It clears isLoading so the next picker change or
        // refresh can send a request, and closes the progress dialog early.
        DismissListener listener = new DismissListener() {
            @Override
            public void onDismiss() {
                isLoading = false;
                AppUtils.dismissProgress();
            }
        };
        // Release the loading state once the list has been laid out
        binding.rvAttendance.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (listener != null) {
                    listener.onDismiss();
                }
                // Removing the listener after the first call means each showData releases the
                // loading state exactly once.
                binding.rvAttendance.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Users whose role is not "A" may apply only on their own row, which is checked by employee
     * id. The row and the application type are passed as JSON strings, and refreshOnResume makes
     * the sheet reload when the user comes back.
     */
    public void applyForApplication(ApplicationType applicationType, int position) {
        if (!AppUtils.getLoginInfo().getUserRole().equals("A") && response.getData().get(position).getId() != AppUtils.getLoginInfo().getId_employee()) {
            AppUtils.showAlert(context, "Only user himself can apply his application");
        } else {
            Bundle b = new Bundle();
            b.putString("caller", "caller_attendance");
            b.putString("ATTENDANCE_MODEL", AppUtils.getGson().toJson(response.getData().get(position)));
            b.putString("application_type", AppUtils.getGson().toJson(applicationType));
            AppUtils.startActivityTransition(getActivity(), ApplicationsListActivity.class, false, false, b, false);
            refreshOnResume = true;
        }
    }

    /**
     * Opens the single-employee sheet. The emp_id, emp_code and emp_name extras are what
     * setupViews and exportPdf read in the fragment hosted there. It starts from navActivity,
     * which is set only in navigation mode.
     */
    public void openEmployeeAttendance(int position) {
        Bundle b = new Bundle();
        b.putInt("emp_id", response.getData().get(position).getId());
        b.putInt("emp_code", response.getData().get(position).getInt_empid());
        b.putString("emp_name", response.getData().get(position).getStr_empname());
        AppUtils.startActivityTransition(navActivity, AttendanceNewActivity.class, false, false, b);
    }

    /**
     * ONLY_LIST is true when the row's geoEnabled is 0. The sheet reloads on return only for admin
     * users.
     */
    public void openOutdoorPunch(int position) {
        Bundle b = new Bundle();
        b.putString("emp_id", String.valueOf(response.getData().get(position).getId()));
        b.putString("emp_name", response.getData().get(position).getStr_empname());
        b.putBoolean("FROM_EMPLOYEE", false);
        b.putBoolean("FROM_SANCTION", false);
        b.putBoolean("ONLY_LIST", response.getData().get(position).getGeoEnabled() == 0);
        b.putString("emp_date", response.getData().get(position).getDt_attdate());
        if (AppUtils.isAdminUser()) {
            refreshOnResume = true;
        }
        AppUtils.startActivityTransition(getActivity(), OutdoorPunchActivity.class, false, false, b);
    }

    /**
     * Passes the same extras as openOutdoorPunch plus the row's date of joining, and follows the
     * same admin-only rule for reloading on return.
     */
    public void openAllPunches(int position) {
        Bundle b = new Bundle();
        b.putString("emp_id", String.valueOf(response.getData().get(position).getId()));
        b.putString("emp_name", response.getData().get(position).getStr_empname());
        b.putBoolean("FROM_EMPLOYEE", false);
        b.putBoolean("FROM_SANCTION", false);
        b.putBoolean("ONLY_LIST", response.getData().get(position).getGeoEnabled() == 0);
        b.putString("emp_date", response.getData().get(position).getDt_attdate());
        b.putString("DT_DOJ", response.getData().get(position).getDt_doj());
        if (AppUtils.isAdminUser()) {
            refreshOnResume = true;
        }
        AppUtils.startActivityTransition(getActivity(), AllPunchesActivity.class, false, false, b);
    }

    /**
     * Applies the same own-row rule as applyForApplication, but sends only the row model without
     * an application type.
     */
    public void openApplications(int position) {
        if (!AppUtils.getLoginInfo().getUserRole().equals("A") && response.getData().get(position).getId() != AppUtils.getLoginInfo().getId_employee()) {
            AppUtils.showAlert(context, "Only user himself can apply his application");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("caller", "caller_attendance");
            bundle.putString("ATTENDANCE_MODEL", AppUtils.getGson().toJson(response.getData().get(position)));
            AppUtils.startActivityTransition(getActivity(), ApplicationsListActivity.class, false, false, bundle, false);
            refreshOnResume = true;
        }
    }

    /**
     * The help dialog cannot be cancelled by back or an outside tap, so only its close button
     * dismisses it. It is centered with a transparent background and dims the screen behind it by
     * half.
     */
    public void showHelpDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        PanelPairBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_attendance_help, null, false);
        dialog.setContentView(binding1.getRoot());

        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();

        binding1.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }


}
