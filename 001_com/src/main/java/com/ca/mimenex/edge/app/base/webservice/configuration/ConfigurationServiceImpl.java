package com.ca.mimenex.edge.app.base.webservice.configuration;

import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.EmailTemplateSetting;

import org.apache.log4j.Logger;

/**
 * The console's settings.
 */
public class ConfigurationServiceImpl {

    private static Logger logger = Logger.getLogger(ConfigurationServiceImpl.class);

    /**
     * The email template with the given id, or null when there is none. The
     * template table as_edge_email_template_setting holds no subject or
     * content yet, so there is never one: callers use their default texts.
     */
    public EmailTemplateSetting getEmailTemplateSetting(int templateId) throws EdgeServiceFault {
        logger.debug("getEmailTemplateSetting(): no email template is stored; template id " + templateId);
        return null;
    }
}
