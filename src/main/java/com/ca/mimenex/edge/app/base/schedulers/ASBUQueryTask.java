/*
 * Builds one query task per managed ASBU server; running a task checks that server's managed
 * status through the inherited checkManageStatus. The two overrides supply the status lookup from
 * the ASBU service and the database write that marks the server unmanaged. All tasks share one
 * static service instance.
 */
package com.ca.mimenex.edge.app.base.schedulers;

import com.ca.mimenex.edge.app.asbu.webservice.ASBUServiceImpl;
import com.ca.mimenex.edge.app.asbu.webservice.IASBUService;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.ASBUServerInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManageResult;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ASBUQueryTask extends EdgeNodeBaseQueryTask implements Runnable {
	private static Logger logger = Logger.getLogger(ASBUQueryTask.class);
	private static IASBUService asbuService = new ASBUServiceImpl();
	private ASBUServerInfo asbuServer;

	ASBUQueryTask(ASBUServerInfo asbuServer) {
		this.asbuServer = asbuServer;
	}

	@Override
	public void run() {
		// A task built without a server does nothing.
		if(asbuServer == null){
			return;
		}
		try {
			checkManageStatus();
		} catch (EdgeServiceFault e) {
			logger.error("ASBUQueryTask failed, serverId : " + asbuServer.getServerId() + ", " + e.getMessage());
		}
	}

	@Override
	NodeManageResult getManageStatus() throws EdgeServiceFault {
		return asbuService.getASBUManagedStatus(asbuServer.getServerId());
	}

	@Override
	void updateManageStatus() throws EdgeServiceFault {
		// Stores the enum ordinal, so reordering NodeManagedStatus changes the value written.
		connectInfoDao.as_edge_mimenex_connect_update_managedStatus(asbuServer.getServerId(), NodeManagedStatus.Unmanaged.ordinal(), null );
	}
	
	public static List<Runnable> getASBUQueryTasks() {
		List<Runnable> retlst = new ArrayList<Runnable>();
		try {
			List<ASBUServerInfo> asbuServers = asbuService.getASBUServerListWithoutGroup(GatewayId.INVALID_GATEWAY_ID, 0);
			if(asbuServers!=null){
				for (ASBUServerInfo asbuServer : asbuServers) {
					// Null entries, entries without connect info, and servers not marked Managed
					// get no task.
					if(asbuServer!=null && asbuServer.getConnectInfo()!=null && asbuServer.getConnectInfo().getManaged() == NodeManagedStatus.Managed){
						retlst.add(new ASBUQueryTask(asbuServer));
					}
				}
			}
		} catch (Exception e) {
			logger.debug("getASBUQueryTask:", e);
		}

		return retlst;
	}

}
