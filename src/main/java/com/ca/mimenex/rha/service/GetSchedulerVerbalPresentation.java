/*
 * JAXB request body for get_scheduler_verbal_presentation, carrying one scheduler_xml string.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "get_scheduler_verbal_presentation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"schedulerXml"})
public class GetSchedulerVerbalPresentation {

    // Sent as element text, so JAXB escapes any markup it contains rather than nesting it as child
    // elements.
    @XmlElement(name = "scheduler_xml")
    protected String schedulerXml;

    public String getSchedulerXml() {
        return schedulerXml;
    }

    public void setSchedulerXml(String schedulerXml) {
        this.schedulerXml = schedulerXml;
    }
}
