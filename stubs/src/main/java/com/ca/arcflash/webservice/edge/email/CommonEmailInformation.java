// Stand-in for the Windows agent's e-mail alert bean; the console uses its event and product type codes.
package com.ca.arcflash.webservice.edge.email;

public class CommonEmailInformation {
    public enum EVENT_TYPE {
        CPM_POLICY_COMMON_FAIL(1);

        private final int value;

        EVENT_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum PRODUCT_TYPE {
        CPM(1);

        private final int value;

        PRODUCT_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
