package com.ca.mimenex.edge.app.base.webservice.email;

import com.ca.mimenex.edge.app.base.dao.impl.DaoFactory;
import com.mimenex.jpa.settings.contract.IEmailSettingJpaDao;
import com.mimenex.jpa.settings.contract.IEmailTemplateSettingJpaDao;
import com.mimenex.jpa.settings.impl.EmailSettingJpaDaoImpl;
import com.mimenex.jpa.settings.impl.EmailTemplateSettingJpaDaoImpl;
import com.mimenex.jpa.settings.model.EmailServerSettingJpa;
import com.mimenex.jpa.settings.model.EmailTemplateSettingJpa;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;

/**
 * Sends the console's alert emails over SMTP with the console's mail server
 * setting (as_edge_email_server_setting) to the recipients of the template
 * (as_edge_email_template_setting).
 */
public class EdgeEmailService {

    private static Logger logger = Logger.getLogger(EdgeEmailService.class);

    /**
     * Created eagerly; the private constructor leaves this as the only instance.
     */
    private static final EdgeEmailService instance = new EdgeEmailService();

    private EdgeEmailService() {
    }

    public static EdgeEmailService GetInstance() {
        return instance;
    }

    /**
     * The name of the host the console runs on ("localhost" if unknown).
     */
    public String getHostName() {
        try {
            // The local name lookup can fail, for example when the host's own name does not
            // resolve.
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            logger.debug("getHostName(): cannot get the local host name", e);
            return "localhost";
        }
    }

    /**
     * Sends a mail with the global mail server setting and the template's
     * recipients; returns whether it was sent. With no mail server or no
     * recipients configured it logs the mail and returns false; a server that
     * refuses the mail gives false and an error log.
     */
    public boolean SendMailWithGlobalSetting(String hostName, String subject, String content, int templateId) {
        // Every server row is read, but only the first is used, in whatever order findAll returns.
        List<EmailServerSettingJpa> servers = ((IEmailSettingJpaDao) DaoFactory.getJPADao(EmailSettingJpaDaoImpl.class))
                .findAll();
        EmailTemplateSettingJpa template = ((IEmailTemplateSettingJpaDao) DaoFactory
                .getJPADao(EmailTemplateSettingJpaDaoImpl.class)).findById(templateId);
        // Only a null recipient string is caught here. A malformed address fails later in parse
        // and returns false through the catch.
        if (servers.isEmpty() || template == null || template.getRecipients() == null) {
            logger.warn("SendMailWithGlobalSetting(): no mail server or no recipients are configured; mail not sent. Host: "
                        + hostName + ", template: " + templateId + ", subject: " + subject + ", content: " + content);
            return false;
        }
        EmailServerSettingJpa server = servers.get(0);
        Properties properties = new Properties();
        // Only host and port are set, with no SMTP authentication or TLS properties, so the server
        // must accept mail from this host as it is.
        properties.put("mail.smtp.host", server.getHost());
        // The port is a String because Properties.getProperty, which JavaMail reads, ignores
        // non-String values.
        properties.put("mail.smtp.port", String.valueOf(server.getPort()));
        try {
            // A new Session is made per mail, so changed settings apply on the next send.
            MimeMessage mail = new MimeMessage(Session.getInstance(properties));
            mail.setFrom(new InternetAddress(server.getSender()));
            mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(template.getRecipients()));
            // UTF-8 keeps non-ASCII subjects and text intact.
            mail.setSubject(subject, "UTF-8");
            mail.setText(content, "UTF-8");
            Transport.send(mail);
            logger.info("SendMailWithGlobalSetting(): mail \"" + subject + "\" of host " + hostName + " sent to "
                        + template.getRecipients());
            return true;
        } catch (MessagingException e) {
            logger.error("SendMailWithGlobalSetting(): the mail \"" + subject + "\" to " + template.getRecipients()
                         + " was not sent through " + server.getHost() + ":" + server.getPort() + ": " + e.getMessage());
            return false;
        }
    }
}
