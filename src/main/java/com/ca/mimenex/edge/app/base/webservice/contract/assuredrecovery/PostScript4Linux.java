package com.ca.mimenex.edge.app.base.webservice.contract.assuredrecovery;

/**
 * The scripts a Linux assured recovery test runs after the job, on the Linux
 * backup server and in the test VM, and how long (minutes) the VM script may
 * run before the job fails.
 */
public class PostScript4Linux {

    private String postScriptOnServer;
    private String postScriptOnVm;
    /**
     * The timeout below takes effect only while this is true.
     */
    private boolean enableFailJobTimeout;
    /**
     * In minutes; 0 until set.
     */
    private int failJobTimeout;

    public String getPostScriptOnServer() {
        return postScriptOnServer;
    }

    public void setPostScriptOnServer(String postScriptOnServer) {
        this.postScriptOnServer = postScriptOnServer;
    }

    public String getPostScriptOnVm() {
        return postScriptOnVm;
    }

    public void setPostScriptOnVm(String postScriptOnVm) {
        this.postScriptOnVm = postScriptOnVm;
    }

    public boolean getEnableFailJobTimeout() {
        return enableFailJobTimeout;
    }

    public void setEnableFailJobTimeout(boolean enableFailJobTimeout) {
        this.enableFailJobTimeout = enableFailJobTimeout;
    }

    public int getFailJobTimeout() {
        return failJobTimeout;
    }

    public void setFailJobTimeout(int failJobTimeout) {
        this.failJobTimeout = failJobTimeout;
    }
}
