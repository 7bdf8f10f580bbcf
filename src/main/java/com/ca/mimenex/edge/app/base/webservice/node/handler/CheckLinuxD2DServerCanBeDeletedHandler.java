/*
 * Hands hosts marked as Linux D2D servers to LinuxNodeServiceImpl, which decides whether they can
 * be deleted.
 */
package com.ca.mimenex.edge.app.base.webservice.node.handler;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.common.Utils;
import com.ca.mimenex.edge.app.base.webservice.contract.node.ProtectionType;
import com.ca.mimenex.edge.app.base.webservice.node.LinuxNodeServiceImpl;

public class CheckLinuxD2DServerCanBeDeletedHandler extends DeleteNodeHandler {
    @Override
    public void handle(EdgeHost edgeHost) throws EdgeServiceFault {
        logger.info("CheckLinuxD2DServerCanBeDeletedHandler invoke");
        LinuxNodeServiceImpl linuxNodeService = new LinuxNodeServiceImpl();
        // Only hosts whose protection bitmap has the LINUX_D2D_SERVER bit are checked. Any fault
        // from the check goes up and ends the chain.
        if (Utils.hasBit(edgeHost.getProtectionTypeBitmap(), ProtectionType.LINUX_D2D_SERVER)) {
            linuxNodeService.checkLinuxD2DCanBeDeleted(edgeHost.getRhostid());
        }
    }
}
