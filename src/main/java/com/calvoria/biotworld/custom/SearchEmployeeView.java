/*
 * A form field that shows a chosen employee's name and, when tapped, opens a full-screen dialog
 * with a searchable employee list loaded through ApiClient. The constructor inflates the layout,
 * reads XML attributes and starts the list request at once. onApiResponse (request code 4) parses
 * the reply with Gson into employees and copies it into filteredEmployees, which backs the
 * dialog's adapter. Typing in the dialog's SearchView rebuilds filteredEmployees and the adapter.
 * Picking a row via selectEmployee marks it, fills the field, notifies the EmployeeListView
 * listener and dismisses the dialog. hasValue, enabled and showClearButton together decide whether
 * the clear icon shows.
 */
package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.adapter.EmployeeSearchAdapter;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.EmployeeListView;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchEmployeeView extends LinearLayout implements ApiCallback
{
    private TextInputEditText editText;
    Context context;
    Dialog dialog;
    boolean mandatory;
    boolean showClearButton;
    ImageView cancelImage;
    TextView selectText, noEmployeeText;
    MyDialogHeader dialogHeader;
    SearchView searchView;
    RecyclerView recyclerView;
    /**
     * These are the rows currently shown; positions given to selectEmployee index into this list,
     * not into employees.
     */
    ArrayList<EmployeeListResponse.EmployeeData> filteredEmployees = new ArrayList<>();
    EmployeeSearchAdapter adapter;
    /**
     * Replaced wholesale by each successful response; selection flags live on the EmployeeData
     * objects themselves.
     */
    ArrayList<EmployeeListResponse.EmployeeData> employees = new ArrayList<>();
    EmployeeListView searchListener;
    EmployeeListResponse.EmployeeData selectedEmployee;
    /**
     * selectedIndex indexes employees and is −1 when nothing has been chosen.
     */
    int selectedIndex = -1, viewId;
    boolean hasValue, enabled = true, internetRequired;
    String hint = "";
    private TextInputLayout inputLayout;
    LinearLayout rowLayout;
    View rootView;
    int callType = 0;   // selects which request getEmployeesList() makes
    /**
     * Read only by the callType 1 branch of getEmployeesList.
     */
    int empId = -1;

    public SearchEmployeeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        rootView = inflater.inflate( R.layout.custom_search_employee_view, this, true);

        rowLayout = rootView.findViewById(R.id.loRow);
        editText = rootView.findViewById(R.id.etEmpName);
        // After this, the inner field no longer carries R.id.etEmpName.
        editText.setId(View.generateViewId());
        inputLayout = rootView.findViewById(R.id.input_emp_name);
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enabled)
                    openDialogIfEnabled();
            }
        });

        // Attributes are read after editText is found, since text size and hint apply to it. They
        // are read before the request, since the callType attribute chooses which branch
        // getEmployeesList takes.
        readAttributes(context,attrs);
        getEmployeesList();
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if(!enabled) return false;
                try {
                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        // A release within the right drawable's width of the field's right edge
                        // counts as a tap on the clear icon. With no right drawable, getBounds
                        // throws and the catch swallows it.
                        if(showClearButton && hasValue && event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            clearSelection();
                            return true;
                        }else{
                            // This performs a click on the whole layout, not on editText.
                            // Returning false below still lets editText handle the event.
                            performClick();
                        }
                    }
                } catch (Exception e) {
                }

                return false;
            }
        });
    }

    /**
     * Network errors leave the current list unchanged.
     */
    @Override
    public void onError(int requestCode, VolleyError volleyError) {

    }

    @Override
    public void onServiceUnavailable(int requestCode, String responseBody) {

        ApiCallbacks.notifyServiceUnavailable(this, requestCode,responseBody);
    }

    public  void clearSelection()
    {
        hasValue = false;
        selectedEmployee = null;
        selectedIndex = -1;
        // Flags are cleared on every employee so the dialog shows no row as selected.
        if (employees != null)
            for (int j = 0; j < employees.size(); j++)
                employees.get(j).setSelected(false);
        editText.setText("");
        // Re-applies the current enabled state so the clear icon is removed now that hasValue is
        // false.
        setEnabled(enabled);
        if (searchListener != null)
            searchListener.onSelectionCleared();
    }

    public  void setOnSearchEmployeeClickListener(EmployeeListView listener)
    {
        this.searchListener = listener;
    }

    public void selectEmployee(final int pos) {

        // With internetRequired set and no network, the tap is ignored and nothing changes.
        if(internetRequired && !AppUtils.checkNetwork(context, true)) return;
        // Flags are cleared on the full list first, because the filtered list may hold only some
        // of the same objects.
        for (int j = 0; j < employees.size(); j++) {

            employees.get(j).setSelected(false);
        }

        for (int j = 0; j < filteredEmployees.size(); j++) {

            filteredEmployees.get(j).setSelected(j == pos);
        }
        adapter.notifyDataSetChanged();
        selectedEmployee = filteredEmployees.get(pos);

        hasValue = true;
        editText.setText(filteredEmployees.get(pos).getName());
        setEnabled(enabled);
        setError("");

        if (searchListener != null)
        {
            searchListener.onEmployeeSelected(filteredEmployees.get(pos));
        }

        // The dialog is dismissed 200 ms later, on a Handler bound to the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                dialog.dismiss();
            }
        }, 200);
    }

    @Override
    public void onApiResponse(int responseFor, String message) {

        // 4 is the request code every branch of getEmployeesList passes.
        if(responseFor == 4)
        {
            try
            {
                EmployeeListResponse response = new Gson().fromJson(message, EmployeeListResponse.class);
                // Any status other than 200 leaves the existing list untouched; parse failures are
                // only printed.
                if (response.getStatus_code() == 200) {

                    employees = response.getData();
                    filteredEmployees.clear();
                    filteredEmployees.addAll(employees);
                    // Before the dialog has ever opened, its views are null and refreshList
                    // swallows the resulting exceptions.
                    refreshList();
                    if(searchListener != null)
                        searchListener.onEmployeeListLoaded();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void filterEmployees(String s) {

        // With an empty list, this only starts a request; the loop below then matches nothing
        // until onApiResponse fills employees.
        if(employees == null || employees.size() == 0 ) getEmployeesList();

        // A new list instance is created, so the old adapter no longer sees it; refreshList builds
        // a new one.
        filteredEmployees = new ArrayList<>();

        for (int i = 0; i < employees.size(); i++) {

            // The query is trimmed and matched case-insensitively. " 12 " matches any name
            // containing "12", or an employee whose empId is exactly 12.
            if (employees.get(i).getName().toLowerCase().contains(s.trim().toLowerCase())
                    || String.valueOf(employees.get(i).getEmpId()).equals(s.trim().toLowerCase())
            ) {
                filteredEmployees.add(employees.get(i));
            }
        }
    }

    public void refreshList() {

        try {
            // The empty-state text depends on the full list, not on the filter. A search with no
            // matches therefore shows an empty list, not the "no employee" message.
            if(employees != null && employees.size() != 0 )
            {
                noEmployeeText.setVisibility(GONE);
                selectText.setVisibility(VISIBLE);
                searchView.setVisibility(VISIBLE);
            }else{
                noEmployeeText.setVisibility(VISIBLE);
                selectText.setVisibility(GONE);
                searchView.setVisibility(GONE);
            }
        } catch (Exception e) {}
        try {
            // A fresh adapter is built over the current filteredEmployees on every refresh.
            adapter = new EmployeeSearchAdapter(context, filteredEmployees, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {}
    }

    public  void  getEmployeesList()
    {
        // All branches call the same getEmployeeList with code 4. callType 1 sends nothing while
        // empId is −1, and values other than 0, 1 or 2 send no request at all.
        if(callType == 0)
            ApiClient.getEmployeeList(context,4,this);
        else if(callType == 1)
        {
            try
            {
                if(empId != -1)
                {
                    JSONObject reqData = new JSONObject();
                    reqData.put("id_employee", empId);
                    ApiClient.getEmployeeList(context,4,this);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }else if(callType == 2)
        {
            try
            {

                JSONObject reqData = new JSONObject();
                ApiClient.getEmployeeList(context,4,this);

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void showDialog() {

        // A new Dialog is built on every open, and the view fields are rebound to it.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches don't close it; only the cancel image or the header close
        // action do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_employee);
        // The dialog window fills the screen.
        dialog.getWindow().setLayout( LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        recyclerView = dialog.findViewById(R.id.rv);
        cancelImage = dialog.findViewById(R.id.imgCancel);
        selectText = dialog.findViewById(R.id.tvSelect);
        noEmployeeText = dialog.findViewById(R.id.tvNoEmpFound);
        dialogHeader = dialog.findViewById(R.id.dialogHeader);

        cancelImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        dialogHeader.setOnHeaderActionClickListener(new CloseListener() {
            @Override
            public void onClose() {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        searchView = (SearchView) dialog.findViewById(R.id.searchView);
        searchView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                searchView.setIconified(false);
            }
        });

        // The dialog opens with whatever employees holds now; onApiResponse refreshes the
        // rows when the response arrives.
        if (employees == null || employees.size() == 0 ) getEmployeesList();
        // Resets any earlier search so the dialog opens on the full list.
        filteredEmployees.clear();
        filteredEmployees.addAll(employees);
        refreshList();

        // The earlier choice is matched by getId, so it is re-marked even after a reload has
        // replaced the objects.
        if(selectedEmployee != null) {

            for (int i = 0; i < employees.size(); i++) {
                if (employees.get(i).getId() == selectedEmployee.getId()) {
                    selectedIndex = i;
                    employees.get(i).setSelected(true);
                    break;
                }
            }
            recyclerView.getLayoutManager().scrollToPosition(selectedIndex);
        }
        // The query listener is attached after show; every keystroke refilters and rebuilds the
        // list.
        dialog.show();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Submitting does nothing extra; filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                filterEmployees(s);
                refreshList();
                return true;
            }
        }
        );
    }

    public String getHint() {
        return hint;
    }

    public EmployeeListResponse.EmployeeData  getSelectedEmployee()
    {
        return selectedEmployee ;
    }

    public int getViewId() {
        return viewId;
    }

    public void updateHint()
    {
        // A hint of "Employee" becomes "Employee*" only when the field is both mandatory and
        // enabled.
        inputLayout.setHint(mandatory && enabled ? hint + "*" : hint);
    }

    @Override
    public boolean isSelected()
    {
        // "Selected" here means the field holds non-blank text, not the View selection state.
        return !editText.getText().toString().trim().isEmpty();
    }

    public void openDialogIfEnabled()
    {
        if (!enabled)
        {
            return ;
        }
        showDialog();
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean isEnabled) {
        // super.setEnabled is never called, so the View's own enabled state is unchanged; only
        // this flag gates the click and touch handlers.
        this.enabled = isEnabled;

        // The underline is tinted black when enabled and white when disabled. The clear icon needs
        // enabled, hasValue and showClearButton all true.
        int bgColor = isEnabled ? R.color.inputUnderLineBlack : R.color.colorWhite;
        if(isEnabled){
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.inputUnderLineBlack)));
            if(hasValue && showClearButton)
            {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_delete, 0);
            }
            else
            {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

        }else {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.colorWhite)));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }
        try {
            // This is a restricted support-library call, hence the annotation; any failure is only
            // printed.
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,bgColor)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  void setError(String error)
    {
        // The error area is enabled only for non-blank text, so setError("") hides it.
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    public void setHint(String hint)
    {
        this.hint = hint;
        updateHint();
    }

    public void  setInternetMust(boolean value)
    {
        this.internetRequired = value;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        updateHint();
    }

    public  void setSelectedEmpId(int id)
    {
        for(int i = 0 ; i < employees.size() ; i++)
        {
            // Matching is by getEmpId; if several employees match, the last one wins.
            if(employees.get(i).getEmpId() == id)
            {
                employees.get(i).setSelected(true);
                selectedIndex = i;
            }
            else
                employees.get(i).setSelected(false);

        }
        // When no employee matches, selectedIndex keeps its earlier value. At −1, employees.get
        // throws IndexOutOfBoundsException.
        hasValue = true;
        editText.setText(employees.get(selectedIndex).getName());
        setEnabled(enabled);
        selectedEmployee = employees.get(selectedIndex);
        setError("");
    }

    public  void setSelectedId(int empId)
    {
        for(int i = 0 ; i < employees.size() ; i++)
        {
            // Same as setSelectedEmpId, but matched by getId instead of getEmpId.
            if(employees.get(i).getId() == empId)
            {
                employees.get(i).setSelected(true);
                selectedIndex = i;
            }
            else
                employees.get(i).setSelected(false);

        }
        hasValue = true;
        editText.setText(employees.get(selectedIndex).getName());
        setEnabled(enabled);
        selectedEmployee = employees.get(selectedIndex);
        setError("");
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchEmployeeView);

        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.SearchEmployeeView_searchEmployeeTextSize:
                    String textSize = a.getString(attr);
                    if (textSize != null && !textSize.isEmpty()) {
                        // The value must be a bare number or one ending in "dip": "14dip" gives
                        // 14dp, while "14sp" makes parseDouble throw.
                        double size = Double.parseDouble(textSize.split("dip")[0]);
                        float photosize = context.getResources().getDisplayMetrics().density;
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) size);
                    }
                    break;
                case R.styleable.SearchEmployeeView_searchEmployeeShowClear:
                    showClearButton = a.getBoolean(attr, false);
                    break;
                case R.styleable.SearchEmployeeView_searchEmployeeCallType :
                    // Only affects the request the constructor starts; a later setCallType sends
                    // no new request.
                    callType = a.getInt(attr, 0);
                    break;
                case R.styleable.SearchEmployeeView_searchEmployeeMandatory:
                    mandatory = a.getBoolean(attr, false);
                    // Both mandatory and hint call updateHint, so the final hint is correct
                    // whichever attribute comes first.
                    updateHint();
                    break;
                case R.styleable.SearchEmployeeView_searchEmployeeHint:
                    hint = a.getString(attr);
                    updateHint();
                    break;
            }
        }
        // The TypedArray must be recycled once every attribute has been read.
        a.recycle();
    }
}
