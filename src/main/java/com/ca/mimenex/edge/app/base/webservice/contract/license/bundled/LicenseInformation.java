package com.ca.mimenex.edge.app.base.webservice.contract.license.bundled;

import com.ca.arcflash.webservice.edge.license.BundledLicense;

/**
 * A licence on the console: the total of its installed keys, what the nodes
 * use of it, what nodes still need, and what is left (total less used).
 */
public class LicenseInformation {

    private BundledLicense license;
    private long total;
    private long used;
    private long needed;

    public BundledLicense getLicense() {
        return license;
    }

    public void setLicense(BundledLicense license) {
        this.license = license;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getUsed() {
        return used;
    }

    public void setUsed(long used) {
        this.used = used;
    }

    public long getNeeded() {
        return needed;
    }

    public void setNeeded(long needed) {
        this.needed = needed;
    }

    /**
     * Not clamped at 0: total 10 with used 12 gives -2. needed is not subtracted.
     */
    public long getAvailable() {
        return total - used;
    }
}
