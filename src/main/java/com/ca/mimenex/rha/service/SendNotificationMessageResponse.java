/*
 * Maps the Send_Notification_MessageResponse element. On unmarshal, JAXB copies its single
 * Send_Notification_MessageResult element into an int field that the getter exposes. If the
 * element is missing, the field keeps 0 and cannot be told apart from a returned 0.
 */
package com.ca.mimenex.rha.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sendNotificationMessageResult"
})
@XmlRootElement(name = "Send_Notification_MessageResponse")
public class SendNotificationMessageResponse {

    @XmlElement(name = "Send_Notification_MessageResult")
    protected int sendNotificationMessageResult;

    public int getSendNotificationMessageResult() {
        return sendNotificationMessageResult;
    }

    public void setSendNotificationMessageResult(int value) {
        this.sendNotificationMessageResult = value;
    }

}
