package com.ca.mimenex.edge.app.base.schedulers;

import com.ca.mimenex.edge.app.base.util.CommonUtil;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Deletes the web server's request logs (files named like
 * {@code *request*.log} in the Logs folder of the edge home) that are older
 * than the retention. Scheduled once a day by the console's environment
 * initializer.
 */
public class EdgeDeleteApacheLogTask implements Runnable {

    private static Logger logger = Logger.getLogger(EdgeDeleteApacheLogTask.class);

    private static final EdgeDeleteApacheLogTask instance = new EdgeDeleteApacheLogTask();

    /** Request logs younger than this are kept. */
    private static final long RETENTION_MILLIS = TimeUnit.DAYS.toMillis(30);

    private EdgeDeleteApacheLogTask() {
    }

    public static EdgeDeleteApacheLogTask getInstance() {
        return instance;
    }

    @Override
    public void run() {
        // a scheduled task that throws is never run again, so nothing may escape
        try {
            // The install path is used as a plain string prefix. Logs ends up inside it only if
            // that path ends with a separator.
            deleteOldRequestLogs(new File(CommonUtil.BaseEdgeInstallPath + "Logs"));
        } catch (Throwable t) {
            logger.error("EdgeDeleteApacheLogTask: failed to delete old request logs.", t);
        }
    }

    private void deleteOldRequestLogs(File logFolder) {
        if (!logFolder.isDirectory()) {
            logger.debug("EdgeDeleteApacheLogTask: no log folder " + logFolder);
            return;
        }
        // The cutoff is taken once, so every file in this run is measured against the same moment.
        final long oldest = System.currentTimeMillis() - RETENTION_MILLIS;
        File[] oldLogs = logFolder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && isRequestLog(file.getName()) && file.lastModified() < oldest;
            }
        });
        // listFiles answers null on an I/O error, not an empty array.
        if (oldLogs == null) {
            logger.warn("EdgeDeleteApacheLogTask: can not list the log folder " + logFolder);
            return;
        }
        for (File log : oldLogs) {
            // A file that cannot be deleted is only logged. It is tried again on the next run.
            if (log.delete()) {
                logger.info("EdgeDeleteApacheLogTask: deleted old request log " + log.getName());
            } else {
                logger.warn("EdgeDeleteApacheLogTask: can not delete old request log " + log.getName());
            }
        }
    }

    private static boolean isRequestLog(String fileName) {
        // Lowercasing uses English rules so the default locale cannot change the match. Example:
        // "Access_REQUEST.LOG" matches, but "request.log.1" does not.
        String name = fileName.toLowerCase(Locale.ENGLISH);
        return name.contains("request") && name.endsWith(".log");
    }
}
