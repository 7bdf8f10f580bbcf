// Stand-in for the ASBU (Arcserve Backup) server's sync service (WCF service SyncServiceImpl, port
// BasicHttpBinding_ISyncService): the operations the console's incremental sync calls. It keeps a small ASBU database
// in memory (jobs and media) and a log of its changes; SyncFileList writes the changes a console has not confirmed
// into sync files (kept in memory) in the format the console's SyncFileImportTask reads.
package com.ca.arcflash.standin;

import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ABFuncAuthMode;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ArrayOfstring;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ISyncService;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncFileType;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncTranInfo;
import com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl.SerializationFlag;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.jws.WebService;
import javax.xml.ws.Holder;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ISyncService",
        serviceName = "SyncServiceImpl", portName = "BasicHttpBinding_ISyncService", targetNamespace = "http://tempuri.org/")
public class ASBUSyncServiceImpl implements ISyncService {
    private static Logger logger = Logger.getLogger(ASBUSyncServiceImpl.class);
    /** Where the service is published, after host and port; the console asks PATH + "?wsdl". */
    public static final String PATH = "/SyncService/metadata";
    public static final String NS = "http://tempuri.org/";
    public static final String INVALID_SESSION = "Sync_InvalidSession";
    public static final String JOB_TABLE = "as_edge_asbu_sync_job";
    public static final String MEDIA_TABLE = "as_edge_asbu_sync_media";
    /** The ChangeRecord.ChangeActionType ordinals the console reads. */
    private static final int INSERT = 0;
    private static final int DELETE = 1;
    private static final int UPDATE = 2;
    /** Few records a file, so that a sync spans several files. */
    private static final int RECORDS_PER_FILE = 2;
    /** Bytes a TransferDataWithBase64 answers at most. */
    private static final int PIECE = 256;

    private final StandInAuth auth;
    private final List<Change> changes = new ArrayList<Change>();
    private final Set<String> sessions = new HashSet<String>();
    private final Map<Integer, Long> confirmed = new HashMap<Integer, Long>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private volatile boolean managed = true;

    /** A server with two jobs (one running) and one medium. */
    public ASBUSyncServiceImpl(StandInAuth auth) {
        this.auth = auth;
        addJob(101, "Full backup of SALES01", 1, new Date(1700000000000L), new Date(1700003600000L));
        addJob(102, "Incremental backup of SALES01", 0, new Date(1700086400000L), null);
        change(MEDIA_TABLE, INSERT, "mediaid", 7, "medianame", new NString("Täglich-01"), "serialno", "A00107",
               "capacity", 800000000000L, "writeprotected", Boolean.FALSE);
    }

    /** A new job: status 0 running, 1 finished, 2 failed. */
    public synchronized void addJob(int jobId, String name, int status, Date start, Date end) {
        change(JOB_TABLE, INSERT, "jobid", jobId, "jobname", name, "status", status, "starttime", start, "endtime", end);
    }

    public synchronized void endJob(int jobId, int status, Date end) {
        change(JOB_TABLE, UPDATE, "jobid", jobId, "status", status, "endtime", end);
    }

    public synchronized void deleteJob(int jobId) {
        change(JOB_TABLE, DELETE, "jobid", jobId);
    }

    /** Managed by a console (the default), or released: then ConnectMimeNex refuses with Node_UnManaged. */
    public void setManaged(boolean managed) {
        this.managed = managed;
    }

    @Override
    public synchronized String connectMimeNex(String strUser, String strPassword, ABFuncAuthMode mode) {
        auth.checkLogin(NS, strUser, strPassword);
        if (!managed) {
            throw StandInAuth.fault(NS, StandInAuth.NOT_MANAGED, "The server is not managed by a console.");
        }
        String session = UUID.randomUUID().toString();
        sessions.add(session);
        return session;
    }

    @Override
    public synchronized ArrayOfstring syncFileList(String strSessionNo, Integer edgeHostid, Integer branchid) {
        checkSession(strSessionNo);
        long from = confirmed.containsKey(edgeHostid) ? confirmed.get(edgeHostid) : 0;
        ArrayOfstring names = new ArrayOfstring();
        List<Change> pending = new ArrayList<Change>();
        for (Change change : changes) {
            if (change.id > from) {
                pending.add(change);
            }
        }
        for (int i = 0; i < pending.size(); i += RECORDS_PER_FILE) {
            List<Change> part = pending.subList(i, Math.min(pending.size(), i + RECORDS_PER_FILE));
            String name = String.format("sync_%d_%08d_%08d.dat", edgeHostid, part.get(0).id, part.get(part.size() - 1).id);
            files.put(name, write(part, edgeHostid));
            names.getString().add(name);
        }
        logger.info("SyncFileList for console host " + edgeHostid + ": " + pending.size() + " changes after " + from
                    + " in " + names.getString());
        return names;
    }

