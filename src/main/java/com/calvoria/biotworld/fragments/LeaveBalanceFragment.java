/*
 * Fetches the user's leave balance records from the server, shows them in a list that can be
 * sorted by code, name or balance, and exports them as a PDF report that can be opened or shared.
 * On first display, onViewCreated runs setupViews, which calls loadBalances; onApiResponse then
 * fills the shared balances list and showBalances redraws it. Clicking a column header sets that
 * column's sort state, clears the other two and runs a SortTask, which reorders the same list and
 * redraws it. The menu handlers run ExportTask or ShareTask, which call exportPdf on a background
 * thread; exportPdf stores its output path in pdfPath for the later open or share step.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.LeaveBalanceAdapter;
import com.calvoria.biotworld.binding.DeviceListBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.LeaveBalancesResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveBalanceFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    Context context;
    /**
     * The single list shared by the whole fragment. onApiResponse fills it, SortTask reorders it
     * in place, showBalances hands it to the adapter, and exportPdf reads it from a background
     * thread.
     */
    ArrayList<LeaveBalancesResponse.LeaveBalance> balances = new ArrayList<>();
    LeaveBalanceAdapter adapter;
    // Sort state per column: 0 = unsorted, 1 = ascending, 2 = descending
    int codeSortState = 0, nameSortState = 0, balanceSortState = 0;
    boolean ascending = true;
    DeviceListBinding binding;
    NavigationActivity navigationActivity;
    BaseFont baseFont;
    /**
     * Set by every exportPdf call before writing begins, and read afterwards by the open dialog in
     * ExportTask and by exportAndShare.
     */
    String pdfPath = "";
    boolean isShareMode;
    ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {

            });


    @Override
    public void onRefresh() {
        // A progress dismissal is posted for 100 ms later and another runs right after the request
        // starts. loadBalances itself stops the swipe spinner immediately when a network is
        // available.
        new Handler().postDelayed(() -> AppUtils.dismissProgress(), 100);
        loadBalances();
        AppUtils.dismissProgress();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes any views the host container already holds, so this fragment's layout is the
        // only one shown in it.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_balance, container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
        try {
            if (requestCode == 16) {
                JSONObject jsonObject = new JSONObject(response);
                switch (jsonObject.getInt("status_code")) {

                    case 200:
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Cleared before refilling so that a refresh replaces the rows instead of
                        // appending duplicates.
                        balances.clear();
                        if (jsonArray != null) {
                            for (int a = 0; a < jsonArray.length(); a++) {
                                // Each array element is read back as a JSON string and mapped by
                                // Gson onto one record.
                                balances.add(AppUtils.getGson().fromJson(jsonArray.getString(a), LeaveBalancesResponse.LeaveBalance.class));
                            }
                        }
                        // Fresh data arrives in server order, so all three sort states go back to
                        // 0 and showBalances hides every arrow.
                        nameSortState = 0;
                        balanceSortState = 0;
                        codeSortState = 0;
                        showBalances();
                        break;
                    default:
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on first display, right after setupViews has already called loadBalances,
        // so two requests go out then.
        loadBalances();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen title comes from the module name stored in the login rights under the key
        // "leave-balance".
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("leave-balance").getModuleName());
        setupViews();
    }

    /**
     * Writes a Letter-size report with the company name, a sheet title, a date line followed by
     * the table, a spacer and a timestamp footer. It returns true only when every element was
     * added and closing succeeded. Errors are shown as a toast posted through runOnUiThread,
     * because ExportTask and ShareTask call this off the UI thread.
     */
    public boolean exportPdf() {
        Document document = new Document();
        PdfWriter writer = null;
        DecimalFormat df = new DecimalFormat("0.00");

        try {
            Font font = new Font(baseFont, 8, Font.BOLD, new BaseColor(0, 0, 0));
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!dir.isDirectory()) dir.mkdir();
            String filename = AppUtils.getLoginInfo().getId_employee() + "";
            // The current time in milliseconds is put into the name, so each export gets a
            // different file name.
            filename = "Leave_Balance_" + System.currentTimeMillis() + ".pdf";
            pdfPath = AppUtils.getExportFile(context, filename).getPath();
            writer = PdfWriter.getInstance(document, new FileOutputStream(pdfPath));
            document.addAuthor("Northwind");
            document.addCreationDate();
            document.addProducer();

            document.addCreator("https://www.northwind.example/");

            // Setting the metadata of the document
            document.addTitle("Leave Balance Report");

            // The page size is set before open(), so the first page is already Letter size.
            document.setPageSize(PageSize.LETTER);
            document.open();

            Paragraph ph;
            String data = "";
            Font header = new Font(baseFont, 16, Font.BOLD, new BaseColor(0, 0, 0));
            {
                ph = new Paragraph(AppUtils.getLoginInfo().getCompanyName(), header);
                ph.setAlignment(Element.ALIGN_CENTER);
                document.add(ph);
            }
            {
                Font inFont = new Font(baseFont, 14, Font.BOLD, new BaseColor(0, 0, 0));
                ph = new Paragraph("[Leave Balance Sheet]", inFont);
                ph.setAlignment(Element.ALIGN_CENTER);
                document.add(ph);
            }
            {
                data += "\nDate: " + AppUtils.getLoginInfo().getAppDateFormat().format(new Date());
                Font inFont = new Font(baseFont, 10, Font.NORMAL, new BaseColor(0, 0, 0));
                // This date paragraph is not added here. The table is appended to it below, so the
                // date line and the table enter the document together.
                ph = new Paragraph(data, inFont);
            }
            // Three columns with relative widths 1, 2 and 1, which sum to 4. The name column
            // therefore takes 50% of the page width and the other two take 25% each.
            int pickCount = 3;
            float[] colWidth = new float[pickCount];
            for (int a = 0; a < colWidth.length; a++) {
                colWidth[a] = 1f;
            }
            colWidth[1] = 2;
            PdfPTable table = new PdfPTable(colWidth);
            table.setWidthPercentage(100);
            addCell(table, "User ID", Element.ALIGN_CENTER, 1, font);
            addCell(table, "Name", Element.ALIGN_CENTER, 1, font);
            addCell(table, "Leave Balance", Element.ALIGN_CENTER, 1, font);
            // Marks the first row as a header, so iText repeats it on every page the table spans.
            table.setHeaderRows(1);

            // Rows follow the current list order, so a list the user has sorted is exported in
            // that order. Concatenating with "" turns numbers into text and a null name into the
            // text "null".
            for (int a = 0; a < balances.size(); a++) {
                Font font1 = null;
                font1 = new Font(baseFont, 8, Font.NORMAL, new BaseColor(Color.parseColor("#000000")));
                addCell(table, balances.get(a).getEmpCode() + "", Element.ALIGN_CENTER, 1, font1);
                addCell(table, balances.get(a).getEmpName() + "", Element.ALIGN_CENTER, 1, font1);
                addCell(table, balances.get(a).getBalance() + "", Element.ALIGN_CENTER, 1, font1);
            }
            ph.add(table);
            document.add(ph);

            data = "";
            Font footerFont = new Font(baseFont, 8, Font.ITALIC, new BaseColor(0, 0, 0));
            // A lone newline paragraph acts as vertical space between the table and the footer.
            data += "\n";
            ph = new Paragraph(data, footerFont);
            ph.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(ph);

            data = "";
            data += "\nReport prepared on: " + AppUtils.getLoginInfo().getAppDateFormat().format(new Date()) + " ";
            // The footer time follows the user's clock setting. For example, a quarter past two in
            // the afternoon prints as 02:15 PM, or as 14:15 when the 24-hour format is set.
            if (!AppUtils.getLoginInfo().is24Format()) {
                data += (new SimpleDateFormat("hh:mm a").format(new Date()));
            } else {
                data += (new SimpleDateFormat("HH:mm").format(new Date()));
            }
            footerFont = new Font(baseFont, 8, Font.ITALIC, new BaseColor(0, 0, 0));
            ph = new Paragraph(data, footerFont);
            ph.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(ph);
            return true;
        } catch (DocumentException e) {
            e.printStackTrace();
            navigationActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(context, "Error while exporting pdf", Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            navigationActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(context, "Error while exporting pdf", Toast.LENGTH_SHORT);
                }
            });

        } finally {
            // Closing the document flushes the output file. Because this runs even after the
            // return true above, a failure here returns false in place of that true.
            try {
                document.close();
                if (writer != null) writer.close();
            } catch (Exception e) {
                navigationActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.showToast(context, "Error while exporting pdf", Toast.LENGTH_SHORT);
                    }
                });
                return false;
            }
        }
        return false;
    }

    /**
     * Sends today's date and leaves the reply to onApiResponse or onError. Without a network it
     * only clears the progress indicator and the swipe spinner.
     */
    public void loadBalances() {
        if (AppUtils.checkNetwork(context, true)) {
            binding.swipeRefresh.setRefreshing(false);

            try {
                JSONObject jsonObject = new JSONObject();
                // Only today's date is sent. The server replies through onApiResponse with request
                // code 16.
                jsonObject.put("dt_fromdate", DateFormats.dateOnly.format(new Date()));
                ApiClient.fetchLeaveBalances(context, 16, jsonObject, this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            AppUtils.dismissProgress();
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public void setupViews() {
        // The host activity must be a NavigationActivity, otherwise this cast throws. Registering
        // this fragment as its listener is what routes menu clicks to onMenuItemSelected.
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        binding.codeHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceSortState = nameSortState = 0;
                // A state of 0 or 2 becomes 1 and a state of 1 becomes 2, so the first click sorts
                // ascending and later clicks alternate. Resetting the other columns keeps at most
                // one column sorted.
                codeSortState = codeSortState == 0 || codeSortState == 2 ? 1 : 2;
                new SortTask().execute();
            }
        });
        binding.nameHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceSortState = codeSortState = 0;
                nameSortState = nameSortState == 0 || nameSortState == 2 ? 1 : 2;
                new SortTask().execute();
            }
        });
        binding.balanceHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameSortState = codeSortState = 0;
                balanceSortState = balanceSortState == 0 || balanceSortState == 2 ? 1 : 2;
                new SortTask().execute();
            }
        });

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.spectraBlue)
        );
        // Text for the view shown in place of the list when it is empty; its button stays hidden.
        binding.emptyView.setTvDetails("You do not have any data in your list");
        binding.emptyView.setButtonVisibility(View.GONE);

        ArrayList<String> years = new ArrayList<>();
        int yr = Calendar.getInstance().get(Calendar.YEAR);
        years.add(String.valueOf(yr - 1));
        years.add(String.valueOf(yr));
        years.add(String.valueOf(yr + 1));
        // This progress indicator is dismissed in onApiResponse or onError.
        AppUtils.showProgress(context);
        loadBalances();
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_pdf) {
            if (balances != null && balances.size() > 0) {
                if (!AppUtils.isPdfViewerAvailable(context)) {
                    AppUtils.showConfirmDialog(context,
                            "PDF viewer is not found",
                            "Do you still want to export the PDF?",
                            "YES",
                            "NO",
                            new PageEventListener() {
                                @Override
                                public void onPositiveClicked(int requestCode) {
                                    isShareMode = false;
                                    AppUtils.showProgress(context, false);
                                    // The progress indicator shown just before this call is
                                    // dismissed in ExportTask.onPostExecute, whether or not the
                                    // export succeeded.
                                    new ExportTask().execute();
                                }
                            }, -1, false);
                    return;
                }
                isShareMode = false;
                AppUtils.showProgress(context, false);
                new ExportTask().execute();
            } else AppUtils.showAlert(context, "No data available");
        } else if (item.getItemId() == R.id.action_share) {
            if (balances != null && balances.size() > 0) {
                isShareMode = true;
                AppUtils.showProgress(context, false);
                new ShareTask().execute();
            } else AppUtils.showAlert(context, "No data available");
        }

    }

    /**
     * Sorts the shared balances list in place on the UI thread when the task completes, then redraws.
     * Only one state is nonzero at a time, so at most one branch sorts. Collections.sort is
     * stable, so equal keys keep their previous order.
     */
    private class SortTask extends AsyncTask<String, String, String> {
        /**
         * Set from the active state before each sort and read by the comparator. Multiplying by -1
         * reverses the order.
         */
        boolean ascending = true;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            // Does no work. Sorting happens in onPostExecute, so the list is changed on the UI
            // thread, where the adapter reads it.
            return "";
        }

        private String sortBalances() {
            try {
                if (codeSortState != 0) {
                    ascending = codeSortState == 1;
                    Collections.sort(balances, new Comparator<LeaveBalancesResponse.LeaveBalance>() {
                        public int compare(LeaveBalancesResponse.LeaveBalance o1, LeaveBalancesResponse.LeaveBalance o2) {
                            // For example, with codes 5 and 9, Integer.compare gives -1 and 5
                            // comes first. In descending order the result becomes 1, so 9 comes
                            // first.
                            return Integer.compare(o1.getEmpCode(), o2.getEmpCode()) * (ascending ? 1 : -1);
                        }
                    });
                } else
                    if (nameSortState != 0) {
                        ascending = nameSortState == 1;
                        Collections.sort(balances, new Comparator<LeaveBalancesResponse.LeaveBalance>() {
                            public int compare(LeaveBalancesResponse.LeaveBalance o1, LeaveBalancesResponse.LeaveBalance o2) {
                                // A null name is compared as empty, so it sorts first when
                                // ascending. String.compareTo is case-sensitive, so "Zed" sorts
                                // before "adam".
                                String n1 = o1.getEmpName() == null ? "" : o1.getEmpName();
                                String n2 = o2.getEmpName() == null ? "" : o2.getEmpName();
                                return n1.compareTo(n2) * (ascending ? 1 : -1);
                            }
                        });
                    } else {
                        if (balanceSortState != 0) {
                            ascending = balanceSortState == 1;
                            Collections.sort(balances, new Comparator<LeaveBalancesResponse.LeaveBalance>() {
                                public int compare(LeaveBalancesResponse.LeaveBalance o1, LeaveBalancesResponse.LeaveBalance o2) {
                                    // Double.compare orders the balances numerically; the result
                                    // is then reversed for descending.
                                    return Double.compare(o1.getBalance(), o2.getBalance()) * (ascending ? 1 : -1);
                                }
                            });
                        } else {
                            // No column is active, so the list is left as it is; onPostExecute
                            // still redraws it.
                            return "";
                        }
                    }
            } catch (Exception e) {
                e.printStackTrace();
                // After a failed sort every state goes back to 0, so showBalances hides all
                // arrows.
                codeSortState = nameSortState = balanceSortState = 0;
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            sortBalances();
            showBalances();
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    public void showBalances() {
        // All arrows are hidden first, then only the active column's arrow is shown: rotation 0
        // for ascending and 180 for descending.
        binding.ivCodeSort.setVisibility(View.GONE);
        binding.ivNameSort.setVisibility(View.GONE);
            binding.ivBalanceSort.setVisibility(View.GONE);
            if (codeSortState != 0) {
                binding.ivCodeSort.setRotation(codeSortState == 1 ? 0 : 180);
                binding.ivCodeSort.setVisibility(View.VISIBLE);
            } else if (nameSortState != 0) {
                binding.ivNameSort.setRotation(nameSortState == 1 ? 0 : 180);
                binding.ivNameSort.setVisibility(View.VISIBLE);
            } else if (balanceSortState != 0) {
                binding.ivBalanceSort.setRotation(balanceSortState == 1 ? 0 : 180);
                binding.ivBalanceSort.setVisibility(View.VISIBLE);
            }

        // An empty list hides the swipe layout and the list inside it.
        binding.swipeRefresh.setVisibility(balances.size() == 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built over the shared list on every call, so sorting or reloading
        // always shows the list's current order.
        adapter = new LeaveBalanceAdapter(context, balances, this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int requestCode, com.android.volley.VolleyError error) {
        // Any request failure shows the same generic alert and clears both progress indicators.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
    }

    private void addCell(PdfPTable table, String text, int alignment, int colspan, Font font) {
        // A plain cell is a colored cell with a white background.
        addColoredCell(table, text, alignment, colspan, font, "#FFFFFF");
    }

    private void addColoredCell(PdfPTable table, String text, int alignment, int colspan, Font font, String color) {
        // The text is trimmed before display. Every cell gets a minimum height of 13 and 2 points
        // of top and bottom padding, so empty cells keep the row height.
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        cell.setHorizontalAlignment(alignment);
        cell.setColspan(colspan);

        if (text.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(13f);
        }
        cell.setPaddingBottom(2f);
        cell.setPaddingTop(2f);
        cell.setMinimumHeight(13f);

        cell.setBackgroundColor(new BaseColor(Color.parseColor(color)));
        // Measuring from the font ascender, together with middle vertical alignment, centers the
        // text within the cell.
        cell.setUseAscender(true);

        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);


    }

    public void exportAndShare() {
        // The file is shared only when the export fully succeeded. This runs on ShareTask's
        // background thread.
        if (exportPdf()) {
            AppUtils.shareFile(context, pdfPath, "Leave Balance Sheet");
        }
    }

    /**
     * Exports and shares in the background, then dismisses the progress indicator whatever the
     * outcome.
     */
    class ShareTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            exportAndShare();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Runs exportPdf in the background. Only on success does it offer to open the file at pdfPath;
     * the progress indicator is dismissed in every case.
     */
    class ExportTask extends AsyncTask<String, Boolean, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            return exportPdf();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {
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
}
