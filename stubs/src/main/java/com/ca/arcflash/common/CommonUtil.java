// Stand-in for the agent's common helper; the console asks it whether a VM's guest OS is Linux.
package com.ca.arcflash.common;

import java.util.Locale;

public class CommonUtil {

    private static final String[] LINUX_NAMES = {"linux", "ubuntu", "centos", "debian", "red hat", "rhel", "suse",
        "fedora", "oracle linux", "rocky", "alma"};

    public static boolean isGuestOSLinux(String guestOS) {
        if (guestOS == null) {
            return false;
        }
        String os = guestOS.toLowerCase(Locale.ENGLISH);
        for (String name : LINUX_NAMES) {
            if (os.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
