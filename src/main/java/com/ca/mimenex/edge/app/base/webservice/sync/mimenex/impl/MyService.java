/*
 * Runs one ASBU server's sync over the JAX-WS port from the sync service factory. connect() builds
 * the port, logs in and keeps the session the server returns. Each later call goes through
 * connected(), which needs that session, so connect must come first, and endSync clears it.
 * transferFile pulls a file in pieces, each request naming the offset the server last reported.
 * Web service errors become Node_CantConnect_ASBUServiceError faults through fault().
 */
package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import com.ca.mimenex.edge.app.base.appdaos.EdgeMimenexConnectInfo;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceErrorCode;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.gateway.GatewayEntity;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ABFuncAuthMode;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ISyncService;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncASBUWebServiceFactory;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncFileType;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncTranInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

/**
 * An incremental sync with one ASBU server through its sync service (the
 * client port {@link ISyncService}), reached at the given WSDL URL.
 */
public class MyService implements IMySyncService {

    private static Logger logger = Logger.getLogger(MyService.class);
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int REQUEST_TIMEOUT = 60000;

    private final GatewayEntity gateway;
    private final String url;
    private final EdgeMimenexConnectInfo connectInfo;
    /**
     * Set by connect() and kept after endSync; it is used only while session is non-null.
     */
    private ISyncService port;
    /**
     * The login token passed on every call; null before connect() and after endSync.
     */
    private String session;

    public MyService(GatewayEntity gateway, String url, EdgeMimenexConnectInfo connectInfo) {
        this.gateway = gateway;
        this.url = url;
        this.connectInfo = connectInfo;
    }

    @Override
    public void connect() throws EdgeServiceFault {
        try {
            port = SyncASBUWebServiceFactory.getSyncASBUService(url, connectInfo.getPort(), CONNECT_TIMEOUT, REQUEST_TIMEOUT)
                    .getService();
            // The stored password is decrypted natively before login; a null password is sent as
            // null.
            String password = connectInfo.getPassword() == null ? null
                    : new NativeFacadeImpl().AFDecryptString(connectInfo.getPassword());
            ABFuncAuthMode[] modes = ABFuncAuthMode.values();
            // An auth mode index outside the enum falls back to AB; for example, -1 selects AB.
            ABFuncAuthMode mode = connectInfo.getAuthMode() >= 0 && connectInfo.getAuthMode() < modes.length
                    ? modes[connectInfo.getAuthMode()] : ABFuncAuthMode.AB;
            session = port.connectMimeNex(connectInfo.getUsername(), password, mode);
        } catch (WebServiceException e) {
            throw fault("connect", e);
        }
        // A null or empty session counts as a failed login, even though the call itself succeeded.
        if (session == null || session.isEmpty()) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_ASBUServiceError,
                    "The ASBU server " + connectInfo.getHostname() + " gave no sync session.");
        }
        logger.debug("connect(): session " + session + " on " + url + " through " + gateway);
    }

    @Override
    public List<String> listSyncFiles(int edgeHostId, int branchId) throws EdgeServiceFault {
        try {
            // Copies the server's list into a new ArrayList, so the caller gets a list it can
            // change.
            return new ArrayList<String>(connected().syncFileList(session, edgeHostId, branchId).getString());
        } catch (WebServiceException e) {
            throw fault("list the sync files", e);
        }
    }

    @Override
    public void transferFile(String fileName, File target) throws EdgeServiceFault {
        SyncFileType piece = new SyncFileType();
        piece.setFileName(fileName);
        // FileOutputStream creates or truncates the target, so a new transfer overwrites any
        // earlier copy.
        try (OutputStream out = new FileOutputStream(target)) {
            while (true) {
                // The request carries the name and the offset reached so far, starting at the
                // default offset of a new SyncFileType. The server replaces info with its state
                // after the piece and fills data with the piece as Base64.
                Holder<SyncFileType> info = new Holder<SyncFileType>(piece);
                Holder<String> data = new Holder<String>();
                connected().transferDataWithBase64(session, info, data);
                byte[] bytes = data.value == null ? new byte[0] : Base64.getDecoder().decode(data.value);
                out.write(bytes);
                // The transfer ends when the server returns no info, or reports an offset at or
                // beyond the file size.
                if (info.value == null || info.value.getOffset() >= info.value.getFileSize()) {
                    return;
                }
                // Before the end, the offset must grow by exactly the decoded bytes. For example,
                // offset 0 plus 4096 bytes must come back as 4096. An empty piece that does not
                // advance would otherwise repeat the same request forever.
                if (bytes.length == 0 || info.value.getOffset() != piece.getOffset() + bytes.length) {
                    throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_ASBUServiceError,
                            "The ASBU server " + connectInfo.getHostname() + " sent a wrong piece of " + fileName);
                }
                // The next request resumes from the offset the server reported.
                piece = info.value;
            }
        } catch (IOException | IllegalArgumentException e) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_General,
                    "Cannot store the sync file " + fileName + " in " + target + ": " + e.getMessage());
        } catch (WebServiceException e) {
            throw fault("transfer " + fileName, e);
        }
    }

    @Override
    public void endFile(String fileName) throws EdgeServiceFault {
        try {
            connected().syncFileEnd(session, fileName);
        } catch (WebServiceException e) {
            throw fault("end " + fileName, e);
        }
    }

    @Override
    public void endSync(int edgeHostId, int branchId, long lastID) throws EdgeServiceFault {
        SyncTranInfo info = new SyncTranInfo();
        info.setEdgeHostid(edgeHostId);
        info.setBranchid(branchId);
        try {
            // A null result counts as a refusal, the same as any non-zero code.
            Integer result = connected().syncIncrementalEnd(session, info, lastID);
            if (result == null || result != 0) {
                throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_ASBUServiceError,
                        "The ASBU server " + connectInfo.getHostname() + " refused to end the sync: " + result);
            }
        } catch (WebServiceException e) {
            throw fault("end the sync", e);
        } finally {
            // The session is cleared whether the end succeeds or fails, so a new sync must call
            // connect() again.
            session = null;
        }
    }

    private ISyncService connected() throws EdgeServiceFault {
        // Without a session, every call except connect() fails with Common_Service_NOT_LOGIN
        // before the port is used.
        if (session == null) {
            throw EdgeServiceFault.getFault(EdgeServiceErrorCode.Common_Service_NOT_LOGIN,
                    "Not connected to the ASBU server " + connectInfo.getHostname());
        }
        return port;
    }

    /**
     * Logs the stack trace at debug level and returns the fault for the caller to throw, keeping
     * the server's message.
     */
    private EdgeServiceFault fault(String action, WebServiceException e) {
        logger.debug(action + " on " + url + " failed", e);
        return EdgeServiceFault.getFault(EdgeServiceErrorCode.Node_CantConnect_ASBUServiceError,
                "Cannot " + action + " on the ASBU server " + connectInfo.getHostname() + ": " + e.getMessage());
    }
}
