// Stand-in for the cloud API's factory of compute clients: every provider is answered by the stand-in that reads
// the cloud inventory file of the edge home (com.ca.arcflash.standin.CloudComputeStandIn).
package com.mimenex.cloud;

import com.ca.arcflash.standin.CloudComputeStandIn;
import com.mimenex.cloud.model.CloudProvider;

public class CloudProviderFactory {

    public static ICloudCompute getCloudComputeProviderImpl(CloudProvider provider) {
        return new CloudComputeStandIn(provider);
    }
}
