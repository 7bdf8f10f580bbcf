// Stand-in for the vSphere proxy's bean of what applications a VM runs (setVMApplicationStatus).
package com.ca.arcflash.webservice.data;

public class ApplicationStatus {
    private boolean sqlInstalled;
    private boolean exchangeInstalled;

    public boolean isSqlInstalled() {
        return sqlInstalled;
    }

    public void setSqlInstalled(boolean sqlInstalled) {
        this.sqlInstalled = sqlInstalled;
    }

    public boolean isExchangeInstalled() {
        return exchangeInstalled;
    }

    public void setExchangeInstalled(boolean exchangeInstalled) {
        this.exchangeInstalled = exchangeInstalled;
    }
}
