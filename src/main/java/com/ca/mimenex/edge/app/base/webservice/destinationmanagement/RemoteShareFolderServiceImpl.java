/*
 * Checks that a UNC share path can be reached with the given credentials, optionally creating the
 * folder under the share, and returns the outcome as an int NT status. The result is 0 when the
 * path is reachable, the server's own status when it refuses, or a fixed status for a malformed
 * path or an unreachable host. Each call parses the path, then opens its own SMB client,
 * connection, session and share. The client is closed in finally; only the timeout config is
 * shared between calls.
 */
package com.ca.mimenex.edge.app.base.webservice.destinationmanagement;

import com.ca.mimenex.edge.app.base.webservice.IRemoteShareFolderService;
import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMBApiException;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.SmbConfig;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.Share;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * The share folder checks of the local gateway, made in this process with the
 * SMB client smbj.
 */
public class RemoteShareFolderServiceImpl implements IRemoteShareFolderService {

    private static Logger logger = Logger.getLogger(RemoteShareFolderServiceImpl.class);

    private static final int SMB_PORT = 445;

    /**
     * Group 1 is the host and group 2 an optional port of one to five digits after a colon; an
     * empty string never matches, because the host needs at least one character.
     */
    private static final Pattern SERVER = Pattern.compile("([^:]+)(?::(\\d{1,5}))?");

    /**
     * Both the connect and the socket read time out after 30 seconds, so an unanswering host costs
     * a caller at most that long per wait.
     */
    private static final SmbConfig config = SmbConfig.builder().withTimeout(30, TimeUnit.SECONDS)
            .withSoTimeout(30, TimeUnit.SECONDS).build();

    @Override
    public int validateCIFS(String path, String domain, String username, String password, boolean createFolder) {
        // \\host[:port]\share[\folder...]
        String[] parts = path == null ? new String[0] : path.replace('/', '\\').replaceFirst("^\\\\+", "").split("\\\\", 3);
        // For "\\srv:1445\data\a\b\" the parts are "srv:1445", "data" and "a\b\". A null path, or
        // one such as "\\srv" with no share name, is matched against "" and so fails as an invalid
        // name.
        Matcher server = SERVER.matcher(parts.length < 2 || parts[1].isEmpty() ? "" : parts[0]);
        if (!server.matches()) {
            logger.warn("validateCIFS(): " + path + " is no UNC path of a share");
            return (int) NtStatus.STATUS_OBJECT_NAME_INVALID.getValue();
        }
        String host = server.group(1);
        int port = server.group(2) == null ? SMB_PORT : Integer.parseInt(server.group(2));
        // Trailing backslashes are dropped, so "a\b\" checks the folder "a\b"; with no third part,
        // only the share itself is checked.
        String folder = parts.length > 2 ? parts[2].replaceAll("\\\\+$", "") : "";
        SMBClient client = new SMBClient(config);
        try (Connection connection = client.connect(host, port)) {
            Session session = connection.authenticate(new AuthenticationContext(username,
                    password == null ? new char[0] : password.toCharArray(), domain));
            try (Share share = session.connectShare(parts[1])) {
                // A share that is not a disk share cannot hold folders, so a folder asked for on
                // it counts as missing and is never created.
                if (!folder.isEmpty() && !(share instanceof DiskShare && ((DiskShare) share).folderExists(folder))) {
                    if (!createFolder || !(share instanceof DiskShare)) {
                        logger.warn("validateCIFS(): no folder " + folder + " in " + path);
                        return (int) NtStatus.STATUS_OBJECT_PATH_NOT_FOUND.getValue();
                    }
                    ((DiskShare) share).mkdir(folder);
                }
            }
            logger.info("validateCIFS(): " + path + " is reachable as " + username);
            return 0;
        } catch (SMBApiException e) {
            logger.warn("validateCIFS(): " + path + " as " + username + ": " + e.getStatus());
            return (int) e.getStatusCode();
        } catch (IOException | RuntimeException e) {
            logger.warn("validateCIFS(): cannot reach " + path + ": " + e.getMessage());
            return (int) NtStatus.STATUS_BAD_NETWORK_PATH.getValue();
        } finally {
            client.close();
        }
    }
}
