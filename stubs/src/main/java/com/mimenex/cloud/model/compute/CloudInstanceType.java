// Stand-in for the cloud API's model of a VM size of an Azure region.
package com.mimenex.cloud.model.compute;

public class CloudInstanceType {

    private String name;
    private int numberOfCores;
    private int osDiskSizeInMB;
    private int maxDataDiskCount;
    private int memoryInMB;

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

    public int getMemoryInMB() {
        return memoryInMB;
    }

    public void setMemoryInMB(int memoryInMB) {
        this.memoryInMB = memoryInMB;
    }
}
