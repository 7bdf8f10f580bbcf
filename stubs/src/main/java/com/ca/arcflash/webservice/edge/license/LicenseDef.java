// Stand-in for the agent/console contract's licence definitions: the kinds of client a licence is checked for.
package com.ca.arcflash.webservice.edge.license;

public class LicenseDef {

    /** The client kinds, by the number the console records (as_edge_license_node.client_type). */
    public enum UDP_CLIENT_TYPE {
        UDP_WINDOWS_AGENT(0), UDP_LINUX_AGENT(1), UDP_CLIENT_HBBU(2), UDP_CLIENT_VM(3), UDP_CLIENT_CIFS(4),
        UDP_CLIENT_OFFICE365(5);

        private final int value;

        UDP_CLIENT_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
