/*
 * Shows a map centred on the phone's last known position above a list of employees, filled from
 * request 4 once the view exists. The reply is filtered into the employees list, which the adapter
 * shares, and picking a row starts OutdoorPunchActivity with that employee's id, name and today's
 * date. The progress dialog shown before the request is closed by either the reply or the error
 * callback.
 */
package com.calvoria.biotworld.outdoor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.maps.OutdoorPunchActivity;
import com.calvoria.biotworld.adapter.EmployeeMapAdapter;
import com.calvoria.biotworld.binding.MapListBinding;
import com.calvoria.biotworld.gps.GeolocationService;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;

/**
 * The outdoor (geo punch) employees on a map page: the map around the phone's position above the
 * list of employees whose geo punch is on; picking one opens OutdoorPunchActivity with that
 * employee's punches for today. An admin sees every such employee (request 4); anyone else sees
 * only their own employee record (NavigationActivity's "emp_id" argument is the user's login id).
 */
public class OutdoorMapFragment extends Fragment implements ApiCallback {

    Context context;
    MapListBinding binding;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced, and openPunch indexes it by the adapter's row position.
     */
    final ArrayList<EmployeeListResponse.EmployeeData> employees = new ArrayList<>();
    EmployeeMapAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container.removeAllViews();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_od_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();

        // The adapter gets this fragment so a row tap can call openPunch.
        adapter = new EmployeeMapAdapter(context, employees, this);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // The map lives in a child fragment inside loMap, and showMap runs only once the map is
        // ready, possibly after the list reply.
        getChildFragmentManager().beginTransaction().replace(R.id.loMap, mapFragment).commit();
        mapFragment.getMapAsync(this::showMap);

        // When offline, checkNetwork shows its own alert and no request or progress is started, so
        // the list stays empty.
        if (AppUtils.checkNetwork(context, true)) {
            AppUtils.showProgress(context);
            ApiClient.getEmployeeList(context, 4, this);
        }
    }

    @SuppressLint("MissingPermission")
    void showMap(GoogleMap map) {
        // The my-location layer is switched on only with the fine location permission granted,
        // which is why the lint warning is suppressed here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            map.setMyLocationEnabled(true);
        // Without a stored fix the camera stays at the map's default view; with one it moves to
        // that point at zoom 14.
        if (GeolocationService.lastLocation != null) {
            LatLng here = new LatLng(GeolocationService.lastLocation.getLatitude(), GeolocationService.lastLocation.getLongitude());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 14));
        }
    }

    /** EmployeeMapAdapter calls this for the row picked. */
    public void openPunch(int position) {
        EmployeeListResponse.EmployeeData employee = employees.get(position);
        Bundle data = new Bundle();
        data.putString("emp_id", String.valueOf(employee.getId()));
        data.putString("emp_name", employee.getName());
        // The date is today in DateFormats.dateOnly, and both flags false mark the call as coming
        // from this page.
        data.putString("emp_date", DateFormats.dateOnly.format(new Date()));
        data.putBoolean("FROM_EMPLOYEE", false);
        data.putBoolean("FROM_SANCTION", false);
        AppUtils.startActivityTransition(requireActivity(), OutdoorPunchActivity.class, false, false, data);
    }

    @Override
    public void onApiResponse(int requestId, String response) {
        // The progress is closed before the request id check, so any reply ends it.
        AppUtils.dismissProgress();
        if (requestId != 4)
            return;
        try {
            EmployeeListResponse list = AppUtils.getGson().fromJson(response, EmployeeListResponse.class);
            employees.clear();
            // A status other than 200 or missing data leaves the list empty, which shows
            // tvNoDataFound.
            if (list.getStatus_code() == 200 && list.getData() != null) {
                boolean admin = AppUtils.isAdminUser();
                int own = AppUtils.getLoginInfo().getId_employee();
                for (EmployeeListResponse.EmployeeData employee : list.getData()) {
                    // For example, a non-admin whose own id is 12 keeps only the row with id 12
                    // and isGeo 1; an admin keeps every row with isGeo 1.
                    if (employee.getIsGeo() == 1 && (admin || employee.getId() == own))
                        employees.add(employee);
                }
            }
            adapter.notifyDataSetChanged();
            binding.tvNoDataFound.setVisibility(employees.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // A parse or lookup failure is only logged, and the adapter and the no-data text are
            // left untouched.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int requestId, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }
}
