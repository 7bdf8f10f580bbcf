// Stand-in for the agent's cloud account bean (archive / copy-recovery-point destinations, Instant VM clouds):
// the vendor (0 Amazon S3, 1 Azure, ...), its keys, region, proxy, and the Azure subscription and tenant.
// The console stores it as XML in its cloud account rows and sends it to the agents.
package com.ca.arcflash.webservice.data.archive;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ArchiveCloudDestInfo {

    private int id;
    private String siteName;
    private int gatewayId;
    private long cloudVendorType;
    private String cloudVendorUserName;
    private String cloudVendorPassword;
    private String cloudBucketRegionName;
    private String cloudBucketName;
    private long cloudSubVendorType;
    private String subScriptionID;
    private String tenantID;
    private boolean cloudUseProxy;
    private String cloudProxyServerName;
    private long cloudProxyPort;
    private boolean cloudProxyRequireAuth;
    private String cloudProxyUserName;
    private String cloudProxyPassword;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(int gatewayId) {
        this.gatewayId = gatewayId;
    }

    public long getcloudVendorType() {
        return cloudVendorType;
    }

    public void setcloudVendorType(long cloudVendorType) {
        this.cloudVendorType = cloudVendorType;
    }

    public String getcloudVendorUserName() {
        return cloudVendorUserName;
    }

    public void setcloudVendorUserName(String cloudVendorUserName) {
        this.cloudVendorUserName = cloudVendorUserName;
    }

    public String getcloudVendorPassword() {
        return cloudVendorPassword;
    }

    public void setcloudVendorPassword(String cloudVendorPassword) {
        this.cloudVendorPassword = cloudVendorPassword;
    }

    public String getcloudBucketRegionName() {
        return cloudBucketRegionName;
    }

    public void setcloudBucketRegionName(String cloudBucketRegionName) {
        this.cloudBucketRegionName = cloudBucketRegionName;
    }

    public String getcloudBucketName() {
        return cloudBucketName;
    }

    public void setcloudBucketName(String cloudBucketName) {
        this.cloudBucketName = cloudBucketName;
    }

    public long getCloudSubVendorType() {
        return cloudSubVendorType;
    }

    public void setCloudSubVendorType(long cloudSubVendorType) {
        this.cloudSubVendorType = cloudSubVendorType;
    }

    public String getSubScriptionID() {
        return subScriptionID;
    }

    public void setSubScriptionID(String subScriptionID) {
        this.subScriptionID = subScriptionID;
    }

    public String getTenantID() {
        return tenantID;
    }

    public void setTenantID(String tenantID) {
        this.tenantID = tenantID;
    }

    public boolean iscloudUseProxy() {
        return cloudUseProxy;
    }

    public void setcloudUseProxy(boolean cloudUseProxy) {
        this.cloudUseProxy = cloudUseProxy;
    }

    public String getcloudProxyServerName() {
        return cloudProxyServerName;
    }

    public void setcloudProxyServerName(String cloudProxyServerName) {
        this.cloudProxyServerName = cloudProxyServerName;
    }

    public long getcloudProxyPort() {
        return cloudProxyPort;
    }

    public void setcloudProxyPort(long cloudProxyPort) {
        this.cloudProxyPort = cloudProxyPort;
    }

    public boolean iscloudProxyRequireAuth() {
        return cloudProxyRequireAuth;
    }

    public void setcloudProxyRequireAuth(boolean cloudProxyRequireAuth) {
        this.cloudProxyRequireAuth = cloudProxyRequireAuth;
    }

    public String getcloudProxyUserName() {
        return cloudProxyUserName;
    }

    public void setcloudProxyUserName(String cloudProxyUserName) {
        this.cloudProxyUserName = cloudProxyUserName;
    }

    public String getcloudProxyPassword() {
        return cloudProxyPassword;
    }

    public void setcloudProxyPassword(String cloudProxyPassword) {
        this.cloudProxyPassword = cloudProxyPassword;
    }
}
