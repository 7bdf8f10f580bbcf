// Stand-in for the Linux backup server's instance type of a cloud: its name and the virtualization (HVM, PVM)
// and premium storage it supports.
package com.ca.mimenex.linuximaging.webservice.data.restore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class CloudInstanceType {

    @XmlAttribute
    private String name;
    @XmlAttribute
    private boolean supportHVM;
    @XmlAttribute
    private boolean supportPVM;
    @XmlAttribute
    private boolean supportPremium;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
