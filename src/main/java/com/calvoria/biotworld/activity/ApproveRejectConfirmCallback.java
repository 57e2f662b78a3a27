/*
 * Runs when the user confirms the approve/reject prompt. It builds the sanction request from the
 * activity's base parameters plus the selected applications and the remark, shows progress, and
 * posts it with request id 71 so the reply lands in the activity's onApiResponse. Geo-punch
 * entries are sent as employee/date pairs; other types are sent as a list of ids. The remark
 * dialog is dismissed only after the call is issued, so with no network nothing is sent and the
 * dialog stays open.
 */
package com.calvoria.biotworld.activity;

import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.SanctionAppsListResponse;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class ApproveRejectConfirmCallback implements PageEventListener {
    final ApproveRejectClickListener clickListener;
    final String remark;

    ApproveRejectConfirmCallback(ApproveRejectClickListener clickListener, String remark) {
        this.clickListener = clickListener;
        this.remark = remark;
    }

    @Override
    public void onPositiveClicked(int requestCode) {
        try {
            if (AppUtils.checkNetwork(clickListener.activity.context, true)) {
                // Geo-punch items are keyed by employee id and punch date under "punch", not by
                // application id.
                if (clickListener.activity.pendingAppInfo.getAppType().equals("geopunch")) {
                    JSONObject request = clickListener.activity.buildRequestParams();
                    JSONArray apps = new JSONArray();
                    for (SanctionAppsListResponse.PendingApp app: clickListener.activity.selectedApps) {
                        JSONObject item = new JSONObject();
                        item.put("id_employee", app.getEmpId());
                        item.put("punchDate", app.getDate());
                        apps.put(item);
                    }
                    request.put("punch", apps);
                    request.put("str_remarks", remark);
                    AppUtils.showProgress(clickListener.activity.context, false);
                    // The boolean passes true for a grant ("G") and false for a rejection.
                    ApiClient.sanctionGeoPunches(clickListener.activity.context, 71, request, clickListener.type.equals("G"), clickListener.activity);
                } else {
                    JSONObject request = clickListener.activity.buildRequestParams();
                    JSONArray apps = new JSONArray();
                    for (SanctionAppsListResponse.PendingApp app: clickListener.activity.selectedApps) {
                        // Every other type sends only the application ids, collected under
                        // "leave_id".
                        apps.put(app.getId());
                    }
                    request.put("leave_id", apps);
                    request.put("str_remarks", remark);
                    AppUtils.showProgress(clickListener.activity.context, false);
                    ApiClient.sanctionApplications(clickListener.activity.context, 71, request, clickListener.type.equals("G"), clickListener.activity);
                }
                clickListener.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNegativeClicked(int requestCode) {

    }
}
