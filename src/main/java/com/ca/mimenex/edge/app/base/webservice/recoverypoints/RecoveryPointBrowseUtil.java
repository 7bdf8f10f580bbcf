package com.ca.mimenex.edge.app.base.webservice.recoverypoints;

import com.ca.arcflash.webservice.data.restore.RecoveryPoint;
import com.ca.mimenex.edge.app.base.webservice.contract.recoverypoint.RecoveryPointInformationForCPM;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Reads recovery points as the console UI hands them over.
 */
public class RecoveryPointBrowseUtil {

    private static Logger logger = Logger.getLogger(RecoveryPointBrowseUtil.class);

    private static final RecoveryPointBrowseUtil instance = new RecoveryPointBrowseUtil();

    /** The last element of a session path: S and the session number (S0000000012). */
    private static final Pattern SESSION = Pattern.compile("[Ss](\\d+)$");

    public static RecoveryPointBrowseUtil getInstance() {
        return instance;
    }

    /**
     * The session number of the recovery point, from the last element of its
     * path (S0000000012 gives "12"); its session id when the path names none.
     */
    public String parseSessionFromRecoveryPointPath(RecoveryPointInformationForCPM rpForCPM) {
        RecoveryPoint point = rpForCPM.getRecoveryPoint();
        // Trailing slashes and backslashes are dropped, so "...\S0000000012\" still ends in its
        // session element; a null path is read as empty and falls back to the session id.
        String path = point.getPath() == null ? "" : point.getPath().replaceAll("[\\\\/]+$", "");
        // Takes the text after the last separator of either kind; with none, lastIndexOf gives -1
        // and the whole path is used.
        Matcher matcher = SESSION.matcher(path.substring(Math.max(path.lastIndexOf('\\'), path.lastIndexOf('/')) + 1));
        // The whole element must be S plus digits, so "xS12" falls back to the session id.
        if (matcher.matches()) {
            // Parsing drops leading zeros ("0000000012" gives "12"); a digit run beyond the long
            // range throws NumberFormatException.
            return String.valueOf(Long.parseLong(matcher.group(1)));
        }
        logger.debug("parseSessionFromRecoveryPointPath(): no session in path " + point.getPath());
        return String.valueOf(point.getSessionID());
    }
}
