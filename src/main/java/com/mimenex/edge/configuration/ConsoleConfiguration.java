package com.mimenex.edge.configuration;

import com.ca.mimenex.edge.app.base.util.CommonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The console's optional settings, read once from
 * {@code <edge home>/Configuration/ConsoleConfiguration.properties}. A missing
 * file or value leaves the default.
 */
public class ConsoleConfiguration {

    private static Logger logger = Logger.getLogger(ConsoleConfiguration.class);

    /**
     * "Configuration" is appended directly, so BaseEdgeInstallPath must end with a separator.
     */
    public static final String ConfigurationFilePath = CommonUtil.BaseEdgeInstallPath + "Configuration"
                                                       + File.separator + "ConsoleConfiguration.properties";

    private static ConsoleConfiguration instance;

    private final EmailConfiguration emailConfiguration = new EmailConfiguration();

    private final JobMonitorConfiguration jobMonitorConfiguration = new JobMonitorConfiguration();

    private ConsoleConfiguration(Properties settings) {
        // Trimmed because Properties keeps trailing spaces. Any value but "true" (in any case)
        // gives false.
        emailConfiguration.disablePlanDeployFailedEmail = Boolean.parseBoolean(
                settings.getProperty("Email.DisablePlanDeployFailedEmail", "false").trim());
        // A non-numeric value makes parseLong throw out of getInstance. The instance then stays
        // null, so each later call rereads the file.
        jobMonitorConfiguration.maxRetryTime = Long.parseLong(settings.getProperty("JobMonitor.MaxRetryTime", "0").trim());
    }

    /**
     * Synchronized so that concurrent first calls read the file once and share one instance. The
     * result is cached for the process's lifetime, so edits to the file take effect only after a
     * restart.
     */
    public static synchronized ConsoleConfiguration getInstance() {
        if (instance == null) {
            Properties settings = new Properties();
            File file = new File(ConfigurationFilePath);
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    settings.load(in);
                } catch (IOException e) {
                    // Entries loaded before the read failed stay in the settings and override
                    // their defaults.
                    logger.error("Can not read the settings file " + ConfigurationFilePath + "; using the defaults", e);
                }
            }
            instance = new ConsoleConfiguration(settings);
        }
        return instance;
    }

    public EmailConfiguration getEmailConfiguration() {
        return emailConfiguration;
    }

    public JobMonitorConfiguration getJobMonitorConfiguration() {
        return jobMonitorConfiguration;
    }

    /**
     * The email settings.
     */
    public static class EmailConfiguration {

        private boolean disablePlanDeployFailedEmail;

        /**
         * Whether no email is sent when a plan deployment fails (setting
         * Email.DisablePlanDeployFailedEmail, default false).
         */
        public boolean isDisablePlanDeployFailedEmail() {
            return disablePlanDeployFailedEmail;
        }
    }

    /**
     * The job monitor settings.
     */
    public static class JobMonitorConfiguration {

        private long maxRetryTime;

        /**
         * How long (ms) the job monitor waits for a server that can not be
         * reached before it reports it down (setting JobMonitor.MaxRetryTime;
         * 0, the default, keeps the readers' 10 minutes).
         */
        public long getMaxRetryTime() {
            return maxRetryTime;
        }
    }
}
