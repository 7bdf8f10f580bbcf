// Stand-in for the Windows agent's host-based VM backup settings bean (kept in a plan).
package com.ca.arcflash.webservice.data.vsphere;

import com.ca.arcflash.webservice.data.backup.BackupConfiguration;

public class VSphereBackupConfiguration extends BackupConfiguration {
}
