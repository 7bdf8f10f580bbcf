/*
 * Runs the licence service's checks against the database after a console start, while the licence
 * module holds no key, so no check returns a licence. Each test begins with the licence-node,
 * licence-needed and licensed-host tables emptied. The helpers bind a held licence to a machine
 * and read back, as text, what a machine holds or needs. The first test shows that refused checks
 * record one needed row per machine even when repeated; the second covers which held licences a
 * check keeps or removes, and the managed capacity totals.
 */
package com.ca.mimenex.edge.app.base.webservice.license.resolver;

import static com.mimenex.jpa.JpaTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult.LicenseExpiredState;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef.UDP_CLIENT_TYPE;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleAppConfigurations;
import com.ca.mimenex.edge.app.base.initialization.console.ConsoleMain;
import com.ca.mimenex.edge.app.base.webservice.contract.license.bundled.LicenseInformation;
import com.ca.mimenex.edge.app.base.webservice.license.EdgeLicenseUtil;
import com.ca.mimenex.edge.app.base.webservice.license.LicenseModuleWrapper;
import com.ca.mimenex.edge.app.base.webservice.license.LicenseServiceImpl;
import com.ca.mimenex.edge.webservice.jni.model.LicenseAPIReturnType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Licence checks of the console's licence service after the start, with the
 * licence module that holds no key, and the rules they rest on.
 */
public class LicenseCheckTest {

    /**
     * Feature bits for a VM backup: 4 | 8 = 12, the same required_feature value the license helper
     * writes.
     */
    private static final long BACKUP_VM = 4L | 8L;
    /**
     * Combined with BACKUP_VM to ask for the feature set whose required code is
     * UDPLIC_PREMIMUM_Virtual_Machine_PLUS.
     */
    private static final long ASSURED_RECOVERY = 262144L;

    @BeforeClass
    public static void start() throws Exception {
        ConsoleMain.start(new ConsoleAppConfigurations());
    }

    @AfterClass
    public static void stop() {
        ConsoleMain.stop();
    }

    @Before
    public void clean() throws Exception {
        // Empties the three licence tables before each test, so counts and lookups see only rows
        // the test writes.
        for (String table : new String[] { "as_edge_license_node", "as_edge_license_needed", "as_edge_licensed_host" }) {
            sql("DELETE FROM " + table);
        }
    }

    private static MachineInfo machine(String hostName, String uuid) {
        MachineInfo machine = new MachineInfo();
        machine.setHostName(hostName);
        machine.setHostUuid(uuid);
        machine.setSocketCount(1);
        return machine;
    }

    /**
     * Joins client type, code and used count into one string, for example "3
     * UDPLIC_Virtual_Machine 1", so one assertion checks all three.
     */
    private static String needed(String machine) throws Exception {
        return sql("SELECT CONCAT(client_type, ' ', CODE, ' ', used_num) FROM as_edge_license_needed WHERE binded_machine = ?",
                machine);
    }

    /**
     * Binds a licence to a machine as client type 3 with required_feature 12, one socket and the
     * given used count.
     */
    private static void license(String machine, BundledLicense license, int used) throws Exception {
        sql("INSERT INTO as_edge_license_node (binded_machine, client_type, CODE, CREATED, required_feature, socket_count, "
            + "used_num) VALUES (?, 3, ?, NOW(), 12, 1, ?)", machine, license.getCode(), used);
    }

    private static String held(String machine) throws Exception {
        return sql("SELECT CODE FROM as_edge_license_node WHERE binded_machine = ?", machine);
    }

    @Test
    public void checksWithNoKeyAreRefusedAndRecordTheNeededLicenceOnce() throws Exception {
        // Recreates the share host and its connect row; the connect row takes the highest host id,
        // which is the host just inserted, so the check below finds it by its uuid.
        sql("DELETE FROM as_edge_host WHERE RHOSTNAME = ?", "\\\\filer01\\share1");
        sql("DELETE FROM as_edge_connect_info WHERE UUID = 'cifs-uuid-1'");
        sql("INSERT INTO as_edge_host (RHOSTNAME, ISVISIBLE, MACHINETYPE, PROTECTIONTYPE, RHOSTTYPE) VALUES (?, 1, 0, 0, 0)",
                "\\\\filer01\\share1");
        sql("INSERT INTO as_edge_connect_info (HOSTID, UUID, PORT, PROTOCOL, TYPE, MANAGED) "
            + "SELECT MAX(RHOSTID), 'cifs-uuid-1', 0, 0, 0, 1 FROM as_edge_host");
        // Adding a key returns ASE_BAD_KEY, so the module still holds no key for the checks below.
        assertEquals(LicenseAPIReturnType.ASE_BAD_KEY.getValue(), LicenseModuleWrapper.getInstance().addLicenseKey("KEY-1"));

        LicenseServiceImpl service = new LicenseServiceImpl();
        // Runs the same checks twice; needed counts stay at one per machine and four rows in all,
        // so repeating a check adds no rows.
        for (int run = 0; run < 2; run++) {
            LicenseCheckResultV2 cifs = service.checkLicense(UDP_CLIENT_TYPE.UDP_CLIENT_CIFS,
                    machine("\\\\filer01\\share1", "cifs-uuid-1"), 4L);
            // Records a needed row for each listed mailbox; the proxy machine with a null host
            // name adds none, which the total of four (share, two mailboxes, vm01) bears out.
            LicenseCheckResultV2 office365 = service.checkLicenseAll(UDP_CLIENT_TYPE.UDP_CLIENT_OFFICE365,
                    machine(null, "o365-proxy"), new ArrayList<String>(Arrays.asList("mb1@tenant", "mb2@tenant")), 65536L);
            LicenseCheckResultV2 vm = service.checkLicense(UDP_CLIENT_TYPE.UDP_CLIENT_VM, machine("vm01", "vm-uuid-1"),
                    BACKUP_VM);

            assertNull(cifs.getLicense());
            assertEquals(BundledLicense.UDPLIC_STANDARD_Per_SOCKET, cifs.getLic_required());
            assertNull(office365.getLicense());
            assertEquals(BundledLicense.UDPLIC_OFFICE_365_USER, office365.getLic_required());
            assertNull(vm.getLicense());
            assertEquals(BundledLicense.UDPLIC_Virtual_Machine, vm.getLic_required());
            assertEquals("0", sql("SELECT COUNT(*) FROM as_edge_license_node"));
            assertEquals("4 UDPLIC_STANDARD_Per_SOCKET 1", needed("\\\\filer01\\share1"));
            assertEquals("5 UDPLIC_OFFICE_365_USER 1", needed("mb1@tenant"));
            assertEquals("5 UDPLIC_OFFICE_365_USER 1", needed("mb2@tenant"));
            assertEquals("3 UDPLIC_Virtual_Machine 1", needed("vm01"));
            assertEquals("4", sql("SELECT COUNT(*) FROM as_edge_license_needed"));
        }
    }

