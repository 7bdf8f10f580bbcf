package com.ca.mimenex.edge.app.base.webservice;

import com.ca.mimenex.edge.app.base.util.CommonUtil;

import java.io.File;

/**
 * The console's own web service.
 */
public class EdgeWebServiceImpl {

    public static final String DBConfigFilePath = CommonUtil.BaseEdgeInstallPath + "Configuration" + File.separator
                                                  + "DBConfiguration.properties";
}
