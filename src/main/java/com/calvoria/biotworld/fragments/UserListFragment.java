/*
 * Shows the server's user profiles in a pull-to-refresh list and lets the user edit rights, delete
 * users or add a new one. Every request reports back to this fragment's onApiResponse: tag 36
 * loads the list, 37 fetches one user's rights and 41 deletes a user. Row actions pass a list
 * position that indexes into users. users is replaced on each successful load, and a new adapter
 * is built around it. The list is fetched again on resume and after each deletion.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.AddUserActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.UserRightsActivity;
import com.calvoria.biotworld.adapter.UserProfAdapter;
import com.calvoria.biotworld.binding.RefreshListBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.UserProf;
import com.calvoria.biotworld.model.response.UserProfListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UserListFragment extends Fragment implements MainViewListener,
        ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    NavigationActivity navigationActivity;
    RefreshListBinding binding;
    Context context;
    ArrayList<UserProf> users = new ArrayList<>();
    UserProfAdapter adapter;
    /**
     * Set before the rights request is sent, so the tag 37 reply can read that user's ids.
     */
    public UserProf selectedUser;

    @Override
    public void onRefresh() {
        // The delayed dismissal fires 100 ms later, after the immediate one below. This catches a
        // spinner shown in between.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        },100);
        fetchUserList();
        AppUtils.dismissProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the container's existing views before inflating this layout into it.
        container.removeAllViews();
        binding=  DataBindingUtil.inflate(inflater, R.layout.fragment_user_list,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int tag, String response) {
        // The refresh indicator and spinner are cleared for every tag before the switch.
        binding.swipeRefresh.setRefreshing(false);
        AppUtils.dismissProgress();
        switch (tag){
            case 41: //delete user
                try {
                    Log.e("Response",response);
                    JSONObject jObj = new JSONObject(response);
                    if(jObj.getInt("status_code")==200){
                        AppUtils.showToast(context,jObj.getString("message"),Toast.LENGTH_SHORT);
                        // After a delete succeeds, the list is reloaded from the server instead of
                        // removing the row locally.
                        fetchUserList();
                    }else{
                        AppUtils.showAlert(context,jObj.getString("message"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 37: //response for user details
                try {
                    Log.e("Response",response);
                    JSONObject jObj = new JSONObject(response);
                    if(jObj.getInt("status_code")==200){
                        // The raw JSON reply goes as a string to UserRightsActivity, along with
                        // the selected user's employee id and user type, and IS_EDIT set to true.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("IS_EDIT", true);
                            bundle.putInt("emp_id", selectedUser.getId_employee());
                            bundle.putInt("USER_TYPE",selectedUser.getBit_usertype());
                            bundle.putString("USER_RIGHT",response);
                            AppUtils.startActivityTransition(getActivity(),
                                    UserRightsActivity.class, false, false, bundle);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        // This default is kept when the error reply has no message field.
                        String msg= "Internal Server Error";
                        try { msg=jObj.getString("message");
                        }catch (Exception e){ e.printStackTrace(); }
                            AppUtils.showAlert(context,msg);

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 36://user list
                try {
                    Log.e("Response", response);
                    // A reply whose status is not 200 leaves the current list and adapter
                    // untouched.
                    UserProfListResponse userProfRes = new Gson().fromJson(response, UserProfListResponse.class);
                    if (userProfRes.getStatus_code() == 200) {
                        users = userProfRes.getData();
                        setupRecyclerView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
    }

    /**
     * Runs after onViewCreated, which already fetched once. A first display therefore sends two
     * list requests, and returning from another screen reloads the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchUserList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("User Profile");
        initViews();
    }

    /**
     * The request carries the user's id, while deletion uses id_employee.
     */
    public void loadUserDetails(int position){
        selectedUser = users.get(position);//selected user object
        try {
            JSONObject object = new JSONObject();
            object.put("id", users.get(position).getId());
            ApiClient.getUserRights(context, 37, object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchUserList(){
        if(AppUtils.checkNetwork(context,true)){
            // The indicator is turned off as soon as the request is sent, whether or not the
            // network check passes.
            binding.swipeRefresh.setRefreshing(false);
            ApiClient.getUserProfileList(context, 36, this);
        }else{
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public void initViews() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        // Registers this fragment for the activity's menu callbacks, which go to
        // onMenuItemSelected.
        navigationActivity.setSearchListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));
        fetchUserList();
    }

    public void setupRecyclerView() {
        // The empty-state text is shown only when the loaded list has no users.
        binding.textView.setVisibility(users.size() > 0 ? View.GONE : View.VISIBLE);
        adapter = new UserProfAdapter(context, users, this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_user_add) {
            // No bundle is passed. The new user appears when onResume reloads the list.
            AppUtils.startActivityTransition(getActivity(), AddUserActivity.class, false, false, null);
        }
    }

    /**
     * The dialog shows the user's name. position is read again when YES is tapped, so it must
     * still index the same user then.
     */
    public void confirmDeleteUser(int position){
        AppUtils.showConfirmDialog(context, "Delete User", "Are you sure you want to delete below user?\n\n"
                + "Name: " + users.get(position).getStr_empname(), "YES", "NO",
                new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("id_employee", users.get(position).getId_employee());
                            ApiClient.deleteUser(context, 41, object, UserListFragment.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {
                    }
                }, -1, false);
    }

    public void editUser(int position){
        if(AppUtils.checkNetwork(context,true)) {
            // Progress shown here is dismissed in onApiResponse or onError.
            AppUtils.showProgress(context,false);
            loadUserDetails(position);
        }
    }

    @Override
    public void onError(int tag, com.android.volley.VolleyError error) {
        AppUtils.showAlert(context,"Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
    }
}
