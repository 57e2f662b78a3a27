/*
 * Shows a paged list of notifications that can be filtered by type, and opens the screen a
 * notification points to. At start it asks for the notification types. Their answer fills the
 * spinner and triggers the first page load. Each page response either replaces or extends the
 * notifications list and rebuilds the adapter through updateList. Paging state (page, endReached,
 * listState) is shared by several callers: pull-to-refresh, spinner selection and a successful
 * clear-all call resetPaging before reloading, while the scroll listener asks for the next page.
 * When started from a push, the passed notification is parsed and opened at once.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.NotificationAdapter;
import com.calvoria.biotworld.activity.applications.ApplicationsListActivity;
import com.calvoria.biotworld.binding.ListWithSpinnerBinding;
import com.calvoria.biotworld.dialog.ItemClickListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.NotificationListResponse;
import com.calvoria.biotworld.model.response.NotificationTypeResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's notifications page by page, optionally filtered by type. Request code 75 loads
 * a page, 79 loads the types, and 77 is used both for marking one notification read (with its own
 * callback) and for clearing all (answered in onApiResponse).
 */
public class NotificationActivity extends AppCompatActivity implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    Context context;

    ListWithSpinnerBinding binding;

    ArrayList<NotificationListResponse.Notif> notifications = new ArrayList<>();
    ArrayList<NotificationTypeResponse.NotificationType> notificationTypes = new ArrayList<>();
    NotificationAdapter adapter;

    /**
     * Blocks overlapping list requests. It is set just before a list request is sent and cleared
     * when a code 75 response or error arrives.
     */
    boolean loading;

    int page = 0;

    int limit = 20;

    boolean endReached = false;

    Bundle extras;

    NotificationListResponse.Notif selectedNotif;
    Menu optionsMenu;
    Parcelable listState;

    /**
     * Applies the colour twice: as an SRC_IN colour filter on the given drawable and as a tint on
     * a mutated DrawableCompat wrapper, which is returned. The only caller here discards the
     * returned wrapper.
     */
    public static Drawable tintDrawable(Drawable drawable, int colour)
    {
        drawable.clearColorFilter();
        drawable.setColorFilter(colour, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        Drawable wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, colour);

        return wrappedDrawable;
    }

    /**
     * Rebuilds the list after a page arrives. It refreshes the options menu so clear-all matches
     * the list, marks the pushed notification as read, swaps the list and placeholder, and binds a
     * new adapter over notifications.
     */
    public void updateList()
    {
        try{
            // optionsMenu is null until the framework has called onCreateOptionsMenu once; the
            // resulting exception is swallowed so the list still renders.
            onCreateOptionsMenu(optionsMenu);
        }catch (Exception e){}
        // Page data replaces the local objects, so the read flag of selectedNotif is copied onto
        // the entry with the same id.
        if(selectedNotif != null)
        {
            for(int i = 0; i < notifications.size(); i++)
            {
                if(notifications.get(i).getId() == selectedNotif.getId())
                {
                    notifications.get(i).setIsUnread(0);
                }
            }
        }


        AppUtils.dismissProgress();


        //Show the empty placeholder if there is no data
        binding.scrollView.setVisibility(notifications != null && notifications.size() > 0 ? View.VISIBLE : View.GONE);
        binding.whiteSpace.setVisibility(notifications != null && notifications.size() > 0 ? View.GONE : View.VISIBLE);


        // A new adapter is bound on each update, so the position is lost unless listState is
        // restored below.
        adapter = new NotificationAdapter(context, notifications, this);


        binding.rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Load the next page once the list can no longer scroll down
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false at the bottom edge. endReached stops requests
                // once an empty page has come back, and the loading flag in loadNotifications
                // drops repeats while one is in flight.
                if (!recyclerView.canScrollVertically(1) && !NotificationActivity.this.endReached) {
                    NotificationActivity.this.loadNotifications();
                }
            }
        });

        // listState is saved by loadNotifications only for pages after the first, so appending a
        // page keeps the scroll position; resetPaging nulls it to start from the top.
        if(listState != null)
        {
            binding.rv.getLayoutManager().onRestoreInstanceState(listState) ;
        }
    }

    /**
     * Hides the filter row when there are no types or AppUtils disallows filtering; otherwise it
     * fills the spinner and selects the first entry. In every case it then loads a page, which
     * makes the type response the trigger for the first list load.
     */
    public void updateTypeFilter()
    {

        if(notificationTypes == null || notificationTypes.size() == 0)
        {
            binding.loContent.setVisibility(View.GONE);
        }else{
            binding.spinner.setData(notificationTypes);
            binding.spinner.setSelection(0);
            if(AppUtils.isTypeFilterAllowed())
            {
                binding.loContent.setVisibility(View.VISIBLE);
            }else{
                binding.loContent.setVisibility(View.GONE);
            }


        }

        loadNotifications();

    }

    public void openNotificationAt(int pos)
    {
        NotificationListResponse.Notif n = notifications.get(pos);

        openNotification(n);
    }

    @Override
    public void onRefresh() {
        // loadNotifications shows a progress dialog for page zero. It is dismissed right after the
        // call and again 100 ms later, so a refresh shows only the swipe indicator.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);

        resetPaging();

        listState = null;

        loadNotifications();

        AppUtils.dismissProgress();
    }

    /**
     * Sends a mark-read request that reports no errors, then navigates by redirect without waiting
     * for it. A redirect of 1 opens SanctionGrantRejectActivity. A redirect of 2 opens the
     * applications list unless the type is geo-punch. Any other value only marks the notification
     * read.
     */
    public void openNotification(NotificationListResponse.Notif notif)
    {

        if(AppUtils.checkNetwork(context, false))
        {
            try{

                JSONObject json = new JSONObject();
                json.put("id", notif.getId());

                // This request has its own callback, so its code 77 answer never reaches the
                // activity's onApiResponse, where 77 would reset and reload the list.
                ApiClient.markNotificationRead(context, 77, json, new ApiCallback(){
                    @Override
                    public void onApiResponse(int requestCode, String responseData) {
                        try {
                            JSONObject json = new JSONObject(responseData);
                            if(json.getInt("status_code") == 200)
                            {
                                // When opened from the list, notif is the object held in
                                // notifications, so updating it and notifying the adapter shows it
                                // as read without a reload.
                                notif.setIsUnread( 0);
                                try{
                                    // adapter is still null if a push notification is opened
                                    // before the first page has arrived; the exception is
                                    // swallowed.
                                    adapter.notifyDataSetChanged();
                                }catch (Exception e){}

                            }
                        }catch (JSONException je){
                            je.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int error, VolleyError errorData) {

                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(notif.getRedirect() == 1)
        {
            if (!AppUtils.checkNetwork(context, true))
                return;

            Bundle extras = new Bundle();
            extras.putBoolean("from_notification", true);
            extras.putString("notif_app_type", notif.getType());
            extras.putInt("notif_app_id", notif.getAppId());

            AppUtils.startActivityTransition(NotificationActivity.this, SanctionGrantRejectActivity.class, false, false, extras);
        }

        else if(notif.getRedirect() == 2)
        {
            if (!AppUtils.checkNetwork(context, true))
                return;

            if(!notif.getType().equals("geo-punch")) {
                Bundle extras = new Bundle();
                extras.putString("caller", "caller_notification");
                extras.putBoolean("from_notification", true);
                extras.putString("notif_app_type", notif.getType());
                extras.putInt("notif_app_id", notif.getAppId());

                AppUtils.startActivityTransition(NotificationActivity.this, ApplicationsListActivity.class, false, false, extras);
            }
        }
    }

    /**
     * After this, the next code 75 success with page 0 replaces the list rather than appending to
     * it.
     */
    public void resetPaging()
    {
        page = 0;
        endReached = false;
        listState = null;
    }

    @Override
    public void onApiResponse(int requestCode, String responseData) {

        // Every response ends the refresh indicator and the progress dialog, whichever request it
        // answers.
        binding.swipeRefresh.setRefreshing(false);

        AppUtils.dismissProgress();

        switch (requestCode)
        {
            case 75:
                try{
                    loading = false;
                    AppUtils.dismissProgress();
                    NotificationListResponse response = AppUtils.getGson().fromJson(responseData, NotificationListResponse.class);

                    if(response.getStatusCode() == 200)
                    {
                        // On page 0 a new list is built, so a refresh, a filter change or
                        // clear-all replaces the old entries.
                        if (page == 0)
                            notifications = new ArrayList<>();


                        // Only an empty or missing data array sets endReached; a short page that
                        // still has items does not.
                        if(response.getData() == null || response.getData().size() == 0)
                        {
                            endReached = true;
                        }

                        if(response.getData() != null)
                            notifications.addAll(response.getData());
                        // The next request sends whatever page number the server returned, so the
                        // server decides how paging advances.
                        page = response.getPage();
                        updateList();

                    }else{
                        String msg = response.getMessage();
                        AppUtils.showAlert(context, msg);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Here 77 is only the clear-all answer; on success, paging restarts and the list is
            // fetched again.
            case 77:
                try{
                    JSONObject json = new JSONObject(responseData);
                    if(json.getInt("status_code") == 200)
                    {
                        resetPaging();
                        loadNotifications();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case 79:
                try{
                    NotificationTypeResponse response = AppUtils.getGson().fromJson(responseData, NotificationTypeResponse.class);

                    if(response.getStatusCode() == 200)
                    {
                        notificationTypes = response.getData();
                    }else{
                        // A failed or unparsable type response still calls updateTypeFilter with
                        // an empty list. That hides the filter and loads notifications with type
                        // "all".
                        notificationTypes = new ArrayList<>();
                    }

                    updateTypeFilter();


                }catch (Exception e){
                    e.printStackTrace();
                    notificationTypes = new ArrayList<>();
                    updateTypeFilter();
                }
                break;

        }
    }



    /**
     * Wires refresh and the spinner and starts the type request. If the intent came from a push,
     * it parses notif_object into selectedNotif and opens it.
     */
    public void initViews()
    {
        context = this;

        extras = getIntent().getExtras();

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setEnabled(false);
        binding.swipeRefresh.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent),
                androidx.core.content.ContextCompat.getColor(context, R.color.spectraBlue));

        binding.whiteSpace.setTvDetails("You do not have any notification in your list");

        binding.whiteSpace.setButtonVisibility(View.GONE);




        loadNotificationTypes();

        try{
            // extras is null when the activity starts without extras; the exception is caught and
            // the push path is skipped.
            if(extras.getBoolean("from_notification"))
            {
                String objJson = extras.getString("notif_object");
                selectedNotif = AppUtils.getGson().fromJson(objJson, NotificationListResponse.Notif.class);
                AppUtils.dismissProgress();
                openNotification(selectedNotif);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        binding.spinner.setOnItemSelectionListener(new ItemClickListener(){

            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {
                // A new type restarts from page 0 using the newly selected type value.
                resetPaging();
                loadNotifications();
            }
        });




    }

    @Override
    public void onBackPressed() {
        // A non-null selectedNotif means the screen was opened from a push, and back then starts
        // NavigationActivity instead of finishing normally.
        if(selectedNotif != null)
        {
            AppUtils.startActivityTransition(NotificationActivity.this, NavigationActivity.class, true, true, null);
        }else{
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        ToolbarHelper.setupToolbar(this, binding.loader, "Notifications", true);

        initViews();

        AppUtils.keepScreenOn(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // The menu is kept so updateList can rebuild it. The clear-all item is inflated only while
        // notifications is non-empty.
        optionsMenu = menu;
        menu.clear();

        if(notifications != null && notifications.size() > 0)
        {
            getMenuInflater().inflate(R.menu.notification, menu);
            tintDrawable(menu.findItem(R.id.menu_clear_all).getIcon(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGrey));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_clear_all)
        {
            if(notifications.size() > 0)
            {
                AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to clear all notifications?", "YES", "NO", new PageEventListener(){

                    @Override
                    public void onPositiveClicked(int requestCode) {
                        AppUtils.showProgress(context);

                        try{

                            JSONObject json = new JSONObject();
                            // Clear-all is sent for the spinner's selected type, or "all" when no
                            // types are loaded, the same rule loadNotifications uses.
                            json.put("type", notificationTypes != null && notificationTypes.size() != 0 ? ((NotificationTypeResponse.NotificationType) binding.spinner.getSelectedItemObject()).getValue() : "all");
                            ApiClient.clearNotifications(context, 77, json, NotificationActivity.this);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }, 0, false);
            }else{
                AppUtils.showToast(context, "Notification list is already empty", Toast.LENGTH_LONG);
            }
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();




    }

    @Override
    public void onError(int reqCode, VolleyError anError) {
        binding.swipeRefresh.setRefreshing(false);
        if (reqCode == 75)
            loading = false;

        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");

        if (reqCode == 79)
        {
            notificationTypes = new ArrayList<>();
            updateTypeFilter();
        }
    }



    /**
     * Sends one list request for the current page and type. It returns early while another request
     * is in flight and shows a blocking progress dialog only for page zero.
     */
    public void loadNotifications()
    {
        if (AppUtils.checkNetwork(context, true))
        {
            if(loading)return;

            if(page == 0)
                AppUtils.showProgress(context, false);

            JSONObject paramSend = new JSONObject();



            try{

                // For later pages the scroll position is saved so updateList can restore it after
                // binding the new adapter.
                if (page != 0)
                    listState = binding.rv.getLayoutManager().onSaveInstanceState();


            }catch (Exception e){

            }

            try {


                paramSend.put("page", page);
                paramSend.put("limit", limit);
                paramSend.put("type", notificationTypes != null && notificationTypes.size() != 0 ? ((NotificationTypeResponse.NotificationType) binding.spinner.getSelectedItemObject()).getValue() : "all");


                // loading is set only once the parameters are built; if building them throws, it
                // stays false.
                loading = true;

                ApiClient.getNotifications(context, 75, paramSend, this);

            } catch (Exception e) {
                AppUtils.dismissProgress();
                e.printStackTrace();
            }
        }

        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Requests the types for the logged-in user's role and returns true only if the request was
     * sent. initViews ignores the result, and without a network neither the types nor the first
     * page are requested.
     */
    public boolean loadNotificationTypes()
    {
        if(AppUtils.checkNetwork(context, false)) {

            try {

                JSONObject paramSend = new JSONObject();
                paramSend.put("user_role", AppUtils.getLoginInfo().getUserRole());
                ApiClient.getNotificationTypes(context, 79, paramSend, this);
                return true;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
