/*
 * Receives the early-exit check sent by EarlyClickListener. A status 200 reply records on the
 * attendance whether an early application applies: P for a non-null data object, null otherwise.
 * The early application form opens only when the flag is non-null afterwards.
 */
package com.calvoria.biotworld.adapter;

import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.utility.ApplicationTypes;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

class EarlyResponseCallback implements ApiCallback {
    final EarlyClickListener clickListener;
    EarlyResponseCallback(EarlyClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public void onEmptyResponse(int apiCallId, String response) {
        ApiCallback.DefaultImpls.onEmptyResponse(this, apiCallId, response);
    }

    @Override
    public void onApiResponse(int apiCallId, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status_code = jsonObject.getInt("status_code");
            // Non-200 replies and parse failures leave the flag as it was, so an earlier P still
            // opens the form.
            if (status_code == 200) {
                LateEarlyResponse.LateEarly checkLateEarly = AppUtils.getGson().fromJson(jsonObject.getString("data"), LateEarlyResponse.LateEarly.class);
                if (checkLateEarly != null) {
                    clickListener.attendance.setStr_early_allowed("P");
                } else {
                    clickListener.attendance.setStr_early_allowed(null);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // For example, when data deserializes to null the flag becomes null and the tap ends
        // without opening anything.
        if (clickListener.attendance.getStr_early_allowed() != null) {
            clickListener.adapter.listener.applyForApplication(ApplicationTypes.earlyType, clickListener.position);
        }
    }

    @Override
    public void onError(int apiCallId, com.android.volley.VolleyError volleyError) {
        // On a network error the decision rests on the flag the record already held.
        if (clickListener.attendance.getStr_early_allowed() != null) {
            clickListener.adapter.listener.applyForApplication(ApplicationTypes.earlyType, clickListener.position);
        }

    }
}