    @Override
    public synchronized void transferDataWithBase64(String strSessionNo, Holder<SyncFileType> syncFileInfo,
                                                    Holder<String> transferDataWithBase64Result) {
        checkSession(strSessionNo);
        SyncFileType info = syncFileInfo.value;
        byte[] data = info == null ? null : files.get(info.getFileName());
        if (data == null || info.getOffset() < 0 || info.getOffset() > data.length) {
            throw StandInAuth.fault(NS, "Sync_NoSuchFile", "No sync file " + (info == null ? null : info.getFileName())
                                                           + " at that offset.");
        }
        int from = (int) info.getOffset();
        int to = Math.min(data.length, from + PIECE);
        transferDataWithBase64Result.value = Base64.getEncoder().encodeToString(Arrays.copyOfRange(data, from, to));
        SyncFileType answer = new SyncFileType();
        answer.setFileName(info.getFileName());
        answer.setOffset(to);
        answer.setFileSize(data.length);
        syncFileInfo.value = answer;
    }

    @Override
    public synchronized void syncFileEnd(String strSessionNo, String fileName) {
        checkSession(strSessionNo);
        files.remove(fileName);
    }

    /** Keeps lastID as what the console has (never going back), ends the session; -1 for an ID it never sent. */
    @Override
    public synchronized Integer syncIncrementalEnd(String strSessionNo, SyncTranInfo syncInfo, Long lastID) {
        checkSession(strSessionNo);
        sessions.remove(strSessionNo);
        long last = lastID == null ? 0 : lastID;
        if (syncInfo == null || last > changes.size()) {
            return -1;
        }
        Long before = confirmed.get(syncInfo.getEdgeHostid());
        confirmed.put(syncInfo.getEdgeHostid(), Math.max(before == null ? 0 : before, last));
        logger.info("SyncIncrementalEnd for console host " + syncInfo.getEdgeHostid() + ": has changes up to " + last);
        return 0;
    }

    private void checkSession(String session) {
        if (session == null || !sessions.contains(session)) {
            throw StandInAuth.fault(NS, INVALID_SESSION, "No such sync session; call ConnectMimeNex first.");
        }
    }

    /** Logs a change of a row: the table, the action, then column names and values. */
    private void change(String table, int action, Object... columnsAndValues) {
        Change change = new Change();
        change.id = changes.size() + 1;
        change.table = table;
        change.action = action;
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            change.values.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        changes.add(change);
    }

    /** A sync file: the file flag, then per change its ID, table, action, column count and columns (hostid first). */
    private static byte[] write(List<Change> part, int edgeHostid) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeShort(SerializationFlag.FILE_FLAG);
            for (Change change : part) {
                item(out, change.id);
                item(out, change.table);
                item(out, change.action);
                item(out, change.values.size() + 1);
                item(out, "hostid");
                item(out, edgeHostid);
                for (Map.Entry<String, Object> value : change.values.entrySet()) {
                    item(out, value.getKey());
                    item(out, value.getValue());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** An item: its type flag, the length of its data and the data. */
    private static void item(DataOutputStream out, Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        byte type;
        if (value == null) {
            type = SerializationFlag.TC_NULL;
        } else if (value instanceof String) {
            type = SerializationFlag.TC_STRING;
            data.write(((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof NString) {
            type = SerializationFlag.TC_NSTRING;
            data.write(((NString) value).text.getBytes(StandardCharsets.UTF_16LE));
        } else if (value instanceof Date) {
            type = SerializationFlag.TC_DATE;
            data.writeLong(((Date) value).getTime());
        } else if (value instanceof Long) {
            type = SerializationFlag.TC_LONG;
            data.writeLong((Long) value);
        } else if (value instanceof Integer) {
            type = SerializationFlag.TC_INT;
            data.writeInt((Integer) value);
        } else if (value instanceof Boolean) {
            type = SerializationFlag.TC_BOOL;
            data.writeBoolean((Boolean) value);
        } else {
            throw new IllegalArgumentException("no item type for " + value.getClass());
        }
        out.writeByte(type);
        out.writeInt(bytes.size());
        bytes.writeTo(out);
    }

    private static class Change {
        int id;
        String table;
        int action;
        final Map<String, Object> values = new LinkedHashMap<String, Object>();
    }

    /** A string the server keeps in a national (UTF-16) column. */
    private static class NString {
        final String text;

        NString(String text) {
            this.text = text;
        }
    }
}
