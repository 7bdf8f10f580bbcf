// Stand-in for the agent's bean naming an ESX host of a vCenter.
package com.ca.arcflash.webservice.data.vsphere;

public class ESXServer {

    private String esxName;

    public String getEsxName() {
        return esxName;
    }

    public void setEsxName(String esxName) {
        this.esxName = esxName;
    }
}
