package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * How the console logs in to the ASBU server's sync service: with an ASBU
 * account (caroot or an ASBU user) or with a Windows account.
 */
@XmlType(name = "ABFuncAuthMode", namespace = "http://schemas.datacontract.org/2004/07/ArcFlashABServerLib")
@XmlEnum
public enum ABFuncAuthMode {
    /**
     * The order matters: MyService picks the mode by the stored ordinal, 0 for AB and 1 for
     * WINDOWS.
     */
    AB,
    WINDOWS
}
