package com.ca.mimenex.edge.app.base.webservice.email;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

/**
 * Sends the console's alert emails with the console's mail server setting.
 * The console has no mail server setting yet, so no mail is sent.
 */
public class EdgeEmailService {

    private static Logger logger = Logger.getLogger(EdgeEmailService.class);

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
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            logger.debug("getHostName(): cannot get the local host name", e);
            return "localhost";
        }
    }

    /**
     * Sends a mail with the global mail server setting and the template's
     * recipients; returns whether it was sent. With no mail server configured
     * it logs the mail and returns false.
     */
    public boolean SendMailWithGlobalSetting(String hostName, String subject, String content, int templateId) {
        logger.warn("SendMailWithGlobalSetting(): no mail server is configured; mail not sent. Host: " + hostName
                + ", template: " + templateId + ", subject: " + subject + ", content: " + content);
        return false;
    }
}
