package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.impl;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Imports one sync file of an ASBU server into the console's tables, in one
 * transaction: all of its change records, or none when one fails.
 * <p>
 * The file: the short {@link SerializationFlag#FILE_FLAG}, then change records
 * up to its end. A record is a sequence of items: its ID (TC_INT), the table
 * (TC_STRING), the {@link ChangeRecord.ChangeActionType} ordinal (TC_INT), the
 * column count (TC_INT), then for each column its name (TC_STRING) and its
 * value (any type). An item is its type flag (byte), the length of its data
 * (int) and the data: TC_NULL none, TC_STRING UTF-8, TC_NSTRING UTF-16LE,
 * TC_DATE milliseconds since 1970 UTC (long), TC_LONG long, TC_INT int,
 * TC_BYTE_ARRAY the bytes, TC_DOUBLE double, TC_BOOL one byte (0 false),
 * TC_FLOAT float. Numbers are big-endian.
 * <p>
 * A record may only write a table of the ASBU sync (as_edge_asbu_sync_...),
 * columns the table has, and rows of the server it came from (its hostid
 * column is the server's host id); other records are skipped and logged.
 * Inserts replace a row of the same host with the same key; updates and deletes
 * find the row by the table's primary key and its host id.
 */
public class SyncFileImportTask implements ImportTaskBase {

    private static Logger logger = Logger.getLogger(SyncFileImportTask.class);
    /**
     * Compared case-insensitively. Records for any other table are skipped.
     */
    static final String SYNC_TABLE_PREFIX = "as_edge_asbu_sync_";
    static final String HOST_COLUMN = "hostid";
    /**
     * 16 MiB is 16,777,216 bytes. An item longer than this, or with a negative length, is refused
     * before its buffer is allocated.
     */
    private static final int MAX_ITEM_LENGTH = 16 << 20;

    private ASBUJobInfo job;
    private SyncFileQueueItem item;
    private final Map<String, TableInfo> tables = new HashMap<String, TableInfo>();
    private long lastID;
    private int applied;
    private Exception error;

    @Override
    public void SetConfiguration(ASBUJobInfo job_item, SyncFileQueueItem queue_item) {
        this.job = job_item;
        this.item = queue_item;
    }

    @Override
    public void run() {
        // Disconnect runs in finally even when Connect was never reached.
        IDBConnecter db = DBConnecterFactory.getConnectInstance();
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(item.getFile())))) {
            // The flag is checked before connecting, so a file that is not a sync file never opens
            // a transaction.
            if (in.readShort() != SerializationFlag.FILE_FLAG) {
                throw new IOException("not a sync file");
            }
            db.Connect();
            // One transaction for the whole file. A failure anywhere skips commit, and
            // DBConnecter.Disconnect rolls back.
            db.setAutoCommit(false);
            ChangeRecord record;
            while ((record = readRecord(in)) != null) {
                if (apply(db, record)) {
                    applied++;
                }
                // Skipped records still raise lastID. Example: records 5, 9 and 7 give 9.
                lastID = Math.max(lastID, record.ID);
            }
            db.commit();
            logger.info("sync job " + job.getJobid() + ": " + item.getFileName() + " of host " + item.getHostId()
                        + " applied " + applied + " change records, last ID " + lastID);
        } catch (IOException | SyncDB_Exception | SQLException | RuntimeException e) {
            error = e;
            logger.error("sync job " + job.getJobid() + ": cannot import " + item.getFileName() + " of host "
                         + item.getHostId() + ": " + e.getMessage(), e);
        } finally {
            try {
                db.Disconnect();
            } catch (SyncDB_Exception e) {
                logger.warn("sync job " + job.getJobid() + ": " + e.getMessage());
            }
        }
    }

    /** The highest change record ID of the file (0 when it had none). */
    public long getLastID() {
        return lastID;
    }

    /** Why the import failed, or null when the file is imported. */
    public Exception getError() {
        return error;
    }

    private static ChangeRecord readRecord(DataInputStream in) throws IOException {
        // Peeks one byte: a clean end between records ends the file, while an end inside a record
        // is an error.
        in.mark(1);
        if (in.read() < 0) {
            return null;
        }
        in.reset();
        ChangeRecord record = new ChangeRecord();
        // The casts cannot fail, because readItem has checked the type flag and that the data is
        // not null.
        record.ID = (Integer) readItem(in, SerializationFlag.TC_INT).m_data;
        record.TableName = (String) readItem(in, SerializationFlag.TC_STRING).m_data;
        int type = (Integer) readItem(in, SerializationFlag.TC_INT).m_data;
        ChangeRecord.ChangeActionType[] types = ChangeRecord.ChangeActionType.values();
        // The action is the enum ordinal. A value outside the enum stops the whole file.
        if (type < 0 || type >= types.length) {
            throw new IOException("record " + record.ID + " has the unknown action " + type);
        }
        record.Type = types[type];
        int columns = (Integer) readItem(in, SerializationFlag.TC_INT).m_data;
        for (int i = 0; i < columns; i++) {
            record.Columns.add((String) readItem(in, SerializationFlag.TC_STRING).m_data);
            // A value may be of any type, TC_NULL included.
            record.Values.add(toValue(readItem(in, SerializationFlag.TC_UNKNOWN)));
        }
        return record;
    }

    /** Reads an item; its type must be the expected one unless that is TC_UNKNOWN. */
    private static DeSerializeItem readItem(DataInputStream in, byte expected) throws IOException {
        DeSerializeItem item = new DeSerializeItem();
        try {
            item.m_typeFlag = in.readByte();
            item.m_length = in.readInt();
            if (item.m_length < 0 || item.m_length > MAX_ITEM_LENGTH) {
                throw new IOException("an item has the wrong length " + item.m_length);
            }
            byte[] data = new byte[item.m_length];
            in.readFully(data);
            item.m_data = toData(item.m_typeFlag, data);
        } catch (EOFException e) {
            throw new IOException("the file ends inside a record", e);
        }
        if (expected != SerializationFlag.TC_UNKNOWN && (item.m_typeFlag != expected || item.m_data == null)) {
            throw new IOException("an item of type " + item.m_typeFlag + " stands where type " + expected + " belongs");
        }
        return item;
    }

    private static Object toData(byte type, byte[] data) throws IOException {
        // ByteBuffer reads big-endian by default. Data shorter than its type needs throws
        // BufferUnderflowException, a RuntimeException that run catches; extra bytes are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(data);
        switch (type) {
            case SerializationFlag.TC_NULL:
                return null;
            case SerializationFlag.TC_STRING:
                return new String(data, StandardCharsets.UTF_8);
            case SerializationFlag.TC_NSTRING:
                return new String(data, StandardCharsets.UTF_16LE);
            case SerializationFlag.TC_DATE:
                return new Date(buffer.getLong());
            case SerializationFlag.TC_LONG:
                return buffer.getLong();
            case SerializationFlag.TC_INT:
                return buffer.getInt();
            case SerializationFlag.TC_BYTE_ARRAY:
                return data;
            case SerializationFlag.TC_DOUBLE:
                return buffer.getDouble();
            case SerializationFlag.TC_BOOL:
                return buffer.get() != 0;
            case SerializationFlag.TC_FLOAT:
                return buffer.getFloat();
            default:
                throw new IOException("an item has the unknown type " + type);
        }
    }

    /** The item's value as the record keeps it: dates in UTC, booleans 1/0, bytes in Base64. */
    private static String toValue(DeSerializeItem item) {
        if (item.m_data == null) {
            return null;
        } else if (item.m_data instanceof Date) {
            // A new format on each call, since SimpleDateFormat is not thread-safe. Milliseconds
            // are dropped. Example: 0 ms gives 1970-01-01 00:00:00.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format((Date) item.m_data);
        } else if (item.m_data instanceof Boolean) {
            return ((Boolean) item.m_data) ? "1" : "0";
        } else if (item.m_data instanceof byte[]) {
            return Base64.getEncoder().encodeToString((byte[]) item.m_data);
        }
        // Numbers and strings go through toString. Example: the double 1e10 becomes "1.0E10".
        return item.m_data.toString();
    }

    /** Applies the record; false when it is skipped. */
    private boolean apply(IDBConnecter db, ChangeRecord record) throws SyncDB_Exception, SQLException {
        // The prefix check comes before any metadata lookup, so only ASBU sync tables are ever
        // looked up or written.
        TableInfo table = record.TableName.toLowerCase(Locale.ENGLISH).startsWith(SYNC_TABLE_PREFIX)
                ? table(db, record.TableName) : null;
        if (table == null) {
            logger.warn("record " + record.ID + " of " + item.getFileName() + " skipped: " + record.TableName
                        + " is not a table of the ASBU sync");
            return false;
        }
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (int i = 0; i < record.Columns.size(); i++) {
            // Column names match case-insensitively. Only the database's spelling goes into the
            // SQL, never the file's.
            String column = table.columns.get(record.Columns.get(i).toLowerCase(Locale.ENGLISH));
            if (column == null) {
                logger.warn("record " + record.ID + " of " + item.getFileName() + " skipped: " + table.name
                            + " has no column " + record.Columns.get(i));
                return false;
            }
            // A column named twice keeps its last value, in the position where it was first named.
            values.put(column, record.Values.get(i));
        }
        String hostColumn = table.columns.get(HOST_COLUMN);
        // The row must belong to this host and carry the whole primary key. The host id is
        // compared as text, so "07" does not match host 7.
        if (!String.valueOf(item.getHostId()).equals(values.get(hostColumn)) || !values.keySet().containsAll(table.keys)) {
            logger.warn("record " + record.ID + " of " + item.getFileName() + " skipped: it names no row of host "
                        + item.getHostId() + " by the key " + table.keys + " of " + table.name);
            return false;
        }
        List<String> parameters = new ArrayList<String>();
        StringBuilder sql = new StringBuilder();
        if (record.Type == ChangeRecord.ChangeActionType.Delete) {
            sql.append("DELETE FROM `").append(table.name).append('`');
            where(sql, table, values, parameters);
        } else if (record.Type == ChangeRecord.ChangeActionType.Update) {
            sql.append("UPDATE `").append(table.name).append("` SET ");
            String separator = "";
            for (Map.Entry<String, String> value : values.entrySet()) {
                // Key columns only locate the row; they are never set.
                if (!table.keys.contains(value.getKey())) {
                    sql.append(separator).append('`').append(value.getKey()).append("`=?");
                    parameters.add(value.getValue());
                    separator = ", ";
                }
            }
            // A record with only key columns has nothing to set and counts as skipped.
            if (parameters.isEmpty()) {
                return false;
            }
            where(sql, table, values, parameters);
        } else {
            sql.append("INSERT INTO `").append(table.name).append("` (`")
                    .append(String.join("`, `", values.keySet())).append("`) VALUES (");
            String separator = "";
            for (String value : values.values()) {
                sql.append(separator).append('?');
                parameters.add(value);
                separator = ", ";
            }
            // On a key clash, each column is overwritten only when the row already has this host's
            // id; a row of another host keeps its values. Assigning hostid itself cannot change
            // the outcome for later columns, because it changes only when it already matches.
            sql.append(") ON DUPLICATE KEY UPDATE ");
            separator = "";
            for (String column : values.keySet()) {
                sql.append(separator).append('`').append(column).append("`=IF(`").append(hostColumn)
                        .append("`=VALUES(`").append(hostColumn).append("`), VALUES(`").append(column)
                        .append("`), `").append(column).append("`)");
                separator = ", ";
            }
        }
        try (PreparedStatement statement = db.CreatePreparedStmt(sql.toString())) {
            for (int i = 0; i < parameters.size(); i++) {
                // Every value is bound as a string and converted by the database: dates are UTC
                // text, booleans 1/0 and bytes Base64.
                statement.setString(i + 1, parameters.get(i));
            }
            statement.executeUpdate();
        }
        return true;
    }

    /**
     * Conditions on every primary key column, then on the host column, added in the same order as
     * their parameters.
     */
    private static void where(StringBuilder sql, TableInfo table, Map<String, String> values, List<String> parameters) {
        String separator = " WHERE ";
        for (String key : table.keys) {
            sql.append(separator).append('`').append(key).append("`=?");
            parameters.add(values.get(key));
            separator = " AND ";
        }
        String host = table.columns.get(HOST_COLUMN);
        sql.append(separator).append('`').append(host).append("`=?");
        parameters.add(values.get(host));
    }

    /** The table's columns and primary key as the database has them; null when there is no such table. */
    private TableInfo table(IDBConnecter db, String name) throws SyncDB_Exception, SQLException {
        String lower = name.toLowerCase(Locale.ENGLISH);
        // Misses are cached as null too, so an unknown or refused table is looked up only once per
        // task.
        if (tables.containsKey(lower)) {
            return tables.get(lower);
        }
        DatabaseMetaData meta = db.GetMedaData();
        String catalog = meta.getConnection().getCatalog();
        TableInfo table = null;
        // getColumns takes the name as a pattern in which "_" matches any character, so exact
        // names are checked again below, ignoring case.
        try (ResultSet rs = meta.getColumns(catalog, null, name, "%")) {
            while (rs.next()) {
                if (!rs.getString("TABLE_NAME").equalsIgnoreCase(name)) {
                    continue;
                }
                if (table == null) {
                    // Keeps the database's spelling of the table name for the SQL.
                    table = new TableInfo(rs.getString("TABLE_NAME"));
                }
                String column = rs.getString("COLUMN_NAME");
                table.columns.put(column.toLowerCase(Locale.ENGLISH), column);
            }
        }
        if (table != null) {
            try (ResultSet rs = meta.getPrimaryKeys(catalog, null, table.name)) {
                while (rs.next()) {
                    table.keys.add(rs.getString("COLUMN_NAME"));
                }
            }
            // Without a key or a host column a record cannot be tied to one row of one host, so
            // the table is refused.
            if (table.keys.isEmpty() || !table.columns.containsKey(HOST_COLUMN)) {
                logger.warn(table.name + " has no primary key or no " + HOST_COLUMN + " column; the sync does not write it");
                table = null;
            }
        }
        tables.put(lower, table);
        return table;
    }

    /**
     * columns maps each lower-case name to the database's spelling; keys holds the primary key
     * columns in the driver's order.
     */
    private static class TableInfo {
        final String name;
        final Map<String, String> columns = new HashMap<String, String>();
        final List<String> keys = new ArrayList<String>();

        TableInfo(String name) {
            this.name = name;
        }
    }
}