    @Test
    public void rulesOfTheChecks() throws Exception {
        LicenseServiceImpl service = new LicenseServiceImpl();

        // assured recovery / instant VM: a trial or ALP licence the VM holds is not reused (it goes, with no trial),
        // while a real licence is checked and kept
        license("vm-trial", BundledLicense.UDPLIC_TRIAL_LICENSE, 1);
        license("vm-alp", BundledLicense.UDPLIC_ALP, 1);
        license("vm-real", BundledLicense.UDPLIC_PREMIMUM_Virtual_Machine_PLUS, 1);
        // Each VM asks for BACKUP_VM | ASSURED_RECOVERY; none gets a licence back and all record
        // the premium VM plus code as needed, yet only vm-real keeps its held row.
        for (String vm : new String[] { "vm-trial", "vm-alp", "vm-real" }) {
            LicenseCheckResultV2 result = service.checkLicense(UDP_CLIENT_TYPE.UDP_CLIENT_VM, machine(vm, null),
                    BACKUP_VM | ASSURED_RECOVERY);
            assertNull(result.getLicense());
            assertEquals("3 UDPLIC_PREMIMUM_Virtual_Machine_PLUS 1", needed(vm));
        }
        assertNull(held("vm-trial"));
        assertNull(held("vm-alp"));
        assertEquals("UDPLIC_PREMIMUM_Virtual_Machine_PLUS", held("vm-real"));

        // managed capacity used at or over its total (nothing installed here) is expired, and nothing is assigned
        license("vm-mc", BundledLicense.UDPLIC_STANDARD_Managed_Capacity, 1);
        // A needed row for another machine on the managed capacity code adds to vm-mc's held row,
        // so checkMCResult must report that code as used at or over its total with nothing
        // available.
        sql("INSERT INTO as_edge_license_needed (binded_machine, client_type, CODE, CREATED, required_feature, "
            + "socket_count, used_num) VALUES ('vm-other', 3, 'UDPLIC_STANDARD_Managed_Capacity', NOW(), 12, 1, 1)");
        boolean listed = false;
        for (LicenseInformation information : EdgeLicenseUtil.checkMCResult()) {
            if (information.getLicense() == BundledLicense.UDPLIC_STANDARD_Managed_Capacity) {
                listed = information.getUsed() >= information.getTotal() && information.getAvailable() <= 0;
            }
        }
        assertTrue(listed);
        // checkLicenseUse with the managed capacity code answers Expired and binds nothing to the
        // mailbox.
        Office365AgentResolver office365 = new Office365AgentResolver(LicenseModuleWrapper.getInstance(), service);
        assertEquals(LicenseExpiredState.Expired, office365.checkLicenseUse(machine("mb9@tenant", null),
                Collections.singletonList("mb9@tenant"), 65536L, BundledLicense.UDPLIC_STANDARD_Managed_Capacity, 1, 0,
                true).getState());
        assertNull(held("mb9@tenant"));

        // an expired (managed capacity) or terminated (no key) current licence is taken from the machine
        license("vm-old", BundledLicense.UDPLIC_Virtual_Machine, 1);
        // On a plain backup check, both the managed capacity licence and the plain VM licence are
        // taken from their machines, and each then needs UDPLIC_Virtual_Machine.
        for (String vm : new String[] { "vm-mc", "vm-old" }) {
            assertNull(service.checkLicense(UDP_CLIENT_TYPE.UDP_CLIENT_VM, machine(vm, null), BACKUP_VM).getLicense());
            assertNull(held(vm));
            assertEquals("3 UDPLIC_Virtual_Machine 1", needed(vm));
        }

        // An octet of 300 is refused and 30 is accepted.
        assertFalse(EdgeLicenseUtil.isIPAddress("10.0.0.300"));
        assertTrue(EdgeLicenseUtil.isIPAddress("10.0.0.30"));
    }
}
