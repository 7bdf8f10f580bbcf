package com.ca.mimenex.edge.app.base.webservice.instantvm;

/**
 * The instant VMs the console started, and the recovery servers they run on.
 */
public class InstantVMManager {

    /**
     * Created eagerly with the class, so getInstance() needs no locking and never returns null.
     */
    private static final InstantVMManager instance = new InstantVMManager();

    public static InstantVMManager getInstance() {
        return instance;
    }

    /**
     * Whether an instant VM runs on the node. The console starts no instant
     * VMs yet (its schema has no table for them), so no node is one.
     */
    public boolean isRecoveryServer(int hostId) {
        return false;
    }
}
