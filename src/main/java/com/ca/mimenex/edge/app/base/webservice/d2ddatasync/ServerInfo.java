package com.ca.mimenex.edge.app.base.webservice.d2ddatasync;

/** An element of the D2D data sync cache file (BackupCache); nothing reads its content yet. */
public class ServerInfo {
}
