package com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The ASBU server's sync service (port BasicHttpBinding_ISyncService of
 * SyncServiceImpl): the operations the console calls for an incremental sync.
 * Every call but ConnectMimeNex names the session that ConnectMimeNex answered.
 */
@WebService(name = "ISyncService", targetNamespace = "http://tempuri.org/")
public interface ISyncService {

    /** Logs in; answers the session number. */
    @WebMethod(operationName = "ConnectMimeNex", action = "http://tempuri.org/ISyncService/ConnectMimeNex")
    @WebResult(name = "ConnectMimeNexResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "ConnectMimeNex", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ConnectMimeNex")
    @ResponseWrapper(localName = "ConnectMimeNexResponse", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.ConnectMimeNexResponse")
    String connectMimeNex(
            @WebParam(name = "strUser", targetNamespace = "http://tempuri.org/") String strUser,
            @WebParam(name = "strPassword", targetNamespace = "http://tempuri.org/") String strPassword,
            @WebParam(name = "mode", targetNamespace = "http://tempuri.org/") ABFuncAuthMode mode);

    /** Writes the sync files of the changes the given console host has not confirmed yet; answers their names. */
    @WebMethod(operationName = "SyncFileList", action = "http://tempuri.org/ISyncService/SyncFileList")
    @WebResult(name = "SyncFileListResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "SyncFileList", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncFileList")
    @ResponseWrapper(localName = "SyncFileListResponse", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncFileListResponse")
    ArrayOfstring syncFileList(
            @WebParam(name = "strSessionNo", targetNamespace = "http://tempuri.org/") String strSessionNo,
            @WebParam(name = "edgeHostid", targetNamespace = "http://tempuri.org/") Integer edgeHostid,
            @WebParam(name = "branchid", targetNamespace = "http://tempuri.org/") Integer branchid);

    /** Sends the piece of a sync file from syncFileInfo's offset, in Base64. */
    @WebMethod(operationName = "TransferDataWithBase64", action = "http://tempuri.org/ISyncService/TransferDataWithBase64")
    @RequestWrapper(localName = "TransferDataWithBase64", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.TransferDataWithBase64")
    @ResponseWrapper(localName = "TransferDataWithBase64Response", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.TransferDataWithBase64Response")
    void transferDataWithBase64(
            @WebParam(name = "strSessionNo", targetNamespace = "http://tempuri.org/") String strSessionNo,
            @WebParam(name = "syncFileInfo", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.INOUT)
            Holder<SyncFileType> syncFileInfo,
            @WebParam(name = "TransferDataWithBase64Result", targetNamespace = "http://tempuri.org/", mode = WebParam.Mode.OUT)
            Holder<String> transferDataWithBase64Result);

    /** Tells the server that the console has the file. */
    @WebMethod(operationName = "SyncFileEnd", action = "http://tempuri.org/ISyncService/SyncFileEnd")
    @RequestWrapper(localName = "SyncFileEnd", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncFileEnd")
    @ResponseWrapper(localName = "SyncFileEndResponse", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncFileEndResponse")
    void syncFileEnd(
            @WebParam(name = "strSessionNo", targetNamespace = "http://tempuri.org/") String strSessionNo,
            @WebParam(name = "fileName", targetNamespace = "http://tempuri.org/") String fileName);

    /** Ends the sync: the console has applied the changes up to lastID. */
    @WebMethod(operationName = "SyncIncrementalEnd", action = "http://tempuri.org/ISyncService/SyncIncrementalEnd")
    @WebResult(name = "SyncIncrementalEndResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "SyncIncrementalEnd", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncIncrementalEnd")
    @ResponseWrapper(localName = "SyncIncrementalEndResponse", targetNamespace = "http://tempuri.org/",
            className = "com.ca.mimenex.edge.app.base.webservice.sync.mimenex.client.SyncIncrementalEndResponse")
    Integer syncIncrementalEnd(
            @WebParam(name = "strSessionNo", targetNamespace = "http://tempuri.org/") String strSessionNo,
            @WebParam(name = "syncInfo", targetNamespace = "http://tempuri.org/") SyncTranInfo syncInfo,
            @WebParam(name = "lastID", targetNamespace = "http://tempuri.org/") Long lastID);
}
