/*
 * Lets the user set view, add, edit and delete access for each module of an employee account.
 * initViews reads the intent extras. In edit mode the rights come from the USER_RIGHT JSON extra;
 * otherwise they are fetched under request 43. Either way setupRightsList shows them through
 * UserRightAdapter. The save button, shown only when the login's "essusers" right allows editing,
 * asks for confirmation and then saveUserRights posts the userRights list under request 35. A 200
 * reply finishes with RESULT_OK.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.adapter.UserRightAdapter;
import com.calvoria.biotworld.binding.ListWithToolbarBinding;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.model.UserRight;
import com.calvoria.biotworld.model.response.GetRightsResponse;
import com.calvoria.biotworld.model.response.UserRightsResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserRightsActivity extends AppCompatActivity implements ApiCallback {

    ListWithToolbarBinding binding;
    Context context;
    UserRightAdapter rightsAdapter;
    /**
     * The list shown by the adapter and read back by saveUserRights. It is replaced whenever
     * rights arrive from the extras or from request 43.
     */
    ArrayList<UserRight> userRights = new ArrayList<>();
    int employeeId;
    int userType;
    boolean isEditing;
    /**
     * Id of the existing rights record, read only in edit mode and sent as "id" only then.
     */
    int userId;

    /**
     * Builds one entry per right, in list order, with the four view/add/edit/delete flags. "id" is
     * sent only when editing. Progress is shown only once the JSON is built; onApiResponse or
     * onError dismisses it.
     */
    public void saveUserRights() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_employee", employeeId);
            jsonObject.put("bit_usertype", userType);
            jsonObject.put("edit_user", isEditing);
            if (isEditing) {
                jsonObject.put("id", userId);
            }
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < userRights.size(); i++) {
                JSONObject rightObject = new JSONObject();
                rightObject.put("access_name", userRights.get(i).getModuleKey());
                rightObject.put("str_module", userRights.get(i).getModuleName());
                rightObject.put("bit_view", userRights.get(i).isViewAllowed());
                rightObject.put("bit_add", userRights.get(i).isAddAllowed());
                rightObject.put("bit_edit", userRights.get(i).isEditAllowed());
                rightObject.put("bit_delete", userRights.get(i).isDeleteAllowed());
                // Each entry is put at index i, so the array keeps the same order as userRights.
                jsonArray.put(i, rightObject);
            }
            jsonObject.put("user_access", jsonArray);
            AppUtils.showProgress(context);
            ApiClient.postJson(context, 35, jsonObject, this);
            Log.e("Request", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceUnavailable(int i, String s) {
        ApiCallbacks.notifyServiceUnavailable(this, i, s);
    }

    @Override
    public void onApiResponse(int i, String s) {
        // Progress is dismissed for every reply id, including ones not handled below.
        AppUtils.dismissProgress();
        switch (i) {
            case 43: {
                try {
                    GetRightsResponse response = AppUtils.getGson().fromJson(s, GetRightsResponse.class);
                    if (response.getStatusCode() == 200) {
                        // The fetched list replaces the current one and a new adapter is built
                        // over it.
                        this.userRights = response.getUserRights();
                        setupRightsList();
                    } else {
                        AppUtils.showAlert(context, response.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 35: {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status_code") == 200) {
                        AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                        // RESULT_OK tells the calling screen that the save went through before
                        // this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    public void initViews() {
        context = this;
        // If the intent has no extras, params is null. The exception is caught below, the fields
        // keep their defaults and no list is shown.
        Bundle params = getIntent().getExtras();
        try {
            isEditing = params.getBoolean("IS_EDIT", false);
            employeeId = params.getInt("emp_id", 0);
            userType = params.getInt("USER_TYPE", 0);
            isEditing = params.getBoolean("IS_EDIT", false);
            if (isEditing) {
                UserRightsResponse userRightsResponse = AppUtils.getGson().fromJson(params.getString("USER_RIGHT", ""), UserRightsResponse.class);
                userRights = userRightsResponse.getData().getUserAccess();
                userId = userRightsResponse.getData().getId();
                setupRightsList();
            } else {
                // Starts empty, so a save made before the request-43 reply arrives sends an empty
                // user_access array.
                userRights = new ArrayList<>();
                fetchUserRights();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The save button is hidden unless the signed-in user's "essusers" right allows editing.
        // Its listener is still attached.
        if (!AppUtils.getLoginInfo().getRightByKey("essusers").isEditAllowed()) {
            binding.saveButton.setVisibility(View.GONE);
        }
        binding.saveButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (AppUtils.checkNetwork(context, true)) {
                    String messageText = "Are you sure you want to create a user with selected user rights?";
                    if (isEditing) {
                        messageText = "Are you sure you want to update user rights?";
                    }
                    // Saving starts only from the confirm dialog's onPositiveClicked callback.
                    AppUtils.showConfirmDialog(context, "Confirm", messageText, "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            saveUserRights();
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
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_rights);
        ToolbarHelper.setupToolbar(this, binding.appBar, "User Rights", true);
        initViews();
        AppUtils.keepScreenOn(this);
    }


    @Override
    public void onError(int i, VolleyError volleyError) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }


    /**
     * Without a network the screen closes, because there would be no rights to show.
     */
    public void fetchUserRights() {
        if (AppUtils.checkNetwork(context, true)) {
            ApiClient.getUserRights(context, 43, this);
        } else {
            finish();
        }
    }

    /**
     * Builds a new adapter each time it is called, so the list always reflects the current
     * userRights field.
     */
    public void setupRightsList() {
        rightsAdapter = new UserRightAdapter(context, userRights);
        binding.rightsList.setHasFixedSize(true);
        binding.rightsList.setLayoutManager(new LinearLayoutManager(context));
        binding.rightsList.setAdapter(rightsAdapter);
        binding.rightsList.setNestedScrollingEnabled(false);
        rightsAdapter.notifyDataSetChanged();
    }
}
