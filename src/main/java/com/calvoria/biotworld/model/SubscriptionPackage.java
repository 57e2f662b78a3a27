/*
 * Wraps a single PlanListResponse.Plan with a getter and setter; the plan stays null until setPlan
 * is called.
 */
package com.calvoria.biotworld.model;

import com.calvoria.biotworld.model.response.PlanListResponse;

public class SubscriptionPackage {

    PlanListResponse.Plan plan;

    public PlanListResponse.Plan getPlan() {
        return plan;
    }

    public void setPlan(PlanListResponse.Plan plan) {
        this.plan = plan;
    }

}
