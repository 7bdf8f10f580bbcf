package com.ca.mimenex.edge.app.base.webservice.instantvm;

import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.linuximaging.webservice.data.restore.CloudConfigurations;

import java.io.File;
import java.io.StringWriter;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXB;

import org.apache.log4j.Logger;

/**
 * Helpers of the Instant VM services.
 */
public class InstantVMServiceUtil {

    private static Logger logger = Logger.getLogger(InstantVMServiceUtil.class);

    /**
     * No separator is added after CommonUtil.BaseEdgeInstallPath, so the path is right only when
     * that value ends with one.
     */
    public static final String CLOUD_CONFIGURATIONS_FILE = CommonUtil.BaseEdgeInstallPath + "Configuration"
                                                           + File.separator + "CloudConfigurations.xml";

    /**
     * The instance types an Instant VM may use on each cloud ("aws", "aws_china", "azure"), read from
     * Configuration/CloudConfigurations.xml in the edge home; null when the file is missing or unreadable.
     */
    public static CloudConfigurations getCloudConfigurations() {
        File file = new File(CLOUD_CONFIGURATIONS_FILE);
        // isFile() also sends a directory at that path down the missing branch.
        if (!file.isFile()) {
            logger.warn("No cloud configurations: " + file + " is missing.");
            return null;
        }
        try {
            return JAXB.unmarshal(file, CloudConfigurations.class);
        } catch (DataBindingException e) {
            logger.error("Failed to read the cloud configurations from " + file, e);
            return null;
        }
    }

    /**
     * The object as XML, for the log; its toString() when it can not be bound.
     */
    public static String printObject(Object object) {
        if (object == null) {
            return "null";
        }
        try {
            StringWriter writer = new StringWriter();
            JAXB.marshal(object, writer);
            return writer.toString();
        } catch (DataBindingException e) {
            return String.valueOf(object);
        }
    }
}
