/*
 * Query task for one Linux node. The login node goes to the parent task, and the queried status is
 * written onto the separate Linux node's host record.
 */
package com.ca.mimenex.edge.app.base.schedulers;

import com.ca.mimenex.edge.app.base.appdaos.EdgeHost;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeHostMgrDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.node.D2DStatusForQueryJob;

import org.apache.log4j.Logger;

public class LinuxNodeQueryTask extends LinuxD2DQueryTask implements Runnable{
    private static Logger log = Logger.getLogger(LinuxNodeQueryTask.class);
    EdgeHost linuxNode;

    public LinuxNodeQueryTask(EdgeHost loginNode, EdgeHost linuxNode){
        super(loginNode);
        this.linuxNode = linuxNode;
    }
    
    @Override
    protected void updateStatus(D2DStatusForQueryJob status){
        // The status is stored under linuxNode's host id, not the login node's, with 0 as the long
        // last argument.
        DaoFactory.getDao(IEdgeHostMgrDao.class).as_edge_update_D2D_status(linuxNode.getRhostid(), status.getValue(), 0L);
    }

    @Override
    protected void updateManageStatus(D2DStatusForQueryJob status) {
    }

}
