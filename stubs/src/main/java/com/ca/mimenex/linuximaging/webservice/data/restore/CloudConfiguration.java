// Stand-in for the Linux backup server's configuration of one cloud ("aws", "aws_china", "azure"): its instance types.
package com.ca.mimenex.linuximaging.webservice.data.restore;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class CloudConfiguration {

    @XmlAttribute
    private String cloudType;

    private List<CloudInstanceType> cloudInstanceTypes = new ArrayList<CloudInstanceType>();

    public String getCloudType() {
        return cloudType;
    }

    public void setCloudType(String cloudType) {
        this.cloudType = cloudType;
    }

    public List<CloudInstanceType> getCloudInstanceTypes() {
        return cloudInstanceTypes;
    }

    public void setCloudInstanceTypes(List<CloudInstanceType> cloudInstanceTypes) {
        this.cloudInstanceTypes = cloudInstanceTypes;
    }
}
