// Stand-in for the agent/console contract's bundled licences: each a licence code (its name here), a display name and
// the feature bits it covers. The bits are the ones the console's resolvers ask for: 1 physical machine,
// 2 workstation, 4 backup, 8 virtual machine, 8192 instant VM, 65536 Office 365, 262144 assured recovery.
package com.ca.arcflash.webservice.edge.license;

public enum BundledLicense {
    UDPLIC_STANDARD_WORKSTATION("Standard Edition - Workstation", BundledLicense.WORKSTATION),
    UDPLIC_STANDARD_SERVER("Standard Edition - Server", BundledLicense.STANDARD),
    UDPLIC_STANDARD_Per_SOCKET("Standard Edition - Per Socket", BundledLicense.STANDARD),
    UDPLIC_STANDARD_Per_SOCKET_Essentials("Standard Edition - Per Socket Essentials", BundledLicense.STANDARD),
    UDPLIC_ADVANCED_SERVER("Advanced Edition - Server", BundledLicense.ADVANCED),
    UDPLIC_ADVANCED_Per_SOCKET("Advanced Edition - Per Socket", BundledLicense.ADVANCED),
    UDPLIC_ADVANCED_Per_SOCKET_Essentials("Advanced Edition - Per Socket Essentials", BundledLicense.ADVANCED),
    UDPLIC_PREMIUM_SERVER("Premium Edition - Server", BundledLicense.PREMIUM),
    UDPLIC_PREMIUM_Per_SOCKET("Premium Edition - Per Socket", BundledLicense.PREMIUM),
    UDPLIC_PREMIUM_Per_SOCKET_Essentials("Premium Edition - Per Socket Essentials", BundledLicense.PREMIUM),
    UDPLIC_PREMIUM_SERVER_PLUS("Premium Plus Edition - Server", BundledLicense.PREMIUM_PLUS),
    UDPLIC_PREMIUM_Per_SOCKET_PLUS("Premium Plus Edition - Per Socket", BundledLicense.PREMIUM_PLUS),
    UDPLIC_PREMIUM_Per_SOCKET_Essentials_PLUS("Premium Plus Edition - Per Socket Essentials", BundledLicense.PREMIUM_PLUS),
    UDPLIC_BASIC("Basic Edition", BundledLicense.STANDARD),
    UDPLIC_Virtual_Machine("Standard Edition - Virtual Machine", 4L | 8L),
    UDPLIC_ADVANCED_Virtual_Machine("Advanced Edition - Virtual Machine", 4L | 8L | 8192L),
    UDPLIC_PREMIMUM_Virtual_Machine_PLUS("Premium Plus Edition - Virtual Machine", 4L | 8L | 8192L | 262144L),
    UDPLIC_STANDARD_Managed_Capacity("Standard Edition - Managed Capacity", BundledLicense.STANDARD | 2L),
    UDPLIC_ADVANCED_Managed_Capacity("Advanced Edition - Managed Capacity", BundledLicense.ADVANCED | 2L),
    UDPLIC_PREMIUM_Managed_Capacity("Premium Edition - Managed Capacity", BundledLicense.PREMIUM | 2L),
    UDPLIC_PREMIUM_Managed_Capacity_PLUS("Premium Plus Edition - Managed Capacity", BundledLicense.PREMIUM_PLUS | 2L),
    UDPLIC_ADVANCED_APPLIANCE("Advanced Edition - Appliance", BundledLicense.ADVANCED | 2L),
    UDPLIC_PREMIUM_APPLIANCE("Premium Edition - Appliance", BundledLicense.PREMIUM | 2L),
    UDPLIC_PREMIUM_APPLIANCE_PLUS("Premium Plus Edition - Appliance", BundledLicense.PREMIUM_PLUS | 2L),
    UDPLIC_OFFICE_365_USER("Office 365 - Per User", 65536L),
    UDPLIC_TRIAL_LICENSE("Trial", BundledLicense.PREMIUM_PLUS | 2L),
    UDPLIC_ALP("Licence Program", BundledLicense.PREMIUM_PLUS | 2L);

    private static final long STANDARD = 1L | 4L | 8L;
    private static final long ADVANCED = STANDARD | 8192L;
    private static final long PREMIUM = ADVANCED | 262144L;
    private static final long PREMIUM_PLUS = PREMIUM | 65536L;
    private static final long WORKSTATION = 1L | 2L | 4L;

    private final String displayName;
    private final long feature;

    BundledLicense(String displayName, long feature) {
        this.displayName = displayName;
        this.feature = feature;
    }

    public String getCode() {
        return name();
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getFeature() {
        return feature;
    }

    /** The licence of the code, or null for an unknown code. */
    public static BundledLicense parseByCode(String code) {
        for (BundledLicense license : values()) {
            if (license.getCode().equals(code)) {
                return license;
            }
        }
        return null;
    }
}
