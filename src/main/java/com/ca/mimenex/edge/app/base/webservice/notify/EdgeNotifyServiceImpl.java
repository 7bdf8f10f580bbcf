/*
 * Takes two kinds of call from agents, a notification and a protocol change. Both first map the
 * agent UUID to a node id through getHostId, which throws Node_UnManaged when no connect info
 * matches. A notification becomes an activity log entry for that node. A protocol change is
 * checked, then stored as the enum ordinal in the node's connect info.
 */
package com.ca.mimenex.edge.app.base.webservice.notify;

import com.ca.arcflash.webservice.edge.data.notify.NotifyMessage;
import com.ca.arcflash.webservice.toedge.ID2DChangeProtocolNotify;
import com.ca.arcflash.webservice.toedge.IEdgeNotify;
import com.ca.mimenex.edge.app.base.appdaos.IEdgeConnectInfoDao;
import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;
import com.ca.mimenex.edge.app.base.webservice.contract.mimenex.Protocol;
import com.ca.mimenex.edge.app.base.webservice.log.ActivityLogServiceImpl;

import org.apache.log4j.Logger;

/**
 * What agents tell the console: their notifications (written to the activity
 * log of the sending node) and a change of their web service's protocol
 * (written to the node's connect info).
 */
public class EdgeNotifyServiceImpl implements IEdgeNotify, ID2DChangeProtocolNotify {

    private static Logger logger = Logger.getLogger(EdgeNotifyServiceImpl.class);

    private IEdgeConnectInfoDao connectInfoDao = DaoFactory.getDao(IEdgeConnectInfoDao.class);

    @Override
    public void notify(NotifyMessage message) throws EdgeServiceFault {
        // A missing message or message text is a Common_Service_General fault, and nothing is
        // logged.
        if (message == null || message.getMessage() == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "The notification has no message");
        }
        Severity[] severities = Severity.values();
        ActivityLog log = new ActivityLog();
        // An unknown agent UUID throws from getHostId before any entry is built.
        log.setHostId(getHostId(message.getNodeUuid()));
        log.setJobId(message.getJobId());
        // The number is used as an index into Severity.values(): a value below 0, or equal to or
        // above the count of values, falls back to Information.
        log.setSeverity(message.getSeverity() >= 0 && message.getSeverity() < severities.length
                ? severities[message.getSeverity()] : Severity.Information);
        // The time is the one the agent sent, not the time of receipt.
        log.setTime(message.getTime());
        log.setMessage(message.getMessage());
        new ActivityLogServiceImpl().addLog(log);
        logger.info("notify(): node " + log.getHostId() + ": " + message.getMessage());
    }

    @Override
    public int flashChangeToProtocol(String uuid, int toProtocol) throws EdgeServiceFault {
        Protocol protocol = Protocol.parse(toProtocol);
        // A number that parses to Protocol.UnKnown is refused before any node lookup or update.
        if (protocol == Protocol.UnKnown) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General, "Unknown protocol " + toProtocol);
        }
        int hostId = getHostId(uuid);
        // The ordinal is stored, so reordering the Protocol constants would change what is written
        // for the same protocol.
        connectInfoDao.as_edge_connect_info_update_protocol(hostId, protocol.ordinal());
        logger.info("flashChangeToProtocol(): node " + hostId + " now uses " + protocol);
        // Success always returns 0; a failure is reported only by a thrown fault.
        return 0;
    }

    /* The node whose agent has the UUID. */
    private int getHostId(String uuid) throws EdgeServiceFault {
        int[] hostId = new int[1];
        // Out-parameter call: only the host id slot is read, and the other arrays just take the
        // remaining output values.
        connectInfoDao.as_edge_GetConnInfoByUUID(uuid, hostId, new String[1], new int[1], new int[1]);
        // The slot starts at 0, so a UUID with no row leaves it at 0 and gives the fault.
        if (hostId[0] == 0) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_UnManaged, "No node has the agent UUID " + uuid);
        }
        return hostId[0];
    }
}
