/*
 * Reads an email template row through the JPA DAO from DaoFactory and maps it to the service's
 * contract type.
 */
package com.ca.mimenex.edge.app.base.webservice.configuration;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.ca.mimenex.edge.app.base.serviceexception.EdgeServiceFault;
import com.ca.mimenex.edge.app.base.webservice.contract.node.EmailTemplateSetting;
import com.mimenex.jpa.settings.contract.IEmailTemplateSettingJpaDao;
import com.mimenex.jpa.settings.impl.EmailTemplateSettingJpaDaoImpl;
import com.mimenex.jpa.settings.model.EmailTemplateSettingJpa;

import org.apache.log4j.Logger;

/**
 * The console's settings.
 */
public class ConfigurationServiceImpl {

    private static Logger logger = Logger.getLogger(ConfigurationServiceImpl.class);

    /**
     * The email template with the given id (as_edge_email_template_setting), or
     * null when there is none: callers use their default texts.
     */
    public EmailTemplateSetting getEmailTemplateSetting(int templateId) throws EdgeServiceFault {
        // The DAO is looked up by its implementation class and cast to the interface, so the
        // factory must hand out an object that implements it.
        IEmailTemplateSettingJpaDao dao = (IEmailTemplateSettingJpaDao) DaoFactory
                .getJPADao(EmailTemplateSettingJpaDaoImpl.class);
        EmailTemplateSettingJpa row = dao.findById(templateId);
        if (row == null) {
            logger.debug("getEmailTemplateSetting(): no email template " + templateId);
            return null;
        }
        // Only the subject is copied from the row; every other field of the returned template
        // keeps its default.
        EmailTemplateSetting template = new EmailTemplateSetting();
        template.setSubject(row.getSubject());
        return template;
    }
}
