// Stand-in for the agent/console contract's answer to a licence check of several machines: the licence check
// result, and the licence still required (null when none is).
package com.ca.arcflash.webservice.edge.license;

public class LicenseCheckResultV2 extends LicenseCheckResult {

    private BundledLicense lic_required;

    public BundledLicense getLic_required() {
        return lic_required;
    }

    public void setLic_required(BundledLicense lic_required) {
        this.lic_required = lic_required;
    }

    /** Takes over the fields of the result; a null result leaves them as they are. */
    public void set(LicenseCheckResult result) {
        if (result == null) {
            return;
        }
        setLicense(result.getLicense());
        setState(result.getState());
        setBindedName(result.getBindedName());
        setClientType(result.getClientType());
        setUsed_num(result.getUsed_num());
        setSocketCount(result.getSocketCount());
    }

    @Override
    public String toString() {
        return super.toString() + "[lic_required=" + lic_required + "]";
    }
}
