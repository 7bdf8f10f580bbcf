package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

/**
 * The virtual standby (conversion) task of a plan.
 */
public class ConversionConfiguration {

    /**
     * Null until set; nothing here generates it.
     */
    private String planTaskUUID;

    public String getPlanTaskUUID() {
        return planTaskUUID;
    }

    public void setPlanTaskUUID(String planTaskUUID) {
        this.planTaskUUID = planTaskUUID;
    }
}
