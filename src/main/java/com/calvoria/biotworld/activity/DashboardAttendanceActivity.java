/*
 * Loads a dashboard attendance list for one module and duration taken from the launching intent,
 * shows it in a RecyclerView, and can render the same rows into a PDF to open or share. onCreate
 * calls initData, which builds the title, sets which header labels show and calls fetchAttendance;
 * the reply comes back through onApiResponse, which fills attendanceList and builds the adapter.
 * The menu actions run ExportTask or ShareTask, and both call exportPdf off the main thread.
 * exportPdf writes the file, stores its location in pdfPath, and the open or share step reads that
 * field afterwards, so pdfPath is only meaningful after a successful export.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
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
import com.calvoria.biotworld.adapter.DashboardAttendanceAdapter;
import com.calvoria.biotworld.binding.ListBinding2;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.DashboardAttResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DashboardAttendanceActivity extends AppCompatActivity implements ApiCallback {

    /**
     * Set in initData to this activity; the menu handlers, callbacks and PDF code all use it, so
     * initData must run before any of them.
     */
    Context context;

    ListBinding2 binding;

    DashboardAttendanceAdapter adapter;

    BaseFont baseFont;

    /**
     * Filled only by onApiResponse and shared by the adapter, the menu checks and exportPdf; an
     * empty list blocks both export and share.
     */
    ArrayList<DashboardAttResponse.Attd> attendanceList = new ArrayList<>();

    /**
     * Holds the intent's module text after initData re-cases it, for example "ARRIVAL" becomes
     * "Arrival", so the exact-case switches in exportPdf can match it.
     */
    String module;

    /**
     * Written by exportPdf before the file is created, then read by the open and share steps that
     * follow a successful export.
     */
    String pdfPath = "";

    String duration;

    boolean shareMode;

    /**
     * Starts as "Today's Present" and stays so unless the duration is Monthly, Yearly or Today; it
     * becomes the toolbar title and, in brackets, the PDF heading.
     */
    String reportTitle = "";

    Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_attendance);
        ToolbarHelper.setupToolbar(this, binding.header, "", true);
        initData();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        // Keeps the menu reference; clear() drops any items already present so re-creating the
        // menu does not duplicate entries.
        this.menu = _menu;
        _menu.clear();
        getMenuInflater().inflate(R.menu.menulist_attendance, _menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_pdf) {
            // Both the null check and the size check send the user an alert rather than producing
            // a PDF with only a header row.
            if (attendanceList == null || attendanceList.size() <= 0) {
                AppUtils.showAlert(context, "No data available");
            } else {
                // With a viewer present the export starts at once; otherwise the user must
                // confirm, and the YES branch repeats the same three steps.
                if (AppUtils.isPdfViewerAvailable(context)) {
                    shareMode = false;
                    AppUtils.showProgress(context, false);
                    new ExportTask().execute();
                } else {
                    AppUtils.showConfirmDialog(context, "PDF viewer is not found", "Do you still want to export the PDF?",
                            "YES", "NO", new PageEventListener() {
                                @Override
                                public void onPositiveClicked(int requestCode) {
                                    shareMode = false;
                                    AppUtils.showProgress(context, false);
                                    new ExportTask().execute();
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
        } else if (id == R.id.action_share) {
            if (attendanceList == null || attendanceList.size() <= 0) {
                AppUtils.showAlert(context, "No data available");
            } else {
                // Share exports first and then hands the file to the share helper, all inside
                // ShareTask, so the progress shown here is dismissed in its onPostExecute.
                shareMode = true;
                AppUtils.showProgress(context, false);
                new ShareTask().execute();
            }
        }
        // Returning the superclass result lets the toolbar's up button and other items still be
        // handled there.
        return super.onOptionsItemSelected(item);
    }

    public void initData() {
        reportTitle = "Today's Present";
        context = this;
        // Both extras are read with an empty default; the module value must be non-empty because
        // the substring calls below take its first character.
        duration = getIntent().getExtras().getString("duration","");
        module = getIntent().getExtras().getString("module", "");
        module = module.substring(0, 1).toUpperCase() + module.substring(1).toLowerCase();

        // The duration must match one of these strings exactly; any other value keeps the default
        // title set above.
        switch (duration) {
            case "Monthly":
                reportTitle = "Monthly " + module;
                break;
            case "Yearly":
                reportTitle = "Yearly " + module;
                break;
            case "Today":
                reportTitle = "Today's " + module;
                break;
        }

        setToolbarTitle(reportTitle);
        binding.tertiaryText.setVisibility(View.GONE);
        String type = module;
        // The module is compared case-insensitively with string resources to pick which header
        // labels show, and for tour and weekoff the request type is replaced by a lowercase
        // literal; other modules are sent in their re-cased form.
        if (type.equalsIgnoreCase(getResources().getString(R.string.dashboard_arrival))) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.primaryText.setVisibility(View.GONE);
            binding.primaryText.setText("Out");
        } else {
            if (type.equalsIgnoreCase(getResources().getString(R.string.dashboard_absent))) {
                binding.titleText.setVisibility(View.GONE);
                binding.primaryText.setVisibility(View.GONE);
            } else if (type.equalsIgnoreCase(getResources().getString(R.string.dashboard_late))) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.primaryText.setVisibility(View.VISIBLE);
                binding.primaryText.setText("Late");
            } else if (type.equalsIgnoreCase(getResources().getString(R.string.dashboard_leave))) {
                binding.titleText.setVisibility(View.GONE);
                binding.primaryText.setVisibility(View.GONE);
            } else if (type.equalsIgnoreCase(getResources().getString(R.string.dashboard_tour))) {
                binding.titleText.setVisibility(View.GONE);
                binding.primaryText.setVisibility(View.GONE);
                type = "tour";
            } else if (type.equalsIgnoreCase(getResources().getString(R.string.dashboard_weekoff))) {
                binding.titleText.setVisibility(View.GONE);
                binding.primaryText.setVisibility(View.GONE);
                type = "weekoff";
            }
        }
        // Starts the network request; the result arrives later in onApiResponse, so the list is
        // still empty when this returns.
        fetchAttendance(type);
    }

    public void fetchAttendance(String type) {
        if (AppUtils.checkNetwork(context, true)) {
            // The request code 58 must match the one checked in onApiResponse, or the
            // response is ignored.
            ApiClient.getDashboardAttendance(context,58, type,  this);
        }
    }

    public void setupRecyclerView() {
        // A new adapter is built on each call around the shared attendanceList, with this activity
        // and the module passed through for row handling.
        adapter = new DashboardAttendanceAdapter(context, attendanceList, this, module);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    public void saveAndShareFile() {
        // Runs on ShareTask's background thread; the share sheet opens only when exportPdf reports
        // success, and the title reads, for example, "Late Sheet".
        boolean saved = exportPdf();
        if (saved) {
            AppUtils.shareFile(context, pdfPath, module + " Sheet");
        }
    }

    /**
     * ******************************** API CALLBACKS **********************************
     */

    @Override
    public void onError(int requestCode, VolleyError error) {
        // Any network error alerts the user and closes the progress indicator, whatever request
        // produced it.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
    }

    @Override
    public void onServiceUnavailable(int requestCode, String msg) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, msg);
    }

    @Override
    public void onApiResponse(int requestCode, String resultResponse) {
        // Replies for other request codes are ignored here.
        if (requestCode == 58) {
            try {
                Log.e("Response", resultResponse);
                DashboardAttResponse response = new Gson().fromJson(resultResponse, DashboardAttResponse.class);
                // Only a status code of 200 adds data; rows are appended to the existing list
                // rather than replacing it, and a parse failure is logged and leaves the list as
                // it was.
                if (response.getStatusCode() == 200) {
                    attendanceList.addAll(response.getData());
                    setupRecyclerView();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs exportPdf in the background and, on success, offers to open the written file; the
     * progress indicator is dismissed on both outcomes.
     */
    class ExportTask extends AsyncTask<String, Boolean, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            return exportPdf();
        }

        @Override
        protected void onPostExecute(Boolean doesSuccess) {
            // On failure no dialog appears here because exportPdf has already posted an error
            // toast.
            if (doesSuccess) {
                AppUtils.showConfirmDialog(context, "File Exported", "PDF File exported successfully.", "Open", "Cancel",
                        new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                // Opens the file at pdfPath, which exportPdf set during this same
                                // export.
                                AppUtils.openPdf(context, pdfPath);
                            }

                            @Override
                            public void onNegativeClicked(int requestCode) {

                            }

                            @Override
                            public void onNeutralClicked(int requestCode) {
                                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                            }
                        }, -1, false);
            }
            AppUtils.dismissProgress();
        }
    }

    /**
     * Always reports true; whether sharing happened depends only on the export result checked
     * inside saveAndShareFile.
     */
    class ShareTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            saveAndShareFile();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean  result) {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Builds a Letter-size PDF with the company name, bracketed report title, date, a table of
     * employee rows and a prepared-on line, and returns true only when the writing and the final
     * close both succeed. Column count comes from the module: Arrival gives 2 (Name, In), Late
     * gives 1 + 2 = 3 (Name, In, Late), anything else gives 1 (Name only).
     */
    public boolean exportPdf() {
        Document document = new Document();
        DecimalFormat df2 = new DecimalFormat("0.00");

        PdfWriter pdfWriter = null;
        boolean exported = false;
        try {
            int noOfColumns = 1;

            if (module.equalsIgnoreCase("Arrival")) {
                noOfColumns = 2;
            }

            if (module.equalsIgnoreCase("Late")) {
                noOfColumns = noOfColumns + 2;
            }

            // exportPdf runs on a background thread, so the header label changes are posted to the
            // main thread; views may only be changed there.
            runOnUiThread(new Runnable() {
            @Override
            public void run() {
            // This switch matches exact case, which holds because initData re-cased the module.
            switch (module) {
                case "Arrival":
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.primaryText.setVisibility(View.GONE);
                    binding.primaryText.setText("Out");
                    break;
                case "Absent":
                    binding.titleText.setVisibility(View.GONE);
                    binding.primaryText.setVisibility(View.GONE);
                    break;
                case "Late":
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.primaryText.setVisibility(View.VISIBLE);
                    binding.primaryText.setText("Late");
                    break;
                case "Leave":
                    binding.titleText.setVisibility(View.GONE);
                    binding.primaryText.setVisibility(View.GONE);
                    break;
            }
            }
            });

            Font boldFont = new Font(baseFont, 8, Font.BOLD, new BaseColor(0, 0, 0));

            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!dir.isDirectory()) {
                dir.mkdir();
            }

            String strEmployeeID = "" + AppUtils.getLoginInfo().getId_employee();

            // The name uses the module and the current time in milliseconds, for example
            // "Late_1700000000000.pdf", so repeated exports do not overwrite each other.
            String strPathSeparator = module + "_" + System.currentTimeMillis() + ".pdf";
            pdfPath = AppUtils.getExportFile(context, strPathSeparator).getPath();

            // The writer must be bound to the document before open(), or iText has no output for
            // the content added next.
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdfPath));

            document.addAuthor("Examplesoft");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("https://www.examplesoft.example/");
            document.addTitle(module + " Report");
            document.setPageSize(PageSize.LETTER);

            document.open();//PDF document opened........

            String companyName = AppUtils.getLoginInfo().getCompanyName();
            Font cnameFont = new Font(baseFont, 16, Font.BOLD, new BaseColor(0, 0, 0));
            Paragraph chapterTitle = new Paragraph(companyName, cnameFont);
            chapterTitle.setAlignment(Element.ALIGN_CENTER);
            document.add(chapterTitle);

            //report name
            String reportName = "[" + reportTitle + "]";
            Font titleFont = new Font(baseFont, 14, Font.BOLD, new BaseColor(0, 0, 0));

            Paragraph reportHeader = new Paragraph(reportName, titleFont);
            reportHeader.setAlignment(Element.ALIGN_CENTER);
            document.add(reportHeader);

            // The date paragraph also carries the table, added below, so the table is laid out
            // directly after the date line.
            String startDateText = "\nDate: " + AppUtils.getLoginInfo().getAppDateFormat().format(new Date());
            Font dateFont = new Font(baseFont, 10, Font.NORMAL, new BaseColor(0, 0, 0));
            Paragraph startDateTitle = new Paragraph(startDateText, dateFont);

            // Widths are relative: three columns give {2, 1, 1}, so the name takes half the page
            // width; a single column gives {1}, the full width.
            float[] columnWidths = new float[noOfColumns];

            // the name column is wider only when other columns follow it
            int firstNarrowColumn = 0;
            if (noOfColumns > 1) {
                columnWidths[0] = 2f;
                firstNarrowColumn = 1;
            }

            for (int i = firstNarrowColumn; i < noOfColumns; i++) {
                columnWidths[i] = 1f;
            }

            PdfPTable table = new PdfPTable(columnWidths);
            table.setWidthPercentage(100f);

            // The header cells are added in the same order as the per-row cells below; the counts
            // must equal noOfColumns or rows will wrap across the header.
            addCell(table, "Name", Element.ALIGN_CENTER, 1, boldFont);

            switch (module) {
                case "Arrival":
                    addCell(table, "In", Element.ALIGN_CENTER, 1, boldFont);
                    break;
                case "Absent":
                    break;
                case "Late":
                    addCell(table, "In", Element.ALIGN_CENTER, 1, boldFont);
                    addCell(table, "Late", Element.ALIGN_CENTER, 1, boldFont);
                    break;
                default:
                    break;
            }
            // Marks the first row as the header so iText repeats it at the top of each page the
            // table spans.
            table.setHeaderRows(1);

            for (int i = 0; i < attendanceList.size(); ++i) {
                // Concatenating with an empty string turns a null name into the text "null"
                // instead of throwing in addCell's trim call.
                String empName = ""+attendanceList.get(i).getStrEmpname();
                Font fontName = new Font(baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                addCell(table, empName, Element.ALIGN_CENTER, 1, fontName);

                // Per module, each row adds the same number of cells as the header: Arrival adds
                // the first punch, Late adds first punch and late time, others add nothing.
                switch (module) {
                    case "Arrival":
                        empName = ""+attendanceList.get(i).getDtFirstpunch();
                        fontName = new Font(baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                        addCell(table, empName, Element.ALIGN_CENTER, 1, fontName);
                        break;
                    case "Absent":
                        break;
                    case "Late":
                        empName = ""+attendanceList.get(i).getDtFirstpunch();
                        fontName = new Font(baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                        addCell(table, empName, Element.ALIGN_CENTER, 1, fontName);

                        empName = ""+attendanceList.get(i).getDtLate();
                        fontName = new Font(baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                        addCell(table, empName, Element.ALIGN_CENTER, 1, fontName);
                        break;
                    default:
                        break;
                }
            }

            startDateTitle.add(table);
            document.add(startDateTitle);

            Font smallFont = new Font(baseFont, 8, Font.ITALIC, new BaseColor(0, 0, 0));
            Paragraph spaceRegular = new Paragraph("\n", smallFont);
            spaceRegular.setAlignment(Element.ALIGN_RIGHT);
            document.add(spaceRegular);

            String reportpreparedon = "\nReport prepared on: " + AppUtils.getLoginInfo().getAppDateFormat().format(new Date()) + " ";
            // The time follows the user's clock setting: 14:05 prints as "14:05" with the 24-hour
            // pattern and "02:05 PM" with the 12-hour one.
            if(AppUtils.getLoginInfo().is24Format()){
                reportpreparedon = reportpreparedon + new SimpleDateFormat("HH:mm").format(new Date());
            }else {
                reportpreparedon = reportpreparedon + new SimpleDateFormat("hh:mm a").format(new Date());
            }
            Font smallItalicFont = new Font(baseFont, 8, Font.ITALIC, new BaseColor(0, 0, 0));
            Paragraph createdDate = new Paragraph(reportpreparedon, smallItalicFont);
            createdDate.setAlignment(Element.ALIGN_RIGHT);
            document.add(createdDate);

            // Reached only when every step above succeeded; the finally block can still turn this
            // back to false.
            exported = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Toasts must be shown on the main thread, hence the post; the method then returns
            // false.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(context, "Error while exporting pdf", Toast.LENGTH_SHORT);
                }
            });
        } finally {
            try {
                // Closing the document writes out the buffered content; a failure here clears
                // exported even after a successful build.
                document.close();
                if (pdfWriter != null) {
                    pdfWriter.close();
                }
            } catch (Exception ex) {
                exported = false;
                runOnUiThread(new Runnable() {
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
     * Adds a cell with a white background; all table cells in the export go through this path.
     */
    private void addCell(PdfPTable Table, String data, int align, int colspan, Font template) {
        addColoredCell(Table, data, align, colspan, template, "#FFFFFF");
    }

    private void addColoredCell(PdfPTable Table, String data, int align, int colspan, Font template, String bgColor) {
        // Text is trimmed before display, so whitespace-only values produce an empty cell.
        Phrase myText = new Phrase(data.trim(), template);
        PdfPCell cell = new PdfPCell(myText);
        cell.setHorizontalAlignment(align);
        cell.setColspan(colspan);
        if (data.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(13f);
        }
        cell.setPaddingBottom(2f);
        cell.setPaddingTop(2f);

        // Every cell gets a 13-point minimum height, so rows with empty values keep the same
        // height as filled ones.
        cell.setMinimumHeight(13f);
        // Color.parseColor turns the hex string into a packed ARGB integer, which BaseColor
        // accepts directly; an unparseable string throws IllegalArgumentException.
        cell.setBackgroundColor(new BaseColor(Color.parseColor(bgColor)));
        // Using the font ascender together with middle alignment centers the text vertically
        // within the padded cell.
        cell.setUseAscender(true);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);

        Table.addCell(cell);
    }

    public void setToolbarTitle(String title){
        // Writes into the header layout's own title view rather than the activity's action bar
        // title.
        binding.header.titleText.setText(title);
    }
}
