// Stand-in for the console's answer to a Linux backup server's licence request: result 0 licensed (license names the
// licence given), else refused.
package com.ca.mimenex.linuximaging.webservice.data.license;

public class LicenseResult {
    private int result;
    private String license;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
