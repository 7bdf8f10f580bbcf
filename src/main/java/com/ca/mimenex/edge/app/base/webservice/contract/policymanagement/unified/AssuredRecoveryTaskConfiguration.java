/*
 * Holds one assured recovery test task of a plan as a plain bean with no logic of its own. Each
 * private field is reached only through its own getter and setter. A caller fills the fields that
 * apply, and the rest stay null or 0.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.arcflash.instantvm.SARJobScript.AssuredRecoveryTestInfo;
import com.ca.mimenex.edge.app.base.webservice.contract.assuredrecovery.EsxDataStore;
import com.ca.mimenex.edge.app.base.webservice.contract.assuredrecovery.Gateway4Linux;
import com.ca.mimenex.edge.app.base.webservice.contract.assuredrecovery.PostScript4Linux;
import com.ca.mimenex.edge.app.base.webservice.contract.node.Node;

/**
 * An assured recovery test task of a plan: the test itself (sent to the
 * agent as is), the Windows and Linux proxies that run it, the host-based
 * backup proxy (host id, 0 for none), the task whose recovery points it tests
 * (0 for the plan's first task) and the settings of a Linux test VM.
 */
public class AssuredRecoveryTaskConfiguration {

    private AssuredRecoveryTestInfo testInfo;
    /**
     * The Windows proxy. The Linux proxy is held apart in linuxProxyServer, so a test can name
     * either one or both.
     */
    private Node proxyServer;
    private Node linuxProxyServer;
    /**
     * Being an int, an unset value reads as 0, which means no host-based backup proxy. Any real
     * host id must therefore be non-zero.
     */
    private int hbbuProxyHostId;
    /**
     * A new object starts at 0, and 0 selects the plan's first task rather than no task. Any other
     * source task must be set explicitly.
     */
    private int sourceTaskId;
    /**
     * This and the three fields after it set up a Linux test VM. All four start null, and nothing
     * here checks that they agree with the chosen proxies.
     */
    private EsxDataStore linuxDataStoreOnEsx;
    private String linuxVmFilesFolderOnHyperv;
    private PostScript4Linux linuxPostScript;
    private Gateway4Linux linuxGateway;

    public AssuredRecoveryTestInfo getTestInfo() {
        return testInfo;
    }

    public void setTestInfo(AssuredRecoveryTestInfo testInfo) {
        this.testInfo = testInfo;
    }

    public Node getProxyServer() {
        return proxyServer;
    }

    public void setProxyServer(Node proxyServer) {
        this.proxyServer = proxyServer;
    }

    public Node getLinuxProxyServer() {
        return linuxProxyServer;
    }

    public void setLinuxProxyServer(Node linuxProxyServer) {
        this.linuxProxyServer = linuxProxyServer;
    }

    public int getHbbuProxyHostId() {
        return hbbuProxyHostId;
    }

    public void setHbbuProxyHostId(int hbbuProxyHostId) {
        this.hbbuProxyHostId = hbbuProxyHostId;
    }

    public int getSourceTaskId() {
        return sourceTaskId;
    }

    public void setSourceTaskId(int sourceTaskId) {
        this.sourceTaskId = sourceTaskId;
    }

    public EsxDataStore getLinuxDataStoreOnEsx() {
        return linuxDataStoreOnEsx;
    }

    public void setLinuxDataStoreOnEsx(EsxDataStore linuxDataStoreOnEsx) {
        this.linuxDataStoreOnEsx = linuxDataStoreOnEsx;
    }

    public String getLinuxVmFilesFolderOnHyperv() {
        return linuxVmFilesFolderOnHyperv;
    }

    public void setLinuxVmFilesFolderOnHyperv(String linuxVmFilesFolderOnHyperv) {
        this.linuxVmFilesFolderOnHyperv = linuxVmFilesFolderOnHyperv;
    }

    public PostScript4Linux getLinuxPostScript() {
        return linuxPostScript;
    }

    public void setLinuxPostScript(PostScript4Linux linuxPostScript) {
        this.linuxPostScript = linuxPostScript;
    }

    public Gateway4Linux getLinuxGateway() {
        return linuxGateway;
    }

    public void setLinuxGateway(Gateway4Linux linuxGateway) {
        this.linuxGateway = linuxGateway;
    }
}
