/*
 * Declares two stored-procedure calls that save and fetch a backup configuration XML, keyed by
 * destination device, display name, session name and gateway device id.
 */
package com.ca.mimenex.edge.app.base.appdaos;

import com.ca.mimenex.edge.app.base.dao.Out;
import com.ca.mimenex.edge.app.base.dao.StoredProcedure;

public interface IEdgeD2DDao {
	@StoredProcedure
	int reportBackupConfigurationXML(String destDeviceId, String d2dDisplayName,
			String d2dSessionName, String xmlConfiguration, String sgwDeviceId);

	@StoredProcedure
	int getBackupConfigurationXML(String destDeviceId,
			String d2dDisplayName, String d2dSessionName,
			String sgwDeviceId, @Out String[] xmlConfiguration);
}
