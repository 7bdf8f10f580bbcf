/*
 * Starts the console once for the class and adds an in-memory log4j appender to the logger of
 * AERPLicenseCheckJob at DEBUG. The AERP jobs are then driven through the Quartz scheduler and
 * AERPLicenseSchedulerService. The static message list is the state shared between the appender,
 * which is called on scheduler threads, and the test thread. That thread polls the list with
 * waitForLog and checks it for licence keys. NAME_ASCENDING order makes the manager test run
 * before the test that submits and terminates the check job.
 */
package com.ca.mimenex.edge.app.base.schedulers.aerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.scheduler.impl.SchedulerUtilsImpl;
import com.ca.mimenex.edge.app.base.webservice.contract.license.bundled.LicenseInformation;
import com.ca.mimenex.edge.app.base.webservice.license.LicenseServiceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;

/**
 * The AERP entitlement jobs as the start joins them, with the entitlement
 * server stand-in, which always refuses. The manager's job runs first: until
 * then no check job is scheduled, so the check job logging is the manager's.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AerpEntitlementJobsTest {

    /**
     * Filled by the appender and read by the test thread; iterating a synchronizedList must hold
     * its lock, which is why every loop over it is inside synchronized (checkJobLog).
     */
    private static final List<String> checkJobLog = Collections.synchronizedList(new ArrayList<String>());

    private static final Logger checkJobLogger = Logger.getLogger(AERPLicenseCheckJob.class);

    /**
     * Keeps only the rendered message text, with no level or time, so requiresLayout can return
     * false and close has nothing to release.
     */
    private static final AppenderSkeleton appender = new AppenderSkeleton() {
        @Override
        protected void append(LoggingEvent event) {
            checkJobLog.add(event.getRenderedMessage());
        }

        @Override
        public void close() {
        }

        @Override
        public boolean requiresLayout() {
            return false;
        }
    };

    @BeforeClass
    public static void start() {
        ConsoleMain.start(new ConsoleAppConfigurations());
        // Attached after ConsoleMain.start, so every message the check job logs from then on, down
        // to DEBUG, lands in checkJobLog.
        checkJobLogger.addAppender(appender);
        checkJobLogger.setLevel(Level.DEBUG);
    }

    @AfterClass
    public static void stop() {
        checkJobLogger.removeAppender(appender);
        // Passing null clears the explicit level, so the logger inherits its level from its
        // parents again after the class.
        checkJobLogger.setLevel(null);
        ConsoleMain.stop();
    }

    @Test
    public void managerJobInstallsNoKeyWithTheRefusingEntitlementServer() throws Exception {
        Scheduler scheduler = SchedulerUtilsImpl.getScheduler();
        // A null group in TriggerKey and JobKey means Quartz's default group, so the start must
        // have registered "aerp-manager" there.
        assertNotNull(scheduler.getTrigger(new TriggerKey("aerp-manager", null)));

        scheduler.triggerJob(new JobKey("aerp-manager", null));
        // Fails after about 30 s if the manager job never logs the activation result.
        String notActivated = waitForLog("User is not activated");
        assertTrue(notActivated, notActivated.endsWith("ISACTIVATED_NOTACTIVATED"));
        assertTrue(AERPLicenseSchedulerService.getInstance().isAERPLicenseCheckJobTriggered());
        // The check job is looked up under the name "AERP Job" in group "AERP", unlike the
        // manager, which sits in the default group.
        assertTrue(scheduler.checkExists(new JobKey("AERP Job", "AERP")));

        // asked for the licence itself, the check job gets the refusal and adds no key
        String[] result = new AERPLicenseCheckJob().activateLicenseForProduct(true);
        assertEquals("GETCUSTOMERLICENSE_FAILED", result[0]);
        synchronized (checkJobLog) {
            for (String message : checkJobLog) {
                assertFalse(message, message.toLowerCase().contains("licensekey"));
            }
        }
        // Each licence reported by the licence service must still have a total of 0 after the
        // refusal.
        for (LicenseInformation license : new LicenseServiceImpl().getLicenses()) {
            assertEquals(license.getLicense().toString(), 0, license.getTotal());
        }
    }

    @Test
    public void schedulerServiceSubmitsReportsAndTerminatesTheCheckJob() throws Exception {
        AERPLicenseSchedulerService service = AERPLicenseSchedulerService.getInstance();
        // Submitting sets the triggered flag; terminating must return true and clear it again.
        service.submitAERPLicenseCheckJob(24);
        assertTrue(service.isAERPLicenseCheckJobTriggered());
        assertTrue(service.terminateAERPLicenseCheckJob());
        assertFalse(service.isAERPLicenseCheckJobTriggered());
    }

    private static String waitForLog(String text) throws InterruptedException {
        // Gives 300 passes of 100 ms, about 30 s, and returns the first logged message that
        // contains the text.
        for (int i = 0; i < 300; i++) {
            synchronized (checkJobLog) {
                for (String message : checkJobLog) {
                    if (message.contains(text)) {
                        return message;
                    }
                }
            }
            // Sleeps outside the synchronized block so that the appender can keep adding messages
            // while the test waits.
            Thread.sleep(100);
        }
        // The failure message lists the whole captured log, to show what the job did log instead.
        throw new AssertionError("No log line with \"" + text + "\" in " + checkJobLog);
    }
}
