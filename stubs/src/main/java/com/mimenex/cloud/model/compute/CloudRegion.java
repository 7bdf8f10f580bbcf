// Stand-in for the cloud API's model of a region of the provider: its name (us-east-1, eastus) and display name.
package com.mimenex.cloud.model.compute;

public class CloudRegion {

    private String name;
    private String regionDisplayName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionDisplayName() {
        return regionDisplayName;
    }

    public void setRegionDisplayName(String regionDisplayName) {
        this.regionDisplayName = regionDisplayName;
    }
}
