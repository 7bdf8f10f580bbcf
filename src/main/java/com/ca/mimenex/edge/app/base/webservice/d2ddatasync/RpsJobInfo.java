package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

import javax.xml.bind.annotation.XmlType;

/** The recovery point server job history of a BackupRecord; nothing reads its content yet. */
public class RpsJobInfo {

    /**
     * An empty name makes these anonymous XML types, written inline in their enclosing element.
     */
    @XmlType(name = "")
    public static class GDDInfo {
    }

    @XmlType(name = "")
    public static class SessionInfo {

        @XmlType(name = "")
        public static class Session {
        }
    }
}
