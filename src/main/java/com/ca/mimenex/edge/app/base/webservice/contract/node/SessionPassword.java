package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * A session (recovery point encryption) password kept for a node.
 */
public class SessionPassword {

    /**
     * Kept exactly as set, null until then; nothing here encodes it.
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
