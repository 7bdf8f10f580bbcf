// Stand-in for the storage the stand-in agent and recovery point server reach: shared folders (backup destinations,
// data store folders) with the account that opens them and the recovery points in them, the recovery points copied
// to cloud buckets per node, and the nodes registered to each data store. The stand-in servers read what it holds
// from <edge home>/Configuration/BackupStorage.json when they start (layout in the README); tests add more through the
// public methods.
package com.ca.arcflash.standin;

import com.ca.arcflash.webservice.data.restore.BackupD2D;
import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.webservice.jni.NativeFacadeImpl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BackupStorage {
    private static class Share {
        private String user;
        private String password;
        private final List<RecoveryPoint> points = new ArrayList<RecoveryPoint>();
    }

    private final Map<String, Share> shares = new HashMap<String, Share>();
    private final Map<String, List<RecoveryPoint>> cloudCopies = new HashMap<String, List<RecoveryPoint>>();
    private final Map<String, List<BackupD2D>> dataStores = new HashMap<String, List<BackupD2D>>();

    private static String key(String... parts) {
        return String.join("|", parts).toLowerCase(Locale.ENGLISH);
    }

    /** The hash of a session password that a recovery point keeps (hex SHA-256). */
    public static String passwordHash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static File file() {
        return new File(CommonUtil.BaseEdgeInstallPath + "Configuration" + File.separator + "BackupStorage.json");
    }

    /** Adds the shares, cloud copies and data store nodes of the file. */
    public synchronized void read(File file) throws IOException {
        JSONObject storage = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JSONArray shares = storage.optJSONArray("shares");
        for (int i = 0; shares != null && i < shares.length(); i++) {
            JSONObject share = shares.getJSONObject(i);
            addShare(share.getString("path"), share.optString("user", null), share.optString("password"),
                    points(share.getString("path"), share));
        }
        JSONArray copies = storage.optJSONArray("cloudCopies");
        for (int i = 0; copies != null && i < copies.length(); i++) {
            JSONObject copy = copies.getJSONObject(i);
            addCloudCopies(copy.getString("bucket"), copy.getString("node"), points(copy.getString("bucket"), copy));
        }
        JSONArray nodes = storage.optJSONArray("dataStoreNodes");
        for (int i = 0; nodes != null && i < nodes.length(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            registerToDataStore(node.getString("dataStore"), node.getString("uuid"), node.getString("hostName"),
                    node.getString("folder"), node.optString("user"), node.optString("password"));
        }
    }

    /** The recovery points of the entry: session number, time (ISO-8601) and session password each. */
    private static RecoveryPoint[] points(String folder, JSONObject entry) {
        JSONArray array = entry.optJSONArray("recoveryPoints");
        RecoveryPoint[] points = new RecoveryPoint[array == null ? 0 : array.length()];
        for (int i = 0; i < points.length; i++) {
            JSONObject json = array.getJSONObject(i);
            points[i] = new RecoveryPoint();
            points[i].setSessionID(json.getLong("session"));
            points[i].setPath(folder + "\\S" + json.getLong("session"));
            points[i].setTime(Date.from(Instant.parse(json.getString("time"))));
            points[i].setEncryptPasswordHash(passwordHash(json.getString("sessionPassword")));
        }
        return points;
    }

    /** A folder that opens with the account ([domain\]user; no user: any account), holding the recovery points. */
    public synchronized void addShare(String path, String user, String password, RecoveryPoint... points) {
        Share share = new Share();
        share.user = user;
        share.password = password;
        share.points.addAll(Arrays.asList(points));
        shares.put(key(path), share);
    }

    /** Recovery points copied to the bucket for the node. */
    public synchronized void addCloudCopies(String bucket, String nodeName, RecoveryPoint... points) {
        cloudCopies.put(key(bucket, nodeName), new ArrayList<RecoveryPoint>(Arrays.asList(points)));
    }

    /** A node that backs up to the data store, into its folder there that opens with the account. */
    public synchronized void registerToDataStore(String dataStoreUuid, String clientUuid, String hostName, String folder,
            String user, String password) {
        BackupD2D node = new BackupD2D();
        node.setClientUUID(clientUuid);
        node.setHostname(hostName);
        node.setFullBackupDestination(folder);
        node.setDesUsername(user);
        node.setDesPassword(new NativeFacadeImpl().AFEncryptString(password));
        List<BackupD2D> nodes = dataStores.get(key(dataStoreUuid));
        if (nodes == null) {
            nodes = new ArrayList<BackupD2D>();
            dataStores.put(key(dataStoreUuid), nodes);
        }
        nodes.add(node);
    }

    /** Whether the folder exists and opens with the account (domain may be empty). */
    synchronized boolean opens(String path, String domain, String user, String password) {
        Share share = path == null ? null : shares.get(key(path));
        if (share == null || share.user == null) {
            return share != null;
        }
        String account = domain == null || domain.isEmpty() ? user : domain + "\\" + user;
        return share.user.equalsIgnoreCase(account) && share.password.equals(password);
    }

    /** The recovery points of the folder taken between the dates (none: no limit), as they lie; null when it does not open. */
    synchronized List<RecoveryPoint> recoveryPoints(String path, String domain, String user, String password, Date begin,
            Date end) {
        if (!opens(path, domain, user, password)) {
            return null;
        }
        List<RecoveryPoint> points = new ArrayList<RecoveryPoint>();
        for (RecoveryPoint point : shares.get(key(path)).points) {
            Date time = point.getTime();
            if (time == null || ((begin == null || !time.before(begin)) && (end == null || !time.after(end)))) {
                points.add(point);
            }
        }
        return points;
    }

    synchronized List<RecoveryPoint> cloudCopies(String bucket, String nodeName) {
        List<RecoveryPoint> points = cloudCopies.get(key(String.valueOf(bucket), String.valueOf(nodeName)));
        return points == null ? new ArrayList<RecoveryPoint>() : new ArrayList<RecoveryPoint>(points);
    }

    synchronized List<BackupD2D> dataStoreNodes(String dataStoreUuid) {
        List<BackupD2D> nodes = dataStores.get(key(String.valueOf(dataStoreUuid)));
        return nodes == null ? new ArrayList<BackupD2D>() : new ArrayList<BackupD2D>(nodes);
    }
}
