package com.ca.mimenex.edge.app.base.webservice.contract.node;

/**
 * An email template of the console's alert emails.
 */
public class EmailTemplateSetting {

    /**
     * The subject line. It is null until set.
     */
    private String subject;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
