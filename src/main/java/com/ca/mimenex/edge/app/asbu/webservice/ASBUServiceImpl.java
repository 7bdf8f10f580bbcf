/*
 * Lists the console's ASBU servers from their stored connect info and checks whether one server is
 * managed by logging in to its sync web service. The list reads rows through IASBUDao, drops rows
 * whose host sits behind a gateway other than a valid requested one, and turns each row's managed
 * ordinal into Managed or Unmanaged. The status check loads one server's connect info, builds its
 * sync service WSDL URL, decrypts the stored password and calls connectMimeNex. Two SOAP fault
 * codes become the returned status; every other failure is thrown as an EdgeServiceFault.
 */
package com.ca.mimenex.edge.app.asbu.webservice;

import com.ca.mimenex.edge.app.asbu.dao.IASBUDao;
import com.ca.mimenex.edge.app.base.appdaos.EdgeMimenexConnectInfo;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.EdgeFactory;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayId;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.ASBUConnectInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.ASBUServerInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManageResult;
import com.ca.mimenex.edge.app.base.webservice.contract.node.NodeManagedStatus;
import com.ca.mimenex.edge.app.base.webservice.gateway.IEdgeGatewayLocalService;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ABFuncAuthMode;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncASBUWebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.log4j.Logger;

/**
 * The ASBU servers of the console, from their connect info; the managed status comes from the server's sync
 * service.
 */
public class ASBUServiceImpl implements IASBUService {
    private static Logger logger = Logger.getLogger(ASBUServiceImpl.class);
    /**
     * Both timeouts are passed to the sync service factory by getASBUManagedStatus, the first as
     * the connect timeout and the second as the request timeout.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int REQUEST_TIMEOUT = 60000;
    /** Where an ASBU server's sync service answers on its host. */
    private static final String SYNC_SERVICE_PATH = "/SyncService/metadata";

    @Override
    public List<ASBUServerInfo> getASBUServerListWithoutGroup(GatewayId gatewayId, int domainId) throws EdgeServiceFault {
        List<EdgeMimenexConnectInfo> infos = new ArrayList<EdgeMimenexConnectInfo>();
        // The DAO fills infos from its result set; a domainId of 0 lists the servers of every
        // domain.
        DaoFactory.getDao(IASBUDao.class).as_edge_asbu_server_list(domainId, infos);
        // The gateway service is fetched once, before the loop, but it is only called when a valid
        // gatewayId asks for filtering.
        IEdgeGatewayLocalService gatewayService = EdgeFactory.getBean(IEdgeGatewayLocalService.class);
        List<ASBUServerInfo> servers = new ArrayList<ASBUServerInfo>();
        for (EdgeMimenexConnectInfo info : infos) {
            // A null or invalid gatewayId keeps every row; otherwise each row costs one gateway
            // lookup by host id, and the row is kept only when that gateway's id equals gatewayId.
            if (gatewayId != null && gatewayId.isValid()
                && !gatewayId.equals(gatewayService.getGatewayByHostId(info.getHostid()).getId())) {
                continue;
            }
            ASBUConnectInfo connectInfo = new ASBUConnectInfo();
            // Any value other than the Managed ordinal maps to Unmanaged, so an unknown ordinal
            // shows as Unmanaged.
            connectInfo.setManaged(info.getManaged() == NodeManagedStatus.Managed.ordinal() ? NodeManagedStatus.Managed
                    : NodeManagedStatus.Unmanaged);
            ASBUServerInfo server = new ASBUServerInfo();
            // The host id becomes the server id, which is the value getASBUManagedStatus takes as
            // serverId.
            server.setServerId(info.getHostid());
            server.setConnectInfo(connectInfo);
            servers.add(server);
        }
        return servers;
    }

    @Override
    public NodeManageResult getASBUManagedStatus(int serverId) throws EdgeServiceFault {
        List<EdgeMimenexConnectInfo> infos = new ArrayList<EdgeMimenexConnectInfo>();
        DaoFactory.getDao(IEdgeConnectInfoDao.class).as_edge_mimenex_connect_info_list(serverId, infos);
        // An empty result means no connect info is stored for this id, so no login is tried.
        if (infos.isEmpty()) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "No ASBU server " + serverId);
        }
        // Only the first row is used.
        EdgeMimenexConnectInfo info = infos.get(0);
        String url = (Protocol.parse(info.getProtocol()) == Protocol.Https ? "https" : "http") + "://" + info.getHostname()
                     + ":" + info.getPort() + SYNC_SERVICE_PATH + "?wsdl";
        // A null stored password stays null; otherwise it is decrypted before the login.
        String password = info.getPassword() == null ? null : new NativeFacadeImpl().AFDecryptString(info.getPassword());
        // If the login succeeds, this result is returned without a status being set.
        NodeManageResult result = new NodeManageResult();
        try {
            // The auth mode ordinal indexes ABFuncAuthMode.values(); an ordinal out of range
            // throws ArrayIndexOutOfBoundsException, which neither catch clause handles.
            SyncASBUWebServiceFactory.getSyncASBUService(url, info.getPort(), CONNECT_TIMEOUT, REQUEST_TIMEOUT).getService()
                    .connectMimeNex(info.getUsername(), password, ABFuncAuthMode.values()[info.getAuthMode()]);
        } catch (SOAPFaultException e) {
            String code = e.getFault().getFaultCodeAsQName().getLocalPart();
            logger.info("ASBU server " + info.getHostname() + ": " + code + ", " + e.getMessage());
            // The fault code's local part is compared with the error code strings, ignoring case.
            if (EdgeServiceErrorCode.Node_UnManaged.equalsIgnoreCase(code)) {
                result.setManagedStatus(NodeManageResult.NodeManagedStatusByConsole.NotBeManaged);
            } else if (EdgeServiceErrorCode.Backup_NodeManagedByOthers.equalsIgnoreCase(code)) {
                result.setManagedStatus(NodeManageResult.NodeManagedStatusByConsole.ManagedByAnotherConsole);
            } else {
                // Any other fault code is rethrown as a fault carrying the server's own code and
                // message.
                throw EdgeServiceFault.getFault(code, e.getMessage());
            }
        } catch (WebServiceException e) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_ASBUServiceError,
                    "Can not reach the ASBU server " + info.getHostname() + ": " + e.getMessage());
        }
        return result;
    }
}
