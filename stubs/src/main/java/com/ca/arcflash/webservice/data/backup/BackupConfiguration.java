// Stand-in for the Windows agent's backup settings bean (kept in a plan).
package com.ca.arcflash.webservice.data.backup;

public class BackupConfiguration {
    private boolean d2dOrRPSDestType;

    public boolean isD2dOrRPSDestType() {
        return d2dOrRPSDestType;
    }

    public void setD2dOrRPSDestType(boolean d2dOrRPSDestType) {
        this.d2dOrRPSDestType = d2dOrRPSDestType;
    }
}
