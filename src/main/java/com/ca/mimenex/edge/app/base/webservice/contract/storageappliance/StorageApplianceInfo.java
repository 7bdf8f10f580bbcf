/*
 * Describes one storage appliance as a plain bean. applianceType picks which credential fields
 * apply, and the HPE RMC set is held apart from the general hostname, username and password. No
 * field is checked or cleared when the type changes.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.storageappliance;

import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;

/**
 * A storage appliance the console checks before a plan uses its snapshots: an HPE RMC (reached through its RMC VM,
 * hpRMC*) or a Nimble array (hostname, username, password), on port and protocol.
 */
public class StorageApplianceInfo {

    /**
     * Only two kinds exist. applianceType stays null until set, so a reader must handle an
     * appliance with no type.
     */
    public enum ApplianceType {
        HPRMC,
        NIMBLE
    }

    private ApplianceType applianceType;
    private String hostname;
    /**
     * The port is an int, so an unset port reads as 0. The protocol stays null until set.
     */
    private int port;
    private Protocol protocol;
    private String username;
    /**
     * Passwords here and in hpRMCPassword are held as plain strings and returned exactly as set.
     */
    private String password;
    private String hpRMCIP;
    private String hpRMCUserName;
    private String hpRMCPassword;

    public ApplianceType getApplianceType() {
        return applianceType;
    }

    public void setApplianceType(ApplianceType applianceType) {
        this.applianceType = applianceType;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHpRMCIP() {
        return hpRMCIP;
    }

    public void setHpRMCIP(String hpRMCIP) {
        this.hpRMCIP = hpRMCIP;
    }

    public String getHpRMCUserName() {
        return hpRMCUserName;
    }

    public void setHpRMCUserName(String hpRMCUserName) {
        this.hpRMCUserName = hpRMCUserName;
    }

    public String getHpRMCPassword() {
        return hpRMCPassword;
    }

    public void setHpRMCPassword(String hpRMCPassword) {
        this.hpRMCPassword = hpRMCPassword;
    }
}
