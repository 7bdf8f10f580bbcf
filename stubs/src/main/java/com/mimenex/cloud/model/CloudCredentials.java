// Stand-in for the cloud API's credentials: the access key id / client id and its secret key, and for Azure the
// tenant and subscription.
package com.mimenex.cloud.model;

public class CloudCredentials {

    private String clientID;
    private String clientKey;
    private String subscription;
    private String tenantID;

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getTenantID() {
        return tenantID;
    }

    public void setTenantID(String tenantID) {
        this.tenantID = tenantID;
    }
}
