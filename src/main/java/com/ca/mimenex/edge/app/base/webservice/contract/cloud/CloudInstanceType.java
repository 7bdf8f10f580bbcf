/*
 * Bean for one size offering: two identifying strings, four int capacities and three boolean
 * support flags, each with a plain getter and setter. Values are stored exactly as given, with no
 * range or consistency checks between them, so a type can claim both HVM and PVM support or
 * neither.
 */
package com.ca.mimenex.edge.app.base.webservice.contract.cloud;

/**
 * An instance type (VM size) an Instant VM may use, with what it supports.
 */
public class CloudInstanceType {

    private String id;
    private String name;
    /**
     * The int fields default to 0 when never set, so 0 can mean a real zero or a value the filler
     * left out; no setter rejects negatives.
     */
    private int numberOfCores;
    private int memoryInMB;
    private int osDiskSizeInMB;
    private int maxDataDiskCount;
    /**
     * The three flags default to false, so a type whose flags are never set reports no support for
     * any of them.
     */
    private boolean supportHVM;
    private boolean supportPVM;
    private boolean supportPremium;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumberOfCores() {
        return numberOfCores;
    }

    public void setNumberOfCores(int numberOfCores) {
        this.numberOfCores = numberOfCores;
    }

    public int getMemoryInMB() {
        return memoryInMB;
    }

    public void setMemoryInMB(int memoryInMB) {
        this.memoryInMB = memoryInMB;
    }

    public int getOsDiskSizeInMB() {
        return osDiskSizeInMB;
    }

    public void setOsDiskSizeInMB(int osDiskSizeInMB) {
        this.osDiskSizeInMB = osDiskSizeInMB;
    }

    public int getMaxDataDiskCount() {
        return maxDataDiskCount;
    }

    public void setMaxDataDiskCount(int maxDataDiskCount) {
        this.maxDataDiskCount = maxDataDiskCount;
    }

    public boolean isSupportHVM() {
        return supportHVM;
    }

    public void setSupportHVM(boolean supportHVM) {
        this.supportHVM = supportHVM;
    }

    public boolean isSupportPVM() {
        return supportPVM;
    }

    public void setSupportPVM(boolean supportPVM) {
        this.supportPVM = supportPVM;
    }

    public boolean isSupportPremium() {
        return supportPremium;
    }

    public void setSupportPremium(boolean supportPremium) {
        this.supportPremium = supportPremium;
    }
}
