// Stand-in for the agent/console contract's answer to a licence check: the licence given (null when none), its
// state, the machine name it is bound to, the client kind, the count used and the sockets.
package com.ca.arcflash.webservice.edge.license;

public class LicenseCheckResult {

    public enum LicenseExpiredState {
        Valid, Trial, Will_Expired, Expired, Terminate
    }

    private BundledLicense license;
    private LicenseExpiredState state;
    private String bindedName;
    private LicenseDef.UDP_CLIENT_TYPE clientType;
    private int used_num;
    private int socketCount;

    public LicenseCheckResult() {
    }

    public LicenseCheckResult(BundledLicense license, LicenseExpiredState state, String bindedName,
                              LicenseDef.UDP_CLIENT_TYPE clientType, int used_num, int socketCount) {
        this.license = license;
        this.state = state;
        this.bindedName = bindedName;
        this.clientType = clientType;
        this.used_num = used_num;
        this.socketCount = socketCount;
    }

    public BundledLicense getLicense() {
        return license;
    }

    public void setLicense(BundledLicense license) {
        this.license = license;
    }

    public LicenseExpiredState getState() {
        return state;
    }

    public void setState(LicenseExpiredState state) {
        this.state = state;
    }

    public String getBindedName() {
        return bindedName;
    }

    public void setBindedName(String bindedName) {
        this.bindedName = bindedName;
    }

    public LicenseDef.UDP_CLIENT_TYPE getClientType() {
        return clientType;
    }

    public void setClientType(LicenseDef.UDP_CLIENT_TYPE clientType) {
        this.clientType = clientType;
    }

    public int getUsed_num() {
        return used_num;
    }

    public void setUsed_num(int used_num) {
        this.used_num = used_num;
    }

    public int getSocketCount() {
        return socketCount;
    }

    public void setSocketCount(int socketCount) {
        this.socketCount = socketCount;
    }

    @Override
    public String toString() {
        return "LicenseCheckResult[license=" + license + ", state=" + state + ", bindedName=" + bindedName
               + ", clientType=" + clientType + ", used_num=" + used_num + ", socketCount=" + socketCount + "]";
    }
}
