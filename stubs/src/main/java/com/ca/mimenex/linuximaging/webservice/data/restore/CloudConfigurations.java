// Stand-in for the Linux backup server's cloud configurations: per cloud, the instance types an Instant VM may
// use. The console reads them from Configuration/CloudConfigurations.xml in the edge home.
package com.ca.mimenex.linuximaging.webservice.data.restore;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cloudConfigurations")
@XmlAccessorType(XmlAccessType.FIELD)
public class CloudConfigurations {

    private List<CloudConfiguration> cloudconfiguraion = new ArrayList<CloudConfiguration>();

    public List<CloudConfiguration> getCloudconfiguraion() {
        return cloudconfiguraion;
    }

    public void setCloudconfiguraion(List<CloudConfiguration> cloudconfiguraion) {
        this.cloudconfiguraion = cloudconfiguraion;
    }
}
